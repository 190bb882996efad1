/*
 * Shows an order the shop has already handled, fetched by the "num" and "id" extras, and hosts
 * static helpers that NewOrderDetActivity also calls. show() hands the order to the data binding
 * and then sets or hides each optional row through showRow. It lists the goods with goodsAdapter
 * and starts loadFavor's own request for promotions. Unlike the new-order screen it also shows
 * order.blame and has only a back button.
 */
package com.app.jiaojishop.ui.activity;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jiaojishop.R;
import com.app.jiaojishop.bean.BaseData;
import com.app.jiaojishop.bean.ListFavorData;
import com.app.jiaojishop.bean.OrderDetData;
import com.app.jiaojishop.databinding.ActivityOrderDetBinding;
import com.app.jiaojishop.http.JRequest;
import com.app.jiaojishop.http.RetrofitCallback;
import com.app.jiaojishop.utils.StringUtils;
import com.app.jiaojishop.utils.UIUtils;
import com.app.jiaojishop.view.ScrollListView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * 订单详情 of an order the shop has already dealt with; extras "num" and "id" name it.
 */
public class OrderDetActivity extends AppCompatActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_order_refund_reason)
    TextView tvOrderRefundReason;
    @BindView(R.id.rl_refund_reason)
    RelativeLayout rlRefundReason;
    @BindView(R.id.lv_goods)
    ScrollListView lvGoods;
    @BindView(R.id.tv_order_remark)
    TextView tvOrderRemark;
    @BindView(R.id.ll_remark)
    LinearLayout llRemark;
    @BindView(R.id.tv_preferential)
    TextView tvPreferential;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.tv_customer_phone)
    TextView tvCustomerPhone;
    @BindView(R.id.tv_sender_name)
    TextView tvSenderName;
    @BindView(R.id.tv_sender_phone)
    TextView tvSenderPhone;
    @BindView(R.id.rl_customer_phone)
    RelativeLayout rlCustomerPhone;
    @BindView(R.id.rl_customer_address)
    RelativeLayout rlCustomerAddress;
    @BindView(R.id.rl_sender_info)
    RelativeLayout rlSenderInfo;
    @BindView(R.id.rl_customer_name)
    RelativeLayout rlCustomerName;
    @BindView(R.id.tv_order_reson)
    TextView tv_order_reson;
    @BindView(R.id.tv_prename)
    TextView tvPrename;
    @BindView(R.id.tv_serial_name)
    TextView tvSerialName;
    @BindView(R.id.re_serial_name)
    RelativeLayout reSerialName;
    @BindView(R.id.tv_invoice_header)
    TextView tvInvoiceHeader;
    @BindView(R.id.tv_price_send)
    TextView tvPriceSend;
    @BindView(R.id.re_send)
    RelativeLayout reSend;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_sendTime)
    TextView tvSendTime;
    @BindView(R.id.re_sendTimne)
    RelativeLayout reSendTimne;

    ActivityOrderDetBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view has to be set by DataBindingUtil before ButterKnife.bind looks up the
        // views in it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_det);
        ButterKnife.bind(this);
        tvTitle.setText("订单详情");
        // Both callbacks dismiss this dialog.
        UIUtils.showPdialog(this);
        JRequest.getShopApi().getOrder(getIntent().getStringExtra("num"), getIntent().getStringExtra("id"))
                .enqueue(new RetrofitCallback<BaseData<OrderDetData>>(this) {
                    @Override
                    public void onSuccess(Response<BaseData<OrderDetData>> response) {
                        UIUtils.dismissPdialog();
                        show(response.body().data);
                    }

                    @Override
                    public void onError(String err) {
                        UIUtils.dismissPdialog();
                        Toast.makeText(OrderDetActivity.this, err, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void show(OrderDetData order) {
        binding.setOrderdata(order);
        tvOrderStatus.setText(order.strStatus);
        // The serial number, customer fields, invoice header, refund reason, sender, delivery time
        // and remark rows each disappear when their value is empty.
        showRow(reSerialName, tvSerialName, order.dailyIndex);
        showRow(rlCustomerName, null, order.toName);
        showRow(rlCustomerPhone, tvCustomerPhone, order.toPhone);
        showRow(rlCustomerAddress, null, order.toAddress);
        showRow((View) tvInvoiceHeader.getParent(), tvInvoiceHeader, order.invoiceTitle);
        showRow(rlRefundReason, tvOrderRefundReason, refundReason(order));
        // blame is written as given, with no row hidden for an empty value.
        tv_order_reson.setText(order.blame);
        showRow(rlSenderInfo, tvSenderName, order.senderName);
        tvSenderPhone.setText(order.senderPhone);
        showRow(reSendTimne, tvSendTime, order.appointmentSendTime);
        showRow(llRemark, tvOrderRemark, order.remark);
        // Two decimals with no scaling: a priceSend of 3.5 shows ¥3.50.
        tvPriceSend.setText(String.format("¥%.2f", order.priceSend));
        lvGoods.setAdapter(goodsAdapter(this, order));
        loadFavor(this, order.id, tvPrename, tvPreferential);
    }

    @OnClick(R.id.ib_back)
    void onClick() {
        finish();
    }

    /**
     * Shows value in text and the row; a row without a value is hidden.
     */
    static void showRow(View row, TextView text, String value) {
        // checkStrIsNull alone decides visibility. The text is still written for an empty or null
        // value, and setText(null) leaves the view blank.
        row.setVisibility(StringUtils.checkStrIsNull(value) ? View.GONE : View.VISIBLE);
        if (text != null) {
            text.setText(value);
        }
    }

    /**
     * 退款原因 of an order in refund (status 11 to 15), null otherwise.
     */
    static String refundReason(OrderDetData order) {
        // Example: status 13 with refundReason 0 gives 骑手原因, and with 2 gives 商家原因. Status 10
        // gives null whatever refundReason is.
        if (order.status < 11 || order.status > 15) {
            return null;
        }
        switch (order.refundReason) {
            case -1:
                return "系统退款";
            case 0:
                return "骑手原因";
            default:
                return "商家原因";
        }
    }

    static ArrayAdapter<String> goodsAdapter(Context context, OrderDetData order) {
        List<String> rows = new ArrayList<>();
        // A null goods list gives an empty adapter instead of failing.
        if (order.goods != null) {
            for (OrderDetData.GoodsEntity good : order.goods) {
                // Each line is name, count and line total: a good priced 3.5 with count 2 becomes
                // "name  x2  ¥7.00". %d needs goodCount to be an integer type, or format throws.
                rows.add(String.format("%s  x%d  ¥%.2f", good.goodName, good.goodCount, good.goodPrice * good.goodCount));
            }
        }
        return new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, rows);
    }

    /**
     * 活动: the names of the order's promotions and their total, or the row hidden when there are none.
     */
    static void loadFavor(Context context, String orderId, final TextView name, final TextView price) {
        // The callback writes to the two views passed in, and the row it toggles is the parent of
        // price.
        JRequest.getShopApi().getListFavor(orderId).enqueue(new RetrofitCallback<BaseData<List<ListFavorData>>>(context) {
            @Override
            public void onSuccess(Response<BaseData<List<ListFavorData>>> response) {
                StringBuilder names = new StringBuilder();
                double total = 0;
                // Null data counts like an empty list: names stays empty, so showRow hides the
                // row.
                if (response.body().data != null) {
                    for (ListFavorData favor : response.body().data) {
                        // Names are joined with 、 and prices summed: promotions A at 2 and B at
                        // 1.5 give "A、B" and -¥3.50.
                        names.append(names.length() == 0 ? "" : "、").append(favor.name);
                        total += favor.price;
                    }
                }
                // The total is written even when the row is hidden, as -¥0.00 for no promotions.
                showRow((View) price.getParent(), name, names.toString());
                price.setText(String.format("-¥%.2f", total));
            }

            @Override
            public void onError(String err) {
                // On error the promotion row is hidden and the name text is cleared.
                showRow((View) price.getParent(), name, null);
            }
        });
    }
}
