/*
 * Stores a ticket list, its pull-to-refresh frame and an empty-state layout from the source view
 * in a TicketExpenseFragment, and nulls them in unbind so the fragment no longer refers to views
 * that are gone. Each lookup requires the view to exist with the given type.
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

public class TicketExpenseFragment_ViewBinding implements Unbinder {
  private TicketExpenseFragment target;

  @UiThread
  public TicketExpenseFragment_ViewBinding(TicketExpenseFragment target, View source) {
    this.target = target;

    target.lvTicket = Utils.findRequiredViewAsType(source, R.id.lv_ticket, "field 'lvTicket'", ListView.class);
    target.refreshLayoutTicket = Utils.findRequiredViewAsType(source, R.id.refresh_layout_ticket, "field 'refreshLayoutTicket'", PtrClassicFrameLayout.class);
    target.ticketExpenseEmpty = Utils.findRequiredViewAsType(source, R.id.ticket_expense_empty, "field 'ticketExpenseEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local before clearing it lets the first unbind still null the fields,
    // while any later call finds null and throws IllegalStateException.
    TicketExpenseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvTicket = null;
    target.refreshLayoutTicket = null;
    target.ticketExpenseEmpty = null;
  }
}
