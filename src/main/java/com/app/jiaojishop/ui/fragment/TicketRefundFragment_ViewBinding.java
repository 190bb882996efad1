/*
 * Binds a TicketRefundFragment's list, refresh frame and empty-state layout from the source view
 * by id and required type, and nulls all three in unbind. No click handlers are attached, so
 * clearing the fields is all unbind has to undo; calling it twice throws.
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

public class TicketRefundFragment_ViewBinding implements Unbinder {
  private TicketRefundFragment target;

  @UiThread
  public TicketRefundFragment_ViewBinding(TicketRefundFragment target, View source) {
    this.target = target;

    // The ids lv_ticket and refresh_layout_ticket are the same ones the expense and unexpense
    // bindings use; only the empty-state id differs between them.
    target.lvTicket = Utils.findRequiredViewAsType(source, R.id.lv_ticket, "field 'lvTicket'", ListView.class);
    target.refreshLayoutTicket = Utils.findRequiredViewAsType(source, R.id.refresh_layout_ticket, "field 'refreshLayoutTicket'", PtrClassicFrameLayout.class);
    target.ticketRefundEmpty = Utils.findRequiredViewAsType(source, R.id.ticket_refund_empty, "field 'ticketRefundEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketRefundFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvTicket = null;
    target.refreshLayoutTicket = null;
    target.ticketRefundEmpty = null;
  }
}
