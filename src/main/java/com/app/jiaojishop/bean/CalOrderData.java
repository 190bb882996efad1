/*
 * Request body for computing an order's price. It carries merchant and destination coordinates,
 * the site, the merchant type and id, option strings such as coupon, tip and flash-sale flag, and
 * the list of goods. Both this class and GoodsEntity are Serializable, so a whole request, goods
 * included, can be serialized.
 */
package com.app.jiaojishop.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 计算下单价格请求参数
 */

public class CalOrderData implements Serializable{

    /**
     * siteId :
     * goodOwnType :
     * fromLng :
     * fromLat :
     * toLng :
     * toLat :
     * type :
     * favorId :
     * payMethod :
     * tip :
     * isZeroOrder :
     * isFlashSale :
     * goods : [{"goodCount":"","goodWeight":"","goodId":"","goodPriceDiscount":""}]
     */

    //商户地址lng
    public String fromLng;
    //商户地址lat
    public String fromLat;

    public String siteId;
    //商户类型
    public int goodOwnType;
    /**
     * Destination coordinates are strings, as are the merchant's fromLng and fromLat.
     */
    public String toLat;
    public String toLng;
    public String type;
    public String favorId;
    public String payMethod;
    public String couponId;
    public String tip;
    public String isZeroOrder;
    //0:不选择，1：流水席
    public String isFlashSale;
    //当前商户Id
    public String goodOwnId;

    /**
     * Each entry gives one good's id, count, weight and discounted price.
     */
    public List<GoodsEntity> goods;

    public static class GoodsEntity implements Serializable{
        /**
         * 商品数量
         */
        public int goodCount;
        public String goodWeight;
        /**
         * 商品id
         */
        public String goodId;
        /**
         * 商品折扣价格
         */
        public String goodPriceDiscount;
    }
}
