package com.app.jiaojishop.bean;

public class OrderDealData {

    /**
     * data : null
     * success : true
     * stateCode :
     * description :
     * now :
     */

    public Object data;
    /**
     * data is Object because the sample value is null.
     */
    public boolean success;
    public String stateCode;
    public String description;
    public long now;
}
