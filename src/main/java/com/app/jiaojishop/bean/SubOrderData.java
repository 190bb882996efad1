/*
 * Carries order fields: owner and recipient details, sender, goods, payment, invoice and favor
 * choices. It is Serializable, and its GoodsEntity is static, so goods entries serialize without
 * an enclosing order.
 */
package com.app.jiaojishop.bean;

import java.io.Serializable;
import java.util.List;

public class SubOrderData implements Serializable {

    public String siteId;
    public String goodOwnId;

    public int goodOwnType;

    public String goodOwnName;
    public String goodOwnPhone;
    public String goodOwnAddress;

    /**
     * Coordinates are Strings here, while RunOrderDataEntity keeps them as doubles.
     */
    public String goodOwnLat;
    public String goodOwnLng;

    public String toName;
    public String toPhone;
    public String toAddress;

    public String toLat;
    public String toLng;

    public String senderId;
    public String senderNum;
    public String senderName;
    public String senderPhone;

    public String type;

    public List<GoodsEntity> goods;

    public String payCouponId;
    public int payMethod;
    public String remark;
    /**
     * tip, favorType, favorId and userAddPriceSend are Strings; payMethod, isInvoice and
     * invoiceType are ints that read 0 when unset.
     */
    public String tip;
    public String favorType;
    public String favorId;

    public String originalOrderId;

    public int isInvoice;
    public int invoiceType;
    public String invoiceTitle;
    public String isFlashSale;

    public String userAddPriceSend;

    // 就餐人数
    public String diningCount;

    public static class GoodsEntity implements Serializable{
        public String goodId;
        public String goodPathUrl;
        public String goodServerUrl;
        public String goodName;
        public String goodCost;
        public String goodPriceDiscount;
        public int goodCount;
        public String goodWeight;

    }
}
