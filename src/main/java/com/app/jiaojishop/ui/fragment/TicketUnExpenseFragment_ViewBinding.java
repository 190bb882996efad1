/*
 * Looks up a TicketUnExpenseFragment's ticket list, pull-to-refresh frame and empty-state layout
 * under the source view and writes them into its fields, failing when one is missing or of another
 * type. unbind nulls them so the fragment drops the views, and throws if called after the bindings
 * are already cleared.
 */
package com.app.jiaojishop.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.jiaojishop.R;
import com.chanven.lib.cptr.PtrClassicFrameLayout;

public class TicketUnExpenseFragment_ViewBinding implements Unbinder {
  private TicketUnExpenseFragment target;

  @UiThread
  public TicketUnExpenseFragment_ViewBinding(TicketUnExpenseFragment target, View source) {
    this.target = target;

    target.lvTicket = Utils.findRequiredViewAsType(source, R.id.lv_ticket, "field 'lvTicket'", ListView.class);
    target.refreshLayoutTicket = Utils.findRequiredViewAsType(source, R.id.refresh_layout_ticket, "field 'refreshLayoutTicket'", PtrClassicFrameLayout.class);
    // The empty-state field and id are spelled unexpends here, unlike the class name, so renaming
    // either side breaks the lookup.
    target.ticketUnexpendsEmpty = Utils.findRequiredViewAsType(source, R.id.ticket_unexpends_empty, "field 'ticketUnexpendsEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketUnExpenseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvTicket = null;
    target.refreshLayoutTicket = null;
    target.ticketUnexpendsEmpty = null;
  }
}
