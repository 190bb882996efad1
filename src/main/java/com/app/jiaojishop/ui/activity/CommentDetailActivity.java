/*
 * Shows one comment received as a Serializable extra, lists its replies and posts a reply as the
 * shop. Replies are loaded in onCreate and again after each accepted reply. Each load swaps in a
 * new list adapter of freshly formatted rows. The back and send buttons get listener objects built
 * with this activity.
 */
package com.app.jiaojishop.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.jiaojishop.R;
import com.app.jiaojishop.bean.BaseData;
import com.app.jiaojishop.bean.Reply;
import com.app.jiaojishop.bean.RequestReplyComment;
import com.app.jiaojishop.bean.ShopCommentData;
import com.app.jiaojishop.http.JRequest;
import com.app.jiaojishop.http.RetrofitCallback;
import com.app.jiaojishop.ui.adapter.ShopCommentAdapter;
import com.app.jiaojishop.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * 评价详情: the comment from extra "comment", its replies, and a box to reply as the shop.
 */
public class CommentDetailActivity extends AppCompatActivity {
    /**
     * Read from extra "comment" in onCreate and used at once, so the extra must be present when
     * this screen starts.
     */
    ShopCommentData.Entity comment;
    ListView lvReply;
    EditText etReply;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_detail);
        comment = (ShopCommentData.Entity) getIntent().getSerializableExtra("comment");
        ((TextView) findViewById(R.id.tv_title)).setText("评价详情");
        findViewById(R.id.ib_back).setOnClickListener(new CommentDetailFinishListener(this));
        ((TextView) findViewById(R.id.comment_user)).setText(
                (comment.getUserName() == null ? "脚急用户" : comment.getUserName()) + "  " + comment.getDate());
        ((TextView) findViewById(R.id.comment_content)).setText(ShopCommentAdapter.wordsResolve(comment.getContent()));
        lvReply = (ListView) findViewById(R.id.lv_reply);
        etReply = (EditText) findViewById(R.id.et_reply);
        findViewById(R.id.btn_send).setOnClickListener(new CommentDetailReplyListener(this));
        loadReplies();
    }

    private void loadReplies() {
        JRequest.getCommentApi().getCrl(comment.id, "1").enqueue(new RetrofitCallback<BaseData<List<Reply>>>(this) {
            @Override
            public void onSuccess(Response<BaseData<List<Reply>>> response) {
                List<String> rows = new ArrayList<>();
                for (Reply reply : response.body().data) {
                    // Each row is the name, or 脚急用户 when it is null, then (商家) for userType 2,
                    // then the content, with the time on a second line. Example: a shop reply "A"
                    // with content "thanks" shows "A(商家): thanks" above its time.
                    rows.add((reply.getUserName() == null ? "脚急用户" : reply.getUserName())
                            + (reply.getUserType() == 2 ? "(商家)" : "") + ": " + reply.getContent()
                            + "\n" + reply.getTime());
                }
                // A new adapter is set on every load, so a reload shows the server's current
                // replies instead of appending to the old rows.
                lvReply.setAdapter(new ArrayAdapter<>(CommentDetailActivity.this,
                        android.R.layout.simple_list_item_1, rows));
            }

            @Override
            public void onError(String err) {
                Toast.makeText(CommentDetailActivity.this, err, Toast.LENGTH_SHORT).show();
            }
        });
    }

    void reply() {
        // The text is trimmed first, so surrounding spaces are not sent and a blank entry reaches
        // the empty check as an empty string.
        String content = etReply.getText().toString().trim();
        if (StringUtils.checkStrIsNull(content)) {
            Toast.makeText(this, "请输入回复内容", Toast.LENGTH_SHORT).show();
            return;
        }
        JRequest.getCommentApi().getMrc(new RequestReplyComment(comment.id, content))
                .enqueue(new RetrofitCallback<BaseData<String>>(this) {
                    @Override
                    public void onSuccess(Response<BaseData<String>> response) {
                        // The box is cleared and the replies are fetched again only after the
                        // server accepts the reply; on failure the typed text stays for another
                        // try.
                        etReply.setText("");
                        loadReplies();
                    }

                    @Override
                    public void onError(String err) {
                        Toast.makeText(CommentDetailActivity.this, err, Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
