/*
 * Three-level goods menu: a top category, its sub-categories in been, and each sub-category's
 * goods in its own been list. Every level is Serializable, so the whole tree can be serialized
 * together. A sub-category's been can be null; the sample shows null for sub-categories that list
 * no goods.
 */
package com.app.jiaojishop.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GoodsBean implements Serializable{

    /**
     * id : dfc90daf-f612-420f-8d9f-218aa964e0d7
     * name : 菜类
     * been : [{"id":"8abb9172-55e5-4f36-9f19-681e0123d96a","name":"凉菜","cateId":"dfc90daf-f612-420f-8d9f-218aa964e0d7","iconServerUrl":"","iconPathUrl":"","remark":"","been":null},{"id":"9fcd4764-707c-4620-bbaf-fb4fe6c3044c","name":"蛋汤","cateId":"dfc90daf-f612-420f-8d9f-218aa964e0d7","iconServerUrl":"","iconPathUrl":"","remark":"","been":null}]
     */

    public String id;
    public String name;
    /**
     * Sub-categories of this category; in the sample, each one's cateId equals this category's id.
     */
    public List<BeenBeanX> been;

    public static class BeenBeanX implements Serializable{

        public String id;
        public String name;
        public String cateId;
        public String iconServerUrl;
        public String iconPathUrl;
        public String remark;

        /**
         * Goods of this sub-category, declared as ArrayList, whereas the level above is declared
         * as List.
         */
        public ArrayList<BeenBean> been;

        public static class BeenBean implements Serializable{
            /**
             * id : f97fb101-f470-4f58-9cd4-3de0aea90708
             * name : 农家小炒肉
             * priceDiscount : 45.00
             * price : 48.00
             * status : 1
             * pricePackage : 1.00
             * goodCount : 20
             * countSale :
             * countRemain : 20
             * briefId : 综合
             * type : 0
             * maxCountOrder : null
             */

            public String id;
            public String name;
            /**
             * Prices stay strings, for example discounted "45.00" against "48.00", so comparing or
             * summing them needs parsing first.
             */
            public String priceDiscount;
            public String price;
            public String status;
            public String pricePackage;
            public String goodCount;
            public String countSale;
            /**
             * countRemain, type and maxCountOrder are primitive ints, so unlike the string fields
             * they cannot hold null.
             */
            public int countRemain;
            public String briefId;
            public int type;
            public int maxCountOrder;
        }

    }
}
