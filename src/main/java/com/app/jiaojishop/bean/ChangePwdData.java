package com.app.jiaojishop.bean;

/**
 * data is Object because the sample value is null.
 */
public class ChangePwdData {
    /**
     * data : null
     * success : true
     * stateCode :
     * description :
     * now :
     */

    public Object data;
    public boolean success;
    public String stateCode;
    public String description;
    public long now;
}
