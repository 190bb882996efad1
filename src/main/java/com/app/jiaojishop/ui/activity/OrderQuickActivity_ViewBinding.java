/*
 * Binds OrderQuickActivity's back button and order text views to its fields, and clears them on
 * unbind. The back button is both stored in ibBack and given a debouncing listener that calls the
 * activity's onClick, so one lookup serves both purposes.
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

public class OrderQuickActivity_ViewBinding implements Unbinder {
    private OrderQuickActivity target;
    private View ibBackView;

    @UiThread
    public OrderQuickActivity_ViewBinding(OrderQuickActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderQuickActivity_ViewBinding(final OrderQuickActivity target, View source) {
        this.target = target;

        View view;
        // The view is found untyped first so the same object can receive the listener; castView
        // then checks that it is an ImageButton and throws if it is not.
        view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
        target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
        // This is kept apart from target.ibBack because unbind nulls the activity's field but
        // still needs the view to detach the listener.
        ibBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        // Each lookup throws if the id is missing under source or has another type, and names the
        // field in the message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ordernum = Utils.findRequiredViewAsType(source, R.id.ordernum, "field 'ordernum'", TextView.class);
        target.ordertime = Utils.findRequiredViewAsType(source, R.id.ordertime, "field 'ordertime'", TextView.class);
        target.orderpay = Utils.findRequiredViewAsType(source, R.id.orderpay, "field 'orderpay'", TextView.class);
        target.orderstate = Utils.findRequiredViewAsType(source, R.id.orderstate, "field 'orderstate'", TextView.class);
        target.ordertotal = Utils.findRequiredViewAsType(source, R.id.ordertotal, "field 'ordertotal'", TextView.class);
        target.orderuserpay = Utils.findRequiredViewAsType(source, R.id.orderuserpay, "field 'orderuserpay'", TextView.class);
        target.tvUsepoint = Utils.findRequiredViewAsType(source,
                R.id.tv_usepoint, "field 'tvUsepoint'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderQuickActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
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
        target.tvUsepoint = null;

        ibBackView.setOnClickListener(null);
        ibBackView = null;
    }
}
