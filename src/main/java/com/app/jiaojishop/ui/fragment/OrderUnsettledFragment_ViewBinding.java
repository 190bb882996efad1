/*
 * Binds the OrderUnsettledFragment's unsettled total, date pickers, list, pull-to-refresh
 * container, header, empty state and order counts from an inflated layout. The start date, end
 * date and settle views each call target.onClick(p0) with the clicked view. unbind nulls the
 * fields and removes all three listeners.
 */
package com.app.jiaojishop.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.jiaojishop.R;
import com.chanven.lib.cptr.PtrClassicFrameLayout;

public class OrderUnsettledFragment_ViewBinding implements Unbinder {
  private OrderUnsettledFragment target;

  /**
   * Stored views exist only for unbind to remove listeners; they are separate from the fragment's
   * own fields.
   */
  private View tvDateStartView;

  private View tvDateEndView;

  private View btnSettleView;

  @UiThread
  public OrderUnsettledFragment_ViewBinding(final OrderUnsettledFragment target, View source) {
    this.target = target;

    target.tvPriceUnsettled = Utils.findRequiredViewAsType(source, R.id.tv_price_unsettled, "field 'tvPriceUnsettled'", TextView.class);
    // The same local view is reused for each clickable lookup, so each result is saved to its
    // field before the next lookup.
    View view = Utils.findRequiredView(source, R.id.tv_date_start, "field 'tvDateStart' and method 'onClick'");
    target.tvDateStart = Utils.castView(view, R.id.tv_date_start, "field 'tvDateStart'", TextView.class);
    tvDateStartView = view;
    // The debouncing listener drops a click that comes before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date_end, "field 'tvDateEnd' and method 'onClick'");
    target.tvDateEnd = Utils.castView(view, R.id.tv_date_end, "field 'tvDateEnd'", TextView.class);
    tvDateEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lvFinance = Utils.findRequiredViewAsType(source, R.id.lv_finance, "field 'lvFinance'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", PtrClassicFrameLayout.class);
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.tvOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'tvOrderCount'", TextView.class);
    // The field on the fragment is literally named OrderCountNew, with a capital O; renaming
    // either side breaks the binding.
    target.OrderCountNew = Utils.findRequiredViewAsType(source, R.id.order_count_new, "field 'OrderCountNew'", TextView.class);
    // Unlike GroupFragment and QulickPayFragment, btn_settle is bound here only for clicks; the
    // fragment keeps no field for it, so only the listener is wired and the description names just
    // the method.
    view = Utils.findRequiredView(source, R.id.btn_settle, "method 'onClick'");
    btnSettleView = view;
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
    OrderUnsettledFragment target = this.target;
    // Throws when unbind is called again after the bindings were cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPriceUnsettled = null;
    target.tvDateStart = null;
    target.tvDateEnd = null;
    target.lvFinance = null;
    target.refreshLayout = null;
    target.llHeader = null;
    target.llEmpty = null;
    target.tvOrderCount = null;
    // btn_settle has no fragment field to clear; it is released only through btnSettleView below.
    target.OrderCountNew = null;

    tvDateStartView.setOnClickListener(null);
    tvDateStartView = null;
    tvDateEndView.setOnClickListener(null);
    tvDateEndView = null;
    // The settle listener has to be removed too, even though no fragment field refers to that
    // view.
    btnSettleView.setOnClickListener(null);
    btnSettleView = null;
  }
}
