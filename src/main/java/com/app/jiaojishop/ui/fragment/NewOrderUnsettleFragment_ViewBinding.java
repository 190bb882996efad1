/*
 * Binds the NewOrderUnsettleFragment's three order-type radio buttons, their RadioGroup and the
 * ordertype container into the fragment's fields. No listeners are attached here, so unbind only
 * has to null fields. The ordertype layout is the container that OrderTypeChangeListener adds
 * child fragments into.
 */
package com.app.jiaojishop.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.jiaojishop.R;

public class NewOrderUnsettleFragment_ViewBinding implements Unbinder {
  private NewOrderUnsettleFragment target;

  @UiThread
  public NewOrderUnsettleFragment_ViewBinding(NewOrderUnsettleFragment target, View source) {
    this.target = target;

    target.ordertype = Utils.findRequiredViewAsType(source, R.id.ordertype, "field 'ordertype'", RelativeLayout.class);
    // The ids takeout, ticket and quicklypay are the same ones OrderTypeChangeListener switches on
    // to choose a child fragment.
    target.takeout = Utils.findRequiredViewAsType(source, R.id.takeout, "field 'takeout'", RadioButton.class);
    target.ticket = Utils.findRequiredViewAsType(source, R.id.ticket, "field 'ticket'", RadioButton.class);
    target.quicklypay = Utils.findRequiredViewAsType(source, R.id.quicklypay, "field 'quicklypay'", RadioButton.class);
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewOrderUnsettleFragment target = this.target;
    // Calling unbind twice throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ordertype = null;
    target.takeout = null;
    target.ticket = null;
    target.quicklypay = null;
    target.radiogroup = null;
  }
}
