/*
 * Robolectric tests for managing goods against a fresh server with a signed-in shop, each starting
 * from the goods screen with its 8 rows loaded. Actions go through the real screens and dialogs,
 * then the server's state is read back. Categories are added, renamed, reordered and deleted; spec
 * rows are checked to keep their own prices when recycled; and a goods item is created with two
 * specs, edited and deleted. The answer helper fills and confirms the latest dialog, then drains
 * the main looper so the click's posted work has run.
 */
package com.app.jiaojishop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.app.jiaojishop.ui.activity.GoodCateActivity;
import com.app.jiaojishop.ui.activity.GoodEditActivity;
import com.app.jiaojishop.ui.activity.GoodsActivity;
import com.app.jiaojishop.bean.GoodsBean;
import com.app.jiaojishop.ui.adapter.GoodCateMangeAdapter;
import com.app.jiaojishop.ui.adapter.GoodEditAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import shopserver.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class GoodsEditTest {
    private ShopServer server;
    private ActivityController<GoodsActivity> controller;
    private GoodsActivity goods;

    @Before
    public void setUp() throws Exception {
        server = TestServer.fresh();
        StartAndSignInTest.signIn();
        controller = Robolectric.buildActivity(GoodsActivity.class).setup();
        goods = controller.get();
        RecyclerView list = goods.findViewById(R.id.rv_goods);
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() == 8);
    }

    /**
     * Lays the list out again first, so rows added since the last layout have view holders.
     */
    private static View row(RecyclerView list, int position) {
        GoodsTest.layOut(list, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void answer(String text) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        if (text != null) {
            // A null text leaves the dialog's fields alone, for confirm dialogs; an empty string
            // is still typed in.
            findEditText(dialog.getWindow().getDecorView()).setText(text);
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs what the positive button posted before the caller checks the
        // result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        // Searches depth-first. The loop condition stops at once for a view that is not a group,
        // and the first match in child order wins.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = findEditText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private String cateName(int index) {
        // Reads the server's stored order, not the list's, so it shows what was saved.
        return server.state().getAsJsonArray("goodCates").get(index).getAsJsonObject().get("name").getAsString();
    }

    @Test
    public void categoriesAreAddedRenamedReorderedAndDeleted() throws Exception {
        goods.findViewById(R.id.btn_cate).performClick();
        GoodCateActivity cates = Robolectric.buildActivity(GoodCateActivity.class,
                shadowOf(goods).getNextStartedActivity()).setup().get();
        RecyclerView list = cates.findViewById(R.id.rv_list);
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() == 3);
        // Row 0's add button prompts for a name, and the new category is appended as the fourth
        // item.
        row(list, 0).findViewById(R.id.btn_add).performClick();
        answer("凉菜");
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() == 4);
        row(list, 3).findViewById(R.id.btn_edit).performClick();
        answer("冷菜");
        TestServer.waitUntil(() -> cateName(3).equals("冷菜"));

        // moveItem performs the drag's move directly. Turning sort mode off then saves the new
        // order, putting the renamed category first on the server.
        cates.findViewById(R.id.tb_cate_sort).performClick();
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.iv_drag).getVisibility());
        ((GoodCateMangeAdapter) list.getAdapter()).moveItem(3, 0);
        cates.findViewById(R.id.tb_cate_sort).performClick();
        TestServer.waitUntil(() -> cateName(0).equals("冷菜"));

        cates.findViewById(R.id.tb_cate_sort).performClick();
        // Row 1 still has goods, so the server refuses to delete it. Row 0 is the empty new
        // category, and deleting it brings the count back to 3.
        row(list, 1).findViewById(R.id.iv_delete).performClick();
        answer(null);
        TestServer.waitUntil(() -> "该分类下还有商品，不能删除".equals(ShadowToast.getTextOfLatestToast()));
        row(list, 0).findViewById(R.id.iv_delete).performClick();
        answer(null);
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("热菜", cateName(0));
    }

    @Test
    public void recycledSpecRowsKeepEachSpecsValues() throws Exception {
        goods.findViewById(R.id.btn_add_good).performClick();
        GoodEditActivity create = Robolectric.buildActivity(GoodEditActivity.class,
                shadowOf(goods).getNextStartedActivity()).setup().get();
        RecyclerView specs = create.findViewById(R.id.rv_list);
        for (int i = 0; i < 3; i++) {
            create.findViewById(R.id.btn_add_sku).performClick();
            ((EditText) row(specs, i).findViewById(R.id.et_price)).setText(String.valueOf(i + 1));
        }
        // With no view cache, rows scrolled away go to the recycled pool and are rebound to other
        // specs.
        specs.setItemViewCacheSize(0);
        for (int i = 0; i < 3; i++) {
            specs.scrollToPosition(i);
            // Laying out with 1 after each scroll keeps few rows bound, so holders are reused
            // across positions.
            GoodsTest.layOut(specs, 1);
        }
        List<GoodsBean.BeenBeanX.BeenBean> data = ((GoodEditAdapter) specs.getAdapter()).getData();
        // Each spec must still hold the price typed into its own row, even though its holder was
        // rebound.
        assertEquals("1 2 3", data.get(0).price + " " + data.get(1).price + " " + data.get(2).price);
    }

    private JsonObject goodsNamed(String name) {
        // Scans the server's goods linearly by name and returns null when none matches.
        for (int i = 0; i < server.state().getAsJsonArray("goods").size(); i++) {
            JsonObject item = server.state().getAsJsonArray("goods").get(i).getAsJsonObject();
            if (item.get("name").getAsString().equals(name)) {
                return item;
            }
        }
        return null;
    }

    @Test
    public void goodsIsCreatedEditedAndDeleted() throws Exception {
        goods.findViewById(R.id.btn_add_good).performClick();
        GoodEditActivity create = Robolectric.buildActivity(GoodEditActivity.class,
                shadowOf(goods).getNextStartedActivity()).setup().get();
        ((EditText) create.findViewById(R.id.et_good_name)).setText("凉拌黄瓜");
        create.findViewById(R.id.btn_add_sku).performClick();
        create.findViewById(R.id.btn_add_sku).performClick();
        RecyclerView specs = create.findViewById(R.id.rv_list);
        EditText price = row(specs, 0).findViewById(R.id.et_price);
        price.setText("12.34");
        // The appended digit is rejected, so the price keeps at most two decimals.
        price.getText().append("5");
        assertEquals("12.34", price.getText().toString());
        ((EditText) row(specs, 1).findViewById(R.id.et_price)).setText("16");
        row(specs, 1).findViewById(R.id.tv_name).performClick();
        // An empty name is refused with a toast, and the spec keeps its default name.
        answer("");
        assertEquals("请输入规格名称", ShadowToast.getTextOfLatestToast());
        assertEquals("规格2", ((TextView) row(specs, 1).findViewById(R.id.tv_name)).getText().toString());
        row(specs, 1).findViewById(R.id.tv_name).performClick();
        answer("大份");
        assertEquals("大份", ((TextView) row(specs, 1).findViewById(R.id.tv_name)).getText().toString());
        // Saving waits until the category spinner has been filled from the server.
        TestServer.waitUntil(() -> ((android.widget.Spinner) create.findViewById(R.id.sp_cate)).getAdapter() != null);
        create.findViewById(R.id.btn_save).performClick();
        TestServer.waitUntil(create::isFinishing);
        JsonArray saved = goodsNamed("凉拌黄瓜").getAsJsonArray("been");
        assertEquals(2, saved.size());
        assertEquals("12.34", saved.get(0).getAsJsonObject().get("price").getAsString());
        assertEquals("大份", saved.get(1).getAsJsonObject().get("name").getAsString());

        // Pausing and resuming the goods screen reloads it, now with 9 rows.
        controller.pause().resume();
        RecyclerView list = goods.findViewById(R.id.rv_goods);
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() == 9);
        row(list, 3).performClick();
        Intent edit = shadowOf(goods).getNextStartedActivity();
        GoodEditActivity editor = Robolectric.buildActivity(GoodEditActivity.class, edit).setup().get();
        RecyclerView editSpecs = editor.findViewById(R.id.rv_list);
        // Toggling row 0's status updates its label once the server answers. Deleting row 1 then
        // removes that spec on the server, leaving one spec whose status is 0.
        row(editSpecs, 0).findViewById(R.id.tv_status).performClick();
        TestServer.waitUntil(() -> ((TextView) row(editSpecs, 0).findViewById(R.id.tv_status)).getText().toString().equals("上架"));
        row(editSpecs, 1).findViewById(R.id.tv_delete).performClick();
        TestServer.waitUntil(() -> goodsNamed("凉拌黄瓜").getAsJsonArray("been").size() == 1);
        assertEquals("0", goodsNamed("凉拌黄瓜").getAsJsonArray("been").get(0).getAsJsonObject().get("status").getAsString());
        // Deleting the goods item finishes the editor and removes the item from the server.
        editor.findViewById(R.id.btn_delete_good).performClick();
        TestServer.waitUntil(editor::isFinishing);
        assertEquals(null, goodsNamed("凉拌黄瓜"));
    }
}
