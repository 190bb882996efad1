/*
 * A from and to pair kept as Strings, with no check on their order or format.
 */
package com.app.jiaojishop.bean;

public class SettleDateData {

    public String from;
    public String to;
}
