/*
 * Posts each tab selection on the new order screen to EventBus as a TabData carrying the tab
 * position. Reselecting a tab posts nothing.
 */
package com.app.jiaojishop.ui.activity;

import com.app.jiaojishop.bean.TabData;
import com.flyco.tablayout.listener.OnTabSelectListener;

import org.greenrobot.eventbus.EventBus;

class NewOrderTabSelectListener implements OnTabSelectListener {
    private final NewOrderActivity activity;

    NewOrderTabSelectListener(NewOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelect(int position) {
        EventBus.getDefault().post(new TabData(position));
    }

    @Override
    public void onTabReselect(int position) {
    }
}
