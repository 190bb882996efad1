/*
 * Lists the shop's comments in a CommentListView, with a header of counts, ten per page, and lets
 * the shop report a comment. The counts are fetched once in onCreate. Loading happens in
 * onRefresh, which asks for page 1, and onLoadMore, which asks for page + 1; the view calls both
 * as its LoadingListener. The filter callbacks set one of scoreFilter, commentType or hasImage and
 * then call setRefreshing(true). Because page changes only when a load succeeds, a failed
 * load-more asks for the same page again.
 */
package com.app.jiaojishop.ui.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.app.jiaojishop.R;
import com.app.jiaojishop.bean.BaseData;
import com.app.jiaojishop.bean.CommentCntData;
import com.app.jiaojishop.bean.ReportBean;
import com.app.jiaojishop.bean.ShopCommentData;
import com.app.jiaojishop.bean.UserInfoData;
import com.app.jiaojishop.http.JRequest;
import com.app.jiaojishop.http.RetrofitCallback;
import com.app.jiaojishop.ui.adapter.ShopCommentAdapter;
import com.app.jiaojishop.utils.SpUtils;
import com.app.jiaojishop.utils.StringUtils;
import com.app.jiaojishop.view.CommentListView;

import java.util.ArrayList;

import retrofit2.Response;

/**
 * 评价管理: the shop's comments with their counts, filtered by score band, business type and images.
 */
