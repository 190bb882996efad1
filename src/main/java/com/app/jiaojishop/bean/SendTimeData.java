/*
 * Holds a site's run work hours and its base, free, distance, discount and weight prices.
 */
package com.app.jiaojishop.bean;

public class SendTimeData {

    public String id;
    public String siteId;
    /**
     * The work times are longs, while every price and orderDistanceLimit are Strings that need
     * parsing before comparison.
     */
    public long workOnTimeRun;
    public long workOffTimeRun;
    public String priceBaseShop;
    public String priceBaseShopFree;
    public String priceBaseMarket;
    public String priceBaseMarketFree;
    public String priceBaseRun;
    public String priceBaseRunFree;
    public String priceDistance;
    public String priceDiscountShop;
    public String priceDiscountMarket;
    public String priceDiscountRun;
    public String priceWeight;
    public long addDate;
    public String orderDistanceLimit;
}
