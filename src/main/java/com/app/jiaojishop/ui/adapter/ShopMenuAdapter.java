/*
 * Lists goods categories by name in a BaseAdapter, reusing convertView when one is offered and
 * using the position as the item id.
 */
package com.app.jiaojishop.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.app.jiaojishop.R;
import com.app.jiaojishop.bean.GoodsBean;
import com.app.jiaojishop.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class ShopMenuAdapter extends BaseAdapter {

    Context context;
    /**
     * The constructor replaces this empty list with its argument, so passing null makes getCount
     * throw NullPointerException.
     */
    List<GoodsBean> shopGoodCates = new ArrayList<>();

    public ShopMenuAdapter(Context context, List<GoodsBean> shopGoodCates) {
        this.context = context;
        this.shopGoodCates = shopGoodCates;
    }

    @Override
    public int getCount() {
        return shopGoodCates.size();
    }

    @Override
    public Object getItem(int position) {
        return shopGoodCates.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View layout;
        // A new row is inflated only when no recycled view is offered. tv_title is looked up again
        // on every call, and only the name is set.
        if (convertView == null) {
            layout = UIUtils.inflate(context, R.layout.item_shop_menu);
        } else {
            layout = convertView;
        }

        GoodsBean shopGoodCatesEntity = shopGoodCates.get(position);
        //title
        TextView tvTitle = (TextView) layout.findViewById(R.id.tv_title);
        tvTitle.setText(shopGoodCatesEntity.name);
        return layout;
    }
}
