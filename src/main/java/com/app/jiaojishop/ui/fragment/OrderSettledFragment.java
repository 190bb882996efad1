/*
 * Shows the shop's settled total and a paged list of settlements in a pull-to-refresh list.
 * refreshData resets to page 1 and sends two separate requests, one for the total and one for the
 * list; load-more moves page on and fetches only the list. Rows are kept as finished strings, so
 * each page's records are formatted as they arrive.
 */
package com.app.jiaojishop.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.jiaojishop.R;
import com.app.jiaojishop.bean.BaseData;
import com.app.jiaojishop.bean.SettleListData;
import com.app.jiaojishop.http.JRequest;
import com.app.jiaojishop.http.RetrofitCallback;
import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * 已结算: the shop's total settled income and its settlements, page by page.
 */
public class OrderSettledFragment extends Fragment {
    @BindView(R.id.tv_price_settled)
    TextView tvPriceSettled;
    @BindView(R.id.lv_finance)
    ListView lvFinance;
    @BindView(R.id.refresh_layout)
    PtrClassicFrameLayout refreshLayout;

    /**
     * Formatted row text shared with the adapter; page 1 clears it and later pages append.
     */
    private final List<String> rows = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    /**
     * Page of the current list request; load-more increments it before asking.
     */
    private int page = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settled, container, false);
        ButterKnife.bind(this, view);
        adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, rows);
        lvFinance.setAdapter(adapter);
        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                refreshData();
            }
        });
        refreshLayout.setLoadMoreEnable(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                page++;
                loadList();
            }
        });
        // The first load happens as the view is made.
        refreshData();
        return view;
    }

    public void refreshData() {
        page = 1;
        JRequest.getShopApi().getSettledPriceData().enqueue(new RetrofitCallback<BaseData<Double>>(getActivity()) {
            @Override
            public void onSuccess(Response<BaseData<Double>> response) {
                // The total shows with two decimals, e.g. 1234.5 as ¥1234.50.
                tvPriceSettled.setText(String.format("¥%.2f", response.body().data));
            }

            @Override
            public void onError(String err) {
                Toast.makeText(getActivity(), err, Toast.LENGTH_SHORT).show();
            }
        });
        loadList();
    }

    private void loadList() {
        // Captured so the callback knows whether to clear the rows.
        final int requested = page;
        JRequest.getShopApi().getSettleListData(requested).enqueue(new RetrofitCallback<BaseData<List<SettleListData>>>(getActivity()) {
            @Override
            public void onSuccess(Response<BaseData<List<SettleListData>>> response) {
                List<SettleListData> data = response.body().data;
                if (requested == 1) {
                    rows.clear();
                }
                if (data != null) {
                    for (SettleListData settle : data) {
                        // Each row reads from 至 to followed by the status, with the income on a
                        // second line, e.g. ¥56.00.
                        rows.add(settle.from + " 至 " + settle.to + "    " + settle.status
                                + String.format("\n¥%.2f", settle.income));
                    }
                }
                adapter.notifyDataSetChanged();
                refreshLayout.refreshComplete();
                // Another page is offered only after a full page of 10.
                refreshLayout.loadMoreComplete(data != null && data.size() >= 10);
            }

            @Override
            public void onError(String err) {
                // On failure both indicators stop and load-more is switched off.
                refreshLayout.refreshComplete();
                refreshLayout.loadMoreComplete(false);
                Toast.makeText(getActivity(), err, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
