/*
 * Builds a run order sent from the shop. On creation it fetches the shop's details, the site's run
 * good and the site's run working hours in three independent requests, and stores or shows each
 * one as it arrives. Tapping the address field opens SelectPositionActivity; its result fills the
 * recipient address and coordinates and triggers a price quote. Submitting checks name, phone and
 * address, then sends addOrder with the shop as sender and one unit of the run good. On success it
 * clears the form, posts RunOrderListEvent and switches the host activity's tab.
 */
package com.app.jiaojishop.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.app.jiaojishop.R;
import com.app.jiaojishop.bean.BaseData;
import com.app.jiaojishop.bean.CalOrderData;
import com.app.jiaojishop.bean.CalculatePriceData;
import com.app.jiaojishop.bean.RunGoodData;
import com.app.jiaojishop.bean.RunOrderListEvent;
import com.app.jiaojishop.bean.SendTimeData;
import com.app.jiaojishop.bean.ShopInfoData;
import com.app.jiaojishop.bean.SubOrderData;
import com.app.jiaojishop.bean.UserInfoData;
import com.app.jiaojishop.http.JRequest;
import com.app.jiaojishop.http.RetrofitCallback;
import com.app.jiaojishop.ui.activity.RunOrderActivity;
import com.app.jiaojishop.ui.activity.SelectPositionActivity;
import com.app.jiaojishop.utils.SpUtils;
import com.app.jiaojishop.utils.StringUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

import retrofit2.Response;

/**
 * 下单: a run order from the shop to a recipient, priced before it is placed.
 */
