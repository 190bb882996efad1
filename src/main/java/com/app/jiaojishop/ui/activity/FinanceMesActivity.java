/*
 * Fetches the shop's settlement cycles once, with argument 1, and shows each cycle as a plain text
 * row. The rows are built in onSuccess and set through a new ArrayAdapter, so the list stays blank
 * until the reply arrives. The empty view appears when no cycles come back. Errors are only shown
 * as a toast.
 */
package com.app.jiaojishop.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.jiaojishop.R;
import com.app.jiaojishop.bean.BaseData;
import com.app.jiaojishop.bean.SettleCycleData;
import com.app.jiaojishop.http.JRequest;
import com.app.jiaojishop.http.RetrofitCallback;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * 结算消息: the shop's settlement cycles, opened from a settlement push.
 */
public class FinanceMesActivity extends AppCompatActivity {
    ListView lvList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ((TextView) findViewById(R.id.tv_title)).setText("结算消息");
        findViewById(R.id.ib_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        lvList = (ListView) findViewById(R.id.lv_list);
        JRequest.getShopApi().getListSettleCycle(1).enqueue(new RetrofitCallback<BaseData<List<SettleCycleData>>>(this) {
            @Override
            public void onSuccess(Response<BaseData<List<SettleCycleData>>> response) {
                List<String> rows = new ArrayList<>();
                for (SettleCycleData cycle : response.body().data) {
                    // A row is the add date, then 已结算 for status 1 or 结算中 for any other status,
                    // then the income with two decimals on a second line. Example: shopIncome 12.5
                    // shows as ¥12.50.
                    rows.add(cycle.addDate + "    " + (cycle.status == 1 ? "已结算" : "结算中")
                            + String.format("\n¥%.2f", cycle.shopIncome));
                }
                lvList.setAdapter(new ArrayAdapter<>(FinanceMesActivity.this, android.R.layout.simple_list_item_1, rows));
                findViewById(R.id.ll_empty).setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(String err) {
                Toast.makeText(FinanceMesActivity.this, err, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
