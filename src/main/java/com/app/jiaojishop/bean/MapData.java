/*
 * Carries one enabled flag for map state, set by the constructor.
 */
package com.app.jiaojishop.bean;

/**
 * 地图状态
 */

public class MapData {
    public MapData(boolean enabled){
        this.enabled = enabled;
    }

    public boolean enabled;
}
