/*
 * Click handler that starts a reply on the comment detail screen it belongs to by calling that
 * activity's reply method.
 */
package com.app.jiaojishop.ui.activity;

import android.view.View;

class CommentDetailReplyListener implements View.OnClickListener {
    private final CommentDetailActivity activity;

    CommentDetailReplyListener(CommentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.reply();
    }
}
