/*
 * Shows place search results as rows of title and address, with the first row styled apart from
 * the rest. Rows are recycled through a holder stored in the view's tag, so every bind rewrites
 * the icon, the label's visibility and the text color as well as the texts.
 */
package com.app.jiaojishop.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.services.core.PoiItem;
import com.app.jiaojishop.R;
import com.app.jiaojishop.ui.activity.SelectPositionActivity;
import com.app.jiaojishop.utils.UIUtils;

import java.util.ArrayList;

public class MapListAdapter extends BaseAdapter {

    /**
     * The empty list is replaced by the constructor argument; the adapter reads the caller's list
     * directly, so its count follows that list.
     */
    ArrayList<PoiItem> poiItems = new ArrayList<>();
    SelectPositionActivity activity;

    public MapListAdapter(SelectPositionActivity activity, ArrayList<PoiItem> poiItems) {
        this.activity = activity;
        this.poiItems = poiItems;
    }

    @Override
    public int getCount() {
        return poiItems.size();
    }

    @Override
    public Object getItem(int position) {
        return poiItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = UIUtils.inflate(activity, R.layout.item_map);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        // Position 0 gets the coloured pin, the tvLocFirst label and black detail text, and every
        // other row gets the gray pin, no label and gray text; setting all three in both branches
        // stops a recycled first row from passing its style to another row.
        if (position == 0) {
            holder.ivLoc.setImageResource(R.drawable.icon_item_loc);
            holder.tvLocFirst.setVisibility(View.VISIBLE);
            holder.tvLocDet.setTextColor(Color.BLACK);
        } else {
            holder.ivLoc.setImageResource(R.drawable.icon_item_loc_gray);
            holder.tvLocFirst.setVisibility(View.GONE);
            holder.tvLocDet.setTextColor(Color.GRAY);
        }
        PoiItem poiItem = poiItems.get(position);
        holder.tvLoc.setText(poiItem.getTitle());
        holder.tvLocDet.setText(poiItem.getSnippet());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_loc)
        ImageView ivLoc;
        @BindView(R.id.tv_loc_first)
        TextView tvLocFirst;
        @BindView(R.id.tv_loc)
        TextView tvLoc;
        @BindView(R.id.tv_loc_det)
        TextView tvLocDet;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
