/*
 * Shows goods grouped by category: a side ListView of category names and a sectioned RecyclerView
 * of goods, both backed by the same cates list, so loadGoods refreshes both with one refill. The
 * list is fetched in onResume, so returning from the edit screens shows their changes. Moving a
 * goods between categories only changes the local list; nothing reaches the server until saveSort
 * sends the full category and goods order, after which the list is reloaded. The sort toggle's
 * state is kept in preferences under "isSort".
 */
package com.app.jiaojishop.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.app.jiaojishop.R;
import com.app.jiaojishop.bean.BaseData;
import com.app.jiaojishop.bean.GoodsBean;
import com.app.jiaojishop.bean.ShopJsonArray;
import com.app.jiaojishop.bean.ShopJsonObject;
import com.app.jiaojishop.http.JRequest;
import com.app.jiaojishop.http.RetrofitCallback;
import com.app.jiaojishop.ui.adapter.GoodsAdapter;
import com.app.jiaojishop.ui.adapter.ShopMenuAdapter;
import com.app.jiaojishop.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * 商品管理: the goods by category. In sort mode ("isSort") a goods can be moved to another category
 * and the order saved.
 */
public class GoodsActivity extends AppCompatActivity implements GoodsAdapter.OnGoodsClickListener {
    ListView lvMenu;
    RecyclerView rvGoods;
    /**
     * Each entry is a category holding its goods in been; its index here is both the menu position
     * and the section index the goods adapter reports.
     */
    final List<GoodsBean> cates = new ArrayList<>();
    GoodsAdapter goodsAdapter;
    ShopMenuAdapter menuAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods);
        ((TextView) findViewById(R.id.tv_title)).setText("商品管理");
        findViewById(R.id.ib_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        lvMenu = (ListView) findViewById(R.id.lv_menu);
        rvGoods = (RecyclerView) findViewById(R.id.rv_goods);
        rvGoods.setLayoutManager(new LinearLayoutManager(this));
        goodsAdapter = new GoodsAdapter(cates, this);
        goodsAdapter.setmOnGoodsClickListener(this);
        rvGoods.setAdapter(goodsAdapter);
        // The menu adapter shares cates with the goods adapter, so both must be notified after the
        // list changes.
        menuAdapter = new ShopMenuAdapter(this, cates);
        lvMenu.setAdapter(menuAdapter);
        lvMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Tapping category N scrolls the goods list so that section's header sits at the top
            // (offset 0); the adapter turns the section index into a position in its flat list.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ((LinearLayoutManager) rvGoods.getLayoutManager()).scrollToPositionWithOffset(
                        goodsAdapter.getAdapterPositionForSectionHeader(position), 0);
            }
        });
        ToggleButton sort = (ToggleButton) findViewById(R.id.tb_sort);
        // The toggle starts from the saved preference, set before the listener is attached so
        // restoring it does not run the listener.
        sort.setChecked(SpUtils.getBoolean("isSort", false));
        sort.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Toggling saves the flag and redraws the goods list; it sends nothing to the
                // server, because saving the order is the separate save button.
                SpUtils.putBoolean("isSort", isChecked);
                goodsAdapter.notifyDataSetChanged();
            }
        });
        findViewById(R.id.btn_save_sort).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveSort();
            }
        });
        findViewById(R.id.btn_cate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(GoodsActivity.this, GoodCateActivity.class));
            }
        });
        findViewById(R.id.btn_add_good).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(GoodsActivity.this, GoodEditActivity.class));
            }
        });
        // Tapping a goods opens the edit screen with that goods as a Serializable "goods" extra,
        // which GoodEditActivity reads back under the same key; sectionIndex picks the category
        // and itemIndex the goods within it.
        goodsAdapter.setItemClickListerner(new GoodsAdapter.ItemClickListerner() {
            @Override
            public void onItemClickListerner(View view, int sectionIndex, int itemIndex) {
                startActivity(new Intent(GoodsActivity.this, GoodEditActivity.class)
                        .putExtra("goods", cates.get(sectionIndex).been.get(itemIndex)));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads every time the screen comes to the front, which also covers the first show after
        // onCreate.
        loadGoods();
    }

    void loadGoods() {
        JRequest.getShopApi().getListShopGoodCate().enqueue(new RetrofitCallback<BaseData<List<GoodsBean>>>(this) {
            @Override
            public void onSuccess(Response<BaseData<List<GoodsBean>>> response) {
                // Cleared and refilled in place because both adapters hold this list.
                cates.clear();
                cates.addAll(response.body().data);
                goodsAdapter.notifyDataSetChanged();
                menuAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String err) {
                Toast.makeText(GoodsActivity.this, err, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onItemModifyClick(GoodsAdapter.ItemViewHolder holder, int sectionIndex, int itemIndex) {
        // Opens the spec editor for the tapped goods under the same extra key.
        startActivity(new Intent(this, SpecEditActivity.class)
                .putExtra("goods", cates.get(sectionIndex).been.get(itemIndex)));
    }

    @Override
    public void onItemChangTypeClick(GoodsAdapter.ItemViewHolder holder, final int sectionIndex, final int itemIndex) {
        // Dialog choices are the category names in cates order, so which below is directly an
        // index into cates.
        String[] names = new String[cates.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = cates.get(i).name;
        }
        new AlertDialog.Builder(this).setTitle("移动到分类").setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // remove(int) returns the goods taken out of its old section; it is appended to
                // the end of the chosen section with its cateId updated. Choosing its own category
                // moves it to the end of that section. All of this stays local until saveSort.
                GoodsBean.BeenBeanX goods = cates.get(sectionIndex).been.remove(itemIndex);
                goods.cateId = cates.get(which).id;
                cates.get(which).been.add(goods);
                goodsAdapter.notifyDataSetChanged();
            }
        }).show();
    }

    private void saveSort() {
        // Builds the order payload: one ShopJsonArray per category with its id and the ids of its
        // goods, both in current display order, so positions are carried by list order alone.
        List<ShopJsonArray> order = new ArrayList<>();
        for (GoodsBean cate : cates) {
            ShopJsonArray array = new ShopJsonArray();
            array.setId(cate.id);
            List<ShopJsonObject> goods = new ArrayList<>();
            for (GoodsBean.BeenBeanX item : cate.been) {
                ShopJsonObject object = new ShopJsonObject();
                object.setId(item.id);
                goods.add(object);
            }
            array.setList(goods);
            order.add(array);
        }
        JRequest.getShopApi().sortGoods(order).enqueue(new RetrofitCallback<BaseData>(this) {
            @Override
            public void onSuccess(Response<BaseData> response) {
                Toast.makeText(GoodsActivity.this, "排序已保存", Toast.LENGTH_SHORT).show();
                // Reloading after success replaces the local lists with what the server now holds.
                loadGoods();
            }

            @Override
            public void onError(String err) {
                Toast.makeText(GoodsActivity.this, err, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
