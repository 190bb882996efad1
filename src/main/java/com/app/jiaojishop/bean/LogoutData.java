package com.app.jiaojishop.bean;

public class LogoutData {
    /**
     * data : null
     * success : true
     * stateCode : 0
     * description : 成功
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
