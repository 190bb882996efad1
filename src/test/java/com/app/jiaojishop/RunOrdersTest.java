/*
 * Drives the run-order screens against the test server: the form that prices and places an order
 * from an address picked in SelectPositionActivity, the list whose row buttons pay, cancel,
 * confirm, refund or delete, the state and date filters, and the detail screen. Each test starts
 * from the server's seed with the seed account signed in. It checks both the UI and the server's
 * JSON state. Rows are matched to server orders by status text, price text and their index among
 * orders not flagged isDel.
 */
package com.app.jiaojishop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.app.jiaojishop.bean.RunOrderDataEntity;
import com.app.jiaojishop.ui.activity.RunOrderActions;
import com.app.jiaojishop.ui.activity.RunOrderActivity;
import com.app.jiaojishop.ui.activity.RunOrderDetActivity;
import com.app.jiaojishop.ui.activity.SelectPositionActivity;
import com.app.jiaojishop.ui.adapter.RunOrderAdapter;
import com.app.jiaojishop.utils.TimeUtil;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonObject;
import com.jaredrummler.materialspinner.MaterialSpinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import shopserver.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class RunOrdersTest {
    /**
     * Shared seed server; its state() JSON and request log show what the app changed and sent.
     */
    private ShopServer server;
    private RunOrderActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        server = TestServer.fresh();
        StartAndSignInTest.signIn();
        activity = Robolectric.buildActivity(RunOrderActivity.class).setup().get();
        // Fragment 1 of the activity holds the order list; fragment 0 holds the order form.
        list = activity.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.rv_order_list);
        // The seed shows seven orders in the list; waiting for all of them means the first load
        // has been bound.
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() == 7);
    }

    /**
     * findViewHolderForAdapterPosition returns null for a position with no bound holder, so the
     * list is laid out before each lookup.
     */
    private View row(int position) {
        GoodsTest.layOut(list, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Reads the live server state on each call, so it sees changes made by earlier actions;
     * returns null when no order has that id.
     */
    private JsonObject order(String id) {
        for (int i = 0; i < server.state().getAsJsonArray("runOrders").size(); i++) {
            JsonObject order = server.state().getAsJsonArray("runOrders").get(i).getAsJsonObject();
            if (order.get("id").getAsString().equals(id)) {
                return order;
            }
        }
        return null;
    }

    /** Position in the list of order id (seed order r1..r7, newest first as served). */
    private int position(String id) {
        GoodsTest.layOut(list, 20000);
        // A row counts only if its status and its "¥"-prefixed total both match the server order
        // and its index equals indexOf(id); an order with no such row fails the test with its id.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            String status = ((TextView) row(i).findViewById(R.id.tv_status)).getText().toString();
            if (order(id).get("strStatus").getAsString().equals(status)
                    && ((TextView) row(i).findViewById(R.id.tv_goods_price_total)).getText().toString()
                    .equals("¥" + order(id).get("priceActual").getAsString())
                    && i == indexOf(id)) {
                return i;
            }
        }
        throw new AssertionError(id);
    }

    /**
     * Counts the orders ahead of id whose isDel is 0, giving its expected list position: with r1
     * deleted and r2 kept ahead of r3, r3 maps to 1. Returns -1 if id is absent, which no row
     * index can equal.
     */
    private int indexOf(String id) {
        int index = 0;
        for (int i = 0; i < server.state().getAsJsonArray("runOrders").size(); i++) {
            JsonObject order = server.state().getAsJsonArray("runOrders").get(i).getAsJsonObject();
            if (order.get("id").getAsString().equals(id)) {
                return index;
            }
            if (order.get("isDel").getAsInt() == 0) {
                index++;
            }
        }
        return -1;
    }

    private void tap(String id, int button) throws InterruptedException {
        row(position(id)).findViewById(button).performClick();
        // Idling runs what the click posted to the main looper, such as a dialog or a request
        // callback, before the caller looks at it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls the server's own state rather than the screen, so it passes once the server has
     * applied the change.
     */
    private void waitStatus(String id, String status) throws InterruptedException {
        TestServer.waitUntil(() -> order(id).get("strStatus").getAsString().equals(status));
    }

    @Test
    public void placeOrderWithPickedAddress() throws Exception {
        View form = activity.getSupportFragmentManager().getFragments().get(0).getView();
        TestServer.waitUntil(() -> ((TextView) form.findViewById(R.id.tv_run_good)).getText().length() > 0);
        // Taking the request count here lets the next assertions prove that a missing name is
        // rejected locally, without a request.
        int requests = server.requests.size();
        form.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入收货人姓名", ShadowToast.getTextOfLatestToast());
        assertEquals(requests, server.requests.size());
        ((EditText) form.findViewById(R.id.et_to_name)).setText("孙先生");
        ((EditText) form.findViewById(R.id.et_to_phone)).setText("13911112222");

        form.findViewById(R.id.tv_to_address).performClick();
        // The address view starts SelectPositionActivity for a result; its intent is replayed into
        // a real activity so that the result can be handed back.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        SelectPositionActivity select = Robolectric.buildActivity(SelectPositionActivity.class, pick).setup().get();
        ((EditText) select.findViewById(R.id.et_search)).setText("人民");
        ListView tips = select.findViewById(R.id.lv_tips);
        assertEquals(2, tips.getCount());
        // Tapping the first search tip loads its nearby places; choosing the second place sets
        // result code 116 with the address and coordinates.
        shadowOf(tips).performItemClick(0);
        ListView pois = select.findViewById(R.id.lv_pois);
        assertEquals(3, pois.getCount());
        shadowOf(pois).performItemClick(1);
        assertEquals(116, shadowOf(select).getResultCode());
        Intent result = shadowOf(select).getResultIntent();
        assertEquals("人民医院", result.getStringExtra("address"));
        assertEquals(34.7490, result.getDoubleExtra("lat", 0), 1e-9);
        // Feeding the result back makes the form fetch distance and fee, which are shown once the
        // reply lands.
        shadowOf(activity).receiveResult(pick, 116, result);
        TestServer.waitUntil(() -> ((TextView) form.findViewById(R.id.tv_run_price)).getText().length() > 0);
        assertEquals("距离0.4km  配送费¥5.00", ((TextView) form.findViewById(R.id.tv_run_price)).getText().toString());

        form.findViewById(R.id.btn_submit).performClick();
        // After submit the app switches to tab 1 and reloads; the new order is first in the server
        // array and so appears on row 0.
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() == 8);
        assertEquals(1, ((com.flyco.tablayout.SegmentTabLayout) activity.findViewById(R.id.tab_layout)).getCurrentTab());
        TextView status = row(0).findViewById(R.id.tv_status);
        assertEquals("已下单", status.getText().toString());
        assertEquals(View.GONE, row(0).findViewById(R.id.iv_delete).getVisibility());
        assertTrue(status.getLeft() > row(0).findViewById(R.id.tv_date).getRight());
        assertEquals("孙先生", server.state().getAsJsonArray("runOrders").get(0).getAsJsonObject().get("toName").getAsString());
    }

    @Test
    public void rowActionsMoveOrdersOrShowRefusal() throws Exception {
        tap("r1", R.id.btn_pay);
        waitStatus("r1", "支付成功");
        // Paying r1 charges the shop; the asserted balance is what the seed shop holds after that
        // payment.
        assertEquals(92.0, server.state().getAsJsonArray("shops").get(0).getAsJsonObject().get("balance").getAsDouble(), 1e-9);
        TestServer.waitUntil(() -> ((TextView) row(0).findViewById(R.id.tv_status)).getText().toString().equals("支付成功"));

        tap("r7", R.id.btn_cancel);
        // Cancel opens a list dialog, and its first entry is picked as the reason.
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(0);
        waitStatus("r7", "已取消");
        tap("r5", R.id.btn_confirm);
        waitStatus("r5", "已完成");
        tap("r3", R.id.btn_refund);
        waitStatus("r3", "请求退款");
        tap("r4", R.id.iv_delete);
        // Deleting r4 drops it from the list, from 7 to 6, while r1, r7, r5 and r3 only change
        // status.
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() == 6);

        RunOrderDataEntity paid = new RunOrderDataEntity();
        paid.id = "r2";
        paid.priceActual = "6.00";
        // r2 is paid through RunOrderActions.act directly, with no row, so the refusal comes from
        // the server and shows as a toast.
        RunOrderActions.act(activity, R.id.btn_pay, paid);
        TestServer.waitUntil(() -> "订单状态不允许支付".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Reflection reaches MaterialSpinner's private popup list so that an item can be clicked
     * without opening the popup.
     */
    private static void choose(MaterialSpinner spinner, int index) throws Exception {
        java.lang.reflect.Field field = MaterialSpinner.class.getDeclaredField("listView");
        field.setAccessible(true);
        ListView items = (ListView) field.get(spinner);
        // The popup leaves out the selected entry, so entries after it sit one place earlier: with
        // entry 0 selected, entry 4 is clicked at position 3.
        int position = index > spinner.getSelectedIndex() ? index - 1 : index;
        items.performItemClick(items, position, position);
    }

    @Test
    public void stateAndDatesFilterTheList() throws Exception {
        View root = activity.getSupportFragmentManager().getFragments().get(1).getView();
        // State entry 4 leaves two orders; adding begin-date entry 1 narrows them to one, which is
        // completed.
        choose(root.findViewById(R.id.spinner_state), 4);
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() == 2);
        choose(root.findViewById(R.id.spinner_date_begin), 1);
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("已完成", ((TextView) row(0).findViewById(R.id.tv_status)).getText().toString());
    }

    @Test
    public void detailShowsOrderAndItsButtonsAct() throws Exception {
        RunOrderDetActivity detail = Robolectric.buildActivity(RunOrderDetActivity.class,
                new Intent().putExtra("orderId", "r5")).setup().get();
        TextView red = detail.findViewById(R.id.tv_red);
        // The detail fills from a server reply, so its text is waited for before checking.
        TestServer.waitUntil(() -> red.getText().length() > 0);
        assertEquals("确认收货", red.getText().toString());
        assertEquals(View.GONE, detail.findViewById(R.id.tv_gray).getVisibility());
        assertEquals("易碎", ((TextView) detail.findViewById(R.id.tv_remark_run)).getText().toString());
        assertTrue(((TextView) detail.findViewById(R.id.tv_to_info)).getText().toString().startsWith("陈女士"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.iv_goods_pic_2).getVisibility());
        // The sender-phone row starts a dial intent with a tel: URI for r5's sender.
        detail.findViewById(R.id.ll_sender_phone_send).performClick();
        assertEquals("tel:13700000005", shadowOf(detail).getNextStartedActivity().getDataString());
        // The red action confirms r5 on the server, and the page reloads: the gray action becomes
        // "删除订单" and the title shows "已完成".
        red.performClick();
        TestServer.waitUntil(() -> "删除订单".equals(((TextView) detail.findViewById(R.id.tv_gray)).getText().toString()));
        assertEquals("已完成", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
    }

    /**
     * Only status and add date vary between cases; pay method and price are fixed.
     */
    private static RunOrderDataEntity entity(int status, String date) {
        RunOrderDataEntity order = new RunOrderDataEntity();
        order.status = status;
        order.strAddDate = date;
        order.payMethod = 1;
        order.priceActual = "6.00";
        return order;
    }

    @Test
    public void rowButtonsFollowStatusAndSameDayRefund() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        String today = TimeUtil.getCurrentTime("yyyy-MM-dd");
        List<RunOrderDataEntity> orders = new ArrayList<>();
        orders.add(entity(1, today));
        orders.add(entity(7, today));
        orders.add(entity(10, today));
        // Status 10 differs only by date: today's order still offers refund, while one from an
        // earlier day offers only delete.
        orders.add(entity(10, "2020-01-01"));
        orders.add(entity(0, today));
        RecyclerView rows = new RecyclerView(host);
        rows.setLayoutManager(new android.support.v7.widget.LinearLayoutManager(host));
        rows.setAdapter(new RunOrderAdapter(orders));
        GoodsTest.layOut(rows, 20000);
        // Expected visible buttons for each row, in the order of orders above; every button not
        // listed must be GONE.
        int[][] visible = {
                {R.id.btn_pay, R.id.btn_cancel},
                {R.id.btn_confirm},
                {R.id.btn_refund, R.id.iv_delete},
                {R.id.iv_delete},
                {R.id.iv_delete}};
        int[] all = {R.id.btn_pay, R.id.btn_cancel, R.id.btn_confirm, R.id.btn_refund, R.id.iv_delete};
        // For each row and each of the five buttons, expected is true only if the row's list names
        // that button; for row 1, status 7, only btn_confirm is VISIBLE.
        for (int i = 0; i < orders.size(); i++) {
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            for (int button : all) {
                boolean expected = false;
                for (int shown : visible[i]) {
                    expected |= shown == button;
                }
                assertEquals("row " + i, expected ? View.VISIBLE : View.GONE, row.findViewById(button).getVisibility());
            }
        }

        // GoodsEntity is an inner class, so it is made through an order instance.
        RunOrderDataEntity.GoodsEntity good = orders.get(1).new GoodsEntity();
        good.goodServerUrl = "android.resource://com.app.jiaojishop/drawable/";
        good.goodPathUrl = "icon_default?icon_bg_sender";
        orders.get(1).goods = new ArrayList<>();
        orders.get(1).goods.add(good);
        RunOrderAdapter adapter = (RunOrderAdapter) rows.getAdapter();
        // One holder is bound to order 1 and then to order 0, checking that a rebind hides the
        // second picture and clears the image left by the earlier bind.
        BaseViewHolder recycled = adapter.onCreateViewHolder(rows, 0);
        adapter.onBindViewHolder(recycled, 1);
        assertEquals(View.VISIBLE, recycled.getView(R.id.iv_goods_pic_2).getVisibility());
        adapter.onBindViewHolder(recycled, 0);
        assertEquals(View.GONE, recycled.getView(R.id.iv_goods_pic_2).getVisibility());
        assertNull(((ImageView) recycled.getView(R.id.iv_goods_pic)).getDrawable());
    }
}
