/*
 * Lists unsettled takeout records through the paging base class: listCall supplies one page for
 * the base's from, to and type, row turns a record into its two-line text, open starts
 * OrderDetActivity with the record's orderId, and loadTotals fetches the count and income that go
 * to showTotals. The totals loader is static so that any BaseUnsettleFragment can reuse it.
 */
package com.app.jiaojishop.ui.fragment;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.app.jiaojishop.R;
import com.app.jiaojishop.bean.BaseData;
import com.app.jiaojishop.bean.FinaOrderStatData;
import com.app.jiaojishop.bean.UnsettleOrderListData;
import com.app.jiaojishop.http.JRequest;
import com.app.jiaojishop.http.RetrofitCallback;
import com.app.jiaojishop.ui.activity.OrderDetActivity;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 外卖 records not yet settled; a row opens its order.
 */
public class OrderUnsettledFragment extends BaseUnsettleFragment<UnsettleOrderListData> {
    @BindView(R.id.order_count_new)
    TextView OrderCountNew;

    public OrderUnsettledFragment() {
        super(1);
    }

    @Override
    TextView countView() {
        return OrderCountNew;
    }

    @Override
    Call<BaseData<List<UnsettleOrderListData>>> listCall(int page) {
        return JRequest.getShopApi().getUnSettleListData(from, to, page, type);
    }

    @Override
    void loadTotals() {
        loadFinaTotals(this);
    }

    /**
     * Reads type, from and to from the given fragment at call time, so the totals cover the range
     * the list was loaded with at that moment. On failure, the error text only goes to the
     * fragment's toast.
     */
    static void loadFinaTotals(final BaseUnsettleFragment<?> fragment) {
        JRequest.getShopApi().getFinaOrderStatData(fragment.type, fragment.from, fragment.to)
                .enqueue(new RetrofitCallback<BaseData<FinaOrderStatData>>(fragment.getActivity()) {
                    @Override
                    public void onSuccess(Response<BaseData<FinaOrderStatData>> response) {
                        fragment.showTotals(response.body().data.cnt, response.body().data.income);
                    }

                    @Override
                    public void onError(String err) {
                        fragment.toast(err);
                    }
                });
    }

    @Override
    String row(UnsettleOrderListData record) {
        // Gives two lines: the order number, four spaces and the add date, then ¥ followed by the
        // income on the next line.
        return record.orderNum + "    " + record.addDate + "\n¥" + record.income;
    }

    @Override
    void open(UnsettleOrderListData record) {
        startActivity(new Intent(getActivity(), OrderDetActivity.class).putExtra("id", record.orderId));
    }
}
