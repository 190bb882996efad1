/*
 * Holds one int changeStatus, which stays 0 when never set.
 */
package com.app.jiaojishop.bean;

public class ShoptatusData {

    public int changeStatus;
}
