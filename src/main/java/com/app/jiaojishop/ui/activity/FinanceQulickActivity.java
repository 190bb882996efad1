/*
 * Shows the details of one quick-pay order. onCreate takes the "id" and "qulicknum" extras, shows
 * the number at once, opens the progress dialog and calls getData. getData asks the shop API for
 * the order by id and fills in the date, payment method, status and amounts in its success
 * callback. Both callbacks close the dialog, and the back button finishes the screen.
 */
package com.app.jiaojishop.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jiaojishop.R;
import com.app.jiaojishop.bean.BaseData;
import com.app.jiaojishop.bean.FinanceQuickData;
import com.app.jiaojishop.http.JRequest;
import com.app.jiaojishop.http.RetrofitCallback;
import com.app.jiaojishop.utils.StringUtils;
import com.app.jiaojishop.utils.UIUtils;

import retrofit2.Response;

public class FinanceQulickActivity extends AppCompatActivity {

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
    private  String qulicknum ;
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finance_qulick);
        ButterKnife.bind(this);
        tvTitle.setText("订单详情");
        id = getIntent().getStringExtra("id");
        qulicknum = getIntent().getStringExtra("qulicknum");
        ordernum.setText(qulicknum);
        // The dialog opens before the request starts and closes when the reply arrives.
        UIUtils.showPdialog(this);
        getData();
    }
    public void getData(){
        // The first argument is passed as null, so the order is looked up only by the id extra.
        JRequest.getShopApi().findQulickOrder(null,id).enqueue(new RetrofitCallback<BaseData<FinanceQuickData>>(this) {
            @Override
            public void onSuccess(Response<BaseData<FinanceQuickData>> response) {
                UIUtils.dismissPdialog();
                ordertime.setText(response.body().data.createDate);
                orderpay.setText("在线支付");
                // Type 1 shows unpaid and type 2 shows paid; any other value leaves the status
                // text as the layout set it.
                switch (response.body().data.quickPayOrderType) {
                    case 1:
                        orderstate.setText("未支付");
                        break;
                    case 2:
                        orderstate.setText("已支付");
                        break;
                    default:
                        break;
                }
                // realPayPrice is scaled by 0.01 before display, so "1250" shows 12.50. income is
                // shown as parsed with two decimals, so "12.5" shows 12.50.
                Float f_user = StringUtils.parseFloat(response.body().data.realPayPrice);
                ordertotal.setText(String.format("%.2f",StringUtils.parseFloat(response.body().data.income)));
                orderuserpay.setText(String.format("%.2f",f_user * 0.01));
            }

            @Override
            public void onError(String message) {
                UIUtils.dismissPdialog();
                Toast.makeText(FinanceQulickActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @OnClick(R.id.ib_back)
    public void onClick() {
        finish();
    }
}
