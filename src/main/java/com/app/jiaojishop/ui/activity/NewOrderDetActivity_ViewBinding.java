/*
 * Wires NewOrderDetActivity's view fields to its layout and routes clicks to its onClick. The
 * constructor finds each view by id in the source view, failing if a required view is absent or of
 * the wrong type, and assigns it to the activity field. The accept, refuse and back views also get
 * click listeners that forward to target.onClick(View). unbind reverses this by clearing the
 * activity fields and detaching the three listeners, and it may run only once per binding.
 */
package com.app.jiaojishop.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.jiaojishop.R;
import com.app.jiaojishop.view.ScrollListView;

public class NewOrderDetActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind so the activity's fields can be cleared; null marks a binding that was
   * already released.
   */
  private NewOrderDetActivity target;

  /**
   * This field and the next two hold the accept, refuse and back views, kept only so unbind can
   * remove their click listeners.
   */
  private View view2131624212;

  private View view2131624213;

  private View view2131624078;

  @UiThread
  public NewOrderDetActivity_ViewBinding(NewOrderDetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewOrderDetActivity_ViewBinding(final NewOrderDetActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCustomerPhone = Utils.findRequiredViewAsType(source, R.id.tv_customer_phone, "field 'tvCustomerPhone'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvOrderRefundReason = Utils.findRequiredViewAsType(source, R.id.tv_order_refund_reason, "field 'tvOrderRefundReason'", TextView.class);
    target.rlRefundReason = Utils.findRequiredViewAsType(source, R.id.rl_refund_reason, "field 'rlRefundReason'", RelativeLayout.class);
    target.lvGoods = Utils.findRequiredViewAsType(source, R.id.lv_goods, "field 'lvGoods'", ScrollListView.class);
    target.tvOrderRemark = Utils.findRequiredViewAsType(source, R.id.tv_order_remark, "field 'tvOrderRemark'", TextView.class);
    target.llRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
    target.tvPreferential = Utils.findRequiredViewAsType(source, R.id.tv_preferential, "field 'tvPreferential'", TextView.class);
    // Lookup and cast are separate steps here because the same view also needs a listener. The
    // description string names both the field and the method, so a failure message points at
    // whichever binding broke.
    view = Utils.findRequiredView(source, R.id.btn_accept, "field 'btnAccept' and method 'onClick'");
    target.btnAccept = Utils.castView(view, R.id.btn_accept, "field 'btnAccept'", Button.class);
    view2131624212 = view;
    // The debouncing listener drops clicks that follow too closely on one just handled, so one tap
    // runs onClick once. The activity tells the buttons apart by the View passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_refuse, "field 'btnRefuse' and method 'onClick'");
    target.btnRefuse = Utils.castView(view, R.id.btn_refuse, "field 'btnRefuse'", Button.class);
    view2131624213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.tvSenderName = Utils.findRequiredViewAsType(source, R.id.tv_sender_name, "field 'tvSenderName'", TextView.class);
    target.tvSenderPhone = Utils.findRequiredViewAsType(source, R.id.tv_sender_phone, "field 'tvSenderPhone'", TextView.class);
    target.rlSenderInfo = Utils.findRequiredViewAsType(source, R.id.rl_sender_info, "field 'rlSenderInfo'", RelativeLayout.class);
    target.serialNumber = Utils.findRequiredViewAsType(source, R.id.serial_number, "field 'serialNumber'", TextView.class);
    target.reSerialName = Utils.findRequiredViewAsType(source, R.id.re_serial_name, "field 'reSerialName'", RelativeLayout.class);
    target.tvPrename = Utils.findRequiredViewAsType(source, R.id.tv_prename, "field 'tvPrename'", TextView.class);
    target.titleOrderDate = Utils.findRequiredViewAsType(source, R.id.title_order_date, "field 'titleOrderDate'", TextView.class);
    target.titleOrderPayMethod = Utils.findRequiredViewAsType(source, R.id.title_order_pay_method, "field 'titleOrderPayMethod'", TextView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.tvInvoiceHeader = Utils.findRequiredViewAsType(source, R.id.tv_invoice_header, "field 'tvInvoiceHeader'", TextView.class);
    target.tvPriceSend = Utils.findRequiredViewAsType(source, R.id.tv_price_send, "field 'tvPriceSend'", TextView.class);
    target.reSend = Utils.findRequiredViewAsType(source, R.id.re_send, "field 'reSend'", RelativeLayout.class);
    target.tvSendTime = Utils.findRequiredViewAsType(source, R.id.tv_sendTime, "field 'tvSendTime'", TextView.class);
    target.rlCustomerName = Utils.findRequiredViewAsType(source, R.id.rl_customer_name, "field 'rlCustomerName'", RelativeLayout.class);
    target.rlCustomerPhone = Utils.findRequiredViewAsType(source, R.id.rl_customer_phone, "field 'rlCustomerPhone'", RelativeLayout.class);
    target.rlCustomerAddress = Utils.findRequiredViewAsType(source, R.id.rl_customer_address, "field 'rlCustomerAddress'", RelativeLayout.class);
    // Back has no field on the activity: only the listener is attached, and the view is kept so
    // unbind can detach it.
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'onClick'");
    view2131624078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewOrderDetActivity target = this.target;
    // A second call throws instead of clearing again. target is set to null before the fields are
    // cleared, so the binding already counts as released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvCustomerPhone = null;
    target.tvOrderStatus = null;
    target.tvOrderRefundReason = null;
    target.rlRefundReason = null;
    target.lvGoods = null;
    target.tvOrderRemark = null;
    target.llRemark = null;
    target.tvPreferential = null;
    target.btnAccept = null;
    target.btnRefuse = null;
    target.llRoot = null;
    target.tvSenderName = null;
    target.tvSenderPhone = null;
    target.rlSenderInfo = null;
    target.serialNumber = null;
    target.reSerialName = null;
    target.tvPrename = null;
    target.titleOrderDate = null;
    target.titleOrderPayMethod = null;
    target.textView = null;
    target.tvInvoiceHeader = null;
    target.tvPriceSend = null;
    target.reSend = null;
    target.tvSendTime = null;
    target.rlCustomerName = null;
    target.rlCustomerPhone = null;
    target.rlCustomerAddress = null;

    // Removing the listeners drops their captured reference to the activity, so views that outlive
    // it do not keep it reachable.
    view2131624212.setOnClickListener(null);
    view2131624212 = null;
    view2131624213.setOnClickListener(null);
    view2131624213 = null;
    view2131624078.setOnClickListener(null);
    view2131624078 = null;
  }
}
