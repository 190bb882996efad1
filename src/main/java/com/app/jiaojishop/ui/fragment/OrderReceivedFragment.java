/*
 * Order list fragment that presets the inherited status field to 7.
 */
package com.app.jiaojishop.ui.fragment;

public class OrderReceivedFragment extends BaseNewOrderFragment {
    public OrderReceivedFragment() {
        super();
        status = 7;
    }
}
