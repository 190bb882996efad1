/*
 * Lists the shop's quick-pay orders as plain text rows from a single request, whose first argument
 * is 1 and whose other three are null. Each row shows the order number, a paid or unpaid label
 * from quickPayOrderType, the creation date and the paid amount converted from hundredths. Row
 * positions index the orders list, so a tap picks the order that built that row. Type 2 opens
 * QulickDetilsActivity by order number; any other type opens OrderQuickActivity with the whole
 * order as an extra.
 */
package com.app.jiaojishop.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.jiaojishop.R;
import com.app.jiaojishop.bean.BaseData;
import com.app.jiaojishop.bean.QulickPayData;
import com.app.jiaojishop.http.JRequest;
import com.app.jiaojishop.http.RetrofitCallback;
import com.app.jiaojishop.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * 闪付订单: the shop's quick-pay orders, newest first. A paid order opens its full detail, an
 * unpaid one the detail it carries.
 */
public class NewQulickOrderActivity extends AppCompatActivity {
    ListView lvList;
    /**
     * Filled once in onSuccess. The rows are built from it in the same order, which keeps click
     * positions aligned with orders.
     */
    final List<QulickPayData> orders = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ((TextView) findViewById(R.id.tv_title)).setText("闪付订单");
        findViewById(R.id.ib_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        lvList = (ListView) findViewById(R.id.lv_list);
        lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                QulickPayData order = orders.get(position);
                // Only type 2 counts as paid, matching the row label built below.
                if (order.quickPayOrderType == 2) {
                    startActivity(new Intent(NewQulickOrderActivity.this, QulickDetilsActivity.class)
                            .putExtra("orderNumber", order.orderNum));
                } else {
                    startActivity(new Intent(NewQulickOrderActivity.this, OrderQuickActivity.class)
                            .putExtra("QulickPayData", order));
                }
            }
        });
        JRequest.getShopApi().getQulickOrder(1, null, null, null)
                .enqueue(new RetrofitCallback<BaseData<List<QulickPayData>>>(this) {
                    @Override
                    public void onSuccess(Response<BaseData<List<QulickPayData>>> response) {
                        orders.addAll(response.body().data);
                        List<String> rows = new ArrayList<>();
                        for (QulickPayData order : orders) {
                            // realPayPrice is read in hundredths: "1250" parses to 1250, and times
                            // 0.01 it shows as ¥12.50.
                            rows.add(order.orderNum + "    " + (order.quickPayOrderType == 2 ? "已支付" : "未支付")
                                    + "\n" + order.createDate + String.format("    ¥%.2f",
                                    StringUtils.parseDouble(order.realPayPrice) * 0.01));
                        }
                        lvList.setAdapter(new ArrayAdapter<>(NewQulickOrderActivity.this,
                                android.R.layout.simple_list_item_1, rows));
                        // The empty view shows only when the server returned no orders. On error
                        // neither the adapter nor the empty view is set.
                        findViewById(R.id.ll_empty).setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onError(String err) {
                        Toast.makeText(NewQulickOrderActivity.this, err, Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
