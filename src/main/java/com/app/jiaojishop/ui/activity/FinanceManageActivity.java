/*
 * Hosts two tabs, unsettled records and settlements. It refreshes one of them when a TabData event
 * arrives on the default EventBus. Both fragments are created once as fields so the event handler
 * can reach the same instances that were shown. The activity is registered only between onStart
 * and onStop, so events posted while it is stopped are not delivered to it.
 */
package com.app.jiaojishop.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.app.jiaojishop.R;
import com.app.jiaojishop.bean.TabData;
import com.app.jiaojishop.ui.fragment.NewOrderUnsettleFragment;
import com.app.jiaojishop.ui.fragment.OrderSettledFragment;
import com.flyco.tablayout.SegmentTabLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;

/**
 * 财务管理: unsettled records by business type, and the settlements.
 */
public class FinanceManageActivity extends AppCompatActivity {
    SegmentTabLayout tabLayout;
    final NewOrderUnsettleFragment unsettleFragment = new NewOrderUnsettleFragment();
    final OrderSettledFragment settledFragment = new OrderSettledFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tabs);
        ((TextView) findViewById(R.id.tv_title)).setText("财务管理");
        findViewById(R.id.ib_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(unsettleFragment);
        fragments.add(settledFragment);
        tabLayout = (SegmentTabLayout) findViewById(R.id.tab_layout);
        tabLayout.setTabData(new String[]{"未结算", "已结算"}, this, R.id.fl_content, fragments);
        tabLayout.setOnTabSelectListener(new FinanceManageTabSelectListener(this));
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        // Unregisters before super.onStop, mirroring the registration after super.onStart, so each
        // register has a matching unregister.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe
    public void onTabData(TabData data) {
        // Tab 0 refreshes the unsettled fragment, and any other value refreshes the settled one.
        if (data.tab == 0) {
            unsettleFragment.refreshData();
        } else {
            settledFragment.refreshData();
        }
    }
}
