/*
 * Click handler that closes the comment detail screen it was created for by calling finish on that
 * activity.
 */
package com.app.jiaojishop.ui.activity;

import android.view.View;

class CommentDetailFinishListener implements View.OnClickListener {
    private final CommentDetailActivity activity;

    CommentDetailFinishListener(CommentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
