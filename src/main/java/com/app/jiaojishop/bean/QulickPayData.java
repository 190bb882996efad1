/*
 * Carries a quick-pay order together with its quick-pay info as public fields. Both classes
 * implement Serializable, so an instance can be serialized whole with its nested info.
 */
package com.app.jiaojishop.bean;

import java.io.Serializable;

public class QulickPayData implements Serializable {

    public int quickPayOrderId;
    public String orderNum;
    public Object quickPayInfoId;
    public String userNum;
    public Object userName;
    public String merchantNum;
    public Object merchantName;
    public int discountPrice;
    public int totalPrice;
    public String realPayPrice;
    public int waterPrice;
    public String income;
    public double useBonuspoint;
    public int quickPayOrderType;
    public int status;
    public String createDate;
    public String dailyIndex;
    /**
     * Typed as the nested class, unlike QuiklyData where it is Object. The nested class must stay
     * Serializable, or serializing a QulickPayData with this field set throws
     * NotSerializableException.
     */
    public QuickPayInfoBeanBean quickPayInfoBean;
    public Object quickPayFullReduceId;
    public String siteId;
    public String transactionNum;
    public int foodPrice;
    public int createDateDay;
    public Object createDateBegin;
    public Object createDateEnd;
    public Object quickPayFullReduceBean;

    public static class QuickPayInfoBeanBean implements Serializable{

        public int quickPayInfoId;
        public String name;
        public String merchantNum;
        public int discount;
        /**
         * The two discount hours are plain ints with no range check.
         */
        public int discountHourBegin;
        public int discountHourEnd;
        public String validStartDate;
        public String validOverDate;
        public int onSaleType;
        public int status;
        public String createDate;
        public Object validStartDateBegin;
        public Object validStartDateEnd;
        public int createDateDay;
        public Object createDateBegin;
        public Object createDateEnd;
        public Object validOverDateBegin;
        public Object validOverDateEnd;
    }
}