public class CommentActivity extends AppCompatActivity implements CommentListView.CommentListen,
        CommentListView.LoadingListener, ShopCommentAdapter.OnCommentItemListener {
    /**
     * A reply shorter than this tells the list there is nothing more to load; CommentMesActivity
     * reuses this value.
     */
    static final int PAGE_SIZE = 10;
    /**
     * Choices in the report dialog; the chosen text itself is sent as the reason.
     */
    static final String[] REPORT_REASONS = {"恶意差评", "广告内容", "与本店无关"};
    CommentListView rvComment;
    final ArrayList<ShopCommentData.Entity> comments = new ArrayList<>();
    ShopCommentAdapter adapter;
    /**
     * Shop id of the signed-in user, read once in onCreate; null when no user is stored.
     */
    String merchantNum;
    /**
     * Score band sent with each request: 0 from onAllComment, 1 from onGoodComment, 2 from
     * onMidComment, 3 from onBadComment.
     */
    int scoreFilter;
    /**
     * 1 asks for comments with images only, 0 for all.
     */
    int hasImage;
    /**
     * 0 from onCommentAll, 1 from onCommentOut, 2 from onCommentDaodian, 3 from onCommentTicket.
     */
    int commentType;
    /**
     * Last page loaded successfully; it starts at 1 and is set only in onSuccess.
     */
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);
        ((TextView) findViewById(R.id.tv_title)).setText("评价管理");
        findViewById(R.id.ib_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        merchantNum = shopId();
        rvComment = (CommentListView) findViewById(R.id.rv_comment);
        rvComment.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ShopCommentAdapter(comments, this);
        adapter.setOnCommentItemListener(this);
        rvComment.setAdapter(adapter);
        rvComment.setEmptyView(findViewById(R.id.tv_empty));
        rvComment.setButtonListen(this);
        rvComment.setLoadingListener(this);
        JRequest.getCommentApi().getCommentCnt(merchantNum).enqueue(new RetrofitCallback<BaseData<CommentCntData>>(this) {
            @Override
            public void onSuccess(Response<BaseData<CommentCntData>> response) {
                CommentCntData cnt = response.body().data;
                // The counts arrive as strings and are parsed with StringUtils.parseInt before
                // they fill the header.
                rvComment.setHeaderComment(StringUtils.parseInt(cnt.allCount), StringUtils.parseInt(cnt.goodCount),
                        StringUtils.parseInt(cnt.midCount), StringUtils.parseInt(cnt.badCount));
            }

            @Override
            public void onError(String err) {
                Toast.makeText(CommentActivity.this, err, Toast.LENGTH_SHORT).show();
            }
        });
        // The list is not loaded directly here; as in filter(), only setRefreshing(true) is
        // called.
        rvComment.setRefreshing(true);
    }

    static String shopId() {
        UserInfoData user = (UserInfoData) SpUtils.getBean("userInfo");
        return user == null ? null : user.shopId;
    }

    /**
     * Fetches the requested page with the filters as they stand at call time. Page 1 replaces the
     * list and later pages append. Example: 23 matching comments come as pages of 10, 10 and 3.
     * The third reply has 3 < PAGE_SIZE, so loadMoreComplete receives true.
     */
    private void load(final int requested) {
        JRequest.getCommentApi().getCommentmcl(requested, PAGE_SIZE, merchantNum, scoreFilter, hasImage, commentType)
                .enqueue(new RetrofitCallback<BaseData<ShopCommentData>>(this) {
                    @Override
                    public void onSuccess(Response<BaseData<ShopCommentData>> response) {
                        page = requested;
                        if (requested == 1) {
                            comments.clear();
                        }
                        ArrayList<ShopCommentData.Entity> list = response.body().data.list;
                        comments.addAll(list);
                        rvComment.setIsEmpty(comments.isEmpty());
                        // When the list is empty, loadMoreComplete is skipped and setIsEmpty alone
                        // drives the display.
                        if (!comments.isEmpty()) {
                            rvComment.loadMoreComplete(list.size() < PAGE_SIZE);
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(String err) {
                        // On failure the load ends with false, and page is unchanged, so the next
                        // onLoadMore requests the same page.
                        rvComment.loadMoreComplete(false);
                        Toast.makeText(CommentActivity.this, err, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void onRefresh() {
        load(1);
    }

    @Override
    public void onLoadMore() {
        load(page + 1);
    }

    /**
     * The filter fields are read when load builds its request, so a change applies to the next
     * request sent.
     */
    private void filter() {
        rvComment.setRefreshing(true);
    }

    @Override
    public void onCommentAll(CommentListView listView) {
        commentType = 0;
        filter();
    }

    @Override
    public void onCommentOut(CommentListView listView) {
        commentType = 1;
        filter();
    }

    @Override
    public void onCommentDaodian(CommentListView listView) {
        commentType = 2;
        filter();
    }

    @Override
    public void onCommentTicket(CommentListView listView) {
        commentType = 3;
        filter();
    }

    @Override
    public void onAllComment(CommentListView listView) {
        scoreFilter = 0;
        filter();
    }

    @Override
    public void onGoodComment(CommentListView listView) {
        scoreFilter = 1;
        filter();
    }

    @Override
    public void onMidComment(CommentListView listView) {
        scoreFilter = 2;
        filter();
    }

    @Override
    public void onBadComment(CommentListView listView) {
        scoreFilter = 3;
        filter();
    }

    @Override
    public void onImageOnlyComment(CommentListView listView, boolean image_only) {
        // image_only true sends 1; false sends 0.
        hasImage = image_only ? 1 : 0;
        filter();
    }

    @Override
    public void onAddReport(ShopCommentAdapter.ItemViewHolder holder, final int position) {
        // The dialog's index which selects the reason text, and position is captured now and read
        // only once a reason is chosen.
        new AlertDialog.Builder(this).setTitle("举报原因").setItems(REPORT_REASONS, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                report(comments.get(position), REPORT_REASONS[which]);
            }
        }).show();
    }

    /**
     * Sends the comment id, the reason and the comment's text. On success it sets isReport to "1"
     * on that entry and redraws, without reloading the list.
     */
    private void report(final ShopCommentData.Entity comment, String reason) {
        JRequest.getCommentApi().addReport(new ReportBean(comment.id, reason, comment.getContent()))
                .enqueue(new RetrofitCallback<BaseData>(this) {
                    @Override
                    public void onSuccess(Response<BaseData> response) {
                        comment.isReport = "1";
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(String err) {
                        Toast.makeText(CommentActivity.this, err, Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
