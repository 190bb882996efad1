/*
 * Horizontal layout that setTags rebuilds as one text label per string, in argument order.
 */
package com.app.jiaojishop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of tag labels.
 */
public class TagContainerLayout extends LinearLayout {
    public TagContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTags(String... tags) {
        // Old labels are cleared first, so each call replaces the row; calling with no arguments
        // leaves it empty.
        removeAllViews();
        for (String tag : tags) {
            TextView label = new TextView(getContext());
            label.setText(tag);
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            // Padding and margin are raw pixels, while the text size is 12 sp.
            label.setPadding(12, 4, 12, 4);
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.rightMargin = 12;
            addView(label, params);
        }
    }
}
