package com.app.jiaojishop.common;

/**
 * Base address of the platform (Jiaoji) API, read from the same setting as the shop API.
 */
public class JiaojiConstant {
    public static String getJiaojiUrl() {
        return Constant.getServerUrl();
    }
}
