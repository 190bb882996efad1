/*
 * Feeds a list of announcement records to an Android list view, one item_anno row per record.
 * getView reuses a recycled row when one is offered and reads its holder back from the view tag.
 * Otherwise it inflates a row, binds a new holder and stores it as the tag. It then copies the
 * record's date, title and text into the row.
 */
package com.app.jiaojishop.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.jiaojishop.R;
import com.app.jiaojishop.bean.AnnoListData;
import com.app.jiaojishop.ui.activity.AnnoActivity;
import com.app.jiaojishop.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class AnnoListAdapter extends BaseAdapter {
    AnnoActivity activity;
    List<AnnoListData> annos = new ArrayList<>();

    public AnnoListAdapter(AnnoActivity activity, List<AnnoListData> annos) {
        this.activity = activity;
        // The list passed in replaces the default empty one and is kept by reference, so a null
        // argument makes getCount throw.
        this.annos = annos;
    }

    @Override
    public int getCount() {
        return annos.size();
    }

    @Override
    public Object getItem(int position) {
        return annos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are simply positions, so they do not follow an item that moves.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = UIUtils.inflate(activity, R.layout.item_anno);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        AnnoListData anno = annos.get(position);
        // Concatenating with an empty string turns addDate into text, and the same date fills both
        // date views.
        holder.tvDate.setText(anno.addDate + "");
        holder.tvAnnoTitle.setText(anno.tittle);
        holder.tvAnnoDate.setText(anno.addDate + "");
        holder.tvAnnoSubTitle.setText(anno.announcement);
        return convertView;
    }


    static class ViewHolder {
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_anno_title)
        TextView tvAnnoTitle;
        @BindView(R.id.tv_anno_date)
        TextView tvAnnoDate;
        @BindView(R.id.tv_anno_sub_title)
        TextView tvAnnoSubTitle;
        @BindView(R.id.tv_anno_det)
        TextView tvAnnoDet;
        @BindView(R.id.ll_order)
        LinearLayout llOrder;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
