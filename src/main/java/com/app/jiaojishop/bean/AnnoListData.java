package com.app.jiaojishop.bean;

/**
 * Mirrors AnnoDetData field for field.
 */
public class AnnoListData {
    public String addDate;
    public String announcement;
    //-1系统公告 0全部 1用户 2商家 3骑手
    public int annoType;
    public String id;
    public String operaterId;
    //通知对应的城市编码
    public String siteId;
    public String tittle;
    public int isDel;
}
