/*
 * Lists the first page of the shop's comments in score band 3, with no image or type filter. It
 * reuses CommentActivity's page size and shop-id lookup. Only one page of ten is requested.
 * Tapping a row starts CommentDetailActivity with that entry as the "comment" extra.
 */
package com.app.jiaojishop.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.jiaojishop.R;
import com.app.jiaojishop.bean.BaseData;
import com.app.jiaojishop.bean.ShopCommentData;
import com.app.jiaojishop.http.JRequest;
import com.app.jiaojishop.http.RetrofitCallback;
import com.app.jiaojishop.ui.adapter.BadCommentListAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * 差评消息: the shop's bad comments, opened from a comment push; a row opens the comment to reply.
 */
public class CommentMesActivity extends AppCompatActivity {
    ListView lvList;
    /**
     * Shared with the adapter; the tap handler indexes it by row position, which works because the
     * rows come only from this list.
     */
    final List<ShopCommentData.Entity> comments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ((TextView) findViewById(R.id.tv_title)).setText("差评消息");
        findViewById(R.id.ib_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        lvList = (ListView) findViewById(R.id.lv_list);
        final BadCommentListAdapter adapter = new BadCommentListAdapter(this, comments);
        lvList.setAdapter(adapter);
        lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(new Intent(CommentMesActivity.this, CommentDetailActivity.class)
                        .putExtra("comment", comments.get(position)));
            }
        });
        // The arguments after the shop id are score band 3, hasImage 0 and commentType 0, with the
        // same meanings as the fields in CommentActivity.
        JRequest.getCommentApi().getCommentmcl(1, CommentActivity.PAGE_SIZE, CommentActivity.shopId(), 3, 0, 0)
                .enqueue(new RetrofitCallback<BaseData<ShopCommentData>>(this) {
                    @Override
                    public void onSuccess(Response<BaseData<ShopCommentData>> response) {
                        comments.addAll(response.body().data.list);
                        adapter.notifyDataSetChanged();
                        // The empty view appears when no such comments come back.
                        findViewById(R.id.ll_empty).setVisibility(comments.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onError(String err) {
                        Toast.makeText(CommentMesActivity.this, err, Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
