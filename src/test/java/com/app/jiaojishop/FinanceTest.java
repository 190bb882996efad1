/*
 * Robolectric tests for the finance screens with a signed-in shop and a fresh server. The manage
 * activity's first top-level fragment holds one child fragment per finance type, and the helpers
 * find the child that is not hidden and read its list and labels. Tests narrow the unsettled range
 * by date, settle it, check the settled tab, switch types, and check the finance message list.
 */
package com.app.jiaojishop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.app.jiaojishop.ui.activity.FinanceManageActivity;
import com.app.jiaojishop.ui.activity.FinanceMesActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FinanceTest {
    private ActivityController<FinanceManageActivity> controller;
    private FinanceManageActivity activity;

    @Before
    public void setUp() throws Exception {
        TestServer.fresh();
        StartAndSignInTest.signIn();
        controller = Robolectric.buildActivity(FinanceManageActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() {
        // Each test's activity is taken through pause, stop and destroy, ending its lifecycle
        // before the next test.
        controller.pause().stop().destroy();
    }

    /** The unsettled child fragments, in the order they were added. */
    private FragmentManager children() {
        return activity.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager();
    }

    private View shown() {
        for (Fragment child : children().getFragments()) {
            // Returns the first child that is not hidden, or null while none has been added, which
            // is why the waits check shown() for null first.
            if (!child.isHidden()) {
                return child.getView();
            }
        }
        return null;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private int rows() {
        return ((ListView) shown().findViewById(R.id.lv_finance)).getCount();
    }

    @Test
    public void takeoutRangeSettleAndSettledTab() throws Exception {
        TestServer.waitUntil(() -> shown() != null && text(shown(), R.id.order_count_new).equals("2"));
        TestServer.waitUntil(() -> rows() == 2);
        assertEquals("¥69.75", text(shown(), R.id.tv_price_unsettled));

        shown().findViewById(R.id.tv_date_start).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 11 appears as 12 in the start field.
        picker.updateDate(2026, 11, 10);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.waitUntil(() -> rows() == 1);
        assertEquals("2026-12-10", text(shown(), R.id.tv_date_start));

        // Settling empties the unsettled list. A second settle over the same range finds nothing
        // and is refused with a toast.
        shown().findViewById(R.id.btn_settle).performClick();
        TestServer.waitUntil(() -> rows() == 0);
        assertEquals(View.VISIBLE, shown().findViewById(R.id.ll_empty).getVisibility());
        shown().findViewById(R.id.btn_settle).performClick();
        TestServer.waitUntil(() -> "该时间段内没有可结算的记录".equals(ShadowToast.getTextOfLatestToast()));

        ((ViewGroup) activity.findViewById(R.id.tab_layout)).getChildAt(1).performClick();
        // The settled tab is the second top-level fragment. Its newest record, listed first,
        // starts with the chosen start date.
        View settled = activity.getSupportFragmentManager().getFragments().get(1).getView();
        TestServer.waitUntil(() -> ((ListView) settled.findViewById(R.id.lv_finance)).getCount() == 2);
        TestServer.waitUntil(() -> text(settled, R.id.tv_price_settled).equals("¥349.00"));
        String newest = (String) ((ListView) settled.findViewById(R.id.lv_finance)).getItemAtPosition(0);
        assertTrue(newest, newest.startsWith("2026-12-10 至 2026-12-15") && newest.endsWith("¥28.50"));
    }

    @Test
    public void radioSwitchesTypesWithoutSecondCopies() throws Exception {
        TestServer.waitUntil(() -> shown() != null && rows() == 2);
        // The first child is kept so the test can check later that switching back reuses it.
        Fragment takeout = children().getFragments().get(0);
        activity.findViewById(R.id.ticket).performClick();
        // Each new type adds one child fragment and loads its own rows and total.
        TestServer.waitUntil(() -> children().getFragments().size() == 2 && rows() == 2);
        TestServer.waitUntil(() -> text(shown(), R.id.tv_price_unsettled).equals("¥133.00"));
        activity.findViewById(R.id.quicklypay).performClick();
        TestServer.waitUntil(() -> children().getFragments().size() == 3 && rows() == 2);
        TestServer.waitUntil(() -> text(shown(), R.id.tv_price_unsettled).equals("¥67.90"));
        activity.findViewById(R.id.takeout).performClick();
        // Returning to takeout shows the original fragment again. The count stays 3 and child 0 is
        // the same instance, so types are shown and hidden rather than recreated.
        TestServer.waitUntil(() -> shown() == takeout.getView());
        assertEquals(3, children().getFragments().size());
        assertSame(takeout, children().getFragments().get(0));
    }

    @Test
    public void financeMessagesListSettlementCycles() throws Exception {
        FinanceMesActivity messages = Robolectric.buildActivity(FinanceMesActivity.class).setup().get();
        ListView list = messages.findViewById(R.id.lv_list);
        // Two settlement cycles are listed, and the first row ends with its amount.
        TestServer.waitUntil(() -> list.getAdapter() != null && list.getCount() == 2);
        assertTrue(((String) list.getItemAtPosition(0)).endsWith("¥320.50"));
    }
}
