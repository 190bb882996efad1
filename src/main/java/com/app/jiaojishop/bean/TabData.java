/*
 * Wraps one int tab; declaring this constructor removes the no-argument one, so new TabData() does
 * not compile.
 */
package com.app.jiaojishop.bean;

public class TabData {

    public int tab;

    public TabData(int tab){
        this.tab = tab;
    }
}
