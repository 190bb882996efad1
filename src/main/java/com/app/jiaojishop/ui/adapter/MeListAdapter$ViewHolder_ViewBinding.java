/*
 * Fills the single annotated text field of a MeListAdapter.ViewHolder from an inflated row and
 * clears it on unbind, throwing if unbound twice; ButterKnife.bind in the holder's constructor
 * finds this class by name.
 */
package com.app.jiaojishop.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.jiaojishop.R;

public class MeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MeListAdapter.ViewHolder target;

  @UiThread
  public MeListAdapter$ViewHolder_ViewBinding(MeListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvOption = Utils.findRequiredViewAsType(source, R.id.tv_option, "field 'tvOption'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOption = null;
  }
}
