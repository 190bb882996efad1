/*
 * Serializable site record with a long addDate and fullNamePinYin, a field SiteData lacks.
 */
package com.app.jiaojishop.bean;

import java.io.Serializable;

public class SiteEntity implements Serializable {

    public String id;
    public String name;
    public String fullName;
    public String fullNamePinYin;
    public double lat;
    public double lng;
    public int status;
    public long addDate;
    public int isDel;
}
