/*
 * Hides the soft keyboard whenever any tab of ShopMainTainActivity is selected, using the decor
 * view's window token so the keyboard for the activity's window closes.
 */
package com.app.jiaojishop.ui.activity;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.flyco.tablayout.listener.OnTabSelectListener;

class ShopMainTainTabSelectListener implements OnTabSelectListener {
    final ShopMainTainActivity activity;

    ShopMainTainTabSelectListener(ShopMainTainActivity activity) {
        this.activity = activity;
    }

    public void onTabReselect(int position) {
    }

    public void onTabSelect(int position) {
        InputMethodManager imm = (InputMethodManager)this.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService may return null, so the call is guarded.
        if(imm != null) {
            imm.hideSoftInputFromWindow(this.activity.getWindow().getDecorView().getWindowToken(), 0);
        }

    }
}
