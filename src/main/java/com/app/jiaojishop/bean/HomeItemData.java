/*
 * Home-screen item that pairs a display name with an int resource id.
 */
package com.app.jiaojishop.bean;

public class HomeItemData {
    public HomeItemData(String name, int res){
        this.name = name;
        this.res = res;
    }

    public String name;
    public int res;
}
