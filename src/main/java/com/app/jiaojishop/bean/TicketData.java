/*
 * Same coupon-and-deal shape as TicketCheckData, with public fields and no logic. It differs in
 * types: price is a String both here and in the nested GrouponBeanBean, while rawPrice stays int.
 * Unset ints read 0 and references null.
 */
package com.app.jiaojishop.bean;

public class TicketData {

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
     * As a String, price needs parsing before any comparison or sum with rawPrice.
     */
    public String price;
    public int status;
    public String createDate;
    public String siteId;
    public int createDateDay;
    public Object createDateBegin;
    public Object createDateEnd;
    /**
     * Null when no deal is attached.
     */
    public GrouponBeanBean grouponBean;
    public Object shopBean;
    public String updateDate;
    public Object updateDateBegin;
    public Object updateDateEnd;
    public int commentStatus;

    public static class GrouponBeanBean {

        /**
         * Static nested class; contentDescription and grouponItemList are Object and need a type
         * check before casting.
         */
        public int grouponInfoId;
        public String title;
        public String url;
        public int rawPrice;
        public String price;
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
        public Object contentDescription;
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
    }
}
