/*
 * Carries whether a requested permission was granted, set once in the constructor.
 */
package com.app.jiaojishop.bean;

/**
 * 请求权限返回
 */

public class CheckPersissionData {

    public CheckPersissionData(boolean granted){
        this.granted = granted;
    }

    public boolean granted;
}
