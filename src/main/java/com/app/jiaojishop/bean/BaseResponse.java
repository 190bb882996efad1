package com.app.jiaojishop.bean;

/**
 * Status envelope of a comment reply.
 */
public class BaseResponse {
    public String stateCode;
    public Integer responseCode;
    public boolean success;
    public String description;
}
