/*
 * Shows a two-tab screen: a form page for placing a run order and a list page of the shop's run
 * orders, both swapped inside fl_content by the segment tab bar. The list fragment is kept in a
 * field so that RunOrderTabSelectListener can call refreshData on it whenever the second tab is
 * chosen.
 */
package com.app.jiaojishop.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.app.jiaojishop.R;
import com.app.jiaojishop.ui.fragment.RunOrderFormFragment;
import com.app.jiaojishop.ui.fragment.RunOrderListFragment;
import com.flyco.tablayout.SegmentTabLayout;

import java.util.ArrayList;

/**
 * 跑腿: place a run order, and the shop's run orders.
 */
public class RunOrderActivity extends AppCompatActivity {
    public SegmentTabLayout tabLayout;
    RunOrderListFragment runOrderListFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tabs);
        ((TextView) findViewById(R.id.tv_title)).setText("跑腿");
        findViewById(R.id.ib_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The list fragment is created and stored before the tab listener is attached, because
        // that listener reaches it through this field on each switch to tab 1.
        runOrderListFragment = new RunOrderListFragment();
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new RunOrderFormFragment());
        fragments.add(runOrderListFragment);
        tabLayout = (SegmentTabLayout) findViewById(R.id.tab_layout);
        // Titles pair with the fragments list by index, so index 0 is the form and index 1 is the
        // list; both lists must keep the same order.
        tabLayout.setTabData(new String[]{"下单", "订单"}, this, R.id.fl_content, fragments);
        tabLayout.setOnTabSelectListener(new RunOrderTabSelectListener(this));
    }
}
