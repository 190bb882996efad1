/*
 * Shows the notices for shops in the signed-in user's site as a list, and shows one notice in a
 * dialog when its row is tapped. The list request runs once in onCreate for page 1 and appends
 * into annos, which the adapter reads, so the adapter is notified after each change. A tap starts
 * a second request for that notice's details. A failure of either request is only shown as a
 * toast.
 */
package com.app.jiaojishop.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.jiaojishop.R;
import com.app.jiaojishop.bean.AnnoDetData;
import com.app.jiaojishop.bean.AnnoListData;
import com.app.jiaojishop.bean.BaseData;
import com.app.jiaojishop.bean.UserInfoData;
import com.app.jiaojishop.http.JRequest;
import com.app.jiaojishop.http.RetrofitCallback;
import com.app.jiaojishop.ui.adapter.AnnoListAdapter;
import com.app.jiaojishop.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * 公告: the notices for shops of the user's site; a tap shows the whole notice.
 */
public class AnnoActivity extends AppCompatActivity {
    /** 2: notices for shops */
    static final int ANNO_TYPE_SHOP = 2;
    ListView lvList;
    /**
     * Backing list shared with the adapter; list view positions index it directly.
     */
    final List<AnnoListData> annos = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ((TextView) findViewById(R.id.tv_title)).setText("公告");
        findViewById(R.id.ib_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        lvList = (ListView) findViewById(R.id.lv_list);
        final AnnoListAdapter adapter = new AnnoListAdapter(this, annos);
        lvList.setAdapter(adapter);
        lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row position picks the notice id, and the full text comes from a separate
                // request.
                showAnno(annos.get(position).id);
            }
        });
        // With no stored user, the site id is sent as null instead of failing here.
        UserInfoData user = (UserInfoData) SpUtils.getBean("userInfo");
        // Only page 1 of type ANNO_TYPE_SHOP is requested; later pages are not fetched.
        JRequest.getShopApi().getListAnno(user == null ? null : user.siteId, ANNO_TYPE_SHOP, 1)
                .enqueue(new RetrofitCallback<BaseData<List<AnnoListData>>>(this) {
                    @Override
                    public void onSuccess(Response<BaseData<List<AnnoListData>>> response) {
                        annos.addAll(response.body().data);
                        adapter.notifyDataSetChanged();
                        // The empty view appears when the first page brought no notices.
                        findViewById(R.id.ll_empty).setVisibility(annos.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onError(String err) {
                        Toast.makeText(AnnoActivity.this, err, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void showAnno(String id) {
        JRequest.getShopApi().getAnnoInfo(id).enqueue(new RetrofitCallback<BaseData<AnnoDetData>>(this) {
            @Override
            public void onSuccess(Response<BaseData<AnnoDetData>> response) {
                AnnoDetData anno = response.body().data;
                // The title comes from the field spelled tittle, and the message puts the add date
                // above the body with a blank line between them.
                new AlertDialog.Builder(AnnoActivity.this).setTitle(anno.tittle)
                        .setMessage(anno.addDate + "\n\n" + anno.announcement)
                        .setPositiveButton("知道了", null).show();
            }

            @Override
            public void onError(String err) {
                Toast.makeText(AnnoActivity.this, err, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
