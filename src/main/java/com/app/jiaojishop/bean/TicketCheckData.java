/*
 * Holds one groupon coupon record with its deal nested as GrouponBeanBean, all as public fields
 * with no logic. TicketData, TicketManageData and TicketSearchData.DataBean carry nearly the same
 * fields but differ in some types, so copying values between them means matching each type. Unset
 * ints read 0 and references null.
 */
package com.app.jiaojishop.bean;

public class TicketCheckData {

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
     * An int here and in the nested class, while TicketData keeps both prices as Strings.
     */
    public int price;
    public int status;
    public String createDate;
    public String siteId;
    public int createDateDay;
    public Object createDateBegin;
    public Object createDateEnd;
    /**
     * Null when no deal is attached, so check it before reading title or dates.
     */
    public GrouponBeanBean grouponBean;
    public Object shopBean;
    public String updateDate;
    public Object updateDateBegin;
    public Object updateDateEnd;
    public int commentStatus;

    /**
     * Static, so it can be built on its own; its Object fields, such as contentDescription and
     * grouponItemList, need a runtime type check before casting.
     */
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
