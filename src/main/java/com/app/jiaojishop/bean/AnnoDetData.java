package com.app.jiaojishop.bean;

/**
 * Same fields as AnnoListData; keep both in step when the response changes.
 */
public class AnnoDetData {
    /**
     * addDate :
     * announcement : 线上测试1
     * annoType : 0
     * id : a412acff-a244-48be-9742-7f3033fb3090
     * operaterId : 0ca8f0af-16c7-4e1f-ac4d-87ed1513ab45
     * siteId :龙岗区2
     * tittle : 线上测试1
     * isDel : 0
     */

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
