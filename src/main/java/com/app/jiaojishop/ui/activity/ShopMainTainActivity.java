/*
 * Shows a two-tab screen with TakeOutFragment and ArriveShopFragment swapped inside fl_content,
 * plus a back button that closes it. ShopMainTainTabSelectListener is attached so each tab switch
 * hides the soft keyboard.
 */
package com.app.jiaojishop.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.app.jiaojishop.R;
import com.app.jiaojishop.ui.fragment.ArriveShopFragment;
import com.app.jiaojishop.ui.fragment.TakeOutFragment;
import com.flyco.tablayout.SegmentTabLayout;

import java.util.ArrayList;

/**
 * 店铺维护: the open state and business hours of takeout and of the shop itself.
 */
public class ShopMainTainActivity extends AppCompatActivity {
    SegmentTabLayout tabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tabs);
        ((TextView) findViewById(R.id.tv_title)).setText("店铺维护");
        findViewById(R.id.ib_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Fragment order here fixes which page each tab title opens.
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new TakeOutFragment());
        fragments.add(new ArriveShopFragment());
        tabLayout = (SegmentTabLayout) findViewById(R.id.tab_layout);
        // Titles pair with the fragments list by index, so "外卖" opens TakeOutFragment and "到店"
        // opens ArriveShopFragment.
        tabLayout.setTabData(new String[]{"外卖", "到店"}, this, R.id.fl_content, fragments);
        tabLayout.setOnTabSelectListener(new ShopMainTainTabSelectListener(this));
    }
}
