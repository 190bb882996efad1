/*
 * Fetches one quick-pay order by the "orderNumber" extra and writes its fields into fixed text
 * views. Amounts are shown with two decimals: income as given, and the paid price and discount
 * multiplied by 0.01. The payment method text is fixed as 在线支付, and the serial row is hidden when
 * dailyIndex is empty.
 */
package com.app.jiaojishop.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jiaojishop.R;
import com.app.jiaojishop.bean.BaseData;
import com.app.jiaojishop.bean.QuiklyData;
import com.app.jiaojishop.http.JRequest;
import com.app.jiaojishop.http.RetrofitCallback;
import com.app.jiaojishop.utils.StringUtils;
import com.app.jiaojishop.utils.UIUtils;

import retrofit2.Response;

/**
 * Quick-pay order detail with discount, serial number and points used, looked up by the
 * "orderNumber" extra.
 */
public class QulickDetilsActivity extends AppCompatActivity {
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
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.active_favor)
    TextView activeFavor;
    @BindView(R.id.serial_number)
    TextView serialNumber;
    @BindView(R.id.re_serial_name)
    RelativeLayout reSerialName;
    @BindView(R.id.use_point)
    TextView usePoint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qulick_detils);
        ButterKnife.bind(this);
        tvTitle.setText("订单详情");
        // Both callbacks dismiss this dialog.
        UIUtils.showPdialog(this);
        JRequest.getShopApi().getfindQulick(getIntent().getStringExtra("orderNumber"))
                .enqueue(new RetrofitCallback<BaseData<QuiklyData>>(this) {
                    @Override
                    public void onSuccess(Response<BaseData<QuiklyData>> response) {
                        UIUtils.dismissPdialog();
                        show(response.body().data);
                    }

                    @Override
                    public void onError(String err) {
                        UIUtils.dismissPdialog();
                        Toast.makeText(QulickDetilsActivity.this, err, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void show(QuiklyData data) {
        ordernum.setText(data.orderNum);
        ordertime.setText(data.createDate);
        orderpay.setText("在线支付");
        // Only types 1 and 2 set a label; any other value leaves orderstate as the layout had it.
        switch (data.quickPayOrderType) {
            case 1:
                orderstate.setText("未支付");
                break;
            case 2:
                orderstate.setText("已支付");
                break;
        }
        // The serial row is hidden for an empty dailyIndex, but the text is still set.
        reSerialName.setVisibility(StringUtils.checkStrIsNull(data.dailyIndex) ? View.GONE : View.VISIBLE);
        serialNumber.setText(data.dailyIndex);
        // income is parsed as a float and shown unscaled, so "12.5" becomes 12.50. realPayPrice on
        // the next line is scaled from hundredths, so "1250" also becomes 12.50.
        ordertotal.setText(String.format("%.2f", StringUtils.parseFloat(data.income)));
        orderuserpay.setText(String.format("%.2f", StringUtils.parseDouble(data.realPayPrice) * 0.01));
        // discountPrice is multiplied by 0.01: 300 shows 3.00.
        activeFavor.setText(String.format("%.2f", data.discountPrice * 0.01));
        usePoint.setText(String.format("%.2f", data.useBonuspoint / 100));
    }

    @OnClick(R.id.ib_back)
    void onClick() {
        finish();
    }
}
