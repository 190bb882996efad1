/*
 * Pairs an id with a list of ShopJsonObject, written through setters only.
 */
package com.app.jiaojishop.bean;

import java.util.List;

public class ShopJsonArray {

    String id;

    List<ShopJsonObject> shopGoods;

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Stores the caller's list reference, not a copy, so later changes to that list show here.
     */
    public void setList(List<ShopJsonObject> list){this.shopGoods = list;}
}
