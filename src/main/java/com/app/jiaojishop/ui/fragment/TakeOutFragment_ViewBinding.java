/*
 * Binds views under a layout root to a TakeOutFragment's fields and wires one click handler, then
 * undoes both in unbind. The constructor finds each view by resource id and type and writes it
 * straight into the fragment, failing if a view is missing or of the wrong type. unbind runs once
 * after binding: it nulls those fields and removes the listener so the fragment stops holding the
 * view tree.
 */
package com.app.jiaojishop.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.jiaojishop.R;

public class TakeOutFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which also marks the bindings as already cleared.
   */
  private TakeOutFragment target;

  /**
   * Kept only so unbind can remove the click listener; the other views get no listener and need no
   * handle here.
   */
  private View viewRlAddtime;

  @UiThread
  public TakeOutFragment_ViewBinding(final TakeOutFragment target, View source) {
    this.target = target;

    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvStatusChange = Utils.findRequiredViewAsType(source, R.id.tv_status_change, "field 'tvStatusChange'", TextView.class);
    target.imLamp = Utils.findRequiredViewAsType(source, R.id.im_lamp, "field 'imLamp'", ImageView.class);
    target.switchRemind = Utils.findRequiredViewAsType(source, R.id.switch_remind, "field 'switchRemind'", SwitchCompat.class);
    target.reNormal = Utils.findRequiredViewAsType(source, R.id.re_normal, "field 'reNormal'", RelativeLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.tvEmptyTwo = Utils.findRequiredViewAsType(source, R.id.tv_empty_two, "field 'tvEmptyTwo'", TextView.class);
    target.lvArrive = Utils.findRequiredViewAsType(source, R.id.lv_arrive, "field 'lvArrive'", ListView.class);
    // Fetched as a plain View first because it is used twice: cast into the rlAddtime field and
    // given the click listener.
    View view = Utils.findRequiredView(source, R.id.rl_addtime, "field 'rlAddtime' and method 'onClick'");
    target.rlAddtime = Utils.castView(view, R.id.rl_addtime, "field 'rlAddtime'", RelativeLayout.class);
    viewRlAddtime = view;
    // The debouncing listener ignores repeat clicks that come before the first is handled, so
    // quick taps on the row do not call onClick several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TakeOutFragment target = this.target;
    // A second unbind throws here instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatus = null;
    target.tvStatusChange = null;
    target.imLamp = null;
    target.switchRemind = null;
    target.reNormal = null;
    target.tvEmpty = null;
    target.tvEmptyTwo = null;
    target.lvArrive = null;
    target.rlAddtime = null;
    target.bottom = null;

    viewRlAddtime.setOnClickListener(null);
    viewRlAddtime = null;
  }
}
