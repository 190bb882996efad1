/*
 * Shows shop comments in a RecyclerView, one row per ShopCommentData.Entity in the public datas
 * list. onBindViewHolder calls setUpComment, which fills the text, rating, avatar, up to two
 * replies through setUpReplies and addReplyEllipsis, up to three pictures and the tags. It then
 * wires the report button through the optional OnCommentItemListener and sets the button's label
 * from isReport. Tapping a row opens CommentDetailActivity with the whole comment, and tapping a
 * picture opens ShowCommentImageActivity through showImages. wordsResolve masks marked spans in
 * both comment and reply text, and every click handler is wrapped in NBSEventTraceEngine enter and
 * exit calls.
 */
package com.app.jiaojishop.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.jiaojishop.JjShopApplication;
import com.app.jiaojishop.R;
import com.app.jiaojishop.bean.Reply;
import com.app.jiaojishop.bean.ShopCommentData;
import com.app.jiaojishop.ui.activity.CommentDetailActivity;
import com.app.jiaojishop.ui.activity.ShowCommentImageActivity;
import com.app.jiaojishop.view.GlideCircleTransform;
import com.app.jiaojishop.view.TagContainerLayout;
import com.bumptech.glide.Glide;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;
import java.util.List;

public class ShopCommentAdapter extends RecyclerView.Adapter<ShopCommentAdapter.ItemViewHolder> {

    /**
     * The list is stored by reference, not copied. Every bind and item count reads it, so a caller
     * that changes it must notify the adapter.
     */
    public ArrayList<ShopCommentData.Entity> datas = null;
    /**
     * Used for inflating reply rows, for Glide loads and for starting activities.
     */
    private Context mContext;
    private OnCommentItemListener listener;

    /**
     * Receives report-button taps together with the tapped holder and its bound position.
     */
    public interface  OnCommentItemListener{
        void onAddReport(ItemViewHolder holder, int position);
    }

    /**
     * Set this before rows are bound, because setOnListener only attaches the button's click
     * handler when a listener is present at bind time.
     */
    public void setOnCommentItemListener(OnCommentItemListener listener) {
        this.listener = listener;
    }

