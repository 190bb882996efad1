/*
 * Checks the quick-pay screens against the test server after a fresh sign-in: the quick-order
 * list, the screen each row opens according to payment state, and the finance detail looked up by
 * id. Row taps are captured as intents and replayed into newly built activities, because
 * Robolectric records started activities without launching them.
 */
package com.app.jiaojishop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.app.jiaojishop.ui.activity.FinanceQulickActivity;
import com.app.jiaojishop.ui.activity.NewQulickOrderActivity;
import com.app.jiaojishop.ui.activity.OrderQuickActivity;
import com.app.jiaojishop.ui.activity.QulickDetilsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QuickPayTest {

    @Before
    public void setUp() throws Exception {
        TestServer.fresh();
        StartAndSignInTest.signIn();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps row position of the quick-pay list and returns the screen it opens. */
    private static Intent tapRow(int position) throws Exception {
        NewQulickOrderActivity list = Robolectric.buildActivity(NewQulickOrderActivity.class).setup().get();
        ListView rows = list.findViewById(R.id.lv_list);
        // The adapter is set only once the list response arrives, so a null adapter means the data
        // has not loaded yet.
        TestServer.waitUntil(() -> rows.getAdapter() != null);
        // Every test relies on the seed data giving exactly three rows, with newest first.
        assertEquals(3, rows.getCount());
        shadowOf(rows).performItemClick(position);
        return shadowOf(list).getNextStartedActivity();
    }

    @Test
    public void listShowsNewestFirstAndUnpaidOpensOrderQuick() throws Exception {
        // Row 0 is the newest order and is unpaid. Its intent opens OrderQuickActivity, and the
        // fields are asserted right after setup without waiting.
        Intent intent = tapRow(0);
        OrderQuickActivity detail = Robolectric.buildActivity(OrderQuickActivity.class, intent).setup().get();
        assertEquals("Q2026121601", text(detail, R.id.ordernum));
        assertEquals("在线支付", text(detail, R.id.orderpay));
        assertEquals("未支付", text(detail, R.id.orderstate));
        assertEquals("12.00", text(detail, R.id.orderuserpay));
        assertEquals("0.00", text(detail, R.id.tv_usepoint));
    }

    @Test
    public void paidOrderOpensFullDetail() throws Exception {
        Intent intent = tapRow(1);
        QulickDetilsActivity detail = Robolectric.buildActivity(QulickDetilsActivity.class, intent).setup().get();
        // This screen fills its fields after setup, so the test waits for the order number before
        // asserting.
        TestServer.waitUntil(() -> text(detail, R.id.ordernum).length() > 0);
        assertEquals("Q2026121401", text(detail, R.id.ordernum));
        assertEquals("2026-12-14 19:10:00", text(detail, R.id.ordertime));
        assertEquals("已支付", text(detail, R.id.orderstate));
        assertEquals("50.40", text(detail, R.id.ordertotal));
        assertEquals("56.00", text(detail, R.id.orderuserpay));
        assertEquals("5.00", text(detail, R.id.active_favor));
        assertEquals("102", text(detail, R.id.serial_number));
    }

    @Test
    public void financeDetailByIdClosesItsDialog() throws Exception {
        FinanceQulickActivity detail = Robolectric.buildActivity(FinanceQulickActivity.class,
                new Intent().putExtra("id", "101").putExtra("qulicknum", "Q2026120501")).setup().get();
        // The time field is the signal that the lookup by id has completed.
        TestServer.waitUntil(() -> text(detail, R.id.ordertime).length() > 0);
        assertEquals("已支付", text(detail, R.id.orderstate));
        assertEquals("17.50", text(detail, R.id.ordertotal));
        assertEquals("19.99", text(detail, R.id.orderuserpay));
        // The dialog shown while loading must be dismissed once the data arrives.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // An id the server does not know ends in a "not found" toast, and the loading dialog must
        // be dismissed on this path as well.
        Robolectric.buildActivity(FinanceQulickActivity.class, new Intent().putExtra("id", "999")).setup();
        TestServer.waitUntil(() -> "订单不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
