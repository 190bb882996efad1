/*
 * Lists unsettled quick-pay orders on the same paging base: each page comes from getQulickOrder,
 * the totals from getStatQulickpay, each row shows order number, creation date and income, and a
 * tap opens FinanceQulickActivity. Both requests take the base's from and to plus the same
 * UNSETTLED value, so the totals describe the same set of orders the list shows.
 */
package com.app.jiaojishop.ui.fragment;

import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.app.jiaojishop.R;
import com.app.jiaojishop.bean.BaseData;
import com.app.jiaojishop.bean.OrderStatData;
import com.app.jiaojishop.bean.QulickPayData;
import com.app.jiaojishop.http.JRequest;
import com.app.jiaojishop.http.RetrofitCallback;
import com.app.jiaojishop.ui.activity.FinanceQulickActivity;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 闪付 orders not yet settled (quick-pay list type "0").
 */
public class QulickPayFragment extends BaseUnsettleFragment<QulickPayData> {
    /**
     * Sent as the last argument of both the list request and the stats request, so changing it
     * here changes both together.
     */
    static final String UNSETTLED = "0";
    @BindView(R.id.te)
    TextView te;
    @BindView(R.id.order_count_new)
    TextView orderCountNew;
    @BindView(R.id.btn_settle)
    Button btnSettle;

    public QulickPayFragment() {
        super(3);
    }

    @Override
    TextView countView() {
        return orderCountNew;
    }

    @Override
    Call<BaseData<List<QulickPayData>>> listCall(int page) {
        return JRequest.getShopApi().getQulickOrder(page, from, to, UNSETTLED);
    }

    @Override
    void loadTotals() {
        JRequest.getShopApi().getStatQulickpay(from, to, UNSETTLED)
                .enqueue(new RetrofitCallback<BaseData<OrderStatData>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<BaseData<OrderStatData>> response) {
                        // Count and income go straight to showTotals on success; an error only
                        // shows its text.
                        showTotals(response.body().data.cnt, response.body().data.income);
                    }

                    @Override
                    public void onError(String err) {
                        toast(err);
                    }
                });
    }

    @Override
    String row(QulickPayData record) {
        return record.orderNum + "    " + record.createDate + "\n¥" + record.income;
    }

    @Override
    void open(QulickPayData record) {
        // The order id goes out as a String under "id", and the order number goes with it under
        // "qulicknum".
        startActivity(new Intent(getActivity(), FinanceQulickActivity.class)
                .putExtra("id", String.valueOf(record.quickPayOrderId)).putExtra("qulicknum", record.orderNum));
    }
}
