/*
 * Shows one groupon's coupons in four tab fragments, with the screen title taken from extra
 * "title". Every fragment gets the same arguments Bundle holding "grouponInfoId", so all four work
 * on one groupon id. Tab labels are paired with fragments by order.
 */
package com.app.jiaojishop.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.app.jiaojishop.R;
import com.app.jiaojishop.ui.fragment.TicketAllFragment;
import com.app.jiaojishop.ui.fragment.TicketExpenseFragment;
import com.app.jiaojishop.ui.fragment.TicketRefundFragment;
import com.app.jiaojishop.ui.fragment.TicketUnExpenseFragment;
import com.flyco.tablayout.SegmentTabLayout;

import java.util.ArrayList;

/**
 * 团购券: the coupons of the groupon in extra "grouponInfoId", by state.
 */
public class CouponActivity extends AppCompatActivity {
    SegmentTabLayout tabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tabs);
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.ib_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Bundle arguments = new Bundle();
        // The id comes from this activity's intent; a missing extra puts null under the key.
        arguments.putString("grouponInfoId", getIntent().getStringExtra("grouponInfoId"));
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new TicketAllFragment());
        fragments.add(new TicketUnExpenseFragment());
        fragments.add(new TicketExpenseFragment());
        fragments.add(new TicketRefundFragment());
        for (Fragment fragment : fragments) {
            fragment.setArguments(arguments);
        }
        tabLayout = (SegmentTabLayout) findViewById(R.id.tab_layout);
        // The labels run 全部, 未消费, 已消费, 已退款, in the same order as the fragments added above, so the
        // two must stay aligned.
        tabLayout.setTabData(new String[]{"全部", "未消费", "已消费", "已退款"}, this, R.id.fl_content, fragments);
    }
}
