/*
 * One settlement list row; income is a double, while status, type and the dates stay Strings.
 */
package com.app.jiaojishop.bean;

public class SettleListData {

    public String id;
    public String from;
    public String to;
    public double income;
    public String status;
    public String type;
    public String date;
}
