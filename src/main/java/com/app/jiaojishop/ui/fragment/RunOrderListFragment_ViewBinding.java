/*
 * Binds the RunOrderListFragment's RecyclerView, two date spinners, state spinner and
 * swipe-refresh container from an inflated layout. No listeners are attached here, so unbind only
 * nulls the fields, and it may run only once.
 */
package com.app.jiaojishop.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.jiaojishop.R;
import com.jaredrummler.materialspinner.MaterialSpinner;

public class RunOrderListFragment_ViewBinding implements Unbinder {
  private RunOrderListFragment target;

  @UiThread
  public RunOrderListFragment_ViewBinding(RunOrderListFragment target, View source) {
    this.target = target;

    target.rvOrderList = Utils.findRequiredViewAsType(source, R.id.rv_order_list, "field 'rvOrderList'", RecyclerView.class);
    // The date and state spinners come from an outside spinner library, so each id must be a
    // MaterialSpinner in the layout, or the typed lookup throws.
    target.spinnerDateBegin = Utils.findRequiredViewAsType(source, R.id.spinner_date_begin, "field 'spinnerDateBegin'", MaterialSpinner.class);
    target.spinnerDateEnd = Utils.findRequiredViewAsType(source, R.id.spinner_date_end, "field 'spinnerDateEnd'", MaterialSpinner.class);
    target.spinnerState = Utils.findRequiredViewAsType(source, R.id.spinner_state, "field 'spinnerState'", MaterialSpinner.class);
    // This screen uses the support SwipeRefreshLayout, unlike the pull-to-refresh layout bound in
    // the other fragments.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RunOrderListFragment target = this.target;
    // Calling unbind twice throws because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOrderList = null;
    target.spinnerDateBegin = null;
    target.spinnerDateEnd = null;
    target.spinnerState = null;
    target.refreshLayout = null;
  }
}
