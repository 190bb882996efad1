/*
 * Hosts three order fragments under a segmented tab bar. The tabs are titled with the descriptions
 * of three OrderStatusEnum states, in the same order as the fragments list. While the activity is
 * started it is registered on the default EventBus, and a TabData event refreshes the fragment at
 * the index the event carries. Tab selection goes to NewOrderTabSelectListener.
 */
package com.app.jiaojishop.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.app.jiaojishop.R;
import com.app.jiaojishop.bean.OrderStatusEnum;
import com.app.jiaojishop.bean.TabData;
import com.app.jiaojishop.ui.fragment.BaseNewOrderFragment;
import com.app.jiaojishop.ui.fragment.OrderReceivedFragment;
import com.app.jiaojishop.ui.fragment.OrderUnreceivedFragment;
import com.flyco.tablayout.SegmentTabLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;

/**
 * 新订单: orders waiting for the shop, waiting for pick-up and on the way, one tab each.
 */
public class NewOrderActivity extends AppCompatActivity {
    SegmentTabLayout tabLayout;
    final ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tabs);
        ((TextView) findViewById(R.id.tv_title)).setText("新订单");
        findViewById(R.id.ib_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The index in this list is the tab index: a TabData.tab of 0 refreshes the first fragment
        // and 2 refreshes the third.
        fragments.add(new BaseNewOrderFragment());
        fragments.add(new OrderUnreceivedFragment());
        fragments.add(new OrderReceivedFragment());
        String[] titles = {OrderStatusEnum.BUSINESS_CONFIRMING.desc(), OrderStatusEnum.SENDER_CHARGING.desc(),
                OrderStatusEnum.SENDER_DELIVERING.desc()};
        tabLayout = (SegmentTabLayout) findViewById(R.id.tab_layout);
        tabLayout.setTabData(titles, this, R.id.fl_content, fragments);
        tabLayout.setOnTabSelectListener(new NewOrderTabSelectListener(this));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration lasts from onStart to onStop, so TabData events posted while the screen is
        // stopped are not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * With no thread mode given, EventBus calls this on the posting thread. A tab value outside 0
     * to 2 throws IndexOutOfBoundsException.
     */
    @Subscribe
    public void onTabData(TabData data) {
        ((BaseNewOrderFragment) fragments.get(data.tab)).refreshData();
    }
}
