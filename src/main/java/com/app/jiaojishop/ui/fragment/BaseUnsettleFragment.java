/*
 * Fetches the default date range for one business type, then shows that range's totals and a paged
 * list, and lets the user change the dates or ask for settlement. When the range arrives,
 * refreshData fills the date fields, resets to page 1 and starts loadTotals and loadList together.
 * Subclasses supply the count view, the list request, the totals request, the row text and the tap
 * action; loadTotals is expected to call showTotals. Picking a date or settling calls refreshData
 * again, so the range held in from and to drives every request.
 */
package com.app.jiaojishop.ui.fragment;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jiaojishop.R;
import com.app.jiaojishop.bean.BaseData;
import com.app.jiaojishop.bean.SettleDateData;
import com.app.jiaojishop.http.JRequest;
import com.app.jiaojishop.http.RetrofitCallback;
import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 未结算 records of one business type in a date range: totals, a paged list and 结算.
 * Types: 1 takeout, 2 groupon, 3 quick pay.
 */
abstract class BaseUnsettleFragment<T> extends Fragment {
    private static final int PAGE_SIZE = 10;
    @BindView(R.id.tv_price_unsettled)
    TextView tvPriceUnsettled;
    @BindView(R.id.tv_date_start)
    TextView tvDateStart;
    @BindView(R.id.tv_date_end)
    TextView tvDateEnd;
    @BindView(R.id.lv_finance)
    ListView lvFinance;
    @BindView(R.id.refresh_layout)
    PtrClassicFrameLayout refreshLayout;
    @BindView(R.id.ll_header)
    LinearLayout llHeader;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.tv_order_count)
    TextView tvOrderCount;

    final int type;
    /**
     * pickDate splits these on '-' into year, month and day and writes them back as yyyy-MM-dd;
     * both are null until the range arrives.
     */
    String from;
    String to;
    private int page = 1;
    /**
     * Records of all loaded pages in order; a list position and the record at the same index
     * belong together, which the tap handler relies on.
     */
    final List<T> records = new ArrayList<>();
    /**
     * Row text built from records by row(), rebuilt in full after each page.
     */
    private final List<String> rows = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    BaseUnsettleFragment(int type) {
        this.type = type;
    }

    /** The view that shows how many records the range holds. */
    abstract TextView countView();

    /**
     * Builds the request for one page of the current range.
     */
    abstract Call<BaseData<List<T>>> listCall(int page);

    /** Asks for the range's totals and hands them to showTotals. */
    abstract void loadTotals();

    /**
     * Text of one list row for a record.
     */
    abstract String row(T record);

    /**
     * Called when a row is tapped.
     */
    abstract void open(T record);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_unsettled, container, false);
        ButterKnife.bind(this, view);
        adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, rows);
        lvFinance.setAdapter(adapter);
        lvFinance.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                open(records.get(position));
            }
        });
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
        // The range must arrive before anything else loads; refreshData returns early while from
        // is null.
        JRequest.getShopApi().getSettleData(type).enqueue(new RetrofitCallback<BaseData<SettleDateData>>(getActivity()) {
            @Override
            public void onSuccess(Response<BaseData<SettleDateData>> response) {
                from = response.body().data.from;
                to = response.body().data.to;
                refreshData();
            }

            @Override
            public void onError(String err) {
                toast(err);
            }
        });
        return view;
    }

    public void refreshData() {
        // Skips while the range is unknown or the view is gone, so pulls before the range arrives
        // do nothing.
        if (from == null || getView() == null) {
            return;
        }
        tvDateStart.setText(from);
        tvDateEnd.setText(to);
        page = 1;
        loadTotals();
        loadList();
    }

    void showTotals(int cnt, String income) {
        // A null income shows as ¥0.00.
        tvPriceUnsettled.setText("¥" + (income == null ? "0.00" : income));
        countView().setText(String.valueOf(cnt));
    }

    private void loadList() {
        // Captured so the callback can tell a page-1 response from a later one.
        final int requested = page;
        listCall(requested).enqueue(new RetrofitCallback<BaseData<List<T>>>(getActivity()) {
            @Override
            public void onSuccess(Response<BaseData<List<T>>> response) {
                List<T> data = response.body().data;
                if (requested == 1) {
                    records.clear();
                }
                if (data != null) {
                    records.addAll(data);
                }
                // All rows are rebuilt from records, so rows and records match index for index.
                rows.clear();
                for (T record : records) {
                    rows.add(row(record));
                }
                adapter.notifyDataSetChanged();
                llEmpty.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
                refreshLayout.refreshComplete();
                // More pages are offered only after a full page of 10.
                refreshLayout.loadMoreComplete(data != null && data.size() >= PAGE_SIZE);
            }

            @Override
            public void onError(String err) {
                refreshLayout.refreshComplete();
                refreshLayout.loadMoreComplete(false);
                toast(err);
            }
        });
    }

    void toast(String text) {
        if (getActivity() != null) {
            Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick({R.id.tv_date_start, R.id.tv_date_end, R.id.btn_settle})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_date_start:
                pickDate(true);
                break;
            case R.id.tv_date_end:
                pickDate(false);
                break;
            case R.id.btn_settle:
                settle();
                break;
        }
    }

    private void pickDate(final boolean start) {
        // The picker opens on the chosen end's current date; DatePickerDialog counts months from
        // 0, so a stored month of 03 is passed as 2.
        String[] date = (start ? from : to).split("-");
        new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                // The month goes back to counting from 1 and is zero-padded, so month 2, day 5
                // becomes -03-05.
                String picked = String.format("%04d-%02d-%02d", year, month + 1, day);
                if (start) {
                    from = picked;
                } else {
                    to = picked;
                }
                refreshData();
            }
        }, Integer.parseInt(date[0]), Integer.parseInt(date[1]) - 1, Integer.parseInt(date[2])).show();
    }

    private void settle() {
        // The range on screen and this type are sent; after success the screen reloads.
        JRequest.getShopApi().Settle(from, to, type).enqueue(new RetrofitCallback<BaseData>(getActivity()) {
            @Override
            public void onSuccess(Response<BaseData> response) {
                toast("结算申请已提交");
                refreshData();
            }

            @Override
            public void onError(String err) {
                toast(err);
            }
        });
    }
}
