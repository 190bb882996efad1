package com.app.jiaojishop.bean;

/**
 * 未结算记录: a takeout order or a used groupon coupon, with the shop's income from it.
 */
public class UnsettleOrderListData {
    public String id;
    public String orderId;
    public String orderNum;
    /**
     * 团购券名称, for coupons
     */
    public String name;
    public String addDate;
    public String income;
}
