/*
 * Binds the QulickPayFragment's summary labels, date pickers, settle button, list, pull-to-refresh
 * container and empty state into its fields. The start date, end date and settle views share
 * target.onClick(p0), which gets the clicked view and has to tell them apart. The constructor does
 * all lookups at once; unbind nulls each field and removes the three listeners, and a second call
 * throws.
 */
package com.app.jiaojishop.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.jiaojishop.R;
import com.chanven.lib.cptr.PtrClassicFrameLayout;

public class QulickPayFragment_ViewBinding implements Unbinder {
  private QulickPayFragment target;

  /**
   * Kept so unbind can remove listeners after the fragment's typed fields are already nulled.
   */
  private View tvDateStartView;

  private View tvDateEndView;

  private View btnSettleView;

  @UiThread
  public QulickPayFragment_ViewBinding(final QulickPayFragment target, View source) {
    this.target = target;

    target.te = Utils.findRequiredViewAsType(source, R.id.te, "field 'te'", TextView.class);
    target.tvPriceUnsettled = Utils.findRequiredViewAsType(source, R.id.tv_price_unsettled, "field 'tvPriceUnsettled'", TextView.class);
    target.tvOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'tvOrderCount'", TextView.class);
    target.orderCountNew = Utils.findRequiredViewAsType(source, R.id.order_count_new, "field 'orderCountNew'", TextView.class);
    // A missing id or a view of the wrong type makes ButterKnife throw here, and the quoted
    // description appears in that exception.
    View view = Utils.findRequiredView(source, R.id.tv_date_start, "field 'tvDateStart' and method 'onClick'");
    target.tvDateStart = Utils.castView(view, R.id.tv_date_start, "field 'tvDateStart'", TextView.class);
    tvDateStartView = view;
    // ButterKnife's debouncing listener ignores a second tap arriving before the first click has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler receives the clicked view because the same method serves all three controls.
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
    // The settle view is bound twice over, as a typed Button field and as a click source.
    view = Utils.findRequiredView(source, R.id.btn_settle, "field 'btnSettle' and method 'onClick'");
    target.btnSettle = Utils.castView(view, R.id.btn_settle, "field 'btnSettle'", Button.class);
    btnSettleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
    target.lvFinance = Utils.findRequiredViewAsType(source, R.id.lv_finance, "field 'lvFinance'", ListView.class);
    // The id has to resolve to the library's PtrClassicFrameLayout, or the typed lookup fails.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", PtrClassicFrameLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QulickPayFragment target = this.target;
    // Single use: once target is null, any further unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.te = null;
    target.tvPriceUnsettled = null;
    target.tvOrderCount = null;
    target.orderCountNew = null;
    target.tvDateStart = null;
    target.tvDateEnd = null;
    target.btnSettle = null;
    target.llHeader = null;
    target.lvFinance = null;
    target.refreshLayout = null;
    target.llEmpty = null;

    // Each listener is removed before its stored view is released, so no listener keeps a
    // reference to the fragment.
    tvDateStartView.setOnClickListener(null);
    tvDateStartView = null;
    tvDateEndView.setOnClickListener(null);
    tvDateEndView = null;
    btnSettleView.setOnClickListener(null);
    btnSettleView = null;
  }
}
