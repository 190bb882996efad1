/*
 * Serializable triple of id, status and onDate, all Strings.
 */
package com.app.jiaojishop.bean;

import java.io.Serializable;

public class ShopGoodStatusBean implements Serializable {

    public String id;
    public String status;
    public String onDate;
}
