/*
 * Describes a site; addDate is a String here but a long in SiteEntity, and shopShutStatus and
 * areaId appear only here.
 */
package com.app.jiaojishop.bean;

public class SiteData {

    public String id;
    public String name;
    public String address;
    public double lat;
    public double lng;
    public String fullName;
    public int status;
    public String addDate;
    public int isDel;
    public int shopShutStatus;
    public int areaId;
}
