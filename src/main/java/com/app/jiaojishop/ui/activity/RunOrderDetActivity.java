/*
 * Loads one run order by the "orderId" extra, fills the detail views from it, and chooses which of
 * two bottom buttons to show from its numeric status. load fetches the order and show renders it,
 * storing it in order and setting grayAction and redAction, after which showAction labels and
 * shows each button. Both buttons share one listener that passes the chosen action id and the
 * stored order to RunOrderActions.act. The screen registers with EventBus in onCreate, reloads
 * whenever a RunOrderListEvent arrives, and unregisters in onDestroy.
 */
package com.app.jiaojishop.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jiaojishop.R;
import com.app.jiaojishop.bean.BaseData;
import com.app.jiaojishop.bean.RunOrderDataEntity;
import com.app.jiaojishop.bean.RunOrderListEvent;
import com.app.jiaojishop.http.JRequest;
import com.app.jiaojishop.http.RetrofitCallback;
import com.app.jiaojishop.utils.ListUtils;
import com.app.jiaojishop.utils.StringUtils;
import com.app.jiaojishop.utils.TimeUtil;
import com.bumptech.glide.Glide;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Response;

/**
 * 跑腿订单详情 of extra "orderId", with the actions its status allows.
 */
public class RunOrderDetActivity extends AppCompatActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sender_phone_send)
    TextView tvSenderPhoneSend;
    @BindView(R.id.tv_pay_method_run)
    TextView tvPayMethodRun;
    @BindView(R.id.tv_send_price_run)
    TextView tvSendPriceRun;
    @BindView(R.id.tv_remark_run)
    TextView tvRemarkRun;
    @BindView(R.id.tv_price_actual)
    TextView tvPriceActual;
    @BindView(R.id.tv_gray)
    TextView tvGray;
    @BindView(R.id.tv_red)
    TextView tvRed;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.tv_good_own_info)
    TextView tvGoodOwnInfo;
    @BindView(R.id.tv_to_info)
    TextView tvToInfo;
    @BindView(R.id.ll_sender_phone_send)
    RelativeLayout llSenderPhoneSend;
    @BindView(R.id.iv_goods_pic)
    ImageView ivGoodsPic;
    @BindView(R.id.iv_goods_pic_2)
    ImageView ivGoodsPic2;
    @BindView(R.id.ll_run_good_pic)
    LinearLayout llRunGoodPic;

    /**
     * Set only by show, so it stays null until the first load succeeds; the shared button listener
     * and the dial click both read it.
     */
    RunOrderDataEntity order;
    /** The row buttons (their view ids) whose actions tv_gray and tv_red offer; 0 for none. */
    int grayAction;
    int redAction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_run_order_det);
        ButterKnife.bind(this);
        tvTitle.setText("订单详情");
        // One listener serves both buttons and tells them apart by identity against tvGray, so any
        // click not on tvGray takes redAction.
        View.OnClickListener action = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RunOrderActions.act(RunOrderDetActivity.this, v == tvGray ? grayAction : redAction, order);
            }
        };
        tvGray.setOnClickListener(action);
        tvRed.setOnClickListener(action);
        // Registration comes before the first load, so an event posted while that request is still
        // in flight also triggers a reload.
        EventBus.getDefault().register(this);
        load();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Any RunOrderListEvent refetches the whole order rather than patching fields, so status,
     * texts and buttons all follow the server.
     */
    @Subscribe
    public void onRunOrderListEvent(RunOrderListEvent event) {
        load();
    }

    private void load() {
        // The id is re-read from the intent on each call, so every reload fetches the same order.
        JRequest.getShopApi().getRunOrder(getIntent().getStringExtra("orderId"))
                .enqueue(new RetrofitCallback<BaseData<RunOrderDataEntity>>(this) {
                    @Override
                    public void onSuccess(Response<BaseData<RunOrderDataEntity>> response) {
                        // The returned data goes to show, which overwrites the stored order and
                        // recomputes both actions.
                        show(response.body().data);
                    }

                    @Override
                    public void onError(String err) {
                        Toast.makeText(RunOrderDetActivity.this, err, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void show(RunOrderDataEntity order) {
        this.order = order;
        tvTitle.setText(order.strStatus);
        tvGoodOwnInfo.setText(order.goodOwnName + " " + order.goodOwnPhone + "\n" + order.goodOwnAddress);
        tvToInfo.setText(order.toName + " " + order.toPhone + "\n" + order.toAddress);
        // The caller row is hidden when senderPhone is empty by StringUtils.checkStrIsNull, which
        // also keeps its dial click out of reach.
        llSenderPhoneSend.setVisibility(StringUtils.checkStrIsNull(order.senderPhone) ? View.GONE : View.VISIBLE);
        tvSenderPhoneSend.setText(order.senderPhone);
        tvPayMethodRun.setText(order.strPayMethod);
        tvSendPriceRun.setText("¥" + order.priceSend);
        tvRemarkRun.setText(order.remark);
        tvPriceActual.setText("¥" + order.priceActual);
        // Hidden first on every show, so a reload whose order has no picture does not leave the
        // previous one visible.
        llRunGoodPic.setVisibility(View.GONE);
        if (!ListUtils.isEmpty(order.goods) && !StringUtils.checkStrIsNull(order.goods.get(0).goodPathUrl)) {
            llRunGoodPic.setVisibility(View.VISIBLE);
            // goodPathUrl can hold two image paths joined by '?': "a.jpg?b.jpg" splits into two
            // parts, each prefixed with goodServerUrl, filling both image views; any count of
            // parts other than two hides the second view.
            String[] paths = order.goods.get(0).goodPathUrl.split("\\?");
            Glide.with(this).load(order.goods.get(0).goodServerUrl + paths[0]).placeholder(R.drawable.icon_default).into(ivGoodsPic);
            ivGoodsPic2.setVisibility(paths.length == 2 ? View.VISIBLE : View.GONE);
            if (paths.length == 2) {
                Glide.with(this).load(order.goods.get(0).goodServerUrl + paths[1]).placeholder(R.drawable.icon_default).into(ivGoodsPic2);
            }
        }
        // Both actions are reset before the switch, so a status not listed in it leaves both at 0
        // and the bottom bar hidden.
        grayAction = 0;
        redAction = 0;
        switch (order.status) {
            case 1:
                grayAction = R.id.btn_cancel;
                redAction = R.id.btn_pay;
                break;
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 9:
            case 18:
            case 19:
            case 20:
                redAction = R.id.btn_confirm;
                break;
            // Status 10 always offers delete; refund is added only when all three hold:
            // compareDate of today against strAddDate does not return 1, payMethod is 1, and
            // priceActual parses to more than 0.
            case 10:
                grayAction = R.id.iv_delete;
                if (TimeUtil.compareDate(TimeUtil.getCurrentTime("yyyy-MM-dd"), order.strAddDate, "yyyy-MM-dd") != 1
                        && order.payMethod == 1 && StringUtils.parseDouble(order.priceActual) > 0) {
                    redAction = R.id.btn_refund;
                }
                break;
            case 0:
            case 2:
            case 8:
            case 12:
            case 15:
                grayAction = R.id.iv_delete;
                break;
        }
        showAction(tvGray, grayAction);
        showAction(tvRed, redAction);
        // The bar is hidden only when neither button has an action.
        rlBottom.setVisibility(grayAction == 0 && redAction == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Maps each action id that show can assign to its label; an action of 0 hides the button and
     * leaves its text unchanged.
     */
    private void showAction(TextView button, int action) {
        button.setVisibility(action == 0 ? View.GONE : View.VISIBLE);
        switch (action) {
            case R.id.btn_cancel:
                button.setText("取消订单");
                break;
            case R.id.btn_pay:
                button.setText("去支付");
                break;
            case R.id.btn_confirm:
                button.setText("确认收货");
                break;
            case R.id.btn_refund:
                button.setText("申请退款");
                break;
            case R.id.iv_delete:
                button.setText("删除订单");
                break;
        }
    }

    @OnClick({R.id.ll_sender_phone_send, R.id.ib_back})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_sender_phone_send:
                // Dials senderPhone of the stored order; this row is visible only when show found
                // a number.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + order.senderPhone)));
                break;
            case R.id.ib_back:
                finish();
                break;
        }
    }
}
