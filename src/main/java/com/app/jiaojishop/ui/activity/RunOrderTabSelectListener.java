/*
 * Tab listener for RunOrderActivity: selecting the tab at index 1 asks its runOrderListFragment to
 * refresh, while other tabs and reselecting do nothing.
 */
package com.app.jiaojishop.ui.activity;

import com.flyco.tablayout.listener.OnTabSelectListener;

class RunOrderTabSelectListener implements OnTabSelectListener {
    final RunOrderActivity activity;

    RunOrderTabSelectListener(RunOrderActivity activity) {
        this.activity = activity;
    }

    public void onTabReselect(int position) {
    }

    public void onTabSelect(int position) {
        if(position == 1) {
            this.activity.runOrderListFragment.refreshData();
        }

    }
}
