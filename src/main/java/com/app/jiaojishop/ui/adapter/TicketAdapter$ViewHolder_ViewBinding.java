/*
 * Fills the seven view fields of a TicketAdapter.ViewHolder from a ticket row view, and nulls them
 * on unbind. ButterKnife.bind in the holder's constructor creates this class. The adapter's
 * getView then writes the ticket image, state, code and times through those fields.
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

public class TicketAdapter$ViewHolder_ViewBinding implements Unbinder {
    private TicketAdapter.ViewHolder target;

    @UiThread
    public TicketAdapter$ViewHolder_ViewBinding(TicketAdapter.ViewHolder target, View source) {
        this.target = target;

        // Every lookup is required, so the row layout must hold each id with the given view class.
        // Otherwise binding fails and names the field.
        target.imTicket = Utils.findRequiredViewAsType(source, R.id.im_ticket, "field 'imTicket'", ImageView.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
        target.ticketNumber = Utils.findRequiredViewAsType(source, R.id.ticket_number, "field 'ticketNumber'", TextView.class);
        target.state_pay = Utils.findRequiredViewAsType(source, R.id.state_pay, "field 'state_pay'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.usetime = Utils.findRequiredViewAsType(source, R.id.usetime, "field 'usetime'", TextView.class);
        target.refundtime = Utils.findRequiredViewAsType(source, R.id.refundtime, "field 'refundtime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TicketAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imTicket = null;
        target.imageView = null;
        target.ticketNumber = null;
        target.state_pay = null;
        target.time = null;
        target.usetime = null;
        target.refundtime = null;
    }
}
