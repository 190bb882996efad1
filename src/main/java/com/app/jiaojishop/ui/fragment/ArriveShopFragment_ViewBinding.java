/*
 * Looks up the ArriveShopFragment's views by id in an inflated layout and stores them in the
 * fragment's fields. Clicks on the rl_addtime row go to the fragment's no-argument onClick().
 * unbind undoes this by nulling each field and removing the listener, and can run only once.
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

public class ArriveShopFragment_ViewBinding implements Unbinder {
  private ArriveShopFragment target;

  /**
   * Held only so unbind can remove the click listener; the fragment's rlAddtime field is cleared
   * separately.
   */
  private View rlAddtimeView;

  @UiThread
  public ArriveShopFragment_ViewBinding(final ArriveShopFragment target, View source) {
    this.target = target;

    // The quoted text goes into the exception ButterKnife raises when the id is missing from
    // source or the view has another type, so a layout without one of these ids fails here.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvStatusChange = Utils.findRequiredViewAsType(source, R.id.tv_status_change, "field 'tvStatusChange'", TextView.class);
    target.imLamp = Utils.findRequiredViewAsType(source, R.id.im_lamp, "field 'imLamp'", ImageView.class);
    target.switchRemind = Utils.findRequiredViewAsType(source, R.id.switch_remind, "field 'switchRemind'", SwitchCompat.class);
    target.reNormal = Utils.findRequiredViewAsType(source, R.id.re_normal, "field 'reNormal'", RelativeLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.tvEmptyTwo = Utils.findRequiredViewAsType(source, R.id.tv_empty_two, "field 'tvEmptyTwo'", TextView.class);
    target.lvArrive = Utils.findRequiredViewAsType(source, R.id.lv_arrive, "field 'lvArrive'", ListView.class);
    // One lookup serves both the typed field and the listener, which is why the description names
    // both.
    View view = Utils.findRequiredView(source, R.id.rl_addtime, "field 'rlAddtime' and method 'onClick'");
    target.rlAddtime = Utils.castView(view, R.id.rl_addtime, "field 'rlAddtime'", RelativeLayout.class);
    rlAddtimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the fragment's handler takes no argument.
        target.onClick();
      }
    });
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArriveShopFragment target = this.target;
    // A second unbind throws; target is cleared first so this binding cannot be used again.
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

    // Removing the listener drops its reference to the fragment, which the view would otherwise
    // keep reachable.
    rlAddtimeView.setOnClickListener(null);
    rlAddtimeView = null;
  }
}
