/*
 * Robolectric tests of the groupon list, the coupon tabs and the coupon row adapter, each run
 * against TestServer after a sign-in. The helpers start CouponActivity for a groupon id, find each
 * tab's ListView through the activity's fragments, and render rows through the list's adapter so
 * their bound text can be read. Server data arrives asynchronously, so each check on loaded data
 * first waits with TestServer.waitUntil for the expected row count. The last test needs no server:
 * it drives TicketAdapter directly to check that one recycled row is rebound correctly across
 * coupon states.
 */
package com.app.jiaojishop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.app.jiaojishop.bean.TicketManageData;
import com.app.jiaojishop.ui.activity.CouponActivity;
import com.app.jiaojishop.ui.activity.GrouponActivity;
import com.app.jiaojishop.ui.adapter.TicketAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TicketsTest {

    @Before
    public void setUp() throws Exception {
        TestServer.fresh();
        StartAndSignInTest.signIn();
    }

    /**
     * Reads the text of one TextView in a rendered row. It throws ClassCastException if id is not
     * a TextView, and NullPointerException if the row has no view with that id.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Builds the row anew through the adapter with no convertView, so it reflects the adapter's
     * current data even for positions that are not on screen.
     */
    private static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    /**
     * setup() takes the activity through create, start and resume, and the groupon id is passed as
     * a string extra named grouponInfoId.
     */
    private static CouponActivity coupons(String grouponInfoId) {
        return Robolectric.buildActivity(CouponActivity.class,
                new Intent().putExtra("grouponInfoId", grouponInfoId)).setup().get();
    }

    /**
     * Relies on the activity's fragments being in tab order. The first tab's layout names its list
     * lv_ticket_all, and each later tab's layout names it lv_ticket.
     */
    private static ListView tab(CouponActivity activity, int index) {
        View root = activity.getSupportFragmentManager().getFragments().get(index).getView();
        return root.findViewById(index == 0 ? R.id.lv_ticket_all : R.id.lv_ticket);
    }

    @Test
    public void grouponsShowCountsAndExpireTypeSwitchesLastColumn() throws Exception {
        GrouponActivity activity = Robolectric.buildActivity(GrouponActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.lv_list);
        // The rest of the test expects exactly two groupons under the default filter.
        TestServer.waitUntil(() -> list.getCount() == 2);
        View first = row(list, 0);
        assertEquals("双人套餐", text(first, R.id.state_title));
        assertEquals("已消费：4张", text(first, R.id.state_pay));
        assertEquals("已退款：2张", text(first, R.id.state_fin_pay));
        assertEquals("消费金额：396.0元", text(first, R.id.expend_money));
        // Rows under the default filter show paid, refunded and spent amounts and hide the unpaid
        // count.
        assertEquals(View.GONE, first.findViewById(R.id.state_unpay).getVisibility());

        // Switching to the expired filter reloads the same ListView. Expired rows show the unpaid
        // count and hide the spend.
        activity.findViewById(R.id.rb_expired).performClick();
        TestServer.waitUntil(() -> list.getCount() == 1);
        View expired = row(list, 0);
        assertEquals("未消费：2张", text(expired, R.id.state_unpay));
        assertEquals(View.GONE, expired.findViewById(R.id.expend_money).getVisibility());

        // Tapping the expired groupon must start CouponActivity with that groupon's id as a string
        // extra.
        shadowOf(list).performItemClick(0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CouponActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3", next.getStringExtra("grouponInfoId"));
    }

    @Test
    public void couponTabsFilterByStateAndPage() throws Exception {
        CouponActivity activity = coupons("1");
        // The first page of the all tab holds 10 coupons, and the refunded tab (index 3) holds 2.
        TestServer.waitUntil(() -> tab(activity, 0).getCount() == 10 && tab(activity, 3).getCount() == 2);
        ListView all = tab(activity, 0);
        AbsListView.OnScrollListener scroll = shadowOf(all).getOnScrollListener();
        // With first 0, visible 10 and total 10, the last row is on screen. The scroll listener
        // should then fetch the next page, which grows the list to 12.
        scroll.onScroll(all, 0, 10, 10);
        TestServer.waitUntil(() -> all.getCount() == 12);

        ((ViewGroup) activity.findViewById(R.id.tab_layout)).getChildAt(1).performClick();
        // This tab is checked without waiting, so its data must already be loaded once the initial
        // waits pass.
        assertEquals(6, tab(activity, 1).getCount());
        assertEquals("团购券号：*******************", text(row(tab(activity, 1), 0), R.id.ticket_number));
        View used = row(tab(activity, 2), 0);
        assertEquals(4, tab(activity, 2).getCount());
        // Used coupons show the consumption time. Refunded coupons, checked next, show the refund
        // time instead.
        assertEquals("消费时间：2026-12-08 18:00", text(used, R.id.usetime));
        View refunded = row(tab(activity, 3), 0);
        assertEquals("退款时间：2026-12-12 18:00", text(refunded, R.id.refundtime));

        // Groupon 2 has two coupons, and its refunded tab must end up showing the empty view.
        CouponActivity single = coupons("2");
        TestServer.waitUntil(() -> tab(single, 0).getCount() == 2);
        TestServer.waitUntil(() -> single.getSupportFragmentManager().getFragments().get(3).getView()
                .findViewById(R.id.ticket_refund_empty).getVisibility() == View.VISIBLE);
    }

    @Test
    public void ticketRowsFollowTheirStateWhenRecycled() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<TicketManageData> coupons = new ArrayList<>();
        // Per the assertions below, state 4 shows a refund time, state 2 the unused label, and
        // state 8 a use time. One recycled row is fed each state in turn.
        for (int state : new int[]{4, 2, 8}) {
            TicketManageData coupon = new TicketManageData();
            coupon.couponCodeUseType = state;
            coupon.couponCode = "C" + state;
            coupon.updateDate = "D" + state;
            coupon.grouponBean = new TicketManageData.GrouponBeanBean();
            coupons.add(coupon);
        }
        TicketAdapter adapter = new TicketAdapter(activity, coupons);
        // A null parent is enough here because the adapter is called directly, outside any list.
        View view = adapter.getView(0, null, null);
        assertEquals("退款时间：D4", text(view, R.id.refundtime));
        assertEquals(View.VISIBLE, view.findViewById(R.id.refundtime).getVisibility());
        // Passing the previous view back as convertView checks that the refund and use times shown
        // for state 4 are hidden again for state 2.
        view = adapter.getView(1, view, null);
        assertEquals("未消费", text(view, R.id.state_pay));
        assertEquals(View.GONE, view.findViewById(R.id.refundtime).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.usetime).getVisibility());
        view = adapter.getView(2, view, null);
        assertEquals("团购券号：C8", text(view, R.id.ticket_number));
        assertEquals(View.VISIBLE, view.findViewById(R.id.usetime).getVisibility());
    }
}
