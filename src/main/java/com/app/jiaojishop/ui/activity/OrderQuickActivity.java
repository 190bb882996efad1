/*
 * Shows a read-only summary of one quick-pay order passed in the starting Intent, and closes on
 * the back button. onCreate binds the views, reads the QulickPayData extra, and writes its number,
 * date, status and amounts as text.
 */
package com.app.jiaojishop.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jiaojishop.R;
import com.app.jiaojishop.bean.QulickPayData;
import com.app.jiaojishop.utils.StringUtils;
import com.app.jiaojishop.utils.UIUtils;

public class OrderQuickActivity extends AppCompatActivity {

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ordernum)
    TextView ordernum;
    @BindView(R.id.ordertime)
    TextView ordertime;
    @BindView(R.id.orderpay)
    TextView orderpay;
    @BindView(R.id.orderstate)
    TextView orderstate;
    @BindView(R.id.ordertotal)
    TextView ordertotal;
    @BindView(R.id.orderuserpay)
    TextView orderuserpay;
    @BindView(R.id.tv_usepoint)
    TextView tvUsepoint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_quick);
        ButterKnife.bind(this);
        tvTitle.setText("订单详情");
        UIUtils.showPdialog(this);
        // The extra must be present under the key "QulickPayData", because its fields are read
        // below with no null check.
        QulickPayData dataBean = (QulickPayData) getIntent().getSerializableExtra("QulickPayData");
        UIUtils.dismissPdialog();
        ordernum.setText(dataBean.orderNum);
        ordertime.setText(dataBean.createDate);
        orderpay.setText("在线支付");
        // Type 1 shows as unpaid and type 2 as paid; any other value leaves orderstate as the
        // layout set it.
        switch (dataBean.quickPayOrderType) {
            case 1:
                orderstate.setText("未支付");
                break;
            case 2:
                orderstate.setText("已支付");
                break;

        }
        // income is shown unscaled with two decimals, unlike the two amounts below.
        ordertotal.setText(String.format("%.2f", StringUtils.parseFloat(dataBean.income)));
        // Casting to double before dividing keeps the cents: 250 points shows as "2.50" instead of
        // being truncated to 2.
        tvUsepoint.setText(String.format("%.2f", (double)dataBean.useBonuspoint/ 100));
        // The parsed price is scaled by 0.01, so a value parsed as 1999 shows as "19.99".
        orderuserpay.setText(String.format("%.2f", StringUtils.parseDouble(dataBean.realPayPrice) * 0.01));
    }

    @OnClick(R.id.ib_back)
    public void onClick() {
        finish();
    }
}
