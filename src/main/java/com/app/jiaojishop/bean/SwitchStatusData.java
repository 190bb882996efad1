/*
 * Holds current and dest work hours as Strings, status and destStatus as ints, and switchId and
 * switchStatus as Strings.
 */
package com.app.jiaojishop.bean;

public class SwitchStatusData {

    public String workOn;
    public String destWorkOff;
    public int destStatus;
    public String destWorkOn;
    public int status;
    public int lab;
    public String switchId;
    public String switchStatus;
    public String workOff;
}
