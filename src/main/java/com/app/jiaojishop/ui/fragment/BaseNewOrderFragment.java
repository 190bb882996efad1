/*
 * Shows a paged list of the shop's orders in one status, starting again from page 1 on each resume
 * and adding pages as the list scrolls to its end. onResume calls refreshData, which resets the
 * page and the end flag before loading. The scroll listener calls loadMore, which moves to the
 * next page only when no request is out and the last page was full. load's callback replaces the
 * orders on page 1 or appends to them, then updates the adapter and the empty view. The orders
 * list is shared by the adapter, the click handler and that callback.
 */
package com.app.jiaojishop.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.jiaojishop.R;
import com.app.jiaojishop.bean.BaseData;
import com.app.jiaojishop.bean.OrderListData;
import com.app.jiaojishop.bean.OrderStatusEnum;
import com.app.jiaojishop.http.JRequest;
import com.app.jiaojishop.http.RetrofitCallback;
import com.app.jiaojishop.ui.activity.NewOrderDetActivity;
import com.app.jiaojishop.ui.activity.OrderDetActivity;
import com.app.jiaojishop.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * The shop's orders of one status, page by page. This base lists the orders waiting for the shop
 * to accept them; subclasses set another status after super().
 */
public class BaseNewOrderFragment extends Fragment {
    /**
     * A page holding fewer than this many orders is taken as the last one.
     */
    private static final int PAGE_SIZE = 10;
    int status;
    ListView lvOrder;
    View llEmpty;
    private final List<OrderListData> orders = new ArrayList<>();
    private final OrderAdapter adapter = new OrderAdapter();
    private int page = 1;
    /**
     * True while a request is out, so the many scroll events fired at the list end start at most
     * one load.
     */
    private boolean loading;
    /**
     * Set when a page comes back short or null; cleared only by refreshData.
     */
    private boolean noMore;

    public BaseNewOrderFragment() {
        status = OrderStatusEnum.BUSINESS_CONFIRMING.val();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_list, container, false);
        lvOrder = (ListView) view.findViewById(R.id.lv_order);
        llEmpty = view.findViewById(R.id.ll_empty);
        lvOrder.setAdapter(adapter);
        lvOrder.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                OrderListData order = orders.get(position);
                // Orders still waiting for the shop open the accept screen; any other status opens
                // the plain detail screen, and both get the order's num and id.
                Class<?> screen = order.status == OrderStatusEnum.BUSINESS_CONFIRMING.val()
                        ? NewOrderDetActivity.class : OrderDetActivity.class;
                Intent intent = new Intent(getActivity(), screen);
                intent.putExtra("num", order.num);
                intent.putExtra("id", order.id);
                startActivity(intent);
            }
        });
        lvOrder.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // With no items, first plus visible is 0 >= 0, so the count check keeps an empty
                // list from asking for page 2.
                if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
                    loadMore();
                }
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to this screen starts over from page 1.
        refreshData();
    }

    public void refreshData() {
        page = 1;
        noMore = false;
        load();
    }

    void loadMore() {
        if (!loading && !noMore) {
            page++;
            load();
        }
    }

    private void load() {
        loading = true;
        // The page is captured so the callback knows whether its response is page 1, even if page
        // changes before it returns.
        final int requested = page;
        JRequest.getShopApi().getListOrder(status, requested, null)
                .enqueue(new RetrofitCallback<BaseData<List<OrderListData>>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<BaseData<List<OrderListData>>> response) {
                        loading = false;
                        List<OrderListData> data = response.body().data;
                        // Page 1 replaces the list and later pages append: 10 orders on page 1 and
                        // 4 on page 2 give 14 rows and set noMore.
                        if (requested == 1) {
                            orders.clear();
                        }
                        if (data != null) {
                            orders.addAll(data);
                        }
                        // A null or short page ends paging: with PAGE_SIZE 10, a page of 10 leaves
                        // more possible and a page of 9 stops it.
                        noMore = data == null || data.size() < PAGE_SIZE;
                        adapter.notifyDataSetChanged();
                        // llEmpty is assigned only in onCreateView, hence the guard.
                        if (llEmpty != null) {
                            llEmpty.setVisibility(orders.isEmpty() ? View.VISIBLE : View.GONE);
                        }
                    }

                    @Override
                    public void onError(String err) {
                        // Clearing loading lets a later scroll or refresh start another request.
                        loading = false;
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), err, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    class OrderAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return orders.size();
        }

        @Override
        public Object getItem(int position) {
            return orders.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled: a view is inflated only when none is handed in, and every field
            // is rewritten so no old order shows through.
            if (convertView == null) {
                convertView = UIUtils.inflate(parent.getContext(), R.layout.item_order);
            }
            // Prices show with two decimals, e.g. 12.5 as ¥12.50, and the daily index with a
            // leading #, e.g. #7.
            OrderListData order = orders.get(position);
            ((TextView) convertView.findViewById(R.id.tv_daily_index)).setText("#" + order.dailyIndex);
            ((TextView) convertView.findViewById(R.id.tv_add_date)).setText(order.strAddDate);
            ((TextView) convertView.findViewById(R.id.tv_to_name)).setText(order.toName);
            ((TextView) convertView.findViewById(R.id.tv_to_address)).setText(order.toAddress);
            ((TextView) convertView.findViewById(R.id.tv_price_actual))
                    .setText(String.format("¥%.2f", order.priceActual));
            ((TextView) convertView.findViewById(R.id.tv_status)).setText(order.strStatus);
            return convertView;
        }
    }
}
