/*
 * Holds a single id, written through setId; no getter exists.
 */
package com.app.jiaojishop.bean;

public class ShopJsonObject {

    String id;

    public  void  setId(String id){
        this.id = id;
    }
}
