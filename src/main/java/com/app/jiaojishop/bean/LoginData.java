package com.app.jiaojishop.bean;

/**
 * 登录接口返回的数据结构
 */

public class LoginData {
    /**
     * success : true
     * stateCode :
     * description :
     * now :
     */

    public boolean success;
    /**
     * No data field; only the status envelope is read.
     */
    public String stateCode;
    public String description;
    public long now;
}
