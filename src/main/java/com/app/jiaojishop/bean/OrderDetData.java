/*
 * Order detail model: order identity, parties, status and refund reason, price components,
 * delivery data and the ordered goods. Amounts are doubles and can be combined directly; in the
 * sample, priceGood 8.4 plus priceSend 5 gives priceActual 13.4. The getters return the fields
 * themselves. getGoods hands back the live list, so changes made through it change this order.
 */
package com.app.jiaojishop.bean;

import java.util.List;

public class OrderDetData {
    /**
     * id : 7f1ff609-9d2f-4cbd-9e19-14396611f13c
     * num : abcde2334fb78898004
     * userId : e4a02c91-a124-42d1-b7aa-84e0d89b4b1d
     * siteId : f09cb99e-ca29-4f6c-99b6-384470a426b9
     * source : 1
     * goodOwnType : 3
     * senderName : 本地
     * senderPhone :
     * status : 1
     * refundReason : 0
     * isDel :
     * priceGood : 8.4
     * priceSend : 5
     * priceCoupon :
     * priceFavor :
     * priceActual : 13.4
     * distance : 842
     * invoiceTitle :
     * toName : 测试骑手
     * toPhone :
     * toAddress :
     * addDate :
     * remark :
     * pricePackage :
     * useBonuspoint : 0.00
     * favorType : 0
     * diningCount : 5
     * turnover : 8.4
     * siteActivitySubsidy : 0.0000
     * strAddDate :
     * strStatus : 已下单
     * strPayMethod :
     * income : 0.6700
     * blame : 骑手责任
     * dailyIndex :
     * appointmentSendTime :
     * sendModel : null
     * goods : [{"id":"f3ad57e4-e9fd-4c0f-90d8-9de0a7c25a60","userId":"e4a02c91-a124-42d1-b7aa-84e0d89b4b1d","orderId":"7f1ff609-9d2f-4cbd-9e19-14396611f13c","goodName":"冻柠檬","goodPrice":8.4,"goodCount":5,"orderNum":"abcde2334fb78898004"}]
     * CouponVO : {"id":5,"name":"满10元减5元","price":5,"num":"abcde2313a61141c007","status":3,"isDel":0,"addDate":"","type":0}
     */

    public String id;
    public String num;
    public String userId;
    public String siteId;
    public int source;
    public int goodOwnType;
    public String senderName;
    public String senderPhone;
    /**
     * Numeric state, with strStatus as its text. In the sample, status 1 with "已下单" matches
     * OrderStatusEnum.ORDERED.
     */
    public int status;

    //退款原因 -1:
    //  系统退款默认退全款
    //0:骑手原因（全款）
    //1:商家原因
    public int refundReason;
    public int isDel;
    public double priceGood;
    public double priceSend;
    public double priceCoupon;
    public double priceFavor;
    public double priceActual;
    /**
     * A double, although the sample value 842 is whole; OrderListData holds distance as an int.
     */
    public double distance;
    public String invoiceTitle;
    public String toName;
    public String toPhone;
    public String toAddress;
    public String addDate;
    public String remark;
    public double pricePackage;
    public double useBonuspoint;
    public int favorType;
    /**
     * Held as a string even though the sample value is the number 5.
     */
    public String diningCount;
    public double turnover;
    public double siteActivitySubsidy;
    public String strAddDate;
    public String strStatus;
    public String strPayMethod;
    public double income;
    public String blame;
    public String dailyIndex;
    public String appointmentSendTime;
    //是否立刻配送
    public Integer sendModel;

    /**
     * id is the only field with a setter; every other field is written only by direct public
     * access.
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Most fields have a getter like this one, but appointmentSendTime and sendModel have none and
     * must be read as fields.
     */
    public double getUseBonuspoint(){
        return useBonuspoint;
    }

    public String getId() {
        return id;
    }

    public String getNum() {
        return num;
    }

    public String getUserId() {
        return userId;
    }

    public String getSiteId() {
        return siteId;
    }

    public int getSource() {
        return source;
    }

    public int getGoodOwnType() {
        return goodOwnType;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getSenderPhone() {
        return senderPhone;
    }

    public int getStatus() {
        return status;
    }

    public int getRefundReason() {
        return refundReason;
    }

    public int getIsDel() {
        return isDel;
    }

    public double getPriceGood() {
        return priceGood;
    }

    public double getPriceSend() {
        return priceSend;
    }

    public double getPriceCoupon() {
        return priceCoupon;
    }

    public double getPriceFavor() {
        return priceFavor;
    }

    public double getPriceActual() {
        return priceActual;
    }

    public double getDistance() {
        return distance;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public String getToName() {
        return toName;
    }

    public String getToPhone() {
        return toPhone;
    }

    public String getToAddress() {
        return toAddress;
    }

    public String getAddDate() {
        return addDate;
    }

    public String getRemark() {
        return remark;
    }

    public double getPricePackage() {
        return pricePackage;
    }

    public int getFavorType() {
        return favorType;
    }

    public String getDiningCount() {
        return diningCount;
    }

    public double getSiteActivitySubsidy() {
        return siteActivitySubsidy;
    }

    public String getStrAddDate() {
        return strAddDate;
    }

    public String getStrStatus() {
        return strStatus;
    }

    public String getStrPayMethod() {
        return strPayMethod;
    }

    public double getIncome() {
        return income;
    }

    public double getTurnover() {
        return turnover;
    }

    public String getBlame() {
        return blame;
    }

    public String getDailyIndex() {
        return dailyIndex;
    }

    /**
     * Returns the list object held in goods, not a copy; it is null if goods was never assigned.
     */
    public List<GoodsEntity> getGoods() {
        return goods;
    }

    /**
     * CouponVO
     */
    public static class CouponVOEntity {

        public String id;
        public String name;
        /**
         * Coupon amount as a double; the sample coupon has price 5.
         */
        public double price;
        public String num;
        public int status;
        public int isDel;
        public String addDate;
        public int type;
    }

    /**
     * Ordered items; in the sample, each entry's orderId and orderNum equal this order's id and
     * num.
     */
    public List<GoodsEntity> goods;

    /**
     * Line item with public fields and a read accessor for each one, but no setters.
     */
    public static class GoodsEntity {

        public String id;
        public String userId;
        public String orderId;
        public String goodName;
        /**
         * goodPrice is a double and goodCount an int; the sample has 8.4 and 5.
         */
        public double goodPrice;
        public int goodCount;
        public String orderNum;

        public String getId() {
            return id;
        }

        public String getUserId() {
            return userId;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public String getGoodName() {
            return goodName;
        }

        public double getGoodPrice() {
            return goodPrice;
        }

        public int getGoodCount() {
            return goodCount;
        }
    }
}
