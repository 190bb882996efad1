/*
 * One settlement cycle record for a shop; shopIncome is a double, status and operatorType are
 * ints.
 */
package com.app.jiaojishop.bean;

public class SettleCycleData {

    public String id;
    public String shopId;
    public String settleId;
    public double shopIncome;
    public int status;
    public int operatorType;
    public String operatorId;
    public String addDate;
}
