/*
 * Drives the goods screen against the test server after a fresh sign-in, checking category rows,
 * the category menu, quick spec edits, sort-mode category moves and how stock text is derived from
 * spec stocks. RecyclerView only creates holders for rows that fit after a layout pass, so every
 * lookup first scrolls and then calls layOut. findViewHolderForAdapterPosition would otherwise
 * return null. Edits made in SpecEditActivity are seen on the goods screen only after pausing and
 * resuming it, and each test waits on that reload before asserting.
 */
package com.app.jiaojishop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.app.jiaojishop.bean.GoodsBean;
import com.app.jiaojishop.ui.activity.GoodsActivity;
import com.app.jiaojishop.ui.activity.SpecEditActivity;
import com.app.jiaojishop.ui.adapter.GoodsAdapter;
import com.app.jiaojishop.ui.adapter.SpecifGoodsAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GoodsTest {
    private ActivityController<GoodsActivity> controller;
    private RecyclerView goods;

    @Before
    public void setUp() throws Exception {
        TestServer.fresh();
        StartAndSignInTest.signIn();
        controller = Robolectric.buildActivity(GoodsActivity.class).setup();
        goods = controller.get().findViewById(R.id.rv_goods);
        // The screen fills its list asynchronously, so nothing may be measured until the adapter
        // reports all eight rows.
        TestServer.waitUntil(() -> goods.getAdapter().getItemCount() == 8);
        layOut(goods);
    }

    /** Lays the list out 100 px high, a window of a row or two. */
    static void layOut(RecyclerView list) {
        layOut(list, 100);
    }

    /**
     * Measures and lays out with an exact 1080 px width and the given height, because the test
     * never attaches the list to a real window. Taller heights bind more rows at once, for example
     * 2000 or 5000 when every row must have a holder.
     */
    static void layOut(RecyclerView list, int height) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, height);
    }

    private String text(int position, int id) {
        // The first layout gives the layout manager a state to scroll from. The second binds the
        // holder at the target position, so the cast and lookup below do not hit a null holder.
        layOut(goods);
        goods.scrollToPosition(position);
        layOut(goods);
        return ((TextView) goods.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /**
     * Unlike text, this does not lay out before scrolling, so it relies on the list already having
     * been laid out once, as setUp does.
     */
    private View row(int position) {
        goods.scrollToPosition(position);
        layOut(goods);
        return goods.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void goodsShowByCategoryAndMenuJumps() throws Exception {
        // The flat adapter positions in the seed data are: header 0, goods 1–2, header 3, goods
        // 4–5, header 6 and goods 7. So 0 and 6 read category titles, while 4 is a goods row.
        assertEquals("热菜", text(0, R.id.tv_title));
        assertEquals("库存：无限", text(4, R.id.tv_good_count));
        assertEquals("饮品", text(6, R.id.tv_title));
        ListView menu = controller.get().findViewById(R.id.lv_menu);
        assertEquals(3, menu.getCount());
        // Scrolls back to the top first so that the jump to position 6 is caused by the menu click
        // rather than left over from text(6, ...).
        goods.scrollToPosition(0);
        layOut(goods);
        // Menu entry 2 is the third category, whose header sits at adapter position 6, so the list
        // must show it as the first visible row.
        shadowOf(menu).performItemClick(2);
        layOut(goods);
        assertEquals(6, ((LinearLayoutManager) goods.getLayoutManager()).findFirstVisibleItemPosition());
    }

    @Test
    public void quickEditKeepsUnlimitedStockChangesStockAndPriceOrShowsRefusal() throws Exception {
        row(4).findViewById(R.id.iv_modify).performClick();
        Intent intent = shadowOf(controller.get()).getNextStartedActivity();
        // The intent captured from the modify tap is replayed by hand, because Robolectric records
        // started activities without launching them.
        SpecEditActivity edit = Robolectric.buildActivity(SpecEditActivity.class, intent).setup().get();
        RecyclerView specs = edit.findViewById(R.id.rv_list);
        layOut(specs, 2000);
        // Position 1 is the first spec row under its header. The same bound view is reused for all
        // three submits, since the edit activity stays alive.
        View spec = specs.findViewHolderForAdapterPosition(1).itemView;
        ((EditText) spec.findViewById(R.id.et_price)).setText("3");
        spec.findViewById(R.id.tv_submit).performClick();
        TestServer.waitUntil(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        controller.pause().resume();
        TestServer.waitUntil(() -> text(4, R.id.tv_price_yuan).equals("3.00"));
        assertEquals("库存：无限", text(4, R.id.tv_good_count));

        ((EditText) spec.findViewById(R.id.et_pricediscount)).setText("40");
        spec.findViewById(R.id.tv_submit).performClick();
        TestServer.waitUntil(() -> "折扣价不能高于原价".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) spec.findViewById(R.id.et_allcount)).setText("7");
        ((EditText) spec.findViewById(R.id.et_price)).setText("30");
        ((EditText) spec.findViewById(R.id.et_pricediscount)).setText("27");
        spec.findViewById(R.id.tv_submit).performClick();
        TestServer.waitUntil(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));

        controller.pause().resume();
        TestServer.waitUntil(() -> text(4, R.id.tv_good_count).equals("库存：7份"));
        assertEquals("27.00", text(4, R.id.tv_price));
        assertEquals("30.00", text(4, R.id.tv_price_yuan));
    }

    @Test
    public void recycledQuickEditRowReportsOnlyItsCurrentSpec() throws Exception {
        row(2).findViewById(R.id.iv_modify).performClick();
        SpecEditActivity edit = Robolectric.buildActivity(SpecEditActivity.class,
                shadowOf(controller.get()).getNextStartedActivity()).setup().get();
        // The real listener is replaced with one that records every section passed to
        // onItemModifyClick, so stray callbacks can be counted.
        SpecifGoodsAdapter adapter = (SpecifGoodsAdapter) ((RecyclerView) edit.findViewById(R.id.rv_list)).getAdapter();
        List<Integer> reported = new ArrayList<>();
        adapter.setmOnGoodsClickListener(new SpecifGoodsAdapter.OnGoodsClickListener() {
            @Override
            public void onItemModifyClick(SpecifGoodsAdapter.ItemViewHolder holder, int section, int position) {
                reported.add(section);
            }

            @Override
            public void onItemSubmitClick(SpecifGoodsAdapter.ItemViewHolder holder, int section, int position) {
            }
        });
        // Builds a holder outside any list and binds it twice, as a recycled row would be. The
        // goods RecyclerView serves only as the parent for inflation.
        SpecifGoodsAdapter.ItemViewHolder holder = adapter.onCreateItemViewHolder(goods, 0);
        adapter.onBindViewHolder(holder, 1);
        adapter.onBindViewHolder(holder, 3);
        holder.etPrice.setText("9");
        // Exactly one entry is expected after a single text change. A second entry would mean the
        // earlier binding still reports as well.
        assertEquals("[1]", reported.toString());
    }

    @Test
    public void sortModeMovesGoodsToAnotherCategory() throws Exception {
        controller.get().findViewById(R.id.tb_sort).performClick();
        layOut(goods);
        // In sort mode each goods row shows iv_modify_type. Row 7 is the only goods under the
        // third category.
        View drink = row(7);
        assertEquals(View.VISIBLE, drink.findViewById(R.id.iv_modify_type).getVisibility());
        drink.findViewById(R.id.iv_modify_type).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Picks dialog entry 1. After saving and reloading, the moved goods appears at position 6,
        // as the last row under the header still at position 3, directly before the old category's
        // header.
        shadowOf(dialog.getListView()).performItemClick(1);
        controller.get().findViewById(R.id.btn_save_sort).performClick();
        TestServer.waitUntil(() -> "排序已保存".equals(ShadowToast.getTextOfLatestToast()));
        controller.pause().resume();
        TestServer.waitUntil(() -> text(6, R.id.tv_title).equals("酸梅汤"));
        assertEquals("主食", text(3, R.id.tv_title));
    }

    /**
     * Builds one goods item with one spec per stock value, with spec ids counting up from "1".
     * Passing -1 marks a spec as having no stock limit.
     */
    private static GoodsBean.BeenBeanX goodsWith(int... stocks) {
        GoodsBean.BeenBeanX item = new GoodsBean.BeenBeanX();
        item.been = new ArrayList<>();
        for (int i = 0; i < stocks.length; i++) {
            GoodsBean.BeenBeanX.BeenBean spec = new GoodsBean.BeenBeanX.BeenBean();
            spec.id = String.valueOf(i + 1);
            spec.countRemain = stocks[i];
            item.been.add(spec);
        }
        return item;
    }

    @Test
    public void stockIsLimitedUnlimitedOrSummed() {
        // A bare Activity is enough as a context here, because the adapter is fed hand-built beans
        // instead of server data.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GoodsBean cate = new GoodsBean();
        cate.been = new ArrayList<>();
        cate.been.add(goodsWith(5));
        cate.been.add(goodsWith(-1));
        cate.been.add(goodsWith(-1, 5));
        cate.been.add(goodsWith(3, 5));
        List<GoodsBean> cates = new ArrayList<>();
        cates.add(cate);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new GoodsAdapter(cates, activity));
        // At 5000 px the header and all four goods rows are bound at once, so positions 1 to 4 can
        // be read without scrolling.
        layOut(list, 5000);
        // Single stock 5 gives 5 portions and -1 gives unlimited. Any -1 among several specs also
        // gives unlimited, while (3, 5) is summed to 8 portions.
        String[] expected = {"库存：5份", "库存：无限", "库存：无限", "库存：8份"};
        for (int i = 0; i < expected.length; i++) {
            View row = list.findViewHolderForAdapterPosition(i + 1).itemView;
            assertEquals(expected[i], ((TextView) row.findViewById(R.id.tv_good_count)).getText().toString());
        }
    }
}
