/*
 * Fills the nine view fields of a TicketStateAdapter.ViewHolder from a state row view, and nulls
 * them on unbind. ButterKnife.bind in the holder's constructor creates this class. getView then
 * writes the title, dates, counts, amount and divider visibility through those fields.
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

public class TicketStateAdapter$ViewHolder_ViewBinding implements Unbinder {
    private TicketStateAdapter.ViewHolder target;

    @UiThread
    public TicketStateAdapter$ViewHolder_ViewBinding(TicketStateAdapter.ViewHolder target, View source) {
        this.target = target;

        // All nine lookups are required: each id must be in the row layout with the given class.
        // Otherwise binding fails with the quoted field name.
        target.imAtate = Utils.findRequiredViewAsType(source, R.id.im_atate, "field 'imAtate'", ImageView.class);
        target.stateTitle = Utils.findRequiredViewAsType(source, R.id.state_title, "field 'stateTitle'", TextView.class);
        target.stateStarttime = Utils.findRequiredViewAsType(source, R.id.state_starttime, "field 'stateStarttime'", TextView.class);
        target.stateEndtime = Utils.findRequiredViewAsType(source, R.id.state_endtime, "field 'stateEndtime'", TextView.class);
        target.stateUnpay = Utils.findRequiredViewAsType(source, R.id.state_unpay, "field 'stateUnpay'", TextView.class);
        target.statePay = Utils.findRequiredViewAsType(source, R.id.state_pay, "field 'statePay'", TextView.class);
        target.stateFinPay = Utils.findRequiredViewAsType(source, R.id.state_fin_pay, "field 'stateFinPay'", TextView.class);
        target.gray_im = Utils.findRequiredViewAsType(source, R.id.gray_im, "field 'gray_im'", ImageView.class);
        target.expendMoney = Utils.findRequiredViewAsType(source, R.id.expend_money, "field 'expendMoney'", TextView.class);
    }

    /**
     * Nulls the fields so the holder no longer references the row's views. The target is cleared
     * first, so a second call throws instead of repeating the work.
     */
    @Override
    @CallSuper
    public void unbind() {
        TicketStateAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imAtate = null;
        target.stateTitle = null;
        target.stateStarttime = null;
        target.stateEndtime = null;
        target.stateUnpay = null;
        target.statePay = null;
        target.stateFinPay = null;
        target.gray_im = null;
        target.expendMoney = null;
    }
}
