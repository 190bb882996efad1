/*
 * Same wrapper fields as RunOrderDetData, but data is a list of RunOrderDataEntity that is null
 * when unset.
 */
package com.app.jiaojishop.bean;

import java.io.Serializable;
import java.util.List;

public class RunOrderListData implements Serializable {

    public boolean success;
    public long now;
    public String description;
    public String stateCode;

    public List<RunOrderDataEntity> data;
}
