/*
 * Nests a shop and its goods categories: the outer class carries success, description, now and
 * stateCode around data, data holds shop plus shopGoodCates, and each category holds its
 * shopGoods. None of these classes implements Serializable. Every nested class is static, so each
 * can be built without an enclosing instance. Any unset list is null, so walking data,
 * shopGoodCates and shopGoods needs a null check at each level.
 */
package com.app.jiaojishop.bean;

import java.util.List;

public class ShopGoodsCateData {

    public DataBeanTwo data;
    public boolean success;
    public String description;
    public long now;
    public String stateCode;

    public static class DataBeanTwo {

        public ShopBean shop;
        public List<ShopGoodCatesBean> shopGoodCates;

        /**
         * Numeric shop fields here are ints and doubles, whereas ShopDataEntity keeps the same
         * names as Strings.
         */
        public static class ShopBean {

            public String id;
            public String name;
            public double lat;
            public double lng;

            public String cateLevel1Id;
            public String cateLevel2Id;
            public int isDel;
            public String iconServerUrl;
            public String iconPathUrl;
            public int status;
            public int sort;
            public String userName;
            public String remark;
            public int countSale;
            public String workOn;
            public String workOff;
            public String siteId;
            public long addDate;
            public String phone;
            public String num;
            public int isSupportInvoice;
            public int isStatusAuto;

            public int isSupportTimeout;
            /**
             * A double here and a String in ShopDataEntity.
             */
            public double priceStart;
            public String address;

            public int isSupportOnline;
            public int hasUnreadMsg;
            public String userPwd;
        }

        public static class ShopGoodCatesBean {

            public String remark;
            public String id;
            public String name;
            public String shopId;
            /**
             * Null until set, and may be empty for a category with no goods.
             */
            public List<ShopGoodsBean> shopGoods;

            public static class ShopGoodsBean {

                public int maxCountOrder;
                public String name;
                public String iconUrl;
                public String siteId;
                public String id;
                /**
                 * priceDiscount and price are Strings, while the counts below are ints that read 0
                 * when unset.
                 */
                public String priceDiscount;
                public int isDel;
                public int type;
                /**
                 * addDate and onDate are longs here.
                 */
                public long addDate;
                public String price;
                public int countSale;
                public int status;
                public String num;
                public int badCount;
                public int goodCount;
                public String iconServerUrl;
                public String iconPathUrl;
                public int isSupportZero;
                public long onDate;
                public String remark;
                public int countVisit;
                public String cateId;
                public String shopId;
                public int cartCount;
                public int countRemain;
            }
        }
    }
}
