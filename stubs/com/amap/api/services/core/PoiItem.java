// Stand-in for the map vendor's place (see PoiSearch in this folder tree): a named place with its
// address and position.
package com.amap.api.services.core;

public class PoiItem {
    private final String title;
    private final String snippet;
    private final String adcode;
    private final LatLonPoint point;

    public PoiItem(String title, String snippet, String adcode, LatLonPoint point) {
        this.title = title;
        this.snippet = snippet;
        this.adcode = adcode;
        this.point = point;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public String getAdcode() {
        return adcode;
    }

    public LatLonPoint getLatLonPoint() {
        return point;
    }
}
