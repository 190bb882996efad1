/*
 * Describes a shop with every field typed String, including flags, counts, prices and coordinates,
 * and is Serializable. Any numeric use needs parsing first, and an unset field is null rather than
 * 0 or false. ShopGoodsCateData.ShopBean and ShopInfoData hold overlapping shop fields with
 * numeric types.
 */
package com.app.jiaojishop.bean;

import java.io.Serializable;

public class ShopDataEntity implements Serializable{

    public String id;
    public String siteId;
    public String name;
    public String num;
    public String cateLevel2Id;
    public String cateLevel1Id;
    public String status;

    public String cooperation;
    public String countSale;
    public String sort;
    public String isDel;
    public String sortWeight;
    public String addDate;
    public String sendPrice;
    public String phone;

    public String address;

    public String userName;
    public String userPwd;
    /**
     * The isSupport settings and isStatusAuto are Strings here but ints in
     * ShopGoodsCateData.ShopBean, so compare text rather than numbers.
     */
    public String isSupportInvoice;
    public String isSupportTimeout;
    public String isSupportOnline;
    public String workOn;
    public String workOff;
    public String remark;
    public String priceStart;
    public String counterman;
    public String counterPhone;
    public String totalCart;
    public String isStatusAuto;
    public String iconUrl;
    public String iconPathUrl;
    public String iconServerUrl;
    /**
     * Strings here but doubles in ShopInfoData and ShopBean, so values moved between them need
     * conversion.
     */
    public String lat;
    public String lng;
    public String distance;

    public String packagecharge;
    public String packagestatus;

    public String destWorkStatus;
    public String destIsAutoStatus;
    public String hasUnreadMsg;
    public String box;
    public String swipe;
    public String stopCar;
    public String wifi;
    public String smokelessZone;
    public String indoorDiscount;
    public String openPosition;
    public String review;
    public String publicPraise;
    public String goodReview;
    public String mediumReview;
    public String badReview;
    public String returnRate;
    public String gcReturnRate;
    public String qkReturnRate;
    public String coopValidDate;
    /**
     * The same account fields also appear in ShopInfoData.
     */
    public String accountNo;
    public String accountName;
    public String openingBank;
    public String businessUrl;
    public String businessPathUrl;
    public String permitUrl;
    public String permitPathUrl;
    public String lab;
    public String quickpaySettleDate;
    public String settleDate;
    public String grouponSettleDate;
    public String groupPurchase;
    public String goodOwnType;

}
