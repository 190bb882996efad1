/*
 * Describes one good entry with three icon URL variants, as Serializable public fields.
 */
package com.app.jiaojishop.bean;

import java.io.Serializable;

public class RunGoodData implements Serializable {

    public String id;
    public String siteId;
    public String name;
    public String num;
    public String status;
    public String iconUrl;
    public String iconPathUrl;
    public String iconServerUrl;
    public String tips;
    public String type;
    public String isDel;
    /**
     * A long, while most other fields, even status and isDel, are Strings.
     */
    public long addDate;
}
