package com.app.jiaojishop.bean;

import java.util.List;

/**
 * 订单状态集合
 */

public class OrderListAndStatusData {
    /**
     * cnt : 1
     * totalPrice : 8.00
     * income : 0.84
     * platformFee : 0.00
     * orderList :
     */

    /**
     * 总价
     */
    public String totalPrice;
    /**
     * 实际收益
     */
    public String income;
    /**
     * 平台收费
     */
    public double platformFee;
    /**
     * 总单数
     */
    public int cnt;
    /**
     * totalPrice and income above are strings, platformFee a double; the sample has 8.00, 0.84 and
     * 0.00. This list may be empty.
     */
    public List<OrderListBean> orderList;

    /**
     * One order in the list. Most amounts are strings while priceTotal, priceActual and priceSend
     * are doubles, so parse before combining.
     */
    public static class OrderListBean {
        /**
         * id : 2e14ac31-0e9f-4848-aea2-c99e41c20ebb
         * num : 99910055104630801
         * siteId : f09cb99e-ca29-4f6c-99b6-384470a426b9
         * siteActivitySubsidy : 0.00  //补贴免配送费额度
         * payMethod :  //付款方式无
         * userId : 0bc5d68b-6417-4628-ae97-14ef6695e8ed
         * priceGood : 8.00   //菜品总价
         * priceCoupon : -5.00 //优惠券价格
         * addDate :
         * source : 1
         * sourceType : VUE小程序
         * priceFavor : -2.00     //满减
         * strPayMethod :    //付款方式无
         * status : 91    //当前状态
         * recStatus : 已完成   //推荐状态
         * strStatus : 已完成   //字符串描述状态
         * tip :
         * useBonuspoint : 0.00     //绿豆使用
         * isDel :
         * isInvoice : 0   //是否开发票
         * invoiceType : 0
         * distance : 5143   //配送距离
         * priceDistanceBase :
         * priceWeightBase :
         * priceSendBase :
         * toLat :
         * toLng :
         * toPhone : //收件手机号
         * toName :
         * toAddress :
         * goodOwnId : 2bc1c6be-3050-4c56-854e-fb0bcbbbec67  //商家Id
         * goodOwnName :   //商品拥有人
         * goodOwnAddress :  //商品拥有人地址
         * goodOwnLat :
         * goodOwnLng :
         * goodOwnPhone :
         * goodOwnType : 0   //商品拥有人类型 1 用户 2 商户 3骑手
         * priceTotal : 16.00      //订单总价
         * income : 0.84          //收益
         * dailyIndex :
         * commentStatus : 0
         * diningCount :
         * favorType : 1
         * strAddDate :   //订单生成时间
         * strPayStatus :
         */

        public String id;
        public String num;
        public String siteId;
        public String siteActivitySubsidy;
        public String payMethod;
        public String userId;
        public String priceGood;
        /**
         * Discounts arrive negative, e.g. -5.00 coupon and -2.00 reduction, so they are added, not
         * subtracted.
         */
        public String priceCoupon;
        public String addDate;
        public String source;
        public String sourceType;
        public String priceFavor;
        public String strPayMethod;
        //98为退款中，91为已完成，93申请退款或平台已申报退款
        //实际退款状态查个位数，即是用户订单状态
        public int status;
        /**
         * Display text; for status 91 the sample shows 已完成 in both. Taking units digits, 91 gives
         * 1 and 98 gives 8.
         */
        public String recStatus;
        public String strStatus;
        public String tip;
        public String useBonuspoint;
        public String isDel;
        public String isInvoice;
        public String invoiceType;
        public String distance;
        public String priceDistanceBase;
        public String priceWeightBase;
        public String priceSendBase;
        /**
         * Coordinates are doubles here, unlike the other location fields.
         */
        public double toLat;
        public double toLng;
        public String toPhone;
        public String toName;
        public String toAddress;
        public String goodOwnId;
        public String goodOwnName;
        public String goodOwnAddress;
        public double goodOwnLat;
        public double goodOwnLng;
        public String goodOwnPhone;
        /**
         * int code; the sample gives 0.
         */
        public int goodOwnType;
        /**
         * double, 16.00 in the sample, though priceGood above is a string.
         */
        public double priceTotal;
        public double priceActual;
        public double priceSend;
        public String pricePackage;
        public String income;
        public String dailyIndex;
        public String commentStatus;
        public String diningCount;
        public String favorType;
        public String strAddDate;
        public String strPayStatus;
    }
}
