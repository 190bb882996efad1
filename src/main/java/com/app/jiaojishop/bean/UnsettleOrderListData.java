package com.app.jiaojishop.bean;

/**
 * 未结算记录
 */
public class UnsettleOrderListData {
    public String id;
    public String orderNum;
    public String addDate;
    public String income;
}