public class RunOrderFormFragment extends Fragment implements View.OnClickListener {
    /**
     * Request code for SelectPositionActivity; onActivityResult acts only on results that carry
     * it.
     */
    static final int PICK_ADDRESS = 1;
    /** 1: a shop's delivery */
    static final int RUN_TYPE_SHOP = 1;
    TextView tvRunGood;
    TextView tvSendTime;
    EditText etToName;
    EditText etToPhone;
    TextView tvToAddress;
    TextView tvRunPrice;
    /**
     * Filled when the shop info request returns; calculatePrice and submit read its coordinates,
     * site and identity.
     */
    ShopInfoData shop;
    /**
     * Filled when the run good request returns; its id, and in orders its name, go into every
     * quote and order as a single item.
     */
    RunGoodData runGood;
    /**
     * Null until an address is picked, and null again after a successful order; submit refuses to
     * send while it is null.
     */
    String toAddress;
    /**
     * Picked coordinates, 0 when the result lacks them, sent as strings in both the quote and the
     * order.
     */
    double toLat;
    double toLng;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_run_order_form, container, false);
        tvRunGood = (TextView) view.findViewById(R.id.tv_run_good);
        tvSendTime = (TextView) view.findViewById(R.id.tv_send_time);
        etToName = (EditText) view.findViewById(R.id.et_to_name);
        etToPhone = (EditText) view.findViewById(R.id.et_to_phone);
        tvToAddress = (TextView) view.findViewById(R.id.tv_to_address);
        tvRunPrice = (TextView) view.findViewById(R.id.tv_run_price);
        tvToAddress.setOnClickListener(this);
        view.findViewById(R.id.btn_submit).setOnClickListener(this);
        // The stored user supplies the shop id and site id for the three requests below; they run
        // in parallel and no result depends on another.
        UserInfoData user = (UserInfoData) SpUtils.getBean("userInfo");
        JRequest.getShopApi().getShopInfoData(user.shopId).enqueue(new RetrofitCallback<BaseData<ShopInfoData>>(getActivity()) {
            @Override
            public void onSuccess(Response<BaseData<ShopInfoData>> response) {
                shop = response.body().data;
            }

            @Override
            public void onError(String err) {
                toast(err);
            }
        });
        JRequest.getJiaojiApi().getRunGood(user.siteId, RUN_TYPE_SHOP).enqueue(new RetrofitCallback<BaseData<RunGoodData>>(getActivity()) {
            @Override
            public void onSuccess(Response<BaseData<RunGoodData>> response) {
                runGood = response.body().data;
                tvRunGood.setText("物品类型：" + runGood.name);
            }

            @Override
            public void onError(String err) {
                toast(err);
            }
        });
        JRequest.getJiaojiApi().getWorkTimeRun(user.siteId).enqueue(new RetrofitCallback<BaseData<SendTimeData>>(getActivity()) {
            @Override
            public void onSuccess(Response<BaseData<SendTimeData>> response) {
                SendTimeData time = response.body().data;
                // Shows the working window as a start and an end joined by a hyphen, both
                // formatted by BaseShopTypeFragment.time.
                tvSendTime.setText("配送时间：" + BaseShopTypeFragment.time(time.workOnTimeRun)
                        + "-" + BaseShopTypeFragment.time(time.workOffTimeRun));
            }

            @Override
            public void onError(String err) {
                toast(err);
            }
        });
        return view;
    }

    private void toast(String text) {
        // Callbacks can arrive after the fragment has left its activity; getActivity is then null
        // and the message is dropped.
        if (getActivity() != null) {
            Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the address field and the submit button get this listener, so any other id is the
        // submit button.
        if (v.getId() == R.id.tv_to_address) {
            startActivityForResult(new Intent(getActivity(), SelectPositionActivity.class), PICK_ADDRESS);
        } else {
            submit();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 116 from this request is applied; any other result, such as backing
        // out, keeps the previous address.
        if (requestCode == PICK_ADDRESS && resultCode == 116) {
            // Address and detail are joined with one space, e.g. "A" and "3F" give "A 3F".
            toAddress = data.getStringExtra("address") + " " + data.getStringExtra("addressDet");
            toLat = data.getDoubleExtra("lat", 0);
            toLng = data.getDoubleExtra("lng", 0);
            tvToAddress.setText(toAddress);
            // A new quote is fetched each time the address changes, so the fee shown follows the
            // latest pick.
            calculatePrice();
        }
    }

    private void calculatePrice() {
        CalOrderData cal = new CalOrderData();
        cal.fromLat = String.valueOf(shop.lat);
        cal.fromLng = String.valueOf(shop.lng);
        cal.toLat = String.valueOf(toLat);
        cal.toLng = String.valueOf(toLng);
        cal.siteId = shop.siteId;
        cal.goodOwnId = shop.id;
        cal.goodOwnType = RUN_TYPE_SHOP;
        cal.goods = new ArrayList<>();
        CalOrderData.GoodsEntity good = new CalOrderData.GoodsEntity();
        good.goodId = runGood.id;
        good.goodCount = 1;
        cal.goods.add(good);
        JRequest.getJiaojiApi().calculatePrice(cal).enqueue(new RetrofitCallback<BaseData<CalculatePriceData>>(getActivity()) {
            @Override
            public void onSuccess(Response<BaseData<CalculatePriceData>> response) {
                CalculatePriceData price = response.body().data;
                // The distance is divided by 1000 and shown as km with one decimal, and the fee
                // with two decimals; e.g. 1500 and 6 give "距离1.5km  配送费¥6.00".
                tvRunPrice.setText(String.format("距离%.1fkm  配送费¥%.2f", price.distance / 1000.0, price.priceActual));
            }

            @Override
            public void onError(String err) {
                toast(err);
            }
        });
    }

    /**
     * The checks run in the order name, phone, address; the first failure shows its prompt and
     * stops. Blank or whitespace-only text counts as missing.
     */
    private void submit() {
        String name = etToName.getText().toString().trim();
        String phone = etToPhone.getText().toString().trim();
        if (StringUtils.checkStrIsNull(name)) {
            toast("请输入收货人姓名");
            return;
        }
        if (StringUtils.checkStrIsNull(phone)) {
            toast("请输入收货人电话");
            return;
        }
        if (toAddress == null) {
            toast("请选择收货地址");
            return;
        }
        // The shop is both owner and sender: its site, id, name, phone, address and coordinates
        // fill the goodOwn fields.
        SubOrderData order = new SubOrderData();
        order.siteId = shop.siteId;
        order.goodOwnId = shop.id;
        order.goodOwnType = RUN_TYPE_SHOP;
        order.goodOwnName = shop.name;
        order.goodOwnPhone = shop.phone;
        order.goodOwnAddress = shop.address;
        order.goodOwnLat = String.valueOf(shop.lat);
        order.goodOwnLng = String.valueOf(shop.lng);
        order.toName = name;
        order.toPhone = phone;
        order.toAddress = toAddress;
        order.toLat = String.valueOf(toLat);
        order.toLng = String.valueOf(toLng);
        order.payMethod = 1;
        order.goods = new ArrayList<>();
        SubOrderData.GoodsEntity good = new SubOrderData.GoodsEntity();
        good.goodId = runGood.id;
        good.goodName = runGood.name;
        good.goodCount = 1;
        order.goods.add(good);
        JRequest.getJiaojiApi().addOrder(order).enqueue(new RetrofitCallback<BaseData<String>>(getActivity()) {
            @Override
            public void onSuccess(Response<BaseData<String>> response) {
                // Clears the inputs and toAddress so the next order needs a fresh address. It then
                // posts RunOrderListEvent so RunOrderListFragment reloads page 1, and moves the
                // host's tab layout to index 1.
                toast("下单成功");
                etToName.setText("");
                etToPhone.setText("");
                tvToAddress.setText("");
                tvRunPrice.setText("");
                toAddress = null;
                EventBus.getDefault().post(new RunOrderListEvent());
                ((RunOrderActivity) getActivity()).tabLayout.setCurrentTab(1);
            }

            @Override
            public void onError(String err) {
                toast(err);
            }
        });
    }
}
