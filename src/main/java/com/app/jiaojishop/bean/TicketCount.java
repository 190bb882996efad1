/*
 * Wraps one int data with success, now, description and stateCode; data reads 0 when unset.
 */
package com.app.jiaojishop.bean;

public class TicketCount {

    public int data;
    public boolean success;
    public long now;
    public String description;
    public String stateCode;
}
