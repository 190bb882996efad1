/*
 * Binds the settled-orders screen's total label, list and pull-to-refresh container into an
 * OrderSettledFragment. No click handling is wired here, so the binding is only lookups on
 * construction and nulling on unbind.
 */
package com.app.jiaojishop.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.jiaojishop.R;
import com.chanven.lib.cptr.PtrClassicFrameLayout;

public class OrderSettledFragment_ViewBinding implements Unbinder {
  private OrderSettledFragment target;

  @UiThread
  public OrderSettledFragment_ViewBinding(OrderSettledFragment target, View source) {
    this.target = target;

    target.tvPriceSettled = Utils.findRequiredViewAsType(source, R.id.tv_price_settled, "field 'tvPriceSettled'", TextView.class);
    target.lvFinance = Utils.findRequiredViewAsType(source, R.id.lv_finance, "field 'lvFinance'", ListView.class);
    // The view must be the library's PtrClassicFrameLayout, or the typed lookup throws.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderSettledFragment target = this.target;
    // Single use: a second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPriceSettled = null;
    target.lvFinance = null;
    target.refreshLayout = null;
  }
}
