/*
 * Finds the ticket list, the empty-state layout and the pull-to-refresh frame by resource id and
 * type under the source view and stores them in a TicketAllFragment, then nulls them in unbind.
 * The constructor throws if any of the three is absent or mistyped. No listeners are set, so
 * unbind only has fields to clear. It may run once; a second call throws.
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

public class TicketAllFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind and checked there to detect a repeated unbind.
   */
  private TicketAllFragment target;

  @UiThread
  public TicketAllFragment_ViewBinding(TicketAllFragment target, View source) {
    this.target = target;

    target.lvTicketAll = Utils.findRequiredViewAsType(source, R.id.lv_ticket_all, "field 'lvTicketAll'", ListView.class);
    target.ticketAllEmpty = Utils.findRequiredViewAsType(source, R.id.ticket_all_empty, "field 'ticketAllEmpty'", LinearLayout.class);
    target.refreshLayoutTicketAll = Utils.findRequiredViewAsType(source, R.id.refresh_layout_ticket_all, "field 'refreshLayoutTicketAll'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketAllFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvTicketAll = null;
    target.ticketAllEmpty = null;
    target.refreshLayoutTicketAll = null;
  }
}
