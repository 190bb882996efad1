/*
 * Lists plain strings as one text row each, reading the caller's list directly so the count
 * matches its current size.
 */
package com.app.jiaojishop.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.jiaojishop.R;
import com.app.jiaojishop.ui.activity.MainActivity;
import com.app.jiaojishop.utils.UIUtils;

import java.util.ArrayList;

public class MeListAdapter extends BaseAdapter {
    MainActivity activity;
    ArrayList<String> meItems;

    public MeListAdapter(MainActivity activity, ArrayList<String> meItems) {
        this.activity = activity;
        this.meItems = meItems;
    }

    @Override
    public int getCount() {
        return meItems.size();
    }

    @Override
    public Object getItem(int position) {
        return meItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row already carries its holder in the tag, so inflation and view lookup
        // happen only for new rows.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = UIUtils.inflate(activity, R.layout.item_me);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        // The text is rewritten on every bind, so reused rows never show a previous string.
        holder.tvOption.setText(meItems.get(position));
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_option)
        TextView tvOption;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
