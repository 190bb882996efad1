/*
 * Same coupon-and-deal shape as TicketCheckData with int prices; the one type difference is that
 * the nested GrouponBeanBean keeps contentDescription as a String. Fields are public, unchecked
 * and default to 0 or null.
 */
package com.app.jiaojishop.bean;

public class TicketManageData {

    public int grouponCouponId;
    public int grouponInfoId;
    public String orderNum;
    public String userNum;
    public String userName;
    public String merchantNum;
    public Object merchantName;
    public String couponCode;
    public int couponCodeUseType;
    public int recStatus;
    /**
     * An int, unlike TicketData where price is a String, so no parsing is needed here.
     */
    public int price;
    public int status;
    public String createDate;
    public String siteId;
    public int createDateDay;
    public Object createDateBegin;
    public Object createDateEnd;
    /**
     * Null when no deal is attached, so guard reads of its fields.
     */
    public GrouponBeanBean grouponBean;
    public Object shopBean;
    public String updateDate;
    public Object updateDateBegin;
    public Object updateDateEnd;
    public int commentStatus;

    public static class GrouponBeanBean {

        public int grouponInfoId;
        public String title;
        public String url;
        public int rawPrice;
        public int price;
        public String useTime;
        public String merchantNum;
        public int status;
        public String createDate;
        public String grouponBeginDate;
        public String grouponEndDate;
        public int refundCount;
        public int soldCount;
        public int usedCount;
        public int unusedCount;
        /**
         * A String here, where the other ticket classes type it Object.
         */
        public String contentDescription;
        public Object createDateBegin;
        public Object createDateEnd;
        public int createDateDay;
        public Object grouponBeginDateBegin;
        public Object grouponBeginDateEnd;
        public Object grouponEndDateBegin;
        public Object grouponEndDateEnd;
        /**
         * Still Object, so it needs a type check before casting.
         */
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
    }
}
