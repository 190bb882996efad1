/*
 * Shop profile with bank account fields; lat and lng are doubles and status and isDel ints, unlike
 * the String fields of ShopDataEntity.
 */
package com.app.jiaojishop.bean;

public class ShopInfoData {

    public String id;
    public String name;
    public long addDate;
    public String phone;
    public String address;
    public String userName;
    public String userPwd;
    public String remark;
    public String openingBank;
    public String accountNo;
    public String accountName;
    public String num;
    public double lat;
    public double lng;
    public int status;
    public int isDel;
    public String siteId;
}
