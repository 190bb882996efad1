package com.app.jiaojishop.bean;

import java.io.Serializable;

/**
 * Serializable with no serialVersionUID, so adding or removing fields breaks reading objects
 * serialized earlier. Counts and type codes are ints; ids, dates and URLs are strings.
 */
public class AdData implements Serializable {
    /**
     * addDate :
     * beginDate :
     * clickNum : 0
     * clientType : 0
     * endDate :
     * iconPathUrl :
     * iconServerUrl :
     * id : 2fd949cd-0f8f-444e-925b-7f3bfd0cba57
     * isDel : 0
     * objectId :
     * objectName :
     * objectType : 0
     * showNum : 0
     * siteId : f09cb99e-ca29-4f6c-99b6-384470a426b9
     * siteName :
     * skipNum : 0
     * staTime : 0
     * url :
     */

    public String addDate;
    public String beginDate;
    public int clickNum;
    public int clientType;
    public String endDate;
    public String iconPathUrl;
    public String iconServerUrl;
    public String id;
    public int isDel;
    public String objectId;
    public String objectName;
    public int objectType;
    public int showNum;
    public String siteId;
    public String siteName;
    public int skipNum;
    public int staTime;
    public String url;
}
