/*
 * Price breakdown returned for an order: the delivery address, base prices for distance, weight
 * and sending, the goods price, the coupon, the packaging charge and the totals. Most amounts are
 * strings and must be parsed before arithmetic. priceActual is a double and distance is an int.
 */
package com.app.jiaojishop.bean;

public class CalculatePriceData {
    /**
     * address : {"sex":1,"id":"0a7afdf7-ba87-4c0b-bef8-f2056444b211","userId":"0a7afdf7-ba87-4c0b-bef8-f2056444b211","siteId":"0a7afdf7-ba87-4c0b-bef8-f2056444b211","phone":"","secondPhone":null,"name":"张三","isDefault":1,"lng":116.397389,"lat":39.908722,"streetId":"02b8a52d-210a-482b-b831-90bb5f45ead7","localmap":"市中心","addressDetail":"市中心","streetName":"市中心"}
     * priceDistanceBase : 3.00
     * priceWeightBase : 0.00
     * priceSendBase : 3.00
     * distance : 1
     * priceGood : 20.00
     * priceCoupon : -5.00
     * priceActual : 18.00
     * priceSend : 3
     * packageCharge : 0.00
     * priceTotal : 18.00
     */

    public AddressEntity address;
    public String priceDistanceBase;
    public String priceWeightBase;
    public String priceSendBase;
    public int distance;
    public String priceGood;
    /**
     * The coupon is signed negative. In the sample, goods 20.00 plus coupon -5.00 plus send 3
     * gives priceTotal 18.00, which matches priceActual.
     */
    public String priceCoupon;
    /**
     * This is the only amount held as a number, so it can be used directly in calculations.
     */
    public double priceActual;
    public String priceSend;
    public String packageCharge;
    public String priceTotal;

    /**
     * Delivery address of the order. lng and lat are doubles here, while the outer class keeps its
     * prices as strings.
     */
    public static class AddressEntity {
        /**
         * sex : 1
         * id : 0a7afdf7-ba87-4c0b-bef8-f2056444b211
         * userId : 0a7afdf7-ba87-4c0b-bef8-f2056444b211
         * siteId : 0a7afdf7-ba87-4c0b-bef8-f2056444b211
         * phone :
         * secondPhone : null
         * name : 张三
         * isDefault : 1
         * lng : 116.397389
         * lat : 39.908722
         * streetId : 02b8a52d-210a-482b-b831-90bb5f45ead7
         * localmap : 市中心
         * addressDetail : 市中心
         * streetName : 市中心
         */

        public int sex;
        public String id;
        public String userId;
        public String siteId;
        public String phone;
        public Object secondPhone;
        public String name;
        public int isDefault;
        public double lng;
        public double lat;
        public String streetId;
        public String localmap;
        public String addressDetail;
        public String streetName;
    }
}
