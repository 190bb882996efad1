/*
 * Carries one package-private boolean that is set through setChange.
 */
package com.app.jiaojishop.bean;

public class ChangeStutasData {
    boolean isChange;

    public void setChange(boolean change) {
        isChange = change;
    }
}
