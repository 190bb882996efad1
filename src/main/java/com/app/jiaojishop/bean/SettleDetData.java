/*
 * Settlement detail for a shop: order and refund counts as ints, totals, platform fee, income and
 * refund amount as doubles, dates as Strings.
 */
package com.app.jiaojishop.bean;

public class SettleDetData {

    public String id;
    public String shopId;
    public int type;
    public int status;
    public int orderCnt;
    public int refundCnt;
    /**
     * Doubles carry binary rounding, so cent amounts such as 0.1 are not exact when summed.
     */
    public double totalAmount;
    public double platformFee;
    public double shopIncome;
    public String beginDate;
    public String endDate;
    public String operatorId;
    public String createDatetime;
    public String modifyDatetime;
    public double refundAmount;
}
