package com.app.jiaojishop.bean;

import java.io.Serializable;

/**
 * The signed-in shop user, from api/login/show.do; kept in SpUtils under "userInfo".
 */
public class UserInfoData implements Serializable {
    public String id;
    public String phone;
    public String name;
    public String shopId;
    public String shopName;
    public String siteId;
}
