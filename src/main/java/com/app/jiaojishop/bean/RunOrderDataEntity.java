/*
 * Holds one run order with owner, recipient and sender details, prices and its goods list. It is
 * Serializable, so a whole order with its goods can be serialized in one step. RunOrderDetData
 * wraps one such entity and RunOrderListData a list of them.
 */
package com.app.jiaojishop.bean;

import java.io.Serializable;
import java.util.List;

public class RunOrderDataEntity implements Serializable {

    public String id;
    public String siteId;
    public String userId;
    public String goodOwnId;

    public int goodOwnType;

    public String goodOwnName;
    public String goodOwnPhone;
    public String goodOwnAddress;

    /**
     * Coordinates are doubles and read 0.0 when unset, which cannot be told apart from a real
     * zero.
     */
    public double goodOwnLat;
    public double goodOwnLng;

    public String toName;
    public String toPhone;
    public String toAddress;

    public double toLat;
    public double toLng;

    public String senderId;
    public String senderNum;
    public String senderName;
    public String senderPhone;

    public String strPayMethod;
    public String strPayStatus;
    public String strStatus;
    public int status;
    public String num;

    public String payCouponId;
    public String payCouponName;
    /**
     * Every price is a String, so sums need parsing first; payMethod, status and isInvoice are
     * ints.
     */
    public String priceTotal;
    public String priceSend;
    public String priceCoupon;
    public String priceGood;
    public String priceSendBase;
    public String priceDistanceBase;
    public String priceWeightBase;
    public String priceActual;
    public String priceFavor;
    public String pricePackage;
    public int payMethod;

    public int isInvoice;
    public int invoiceType;
    public String invoiceTitle;
    public int isDel;
    public String addDate;
    public String strAddDate;
    public String cancelReason;
    public String refundReason;
    public String remark;
    public int distance;

    public String commentStatus;

    public int sourceType;

    public int source;

    public int remainSecond;

    /**
     * Null until assigned, so iterate only after a null check.
     */
    public List<GoodsEntity> goods;

    /**
     * A non-static inner class: each GoodsEntity holds a hidden reference to its enclosing
     * RunOrderDataEntity, needs one to be constructed, and serializing a goods entry also
     * serializes that enclosing order.
     */
    public class GoodsEntity implements Serializable {

        public String id;
        public String userId;
        public String orderId;
        public String orderNum;
        public String runType;

        public String goodId;
        public String goodName;
        public String goodNum;
        public String goodWeight;
        public String goodPrice;

        public int goodCount;
        public String goodFavorType;
        public String goodIconUrl;
        public String goodPathUrl;
        public String goodServerUrl;
    }
}
