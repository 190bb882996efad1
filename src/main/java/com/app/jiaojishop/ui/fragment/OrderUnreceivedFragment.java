/*
 * Order list fragment that presets the inherited status field to 6.
 */
package com.app.jiaojishop.ui.fragment;

public class OrderUnreceivedFragment extends BaseNewOrderFragment {
    public OrderUnreceivedFragment() {
        super();
        status = 6;
    }
}
