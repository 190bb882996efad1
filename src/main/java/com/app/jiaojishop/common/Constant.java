package com.app.jiaojishop.common;

/**
 * Base address of the shop back end. The one setting "jiaojishop.server" (a system property) points
 * all three APIs at this machine; it must end in "/".
 */
public class Constant {
    public static final String SERVER_KEY = "jiaojishop.server";
    public static final String DEFAULT_SERVER = "http://127.0.0.1:8090/";

    public static String getServerUrl() {
        return System.getProperty(SERVER_KEY, DEFAULT_SERVER);
    }

    public static String getShopUrl() {
        return getServerUrl();
    }
}
