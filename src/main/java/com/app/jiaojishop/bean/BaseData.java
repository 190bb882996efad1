/*
 * Generic server reply envelope in which T sets the type of data; the boxed fields success, now
 * and responseCode can hold null.
 */
package com.app.jiaojishop.bean;

import java.io.Serializable;

public class BaseData<T> implements Serializable {
    /**
     * 编码
     */
    public String stateCode;
    /**
     * 服务器时间
     */
    public Long now;
    /**
     * 业务的具体信息
     */
    public T data;
    /**
     * 统一内容
     * eg:系统繁忙
     */
    public String description;
    /**
     * 是否成功,根据success的内容显示情况分为两种
     * 1.false时展示description信息
     * 2.true时展示data信息
     */
    public Boolean success;
    /**
     * response返回等级
     */
    public Integer responseCode;
}
