package com.app.jiaojishop.bean;

public class AddOrderData {
    /**
     * success : true
     * stateCode :
     * data : b11ce719-abb3-48c6-b03a-11db9ce057e6
     * description :
     * now :
     */

    public boolean success;
    public String stateCode;
    /**
     * In the sample, data carries the new record's id as a string.
     */
    public String data;
    public String description;
    public long now;
}
