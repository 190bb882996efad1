/*
 * Wraps a single RunOrderDataEntity with success, now, description and stateCode.
 */
package com.app.jiaojishop.bean;

import java.io.Serializable;

public class RunOrderDetData implements Serializable{

    public RunOrderDataEntity data;
    public boolean success;
    public long now;
    public String description;
    public String stateCode;
}
