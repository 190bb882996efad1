/*
 * Lists the shop's groupons page by page with pull-to-refresh and load-more, filtered by the
 * expire type chosen in a radio group. Every load goes through load(requested): page 1 replaces
 * the list and later pages append. page is updated only when a request succeeds, so load-more
 * always asks for the page after the last good one. Changing the filter or pulling down restarts
 * at page 1, and tapping a groupon opens its coupons.
 */
package com.app.jiaojishop.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.app.jiaojishop.R;
import com.app.jiaojishop.bean.BaseData;
import com.app.jiaojishop.bean.TicketStateData;
import com.app.jiaojishop.http.JRequest;
import com.app.jiaojishop.http.RetrofitCallback;
import com.app.jiaojishop.ui.adapter.TicketStateAdapter;
import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * 团购: the shop's groupons that are running (expire type 1) or over (2), with their coupon counts.
 */
public class GrouponActivity extends AppCompatActivity {
    /**
     * A page shorter than this is taken as the last one and turns load-more off.
     */
    private static final int PAGE_SIZE = 10;
    ListView lvList;
    PtrClassicFrameLayout refreshLayout;
    final List<TicketStateData> groupons = new ArrayList<>();
    TicketStateAdapter adapter;
    /**
     * Sent with every request and passed to the adapter; 1 by default, 2 when rb_expired is
     * checked.
     */
    int expireType = 1;
    /**
     * Last page that loaded successfully.
     */
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_groupon);
        ((TextView) findViewById(R.id.tv_title)).setText("团购券");
        findViewById(R.id.ib_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        lvList = (ListView) findViewById(R.id.lv_list);
        refreshLayout = (PtrClassicFrameLayout) findViewById(R.id.refresh_layout);
        adapter = new TicketStateAdapter(this, groupons);
        adapter.setExpireType(expireType);
        lvList.setAdapter(adapter);
        lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TicketStateData groupon = groupons.get(position);
                // The groupon id is passed as a string via String.valueOf, together with its
                // title.
                startActivity(new Intent(GrouponActivity.this, CouponActivity.class)
                        .putExtra("grouponInfoId", String.valueOf(groupon.grouponInfoId))
                        .putExtra("title", groupon.title));
            }
        });
        ((RadioGroup) findViewById(R.id.rg_expire)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked button other than rb_expired selects type 1.
                expireType = checkedId == R.id.rb_expired ? 2 : 1;
                adapter.setExpireType(expireType);
                load(1);
            }
        });
        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                load(1);
            }
        });
        refreshLayout.setLoadMoreEnable(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // Asks for the page after the last successful one.
                load(page + 1);
            }
        });
        load(1);
    }

    private void load(final int requested) {
        JRequest.getShopApi().getListGroupon(requested, expireType)
                .enqueue(new RetrofitCallback<BaseData<List<TicketStateData>>>(this) {
                    @Override
                    public void onSuccess(Response<BaseData<List<TicketStateData>>> response) {
                        List<TicketStateData> data = response.body().data;
                        page = requested;
                        // A requested page of 1 clears the old rows first, which is how a filter
                        // change or a refresh replaces the list; other pages are appended.
                        if (requested == 1) {
                            groupons.clear();
                        }
                        groupons.addAll(data);
                        adapter.notifyDataSetChanged();
                        // The empty view follows the whole list, not just this page.
                        findViewById(R.id.ll_empty).setVisibility(groupons.isEmpty() ? View.VISIBLE : View.GONE);
                        refreshLayout.refreshComplete();
                        // Load-more stays on only when this page was full. Example: 10 rows keeps
                        // it on; 7 rows turns it off until a refresh loads a full first page
                        // again.
                        refreshLayout.loadMoreComplete(data.size() >= PAGE_SIZE);
                    }

                    @Override
                    public void onError(String err) {
                        // On error both indicators are stopped and load-more is turned off, so no
                        // further pages are asked for until the next refresh.
                        refreshLayout.refreshComplete();
                        refreshLayout.loadMoreComplete(false);
                        Toast.makeText(GrouponActivity.this, err, Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
