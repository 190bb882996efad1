/*
 * Supplies BaseTicketFragment with the coupon list, its pull-to-refresh frame and its empty view,
 * bound by ButterKnife from fragment_ticket_refund, through list, frame and empty. The constructor
 * passes that layout along with the value 4. The getters return null until the view is bound.
 */
package com.app.jiaojishop.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;

import com.app.jiaojishop.R;
import com.chanven.lib.cptr.PtrClassicFrameLayout;

/**
 * 已退款: the groupon's coupons of that state.
 */
public class TicketRefundFragment extends BaseTicketFragment {
    @BindView(R.id.lv_ticket)
    ListView lvTicket;
    @BindView(R.id.refresh_layout_ticket)
    PtrClassicFrameLayout refreshLayoutTicket;
    @BindView(R.id.ticket_refund_empty)
    LinearLayout ticketRefundEmpty;

    public TicketRefundFragment() {
        super(R.layout.fragment_ticket_refund, 4);
    }

    @Override
    ListView list() {
        return lvTicket;
    }

    @Override
    PtrClassicFrameLayout frame() {
        return refreshLayoutTicket;
    }

    @Override
    View empty() {
        return ticketRefundEmpty;
    }
}
