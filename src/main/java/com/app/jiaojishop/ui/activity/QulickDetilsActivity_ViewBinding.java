/*
 * Binds QulickDetilsActivity's order detail views, back button and serial-number row to its
 * fields, and releases them on unbind. Construction performs every required lookup under a root
 * view and fails at the first missing or mistyped view. unbind reverses this once and rejects a
 * repeat call.
 */
package com.app.jiaojishop.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.jiaojishop.R;

public class QulickDetilsActivity_ViewBinding implements Unbinder {
    private QulickDetilsActivity target;
    private View ibBackView;

    /**
     * Searches the whole window from the decor view, so it must run after the activity's layout is
     * set.
     */
    @UiThread
    public QulickDetilsActivity_ViewBinding(QulickDetilsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QulickDetilsActivity_ViewBinding(final QulickDetilsActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ordernum = Utils.findRequiredViewAsType(source,
                R.id.ordernum, "field 'ordernum'", TextView.class);
        target.ordertime = Utils.findRequiredViewAsType(source,
                R.id.ordertime, "field 'ordertime'", TextView.class);
        target.orderpay = Utils.findRequiredViewAsType(source,
                R.id.orderpay, "field 'orderpay'", TextView.class);
        target.orderstate = Utils.findRequiredViewAsType(source,
                R.id.orderstate, "field 'orderstate'", TextView.class);
        target.ordertotal = Utils.findRequiredViewAsType(source,
                R.id.ordertotal, "field 'ordertotal'", TextView.class);
        target.orderuserpay = Utils.findRequiredViewAsType(source,
                R.id.orderuserpay, "field 'orderuserpay'", TextView.class);
        // The back button is looked up once and used twice: it is cast into ibBack and given the
        // click listener. The quoted text names both in the error raised if the id is missing.
        View view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
        target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
        ibBackView = view;
        // Debouncing drops a repeat click that comes before the earlier one is handled, so a quick
        // double tap on back reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.activeFavor = Utils.findRequiredViewAsType(source,
                R.id.active_favor, "field 'activeFavor'", TextView.class);
        target.serialNumber = Utils.findRequiredViewAsType(source,
                R.id.serial_number, "field 'serialNumber'", TextView.class);
        // Unlike its neighbours this binds a RelativeLayout, so the whole row is bound rather than
        // a text view.
        target.reSerialName = Utils.findRequiredViewAsType(source, R.id.re_serial_name, "field 'reSerialName'", RelativeLayout.class);
        target.usePoint = Utils.findRequiredViewAsType(source,
                R.id.use_point, "field 'usePoint'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QulickDetilsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ordernum = null;
        target.ordertime = null;
        target.orderpay = null;
        target.orderstate = null;
        target.ordertotal = null;
        target.orderuserpay = null;
        target.ibBack = null;
        target.activeFavor = null;
        target.serialNumber = null;
        target.reSerialName = null;
        target.usePoint = null;

        // ibBackView still holds the button after target.ibBack is cleared, which lets the
        // listener and its reference to the activity be removed.
        ibBackView.setOnClickListener(null);
        ibBackView = null;
    }
}
