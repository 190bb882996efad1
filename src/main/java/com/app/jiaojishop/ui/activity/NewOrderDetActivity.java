/*
 * Loads one order by the "num" and "id" extras and fills a data-bound detail layout.
 * OrderDetActivity's static helpers show or hide each optional row, list the goods and load the
 * promotions. The loaded order is kept in a field, and the accept and refuse buttons do nothing
 * until it is set. Accepting sends flag 1 with no reason; refusing first asks for a reason and
 * sends flag 0 with it. Either one closes the screen once the server answers successfully.
 */
package com.app.jiaojishop.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jiaojishop.R;
import com.app.jiaojishop.bean.BaseData;
import com.app.jiaojishop.bean.OrderDetData;
import com.app.jiaojishop.databinding.ActivityNewOrderDetBinding;
import com.app.jiaojishop.http.JRequest;
import com.app.jiaojishop.http.RetrofitCallback;
import com.app.jiaojishop.utils.UIUtils;
import com.app.jiaojishop.view.ScrollListView;

import retrofit2.Response;

/**
 * 新订单详情: an order waiting for the shop, with 接单 and 拒单; extras "num" and "id" name it.
 */
public class NewOrderDetActivity extends AppCompatActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_customer_phone)
    TextView tvCustomerPhone;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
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
    @BindView(R.id.btn_accept)
    Button btnAccept;
    @BindView(R.id.btn_refuse)
    Button btnRefuse;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.tv_sender_name)
    TextView tvSenderName;
    @BindView(R.id.tv_sender_phone)
    TextView tvSenderPhone;
    @BindView(R.id.rl_sender_info)
    RelativeLayout rlSenderInfo;
    @BindView(R.id.serial_number)
    TextView serialNumber;
    @BindView(R.id.re_serial_name)
    RelativeLayout reSerialName;
    @BindView(R.id.tv_prename)
    TextView tvPrename;
    @BindView(R.id.title_order_date)
    TextView titleOrderDate;
    @BindView(R.id.title_order_pay_method)
    TextView titleOrderPayMethod;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.tv_invoice_header)
    TextView tvInvoiceHeader;
    @BindView(R.id.tv_price_send)
    TextView tvPriceSend;
    @BindView(R.id.re_send)
    RelativeLayout reSend;
    @BindView(R.id.tv_sendTime)
    TextView tvSendTime;
    @BindView(R.id.rl_customer_name)
    RelativeLayout rlCustomerName;
    @BindView(R.id.rl_customer_phone)
    RelativeLayout rlCustomerPhone;
    @BindView(R.id.rl_customer_address)
    RelativeLayout rlCustomerAddress;

    ActivityNewOrderDetBinding binding;
    /**
     * Null until the detail request succeeds; onClick checks it, so neither button sends a request
     * without an order id.
     */
    OrderDetData order;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DataBindingUtil inflates and sets the content view, so ButterKnife.bind has to come
        // after it to find the views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_order_det);
        ButterKnife.bind(this);
        tvTitle.setText("新订单详情");
        // Both callbacks dismiss this dialog before doing anything else.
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
                        Toast.makeText(NewOrderDetActivity.this, err, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void show(OrderDetData order) {
        // Kept for deal(), which reads order.id.
        this.order = order;
        binding.setOrderdata(order);
        tvOrderStatus.setText(order.strStatus);
        // showRow hides a row when its value is empty and otherwise shows it and sets the text.
        // Where the text view is null, as for name and address, it only toggles visibility.
        OrderDetActivity.showRow(reSerialName, serialNumber, order.dailyIndex);
        OrderDetActivity.showRow(rlCustomerName, null, order.toName);
        OrderDetActivity.showRow(rlCustomerPhone, tvCustomerPhone, order.toPhone);
        OrderDetActivity.showRow(rlCustomerAddress, null, order.toAddress);
        OrderDetActivity.showRow((View) tvInvoiceHeader.getParent(), tvInvoiceHeader, order.invoiceTitle);
        // refundReason returns null outside statuses 11 to 15, which hides the refund row.
        OrderDetActivity.showRow(rlRefundReason, tvOrderRefundReason, OrderDetActivity.refundReason(order));
        OrderDetActivity.showRow(rlSenderInfo, tvSenderName, order.senderName);
        // The phone is set as given; only the sender name decides whether rlSenderInfo shows.
        tvSenderPhone.setText(order.senderPhone);
        OrderDetActivity.showRow((View) tvSendTime.getParent(), tvSendTime, order.appointmentSendTime);
        OrderDetActivity.showRow(llRemark, tvOrderRemark, order.remark);
        // priceSend is formatted as given with two decimals, so 5.0 shows ¥5.00; it is not scaled
        // by 0.01 as the quick-pay amounts are.
        tvPriceSend.setText(String.format("¥%.2f", order.priceSend));
        lvGoods.setAdapter(OrderDetActivity.goodsAdapter(this, order));
        // Promotions come from a separate request, so this row fills in after the rest of the
        // screen.
        OrderDetActivity.loadFavor(this, order.id, tvPrename, tvPreferential);
    }

    @OnClick({R.id.btn_accept, R.id.btn_refuse, R.id.ib_back})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.btn_accept:
                // Taps before the order has loaded, or after a failed load, are ignored.
                if (order != null) {
                    deal(1, null);
                }
                break;
            case R.id.btn_refuse:
                if (order != null) {
                    askReason();
                }
                break;
        }
    }

    private void askReason() {
        UIUtils.askText(this, "拒单", "拒单原因", "", new UIUtils.TextListener() {
            @Override
            public void onText(String reason) {
                // The refusal goes out with flag 0 and the text entered in the dialog.
                deal(0, reason);
            }
        });
    }

    /**
     * acceptFlag 1 accepts with a null rejectReason, and 0 refuses with the given reason. Success
     * closes the screen; an error leaves it open so the user can try again.
     */
    private void deal(int acceptFlag, String rejectReason) {
        UIUtils.showPdialog(this);
        JRequest.getShopApi().getShopDealOrder(order.id, acceptFlag, rejectReason)
                .enqueue(new RetrofitCallback<BaseData>(this) {
                    @Override
                    public void onSuccess(Response<BaseData> response) {
                        UIUtils.dismissPdialog();
                        finish();
                    }

                    @Override
                    public void onError(String err) {
                        UIUtils.dismissPdialog();
                        Toast.makeText(NewOrderDetActivity.this, err, Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
