/*
 * Describes one groupon deal with its counts, plus an amount and merchantNum. Types are mixed:
 * soldCount is an int while refundCount, usedCount and unusedCount are Strings, and amount is a
 * double. Public fields with no logic; unset ints read 0 and references null.
 */
package com.app.jiaojishop.bean;

public class TicketStateData {

    public int grouponInfoId;
    public String title;
    public String url;
    public int rawPrice;
    public int price;
    public String useTime;
    public int status;
    public String createDate;
    public String grouponBeginDate;
    public String grouponEndDate;
    /**
     * These String counts must be parsed before being added to soldCount.
     */
    public String refundCount;
    public int soldCount;
    public String usedCount;
    public String unusedCount;
    public String contentDescription;
    public Object createDateBegin;
    public Object createDateEnd;
    public int createDateDay;
    public Object grouponBeginDateBegin;
    public Object grouponBeginDateEnd;
    public Object grouponEndDateBegin;
    public Object grouponEndDateEnd;
    public Object grouponItemList;
    public String eatInOut;
    public String privateRoom;
    public String fitPersonNum;
    public String fitPersonGroup;
    public String ruleRemind;
    public String kindlyTip;
    public String subscribeRemind;
    public String merchantService;
    public String itemRemark;
    public int refundType;
    public String expectDate;
    public int expireType;
    /**
     * A double, so cent values such as 0.1 are not held exactly.
     */
    public double amount;
    public String merchantNum;
}
