/*
 * Wraps a list of coupon records with success, now, description and stateCode. Each DataBean has
 * the coupon fields of TicketCheckData and its own static GrouponBeanBean for the deal. Both
 * nested classes are static, so they can be created without an outer instance. The list is null
 * when unset, and each entry's grouponBean may be null too, so a walk from data to a deal needs
 * two null checks.
 */
package com.app.jiaojishop.bean;

import java.util.List;

public class TicketSearchData {

    public boolean success;
    public long now;
    public String description;
    public String stateCode;
    public List<DataBean> data;

    public static class DataBean {

        public int grouponCouponId;
        public int grouponInfoId;
        public String orderNum;
        public String userNum;
        public String userName;
        public String merchantNum;
        /**
         * price, recStatus, status and couponCodeUseType are ints that read 0 when unset.
         */
        public int price;
        public int recStatus;
        public int status;
        public int couponCodeUseType;
        /**
         * A String here, while the other ticket classes type merchantName as Object.
         */
        public String merchantName;
        public String createDate;
        public String siteId;
        public int createDateDay;
        public Object createDateBegin;
        public Object createDateEnd;
        public GrouponBeanBean grouponBean;
        public Object shopBean;
        public String updateDate;
        public Object updateDateBegin;
        public Object updateDateEnd;
        public String couponCode;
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
             * contentDescription and grouponItemList are Object here, so cast only after a type
             * check.
             */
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
}
