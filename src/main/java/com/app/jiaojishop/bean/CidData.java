/*
 * Request body that wraps a push client id string in the cid field.
 */
package com.app.jiaojishop.bean;

/**
 * post push接口需要的请求体
 * {"cid":"获取cid的字符串"}
 */

public class CidData {
    public CidData(String cid) {
        this.cid = cid;
    }

    public String cid;
}
