package com.app.jiaojishop.bean;

import java.util.List;

/**
 * Order list item. Amounts are doubles, so format before display; distance is int here but double
 * in OrderDetData.
 */
public class OrderListData {
    /**
     * id : 7f1ff609-9d2f-4cbd-9e19-14396611f13c
     * num : abcde2334fb78898004
     * userId : e4a02c91-a124-42d1-b7aa-84e0d89b4b1d
     * siteId : f09cb99e-ca29-4f6c-99b6-384470a426b9
     * source : 1
     * goodOwnType : 3
     * status : 1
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
     * useBonuspoint : null
     * favorType : 0
     * diningCount : 5
     * turnover : 8.4
     * siteActivitySubsidy : 0.0000
     * appointmentSendTime :
     * sendModel : null
     * goods : [{"id":"f3ad57e4-e9fd-4c0f-90d8-9de0a7c25a60","userId":"e4a02c91-a124-42d1-b7aa-84e0d89b4b1d","orderId":"7f1ff609-9d2f-4cbd-9e19-14396611f13c","goodName":"冻柠檬","goodPrice":8.4,"goodCount":5,"orderNum":"abcde2334fb78898004"}]
     * CouponVO : {"id":5,"name":"满10元减5元","price":5,"num":"abcde2313a61141c007","status":3,"isDel":0,"addDate":"","type":0}
     */

    /**
     * 正常订单 1
     */
    public int source;

    /**
     * Status codes below include negatives from -1 to -3, so they do not start at 0.
     */
    public String dailyIndex;
    //1未支付 2 已支付,等待用户取货 3订单取消,退款中 4退款成功 8用户自提完成 9 待配送
    //-1 平台用户未配送配送超时 -2 配送异常订单 -3 配送中
    public int status;
    //订单Id
    public String id;
    public String num;
    public String userId;
    public String siteId;

    //0:有效 1（未删除） 2（已删除）
    public int isDel;
    //商品总价
    public double priceGood;
    //订单配送费
    public double priceSend;
    //订单优惠卷
    public double priceCoupon;
    /**
     * Sample: 8.4 goods + 5 send = 13.4 priceActual.
     */
    public double priceFavor;
    //订单总价
    public double priceActual;

    //订单距离
    public int distance;

    public String invoiceTitle;
    public String toName;
    public String toPhone;
    public String toAddress;
    public String addDate;
    public String remark;
    public double pricePackage;
    /**
     * double; an absent value reads as 0.0.
     */
    public double useBonuspoint;
    public int goodOwnType;
    public String diningCount;
    public String strAddDate;
    public String strStatus;
    public String strPayMethod;

    /**
     * sendModel below is boxed and null in the sample; check it before unboxing.
     */
    public double income;
    //订单自动配送时间 空为成立刻配送，其他为预约配送时间
    public String appointmentSendTime;
    //是否立刻配送
    public Integer sendModel;

    /**
     * CouponVO
     */
    public static class CouponVOEntity {

        public String id;
        public String name;
        public int isSystemPreset;
        public String systemPresetType;
        public double price;
        public int period;
        public int periodUnit;
        /**
         * Coupon scope as an int code.
         */
        public int useRange;

        /**
         * 优惠券的状态
         * 1 已经使用 0 未使用
         **/
        public int model;
        /**
         * UNASSIGN =0,        //未分配
         * USER_RECEIVED =1,  //用户已经领取
         * BUSINESS_ALLOCATED;    //商家已分配
         */
        public int status;
        /**
         * Deletion flag as int, as on the order.
         */
        public int isDel;
        public String addDate;
        public String num;
        public int type;
    }

    /**
     * 订单中的数据
     */
    public List<GoodsEntity> goods;

    /**
     * Line item; goodNum is a string and goodCount an int, and the three URL fields are kept
     * apart.
     */
    public static class GoodsEntity {

        public String goodIconUrl;
        public String goodId;

        public String goodName;
        public String id;
        public String userId;
        public String goodPathUrl;

        public String orderId;

        /**
         * double; the sample gives 8.4.
         */
        public double goodPrice;
        public String goodNum;
        public int goodCount;
        public String goodServerUrl;
        /**
         * Ties the item back to the order's num.
         */
        public String orderNum;
        public String goodWeight;
    }
}
