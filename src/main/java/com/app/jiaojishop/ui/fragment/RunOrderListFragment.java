/*
 * Shows the shop's run orders page by page. load asks listRunOrder for one page, filtered by the
 * two date spinners, the state spinner and the stored user's shop id, and then replaces or appends
 * to the orders list the adapter displays. A new filter choice, a pull to refresh, a
 * RunOrderListEvent from EventBus and the first view creation all go through refreshData to reload
 * page 1; scrolling to the last row loads the next page. Row taps open RunOrderDetActivity, and
 * taps on a row's child views go to RunOrderActions.
 */
package com.app.jiaojishop.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.jiaojishop.R;
import com.app.jiaojishop.bean.BaseData;
import com.app.jiaojishop.bean.RunOrderDataEntity;
import com.app.jiaojishop.bean.RunOrderListEvent;
import com.app.jiaojishop.bean.UserInfoData;
import com.app.jiaojishop.http.JRequest;
import com.app.jiaojishop.http.RetrofitCallback;
import com.app.jiaojishop.ui.activity.RunOrderActions;
import com.app.jiaojishop.ui.activity.RunOrderDetActivity;
import com.app.jiaojishop.ui.adapter.RunOrderAdapter;
import com.app.jiaojishop.utils.SpUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaredrummler.materialspinner.MaterialSpinner;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import retrofit2.Response;

/**
 * 跑腿订单: the shop's run orders, filtered by a date range and a state, page by page.
 */
public class RunOrderListFragment extends Fragment {
    /**
     * A page shorter than this is taken as the last one.
     */
    private static final int PAGE_SIZE = 10;
    static final String[] STATES = {"全部状态", "已下单", "支付成功", "配送中", "已完成", "已取消"};
    /**
     * Parallel to STATES: the state spinner's index picks the code sent, e.g. index 3 (配送中) sends
     * 7 and index 0 sends -1.
     */
    static final int[] STATE_CODES = {-1, 1, 3, 7, 10, 0};
    @BindView(R.id.rv_order_list)
    RecyclerView rvOrderList;
    @BindView(R.id.spinner_date_begin)
    MaterialSpinner spinnerDateBegin;
    @BindView(R.id.spinner_date_end)
    MaterialSpinner spinnerDateEnd;
    @BindView(R.id.spinner_state)
    MaterialSpinner spinnerState;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    /**
     * The adapter holds this same list, so load changes it in place and then calls
     * notifyDataSetChanged.
     */
    final List<RunOrderDataEntity> orders = new ArrayList<>();
    /**
     * Index 0 is 不限, and indexes 1 to 7 are today and the six days before it; both date spinners
     * share this list.
     */
    final List<String> dates = new ArrayList<>();
    RunOrderAdapter adapter;
    /**
     * The last page loaded successfully; only a successful response moves it, so a failed next
     * page is asked for again on the next scroll.
     */
    private int page = 1;
    /**
     * True while a request is out; while it is set, the scroll listener will not start another
     * page.
     */
    private boolean loading;
    private boolean noMore;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the fragment's whole life, not just while its view exists, so an event
        // can arrive before onCreateView; refreshData covers that case by checking adapter.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_run_order_list, container, false);
        ButterKnife.bind(this, view);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvOrderList.setLayoutManager(layoutManager);
        adapter = new RunOrderAdapter(orders);
        adapter.setOnChildClickListener(new BaseQuickAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked child's view id decides which action RunOrderActions takes on that
                // order.
                RunOrderActions.act(getActivity(), view.getId(), orders.get(position));
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                startActivity(new Intent(getActivity(), RunOrderDetActivity.class)
                        .putExtra("orderId", orders.get(position).id));
            }
        });
        rvOrderList.setAdapter(adapter);
        rvOrderList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Loads the next page once the last loaded row comes into view, unless a request
                // is already out or the last page was short.
                if (!loading && !noMore && layoutManager.findLastVisibleItemPosition() == orders.size() - 1) {
                    load(page + 1);
                }
            }
        });
        dates.add("不限");
        Calendar day = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        for (int i = 0; i < 7; i++) {
            dates.add(format.format(day.getTime()));
            day.add(Calendar.DAY_OF_MONTH, -1);
        }
        spinnerDateBegin.setItems(dates);
        spinnerDateEnd.setItems(dates);
        spinnerState.setItems(STATES);
        MaterialSpinner.OnItemSelectedListener<String> filter = new MaterialSpinner.OnItemSelectedListener<String>() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, String item) {
                refreshData();
            }
        };
        spinnerDateBegin.setOnItemSelectedListener(filter);
        spinnerDateEnd.setOnItemSelectedListener(filter);
        spinnerState.setOnItemSelectedListener(filter);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
        refreshData();
        return view;
    }

    @Subscribe
    public void onRunOrderListEvent(RunOrderListEvent event) {
        refreshData();
    }

    public void refreshData() {
        if (adapter != null) {
            load(1);
        }
    }

    private String date(MaterialSpinner spinner) {
        // Index 0 (不限) sends null for that end of the range; any other index sends its date
        // string.
        return spinner.getSelectedIndex() == 0 ? null : dates.get(spinner.getSelectedIndex());
    }

    private void load(final int requested) {
        loading = true;
        UserInfoData user = (UserInfoData) SpUtils.getBean("userInfo");
        // With no stored user, the shop id is sent as null.
        JRequest.getShopApi().listRunOrder(date(spinnerDateBegin), date(spinnerDateEnd),
                STATE_CODES[spinnerState.getSelectedIndex()], user == null ? null : user.shopId, requested)
                .enqueue(new RetrofitCallback<BaseData<List<RunOrderDataEntity>>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<BaseData<List<RunOrderDataEntity>>> response) {
                        List<RunOrderDataEntity> data = response.body().data;
                        loading = false;
                        page = requested;
                        // Page 1 replaces the list and later pages append to it; e.g. 7 rows back
                        // sets noMore, so scrolling stops asking for pages.
                        if (requested == 1) {
                            orders.clear();
                        }
                        orders.addAll(data);
                        noMore = data.size() < PAGE_SIZE;
                        adapter.notifyDataSetChanged();
                        refreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onError(String err) {
                        // Clears loading and the refresh spinner so the user can retry by pulling
                        // or scrolling.
                        loading = false;
                        refreshLayout.setRefreshing(false);
                        Toast.makeText(getActivity(), err, Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
