package com.app.jiaojishop.bean;

/**
 * Quick-pay order record. Fields typed Object are null in the sample, so cast them before use.
 */
public class FinanceQuickData {
    /**
     * quickPayOrderId : 399
     * quickPayInfoId : 9
     * quickPayFullReduceId : null
     * status : 1
     * merchantNum :
     * createDate :
     * totalPrice : 1000
     * discountPrice : 50
     * foodPrice : 50
     * waterPrice : 50
     * payInfo : 1
     * quickPayOrderType : 3
     * createDateBegin : null
     * createDateEnd : null
     * useBonuspoint : 0.0
     * payReduce : 0.00
     * siteId : 82dcbb23-5988-466e-8aab-b9c2e6bdbcd8
     * orderNum : 1ab1b79c034e810f6022e29a6d4d87fc
     * userNum :
     * userName : null
     * realPayPrice : 888.00
     * quickPayInfoBean : {"quickPayInfoId":9,"merchantNum":"","name":"","createDate":"","beginTime":"000000","endTime":"235900","onSaleType":0,"status":0,"disacountPrice":5,"validStartDate":"","validOverDate":"","quickPayInfoBeanBeginTime":null,"quickPayInfoBeanEndTime":null,"quickPayInfoBeanOnSaleType":null,"quickPayInfoBeanStatus":null,"createDateBegin":null,"createDateEnd":null,"validStartDateBegin":null,"validStartDateEnd":null,"validOverDateBegin":null,"validOverDateEnd":null}
     * quickPayFullReduceBean : null
     * dailyIndex :
     * transactionNum :
     */

    public int quickPayOrderId;
    /**
     * Object here but int in QuickPayInfoBeanBean; convert before comparing the two.
     */
    public Object quickPayInfoId;
    public Object quickPayFullReduceId;
    public int status;
    public String merchantNum;
    public Object merchantName;
    public String createDate;
    /**
     * Whole amounts as int, e.g. 1000 and 50; payReduce and realPayPrice arrive as strings such as
     * 0.00 and 888.00.
     */
    public int totalPrice;
    public int discountPrice;
    public int foodPrice;
    public int waterPrice;
    public String payInfo;
    public int quickPayOrderType;
    public Object createDateBegin;
    public Object createDateEnd;
    /**
     * Day value as int, kept separate from createDate.
     */
    public int createDateDay;
    /**
     * double; the sample gives 0.0.
     */
    public double useBonuspoint;
    public String payReduce;
    public String siteId;
    public String orderNum;
    public String userNum;
    public Object userName;
    public String realPayPrice;
    public String income;
    /**
     * Nested setup of the quick-pay offer; null in the JSON leaves this null.
     */
    public QuickPayInfoBeanBean quickPayInfoBean;
    public Object quickPayFullReduceBean;
    public String dailyIndex;
    public String transactionNum;

    /**
     * Offer settings attached to a quick-pay order.
     */
    public static class QuickPayInfoBeanBean {
        /**
         * quickPayInfoId : 9
         * merchantNum :
         * name :
         * createDate :
         * beginTime : 000000
         * endTime : 235900
         * onSaleType : 0
         * status : 0
         * disacountPrice : 5
         * validStartDate :
         * validOverDate :
         * quickPayInfoBeanBeginTime : null
         * quickPayInfoBeanEndTime : null
         * quickPayInfoBeanOnSaleType : null
         * quickPayInfoBeanStatus : null
         * createDateBegin : null
         * createDateEnd : null
         * validStartDateBegin : null
         * validStartDateEnd : null
         * validOverDateBegin : null
         * validOverDateEnd : null
         */

        public int quickPayInfoId;
        public String merchantNum;
        public String name;
        public String createDate;
        /**
         * int code; the sample gives 0.
         */
        public int onSaleType;
        //0:已上架 1：已停售
        public int status;
        //折扣
        public int discount;
        public String validStartDate;
        public String validOverDate;
        public Object createDateBegin;
        public Object createDateEnd;
        public Object validStartDateBegin;
        public Object validStartDateEnd;
        public Object validOverDateBegin;
        public Object validOverDateEnd;

        public int createDateDay;

        /**
         * Hour bounds as ints; no range check is made here.
         */
        public int discountHourBegin;
        public int discountHourEnd;
    }
}
