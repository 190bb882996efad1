/*
 * Binds the order detail screen's views into an OrderDetActivity's fields and wires its back
 * button, then releases them on unbind. The constructor looks up each view by id under a root view
 * and stores it in the matching activity field. It also gives the back button a debouncing
 * listener that calls the activity's onClick. The activity's fields hold views only between
 * construction and unbind, and unbind may run once per instance.
 */
package com.app.jiaojishop.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.jiaojishop.R;
import com.app.jiaojishop.view.ScrollListView;

public class OrderDetActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled; unbind sets this to null, so a second call can be
     * detected.
     */
    private OrderDetActivity target;
    /**
     * The back button is kept here only so unbind can detach its listener, since the activity has
     * no field for it.
     */
    private View ibBackView;

    /**
     * Searches from the window's decor view, so every view in the activity's content can be found.
     * The content must already be set, or the required lookups fail.
     */
    @UiThread
    public OrderDetActivity_ViewBinding(OrderDetActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderDetActivity_ViewBinding(final OrderDetActivity target, View source) {
        this.target = target;

        // Each findRequiredViewAsType call throws if the id is absent under source or the view is
        // not of the given class, and the quoted text names the field in that message. A layout
        // without tv_title therefore fails here, not later through a null field.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'",
                TextView.class);
        target.tvOrderRefundReason = Utils.findRequiredViewAsType(source,
                R.id.tv_order_refund_reason, "field 'tvOrderRefundReason'", TextView.class);
        target.rlRefundReason = Utils.findRequiredViewAsType(source,
                R.id.rl_refund_reason, "field 'rlRefundReason'", RelativeLayout.class);
        target.lvGoods = Utils.findRequiredViewAsType(source, R.id.lv_goods, "field 'lvGoods'",
                ScrollListView.class);
        target.tvOrderRemark = Utils.findRequiredViewAsType(source, R.id.tv_order_remark,
                "field 'tvOrderRemark'", TextView.class);
        target.llRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'llRemark'",
                LinearLayout.class);
        target.tvPreferential = Utils.findRequiredViewAsType(source, R.id.tv_preferential,
                "field 'tvPreferential'", TextView.class);
        target.llRoot = Utils.findRequiredViewAsType(source,
                R.id.ll_root, "field 'llRoot'", LinearLayout.class);
        target.tvCustomerPhone = Utils.findRequiredViewAsType(source,
                R.id.tv_customer_phone, "field 'tvCustomerPhone'", TextView.class);
        target.tvSenderName = Utils.findRequiredViewAsType(source,
                R.id.tv_sender_name, "field 'tvSenderName'", TextView.class);
        target.tvSenderPhone = Utils.findRequiredViewAsType(source,
                R.id.tv_sender_phone, "field 'tvSenderPhone'", TextView.class);
        target.rlCustomerPhone = Utils.findRequiredViewAsType(source,
                R.id.rl_customer_phone, "field 'rlCustomerPhone'", RelativeLayout.class);
        target.rlCustomerAddress = Utils.findRequiredViewAsType(source,
                R.id.rl_customer_address, "field 'rlCustomerAddress'", RelativeLayout.class);
        target.rlSenderInfo = Utils.findRequiredViewAsType(source,
                R.id.rl_sender_info, "field 'rlSenderInfo'", RelativeLayout.class);
        target.rlCustomerName = Utils.findRequiredViewAsType(source,
                R.id.rl_customer_name, "field 'rlCustomerName'", RelativeLayout.class);
        // The field keeps the snake_case name the activity declares; the id and the message text
        // match it.
        target.tv_order_reson = Utils.findRequiredViewAsType(source,
                R.id.tv_order_reson, "field 'tv_order_reson'", TextView.class);
        target.tvPrename = Utils.findRequiredViewAsType(source,
                R.id.tv_prename, "field 'tvPrename'", TextView.class);
        target.tvSerialName = Utils.findRequiredViewAsType(source,
                R.id.tv_serial_name, "field 'tvSerialName'", TextView.class);
        target.reSerialName = Utils.findRequiredViewAsType(source,
                R.id.re_serial_name, "field 'reSerialName'", RelativeLayout.class);
        target.tvInvoiceHeader = Utils.findRequiredViewAsType(source,
                R.id.tv_invoice_header, "field 'tvInvoiceHeader'", TextView.class);
        target.tvPriceSend = Utils.findRequiredViewAsType(source,
                R.id.tv_price_send, "field 'tvPriceSend'", TextView.class);
        target.reSend = Utils.findRequiredViewAsType(source,
                R.id.re_send, "field 'reSend'", RelativeLayout.class);
        target.tvOrderStatus = Utils.findRequiredViewAsType(source,
                R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
        target.tvSendTime = Utils.findRequiredViewAsType(source,
                R.id.tv_sendTime, "field 'tvSendTime'", TextView.class);
        target.reSendTimne = Utils.findRequiredViewAsType(source, R.id.re_sendTimne, "field 'reSendTimne'", RelativeLayout.class);
        // No type check is done because only the click is bound, not a field; the quoted text
        // names the method for the error message.
        View view = Utils.findRequiredView(source, R.id.ib_back, "method 'onClick'");
        ibBackView = view;
        // The debouncing listener drops a click that arrives while an earlier one is still
        // pending, so a fast double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local before the field is cleared, so the lines below can
        // still null the activity's view fields.
        OrderDetActivity target = this.target;
        // A second call finds target already null and throws rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvOrderRefundReason = null;
        target.rlRefundReason = null;
        target.lvGoods = null;
        target.tvOrderRemark = null;
        target.llRemark = null;
        target.tvPreferential = null;
        target.llRoot = null;
        target.tvCustomerPhone = null;
        target.tvSenderName = null;
        target.tvSenderPhone = null;
        target.rlCustomerPhone = null;
        target.rlCustomerAddress = null;
        target.rlSenderInfo = null;
        target.rlCustomerName = null;
        target.tv_order_reson = null;
        target.tvPrename = null;
        target.tvSerialName = null;
        target.reSerialName = null;
        target.tvInvoiceHeader = null;
        target.tvPriceSend = null;
        target.reSend = null;
        target.tvOrderStatus = null;
        target.tvSendTime = null;
        target.reSendTimne = null;

        // Removing the listener drops the anonymous class's reference to the activity, which the
        // view would otherwise keep.
        ibBackView.setOnClickListener(null);
        ibBackView = null;
    }
}
