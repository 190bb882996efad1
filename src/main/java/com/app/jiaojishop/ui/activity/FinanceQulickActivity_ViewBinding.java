/*
 * Binds FinanceQulickActivity's views to its fields: the back button and seven text views.
 * Back-button clicks go to target.onClick() through a debouncing listener. findRequiredView and
 * findRequiredViewAsType fail at construction when an id is missing from the layout or has the
 * wrong type. unbind nulls each bound field and removes the listener, and it can run only once per
 * binding.
 */
package com.app.jiaojishop.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.jiaojishop.R;

public class FinanceQulickActivity_ViewBinding implements Unbinder {
    private FinanceQulickActivity target;
    /**
     * Kept so that unbind can remove the click listener set on it.
     */
    private View ibBackView;

    @UiThread
    public FinanceQulickActivity_ViewBinding(FinanceQulickActivity target) {
        // The window's decor view is the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FinanceQulickActivity_ViewBinding(final FinanceQulickActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
        target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
        ibBackView = view;
        // DebouncingOnClickListener drops a click that follows another too closely, so quick
        // repeated taps call onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ordernum = Utils.findRequiredViewAsType(source, R.id.ordernum, "field 'ordernum'", TextView.class);
        target.ordertime = Utils.findRequiredViewAsType(source, R.id.ordertime, "field 'ordertime'", TextView.class);
        target.orderpay = Utils.findRequiredViewAsType(source, R.id.orderpay, "field 'orderpay'", TextView.class);
        target.orderstate = Utils.findRequiredViewAsType(source, R.id.orderstate, "field 'orderstate'", TextView.class);
        target.ordertotal = Utils.findRequiredViewAsType(source, R.id.ordertotal, "field 'ordertotal'", TextView.class);
        target.orderuserpay = Utils.findRequiredViewAsType(source, R.id.orderuserpay, "field 'orderuserpay'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FinanceQulickActivity target = this.target;
        // A second unbind throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ibBack = null;
        target.tvTitle = null;
        target.ordernum = null;
        target.ordertime = null;
        target.orderpay = null;
        target.orderstate = null;
        target.ordertotal = null;
        target.orderuserpay = null;
        ibBackView.setOnClickListener(null);
        ibBackView = null;
    }
}
