// Stand-in for the map vendor's geocoder, over the place list in poisearch/places.json.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiSearch;

public class GeocodeSearch {
    /** The position of the place of this name in the area adcode, or null when there is none. */
    public LatLonPoint getFromLocationName(String name, String adcode) {
        for (PoiItem place : PoiSearch.places()) {
            if (place.getTitle().equals(name) && place.getAdcode().equals(adcode)) {
                return place.getLatLonPoint();
            }
        }
        return null;
    }
}
