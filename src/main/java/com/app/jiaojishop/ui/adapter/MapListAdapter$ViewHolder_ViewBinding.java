/*
 * Fills the four annotated view fields of a MapListAdapter.ViewHolder from an inflated location
 * row and clears them on unbind; ButterKnife.bind in the holder's constructor finds this class by
 * name.
 */
package com.app.jiaojishop.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.jiaojishop.R;

public class MapListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MapListAdapter.ViewHolder target;

  @UiThread
  public MapListAdapter$ViewHolder_ViewBinding(MapListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once if the row layout lacks that id or the view has another type,
    // naming the field in the error.
    target.ivLoc = Utils.findRequiredViewAsType(source, R.id.iv_loc, "field 'ivLoc'", ImageView.class);
    target.tvLocFirst = Utils.findRequiredViewAsType(source, R.id.tv_loc_first, "field 'tvLocFirst'", TextView.class);
    target.tvLoc = Utils.findRequiredViewAsType(source, R.id.tv_loc, "field 'tvLoc'", TextView.class);
    target.tvLocDet = Utils.findRequiredViewAsType(source, R.id.tv_loc_det, "field 'tvLocDet'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapListAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, since target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLoc = null;
    target.tvLocFirst = null;
    target.tvLoc = null;
    target.tvLocDet = null;
  }
}
