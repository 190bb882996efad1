/*
 * List footer whose first child text view, bound after inflation, shows one of three fixed
 * messages chosen by an integer state.
 */
package com.app.jiaojishop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The list footer: 0 loading, 1 loaded (more may follow), 2 nothing more.
 */
public class LoadingMoreFooter extends LinearLayout {
    private TextView text;

    public LoadingMoreFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Set only after inflation, so setState needs the layout inflated first, with the text
        // view as child 0.
        text = (TextView) getChildAt(0);
    }

    public void setState(int state) {
        // Every call makes the footer visible; a state other than 0, 1 or 2 does only that and
        // leaves the previous text.
        setVisibility(VISIBLE);
        switch (state) {
            case 0:
                text.setText("正在加载...");
                break;
            case 1:
                text.setText("上拉加载更多");
                break;
            case 2:
                text.setText("没有更多了");
                break;
        }
    }
}
