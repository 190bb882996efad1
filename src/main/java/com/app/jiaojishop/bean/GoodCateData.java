package com.app.jiaojishop.bean;

import java.io.Serializable;

/**
 * Serializable with no serialVersionUID, so field changes break objects serialized earlier.
 */
public class GoodCateData implements Serializable{
    /**
     * id : g1
     * name : 商品类别1
     * shopId : s1
     */

    public String id;
    public String name;
    public String shopId;
}
