/*
 * Binds the six views of an announcement list row into AnnoListAdapter.ViewHolder and clears them
 * again. The constructor looks up each view in source by resource id and casts it, writing it
 * straight into the holder's fields. unbind drops its holder reference first and then nulls every
 * field, so each binding is used once, constructor before unbind.
 */
package com.app.jiaojishop.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.jiaojishop.R;

public class AnnoListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AnnoListAdapter.ViewHolder target;

  @UiThread
  public AnnoListAdapter$ViewHolder_ViewBinding(AnnoListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another class stops binding with an
    // error naming the field.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvAnnoTitle = Utils.findRequiredViewAsType(source, R.id.tv_anno_title, "field 'tvAnnoTitle'", TextView.class);
    target.tvAnnoDate = Utils.findRequiredViewAsType(source, R.id.tv_anno_date, "field 'tvAnnoDate'", TextView.class);
    target.tvAnnoSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_anno_sub_title, "field 'tvAnnoSubTitle'", TextView.class);
    target.tvAnnoDet = Utils.findRequiredViewAsType(source, R.id.tv_anno_det, "field 'tvAnnoDet'", TextView.class);
    target.llOrder = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnnoListAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvAnnoTitle = null;
    target.tvAnnoDate = null;
    target.tvAnnoSubTitle = null;
    target.tvAnnoDet = null;
    target.llOrder = null;
  }
}
