// Stand-in for the map vendor's input tip: a place name suggested for typed text.
package com.amap.api.services.help;

public class Tip {
    private final String name;
    private final String adcode;

    public Tip(String name, String adcode) {
        this.name = name;
        this.adcode = adcode;
    }

    public String getName() {
        return name;
    }

    public String getAdcode() {
        return adcode;
    }
}
