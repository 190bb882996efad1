package com.app.jiaojishop.bean;

/**
 * 推送消息实体类
 */
public class PushData {

    /**
     * shopId : a0aee3ae-a8f9-4045-a1c3-80eb1fd377ef
     * pushId : 13823c85ce53df0184bf2cac2c335dec
     * text : ettt
     * data : { userId:'userId1' }
     * isVibrate : 1
     * isSound : 0
     * isClear : 0
     * title : titlett
     */

    public String shopId;
    /**
     * The sample shows pushId as a hex string and shopId as a UUID string.
     */
    public String pushId;
    public String text;
    public int event;
    /**
     * A string, even though the sample content looks like an object.
     */
    public String data;
    /**
     * Flags as int, 0 or 1 in the sample.
     */
    public int isVibrate;
    public int isSound;
    public int isClear;
    /**
     * id below is an int, so the codes lose leading zeros: 0002 reads as 2.
     */
    public String title;
    //0001(系统通知)
    //0002订单相关
    //0003为优惠券相关
    public int id;
}
