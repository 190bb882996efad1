package com.app.jiaojishop.ui.fragment;

/**
 * 外卖: the takeout side of the shop.
 */
public class TakeOutFragment extends BaseShopTypeFragment {
    public TakeOutFragment() {
        super(1);
    }
}
