/*
 * Supplies comment entries to an Android list view using item_bad_comment rows. Rows are recycled
 * through a holder kept in the view tag. For each position the entry's date fills two text views
 * and its content fills a third. Its comma-separated tags string either populates the tag
 * container or hides it.
 */
package com.app.jiaojishop.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.jiaojishop.R;
import com.app.jiaojishop.bean.ShopCommentData;
import com.app.jiaojishop.ui.activity.CommentMesActivity;
import com.app.jiaojishop.utils.UIUtils;
import com.app.jiaojishop.view.TagContainerLayout;

import java.util.ArrayList;
import java.util.List;

public class BadCommentListAdapter extends BaseAdapter {
    CommentMesActivity activity;
    List<ShopCommentData.Entity> commentList = new ArrayList<>();
    public BadCommentListAdapter( CommentMesActivity activity,List<ShopCommentData.Entity> commentList) {
        this.activity = activity;
        // Kept by reference in place of the default empty list, so getCount and getView read
        // whatever the caller's list holds at that moment.
        this.commentList = commentList;
    }

    @Override
    public int getCount() {
        return commentList.size();
    }

    @Override
    public Object getItem(int position) {
        return commentList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder ;
        // A recycled row already carries its holder as its tag, so no new view lookup is needed.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = UIUtils.inflate(activity, R.layout.item_bad_comment);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        ShopCommentData.Entity commentEntity = commentList.get(position);
        holder.tvDate.setText(commentEntity.getDate());
        holder.tvCommentDate.setText(commentEntity.getDate());
        holder.tvCommentContent.setText(commentEntity.getContent());
        // Both null and empty tags hide the container. Visibility is set on every bind because a
        // recycled row may have been shown or hidden for another entry.
        if (commentEntity.tags == null || commentEntity.tags.isEmpty()){
            holder.tagContainer.setVisibility(View.GONE);
        }else {
            // For example "fast,fresh" gives two tags; String.split drops trailing empty strings,
            // so "fast," gives one.
            String[] tags = commentEntity.tags.split(",");
            holder.tagContainer.setVisibility(View.VISIBLE);
            holder.tagContainer.setTags(tags);
        }


        return convertView;
    }


    /**
     * 不好类别回复
     */

    static class ViewHolder {
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_comment_date)
        TextView tvCommentDate;
        @BindView(R.id.tv_comment_content)
        TextView tvCommentContent;
        @BindView(R.id.tag_container)
        TagContainerLayout tagContainer;
        @BindView(R.id.tv_reply)
        TextView tvReply;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