    /**
     * The handler captures the position passed at bind time, not a position looked up at click
     * time.
     */
    protected void setOnListener(final ItemViewHolder holder, final int position){
        if (listener != null) {
            holder.btnAddReport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    listener.onAddReport(holder, position);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The view is inflated against the parent without being attached, so the parent's layout
        // params apply and the RecyclerView itself adds the row.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.comment_item_layout, viewGroup,false);
        ItemViewHolder vh = new ItemViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder viewHolder, int position) {
        // Nothing is bound when datas is null or empty.
        if(datas != null && datas.size() > 0) {
            ShopCommentData.Entity comment = datas.get(position);
            setUpComment(comment,viewHolder);
            setOnListener(viewHolder,position);
            // A null isReport, or any number other than 1, leaves the button enabled and labelled
            // 举报, while 1 disables it as 已举报. Every branch sets both the text and the enabled
            // state, so recycled rows are reset. A non-numeric value makes Integer.parseInt throw
            // NumberFormatException.
            String isReport = datas.get(position).isReport;
            if(isReport == null){
                viewHolder.btnAddReport.setText("举报");
                viewHolder.btnAddReport.setEnabled(true);
            } else if(Integer.parseInt(isReport) == 1){     //已举报
                viewHolder.btnAddReport.setText("已举报");
                viewHolder.btnAddReport.setEnabled(false);
            } else{
                viewHolder.btnAddReport.setText("举报");
                viewHolder.btnAddReport.setEnabled(true);
            }
        }
    }

    private void setUpReplies(final ShopCommentData.Entity comment, ItemViewHolder viewHolder){
        LinearLayout container = viewHolder.CommentReplyContainer;
        container.setVisibility(View.VISIBLE);
        final List<Reply> replies = comment.getReplies();
        // Old reply views are removed first because the row may be recycled from another comment.
        container.removeAllViews();
        // The loop bound is the smaller of the reply count and 2.
        for (int i = 0; i < (replies.size() >= 2?2:replies.size()); i++) {
            RelativeLayout commentView =
                    (RelativeLayout)LayoutInflater.from(mContext).inflate(R.layout.comment_seller_reply_layout, container, false);
            TextView time = (TextView) commentView.findViewById(R.id.reply_time);
            TextView content = (TextView) commentView.findViewById(R.id.reply_content);
            TextView name = (TextView) commentView.findViewById(R.id.reply_hint);
            time.setText(replies.get(i).getTime());
            content.setText(wordsResolve(replies.get(i).getContent()));
            // A userType of 2 appends 商家 in parentheses to the name.
            if(replies.get(i).getUserType() == 2){
                name.setText(replies.get(i).getUserName() + "(商家):");
            } else{
                name.setText(replies.get(i).getUserName() + ":");
            }
            // A null user name overrides either label with the default 脚急用户 name.
            if(replies.get(i).getUserName() == null){
                name.setText("脚急用户:");
            }
            container.addView(commentView);
        }
        // Example: 5 replies show two reply rows plus an ellipsis row reading 查看剩余3条回复.
        if(replies.size() > 2){
            addReplyEllipsis(container,replies);
        }
    }

    private void addReplyEllipsis(LinearLayout container, List<Reply> replies){
        LinearLayout item_ellipsis =
                (LinearLayout)LayoutInflater.from(mContext).inflate(R.layout.item_ellipsis, container, false);
        TextView tv_ellipsis = (TextView) item_ellipsis.findViewById(R.id.tv_ellipsis);
        // Counts the replies beyond the two shown. This is only called when there are more than
        // two, so the number is at least 1.
        tv_ellipsis.setText(String.format("查看剩余%d条回复",(replies.size()-2)));
        container.addView(item_ellipsis);
    }

    public static String wordsResolve(String words){
        // Each red-styled span is replaced by *** if its text contains no closing tag, and any
        // leftover closing tags are then removed. Example: "好<span
        // style='color:#FF0000'>差</span>评" becomes "好***评". Null or empty input gives "". Because
        // . does not match line terminators, a span broken across lines is not masked; only its
        // </span> is dropped.
        return TextUtils.isEmpty(words) ? "" : words.replaceAll("<span style='color:#FF0000'>((?!</span>).)*</span>","***").replaceAll("</span>","");
    }

    private void setUpComment(final ShopCommentData.Entity comment, ItemViewHolder viewHolder){
        // Tapping anywhere on the row opens CommentDetailActivity with the comment passed as the
        // "comment" extra.
        viewHolder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                Intent intent = new Intent();
                intent.setClass(mContext,CommentDetailActivity.class); /*跳转评论详情*/
                intent.putExtra("comment",comment);
                mContext.startActivity(intent);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        viewHolder.CommentContent.setText(wordsResolve(comment.getContent()));
        viewHolder.CommentUserName.setText(comment.getUserName());
        // A null user name is replaced by the default 脚急用户 label.
        if(comment.getUserName() == null){
            viewHolder.CommentUserName.setText("脚急用户");
        }
        viewHolder.CommentTime.setText(comment.getDate());
        // The score is halved for the rating bar, so 7 becomes a rating of 3.5 and 10 becomes 5.
        viewHolder.CommentScore.setRating(comment.getScore() / 2.0f);
        // The avatar is cropped and made circular, with icon_head_default shown until it loads.
        Glide.with(mContext)
                .load(comment.getUserAvatar())
                .centerCrop()
                .placeholder(R.drawable.icon_head_default)
                .transform(new GlideCircleTransform(JjShopApplication.getContext()))
                .into(viewHolder.userAvatar);
        // The reply container is hidden here and shown again only by setUpReplies, so a comment
        // without replies never shows a recycled row's replies.
        viewHolder.CommentReplyContainer.setVisibility(View.GONE);
        if(comment.getReplies() != null && comment.getReplies().size() > 0){
            setUpReplies(comment,viewHolder);
        }
        // Pictures and their taps are cleared and the grid hidden first, so a recycled row never
        // shows or opens an earlier comment's images.
        viewHolder.Picture1.setImageDrawable(null);
        viewHolder.Picture2.setImageDrawable(null);
        viewHolder.Picture3.setImageDrawable(null);
        viewHolder.Picture1.setOnClickListener(null);
        viewHolder.Picture2.setOnClickListener(null);
        viewHolder.Picture3.setOnClickListener(null);
        viewHolder.gridLayout.setVisibility(View.GONE);
        if(comment.getImages() != null && comment.getImages().size() > 0){
            final List<String> images = comment.getImages();
            viewHolder.gridLayout.setVisibility(View.VISIBLE);
            // Only indexes 0 to 2 are bound, but the viewer still gets the full list. A null entry
            // ends the loop, skipping the remaining images; the tags are still set up.
            for (int i = 0; i < images.size(); i++) {
                if(images.get(i) == null){
                    break;
                }
                switch (i){
                    case 0:
                        // Only the first picture gets the gray background.
                        viewHolder.Picture1.setBackgroundColor(mContext.getResources().getColor(R.color.gray));
                        Glide.with(mContext).load(images.get(i)).centerCrop().into(viewHolder.Picture1);
                        viewHolder.Picture1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                NBSEventTraceEngine.onClickEventEnter(v, this);
                                showImages(0,images);
                                NBSEventTraceEngine.onClickEventExit();
                            }
                        });
                        break;
                    case 1:
                        Glide.with(mContext).load(images.get(i)).centerCrop().into(viewHolder.Picture2);
                        viewHolder.Picture2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                NBSEventTraceEngine.onClickEventEnter(v, this);
                                showImages(1,images);
                                NBSEventTraceEngine.onClickEventExit();
                            }
                        });
                        break;
                    case 2:
                        Glide.with(mContext).load(images.get(i)).centerCrop().into(viewHolder.Picture3);
                        viewHolder.Picture3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                NBSEventTraceEngine.onClickEventEnter(v, this);
                                showImages(2,images);
                                NBSEventTraceEngine.onClickEventExit();
                            }
                        });
                        break;
                }
            }
        }

        // Tags come as one comma-separated string, so "a,b" gives two tags. A null or empty string
        // hides the tag view, which also resets recycled rows.
        if (comment.tags != null && !comment.tags.isEmpty()) {
            String[] tags = comment.tags.split(",");
            viewHolder.tagContainer.setVisibility(View.VISIBLE);
            viewHolder.tagContainer.setTags(tags);
        } else {
            viewHolder.tagContainer.setVisibility(View.GONE);
        }
    }

    /**
     * The viewer gets the tapped index under "index" and the full image list under "list". The
     * cast requires the list to be an ArrayList at run time.
     */
    private void showImages(int index,List<String> imgList){
        Intent intent = new Intent(mContext,ShowCommentImageActivity.class);
        intent.putExtra("index",index);
        intent.putStringArrayListExtra("list", (ArrayList<String>) imgList);
        mContext.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // Reports zero rows when the list is null, so onBindViewHolder is not called.
        return datas == null ? 0 : datas.size();
    }

    public ShopCommentAdapter(ArrayList<ShopCommentData.Entity> datas, Context context) {
        this.datas = datas;
        this.mContext = context;
    }

    /**
     * Looks up every child view once, when the row is inflated. container is the row view itself
     * and serves as the tap target for opening the details.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public View container;
        public TextView CommentContent;
        public TextView CommentUserName;
        public TextView CommentTime;
        public RatingBar CommentScore;
        public ImageView Picture1;
        public ImageView Picture2;
        public ImageView Picture3;
        public LinearLayout CommentReplyContainer;
        public LinearLayout gridLayout;
        public ImageView userAvatar;
        public TagContainerLayout tagContainer;
        public Button btnAddReport;

        public ItemViewHolder(View view) {
            super(view);
            container = view;
            CommentContent = (TextView) view.findViewById(R.id.comment_content);
            CommentUserName = (TextView) view.findViewById(R.id.comment_user);
            CommentTime = (TextView) view.findViewById(R.id.comment_time);
            CommentScore = (RatingBar) view.findViewById(R.id.comment_rating_bar);
            gridLayout = (LinearLayout) view.findViewById(R.id.comment_images);
            Picture1 = (ImageView) view.findViewById(R.id.comment_img1);
            Picture2 = (ImageView) view.findViewById(R.id.comment_img2);
            Picture3 = (ImageView) view.findViewById(R.id.comment_img3);
            CommentReplyContainer = (LinearLayout) view.findViewById(R.id.comment_reply_stub);
            userAvatar = (ImageView) view.findViewById(R.id.user_avatar);
            tagContainer = (TagContainerLayout) view.findViewById(R.id.tag_container);
            btnAddReport = (Button)view.findViewById(R.id.btn_add_report);
        }
    }
}
