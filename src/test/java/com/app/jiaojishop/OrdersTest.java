/*
 * Checks the order screens against seeded server orders, starting each test from a fresh server
 * and a new sign-in. It covers the status tabs of the new-order list and their reload on
 * switching, accepting an order, refusing one with a required reason, and the formats shown on the
 * order detail screen. One test binds the detail layout directly to a hand-built bean to test
 * income display by status. State changes are asserted both through the UI and through the
 * server's stored orders and recorded requests.
 */
package com.app.jiaojishop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.app.jiaojishop.bean.OrderDetData;
import com.app.jiaojishop.databinding.ActivityOrderDetBinding;
import com.app.jiaojishop.ui.activity.NewOrderActivity;
import com.app.jiaojishop.ui.activity.NewOrderDetActivity;
import com.app.jiaojishop.ui.activity.OrderDetActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class OrdersTest {
    private ShopServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.fresh();
        StartAndSignInTest.signIn();
    }

    /**
     * Assumes the fragment manager lists the tab fragments in tab order, so index 0 is the first
     * tab.
     */
    private static ListView list(NewOrderActivity activity, int tab) {
        Fragment fragment = activity.getSupportFragmentManager().getFragments().get(tab);
        return fragment.getView().findViewById(R.id.lv_order);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Opens a screen for the order id in the "id" extra, then waits until the order number is
     * filled in. The loaded order is shown before any assertion runs.
     */
    private <T extends Activity> T open(Class<T> screen, String orderId) throws Exception {
        T activity = Robolectric.buildActivity(screen, new Intent().putExtra("id", orderId)).setup().get();
        TestServer.waitUntil(() -> text(activity, R.id.tv_order_num).length() > 0);
        return activity;
    }

    @Test
    public void tabsListOrdersOfTheirStatusAndReloadOnSwitch() throws Exception {
        NewOrderActivity activity = Robolectric.buildActivity(NewOrderActivity.class).setup().get();
        // Tab 2 is waited on as the signal that loading is done. With the seed data the tabs then
        // hold 2, 1 and 1 orders.
        TestServer.waitUntil(() -> list(activity, 2).getCount() == 1);
        assertEquals(2, list(activity, 0).getCount());
        assertEquals(1, list(activity, 1).getCount());
        // Removing order index 3 from the server state empties tab 2's source, so its list can
        // only become empty if switching to that tab requests the orders again.
        server.state().getAsJsonArray("orders").remove(3);
        ViewGroup tabs = activity.findViewById(R.id.tab_layout);
        tabs.getChildAt(2).performClick();
        TestServer.waitUntil(() -> list(activity, 2).getCount() == 0);
        View empty = activity.getSupportFragmentManager().getFragments().get(2).getView().findViewById(R.id.ll_empty);
        assertEquals(View.VISIBLE, empty.getVisibility());
    }

    @Test
    public void acceptMovesOrderAndRefuseNeedsReason() throws Exception {
        NewOrderDetActivity accept = open(NewOrderDetActivity.class, "o1");
        accept.findViewById(R.id.btn_accept).performClick();
        // Accepting closes the detail screen once the server has answered.
        TestServer.waitUntil(accept::isFinishing);

        NewOrderDetActivity refuse = open(NewOrderDetActivity.class, "o2");
        refuse.findViewById(R.id.btn_refuse).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The request count is taken before confirming with an empty reason. The count must stay
        // the same, showing the refusal is stopped locally with a toast instead of being sent.
        int requests = server.requests.size();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs pending main-thread work so the toast is posted before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入拒单原因", ShadowToast.getTextOfLatestToast());
        assertEquals(requests, server.requests.size());
        refuse.findViewById(R.id.btn_refuse).performClick();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The reason field is found by searching the dialog's view tree, because the dialog does
        // not expose it by id.
        EditText reason = findEditText(dialog.getWindow().getDecorView());
        reason.setText("食材已售完");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.waitUntil(refuse::isFinishing);

        NewOrderActivity lists = Robolectric.buildActivity(NewOrderActivity.class).setup().get();
        // o1 was accepted into tab 1, raising its count from 1 to 2. o2 was refused, which removes
        // it from tab 0 without adding it to tab 1, leaving tab 0 empty.
        TestServer.waitUntil(() -> list(lists, 1).getCount() == 2);
        assertEquals(0, list(lists, 0).getCount());
        JsonObject refused = server.state().getAsJsonArray("orders").get(1).getAsJsonObject();
        // Status 19 and the typed reason are stored on the refused order, which is index 1 in the
        // server's list.
        assertEquals(19, refused.get("status").getAsInt());
        assertEquals("食材已售完", refused.get("rejectReason").getAsString());
    }

    /**
     * Depth-first search that returns the first EditText in child order, or null if the tree has
     * none.
     */
    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void orderDetailShowsSeedValuesInBindingFormats() throws Exception {
        OrderDetActivity activity = open(OrderDetActivity.class, "o4");
        // The promotion name may fill in later than the order number that open waits on, so it
        // gets its own wait.
        TestServer.waitUntil(() -> text(activity, R.id.tv_preferential).length() > 0);
        assertEquals("D20261216004", text(activity, R.id.tv_order_num));
        assertEquals("2026-12-16 09:40", text(activity, R.id.tv_order_date));
        assertEquals("在线支付", text(activity, R.id.tv_order_pay_method));
        assertEquals("赵先生", text(activity, R.id.tv_customer_name));
        assertEquals("幸福路4号", text(activity, R.id.tv_customer_address));
        assertEquals("3人", text(activity, R.id.tv_dinningcount));
        assertEquals("2.35km", text(activity, R.id.tv_distance));
        assertEquals("¥46.80", text(activity, R.id.tv_price_goods));
        assertEquals("¥3.00", text(activity, R.id.tv_price_package));
        assertEquals("-¥5.00", text(activity, R.id.tv_bonus_point));
        assertEquals("-¥4.00", text(activity, R.id.tv_red_packet));
        // The subsidy line uses the full-width yuan sign, unlike the other amounts, and the
        // assertion matches it exactly.
        assertEquals("￥2.50", text(activity, R.id.tv_butie));
        assertEquals("¥49.80", text(activity, R.id.tv_price_order));
        assertEquals("¥41.25", text(activity, R.id.tv_price_actual));
        assertEquals("刘师傅", text(activity, R.id.tv_sender_name));
        assertEquals("满40减4", text(activity, R.id.tv_prename));
        ListView goods = activity.findViewById(R.id.lv_goods);
        assertEquals("红烧牛肉面  x2  ¥46.80", goods.getAdapter().getItem(0));
        // This order is expected to keep the remark row hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_remark).getVisibility());
    }

    @Test
    public void cancelledOrderShowsZeroIncome() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Inflates the detail layout's data binding without the activity, so formatting can be
        // checked on a hand-made OrderDetData.
        ActivityOrderDetBinding binding = ActivityOrderDetBinding.inflate(LayoutInflater.from(activity));
        OrderDetData order = new OrderDetData();
        order.income = 12.5;
        binding.setOrderdata(order);
        binding.executePendingBindings();
        // With status left untouched, income 12.5 is shown as ¥0. Setting status to 10 makes the
        // same income show as ¥12.50.
        assertEquals("¥0", binding.tvPriceActual.getText().toString());
        order.status = 10;
        binding.setOrderdata(order);
        binding.executePendingBindings();
        assertEquals("¥12.50", binding.tvPriceActual.getText().toString());
        // The diner count keeps its unit suffix even when the bean's count was never set.
        assertTrue(binding.tvDinningcount.getText().toString().endsWith("人"));
    }
}
