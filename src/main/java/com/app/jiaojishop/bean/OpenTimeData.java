package com.app.jiaojishop.bean;

/**
 * 营业时间段; open and close are times of day in milliseconds.
 */
public class OpenTimeData {
    public int id;
    public int type;
    public long open;
    public long close;
}
