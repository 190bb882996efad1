/*
 * Adapts a list of home menu entries into cells, each showing its name with its icon drawn above
 * the text. The adapter always reports nine cells whatever the list length; cells past the end of
 * the list are bound blank, and a recycled view reuses the holder stored in its tag.
 */
package com.app.jiaojishop.ui.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.jiaojishop.R;
import com.app.jiaojishop.bean.HomeItemData;
import com.app.jiaojishop.ui.activity.MainActivity;
import com.app.jiaojishop.utils.UIUtils;

import java.util.ArrayList;

public class HomeListAdapter extends BaseAdapter {
    MainActivity activity;
    ArrayList<HomeItemData> homeItems;

    public HomeListAdapter(MainActivity activity,
                           ArrayList<HomeItemData> homeItems) {
        this.activity = activity;
        this.homeItems = homeItems;
    }

    @Override
    public int getCount() {
        // Fixed at nine, so with five entries positions 5 to 8 appear as empty cells.
        return 9;
    }

    @Override
    public Object getItem(int position) {
        return homeItems.get(position);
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
            convertView = UIUtils.inflate(activity, R.layout.item_home);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        // Blank cells also drop the icon, so a recycled cell never keeps an earlier entry's image.
        if (position < homeItems.size()) {
            HomeItemData homeItemData = homeItems.get(position);
            holder.tvOption.setText(homeItemData.name);
            Drawable drawable = activity.getResources().getDrawable(homeItemData.res);
            if (drawable != null) {
                // setCompoundDrawables draws with the bounds already set on the drawable, and
                // using its minimum size draws it at its natural size.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            }
            holder.tvOption.setCompoundDrawables(null, drawable, null, null);
        } else {
            holder.tvOption.setText("");
            holder.tvOption.setCompoundDrawables(null, null, null, null);
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_option)
        TextView tvOption;
        @BindView(R.id.iv_coming_soon)
        ImageView ivComingSoon;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
