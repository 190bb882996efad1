/*
 * Supplies BaseTicketFragment with the coupon list, its pull-to-refresh frame and its empty view,
 * bound by ButterKnife from fragment_ticket_all, through list, frame and empty. The constructor
 * passes that layout along with the value 0. The getters return null until the view is bound.
 */
package com.app.jiaojishop.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;

import com.app.jiaojishop.R;
import com.chanven.lib.cptr.PtrClassicFrameLayout;

/**
 * 全部: the groupon's coupons of that state.
 */
public class TicketAllFragment extends BaseTicketFragment {
    @BindView(R.id.lv_ticket_all)
    ListView lvTicketAll;
    @BindView(R.id.ticket_all_empty)
    LinearLayout ticketAllEmpty;
    @BindView(R.id.refresh_layout_ticket_all)
    PtrClassicFrameLayout refreshLayoutTicketAll;

    public TicketAllFragment() {
        super(R.layout.fragment_ticket_all, 0);
    }

    @Override
    ListView list() {
        return lvTicketAll;
    }

    @Override
    PtrClassicFrameLayout frame() {
        return refreshLayoutTicketAll;
    }

    @Override
    View empty() {
        return ticketAllEmpty;
    }
}
