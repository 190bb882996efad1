/*
 * Version update info: the version, where to fetch it and its description text.
 */
package com.app.jiaojishop.bean;

/**
 * 版本更新信息
 */
public class UpdateData {
    public String version;
    public String url;
    public String content;
}
