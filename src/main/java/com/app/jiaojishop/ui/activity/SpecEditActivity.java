/*
 * Lists each spec of the goods object from extra "goods" and saves one spec's edited stock, price,
 * discount price and limit when its submit is tapped. SpecifGoodsAdapter shows goods.been and
 * reports clicks back through OnGoodsClickListener, which this screen implements.
 * onItemSubmitClick reads the holder's four fields and sends them with that spec's id, while the
 * modify callback does nothing here.
 */
package com.app.jiaojishop.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.app.jiaojishop.R;
import com.app.jiaojishop.bean.BaseData;
import com.app.jiaojishop.bean.GoodsBean;
import com.app.jiaojishop.http.JRequest;
import com.app.jiaojishop.http.RetrofitCallback;
import com.app.jiaojishop.ui.adapter.SpecifGoodsAdapter;

import retrofit2.Response;

/**
 * 快速修改: stock, prices and per-order limit of each spec of the goods in extra "goods".
 */
public class SpecEditActivity extends AppCompatActivity implements SpecifGoodsAdapter.OnGoodsClickListener {
    GoodsBean.BeenBeanX goods;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recycler);
        // The extra must be present and of this type; its name becomes the title and its been list
        // feeds the adapter.
        goods = (GoodsBean.BeenBeanX) getIntent().getSerializableExtra("goods");
        ((TextView) findViewById(R.id.tv_title)).setText(goods.name);
        findViewById(R.id.ib_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RecyclerView rvList = (RecyclerView) findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        SpecifGoodsAdapter adapter = new SpecifGoodsAdapter(goods.been, this);
        adapter.setmOnGoodsClickListener(this);
        rvList.setAdapter(adapter);
    }

    @Override
    public void onItemModifyClick(SpecifGoodsAdapter.ItemViewHolder holder, int section, int position) {
    }

    @Override
    public void onItemSubmitClick(SpecifGoodsAdapter.ItemViewHolder holder, int section, int position) {
        // Field texts are sent as entered, without trimming; section, not position, picks the spec
        // from goods.been, so the adapter's sections must follow that list's order, and success
        // only shows a toast without changing the local goods object.
        JRequest.getShopApi().updateGoodInfo(holder.etAllcount.getText().toString(), holder.etPrice.getText().toString(),
                holder.etPricediscount.getText().toString(), holder.etLimitcount.getText().toString(),
                goods.been.get(section).id).enqueue(new RetrofitCallback<BaseData>(this) {
            @Override
            public void onSuccess(Response<BaseData> response) {
                Toast.makeText(SpecEditActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(String err) {
                Toast.makeText(SpecEditActivity.this, err, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
