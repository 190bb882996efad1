/*
 * Fills the unsettled screen for type 2 with paged groupon coupon records for the chosen range,
 * getting its totals from OrderUnsettledFragment.loadFinaTotals.
 */
package com.app.jiaojishop.ui.fragment;

import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.app.jiaojishop.R;
import com.app.jiaojishop.bean.BaseData;
import com.app.jiaojishop.bean.UnsettleOrderListData;
import com.app.jiaojishop.http.JRequest;

import java.util.List;

import retrofit2.Call;

/**
 * 团购 coupons used and not yet settled.
 */
public class GroupFragment extends BaseUnsettleFragment<UnsettleOrderListData> {
    @BindView(R.id.te)
    TextView te;
    @BindView(R.id.order_count_new)
    TextView orderCountNew;
    @BindView(R.id.btn_settle)
    Button btnSettle;

    public GroupFragment() {
        super(2);
    }

    @Override
    TextView countView() {
        return orderCountNew;
    }

    @Override
    Call<BaseData<List<UnsettleOrderListData>>> listCall(int page) {
        // Requests one page of groupon coupon records between from and to.
        return JRequest.getShopApi().getlistGrouponCoupon(from, to, page);
    }

    @Override
    void loadTotals() {
        OrderUnsettledFragment.loadFinaTotals(this);
    }

    @Override
    String row(UnsettleOrderListData record) {
        // Two-line row: name and order number, then the add date and the income after ¥.
        return record.name + "  " + record.orderNum + "\n" + record.addDate + "    ¥" + record.income;
    }

    /**
     * Tapping a row does nothing for this type.
     */
    @Override
    void open(UnsettleOrderListData record) {
    }
}
