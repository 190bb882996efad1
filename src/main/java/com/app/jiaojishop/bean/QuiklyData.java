/*
 * Holds one quick-pay order record as plain public fields with no logic, plus a nested
 * OrderBeanBean for an attached order. Nothing validates or converts values, so an unset int stays
 * 0, an unset double 0.0 and any unset reference null. Unlike QulickPayData it does not implement
 * Serializable, and it types quickPayInfoBean as Object instead of a nested class.
 */
package com.app.jiaojishop.bean;

public class QuiklyData {

    public int quickPayOrderId;
    public String orderNum;
    /**
     * The Object-typed fields here and below accept any value, so code reading them must check the
     * runtime type before casting.
     */
    public Object quickPayInfoId;
    public String userNum;
    public Object userName;
    public String merchantNum;
    public Object merchantName;
    /**
     * Amounts use mixed types: discountPrice, totalPrice, waterPrice and foodPrice are int, while
     * realPayPrice and income are String and must be parsed before any arithmetic with them.
     */
    public int discountPrice;
    public int totalPrice;
    public String realPayPrice;
    public int waterPrice;
    public String income;
    /**
     * 流水号 and 积分抵扣 (bonus points, hundredths), as in the other quick-pay replies
     */
    public String dailyIndex;
    public double useBonuspoint;
    public int quickPayOrderType;
    public int status;
    public String createDate;
    public Object quickPayInfoBean;
    public Object quickPayFullReduceId;
    public String siteId;
    public String transactionNum;
    public int foodPrice;
    public int createDateDay;
    public Object createDateBegin;
    public Object createDateEnd;
    public Object quickPayFullReduceBean;
    /**
     * Stays null when no order is attached, so check it before reading its fields.
     */
    public OrderBeanBean orderBean;

    /**
     * Every field except num is typed Object, so each needs a type check before use.
     */
    public static class OrderBeanBean {

        public Object userId;
        public Object siteId;
        public Object goodOwnId;
        public Object goodOwnType;
        public Object goodOwnName;
        public Object goodOwnPhone;
        public Object goodOwnAddress;
        public Object goodOwnLat;
        public Object goodOwnLng;
        public Object toName;
        public Object toPhone;
        public Object toAddress;
        public Object toLat;
        public Object toLng;
        public Object senderId;
        public Object senderNum;
        public Object senderName;
        public Object senderPhone;
        public Object source;
        public Object status;
        public String num;
        public Object payCouponId;
        public Object commentStatus;
        public Object priceTotal;
        public Object pricePackage;
        public Object priceSend;
        public Object priceCoupon;
        public Object priceGood;
        public Object priceSendBase;
        public Object priceDistanceBase;
        public Object priceWeightBase;
        public Object payMethod;
        public Object priceActual;
        public Object isInvoice;
        public Object invoiceType;
        public Object invoiceTitle;
        public Object addDate;
        public Object cancelReason;
        public Object refundReason;
        public Object recStatus;
        public Object isDel;
        public Object remark;
        public Object distance;
        public Object id;
    }
}
