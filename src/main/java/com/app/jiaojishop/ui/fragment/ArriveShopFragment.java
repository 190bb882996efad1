package com.app.jiaojishop.ui.fragment;

/**
 * 到店: the eat-in side of the shop.
 */
public class ArriveShopFragment extends BaseShopTypeFragment {
    public ArriveShopFragment() {
        super(2);
    }
}
