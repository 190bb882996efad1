/*
 * Custom view holding a boolean state that onDraw renders as a pill-shaped track with a round knob
 * at one end. A click toggles the state through setOn, which triggers a redraw, then reports the
 * new value to the listener if one is set.
 */
package com.app.jiaojishop.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * An on/off switch drawn as a track with a knob; a tap flips it and tells the listener.
 */
public class ShSwitchView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private boolean on;
    private OnSwitchStateChangeListener listener;

    public interface OnSwitchStateChangeListener {
        void onSwitchStateChange(boolean isOn);
    }

    public ShSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener hears only taps; calling setOn from code redraws without notifying.
                setOn(!on);
                if (listener != null) {
                    listener.onSwitchStateChange(on);
                }
            }
        });
    }

    public boolean isOn() {
        return on;
    }

    public void setOn(boolean on) {
        this.on = on;
        invalidate();
    }

    public void setOnSwitchStateChangeListener(OnSwitchStateChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float height = getHeight();
        track.set(0, 0, getWidth(), height);
        paint.setColor(on ? Color.parseColor("#4CD964") : Color.parseColor("#CCCCCC"));
        canvas.drawRoundRect(track, height / 2, height / 2, paint);
        paint.setColor(Color.WHITE);
        // The knob is inset 3 px inside the track's half-height. On a 100x40 view it has radius 17
        // and sits at x = 20 when off and x = 80 when on.
        float radius = height / 2 - 3;
        canvas.drawCircle(on ? getWidth() - height / 2 : height / 2, height / 2, radius, paint);
    }
}
