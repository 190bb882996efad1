// Stand-in for the map vendor's place search (its SDK calls servers no machine here reaches): the
// places of places.json beside this file within a radius of a point, nearest first.
package com.amap.api.services.poisearch;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {
    private static List<PoiItem> places;

    public static synchronized List<PoiItem> places() {
        if (places == null) {
            places = new ArrayList<>();
            for (JsonElement e : new JsonParser().parse(new InputStreamReader(
                    PoiSearch.class.getResourceAsStream("places.json"), StandardCharsets.UTF_8)).getAsJsonArray()) {
                JsonObject p = e.getAsJsonObject();
                places.add(new PoiItem(p.get("name").getAsString(), p.get("address").getAsString(),
                        p.get("adcode").getAsString(), new LatLonPoint(p.get("lat").getAsDouble(), p.get("lng").getAsDouble())));
            }
        }
        return places;
    }

    /** Great-circle distance in metres. */
    public static double distance(LatLonPoint a, LatLonPoint b) {
        double dLat = Math.toRadians(b.getLatitude() - a.getLatitude());
        double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(a.getLatitude()))
                * Math.cos(Math.toRadians(b.getLatitude())) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    /**
     * Filters and sorts synchronously here. The real place search is instead set up with a query
     * and bound, and answers through a listener.
     */
    public ArrayList<PoiItem> searchPOIAround(final LatLonPoint center, int radiusMeters) {
        ArrayList<PoiItem> around = new ArrayList<>();
        for (PoiItem place : places()) {
            if (distance(center, place.getLatLonPoint()) <= radiusMeters) {
                around.add(place);
            }
        }
        Collections.sort(around, new Comparator<PoiItem>() {
            @Override
            public int compare(PoiItem a, PoiItem b) {
                return Double.compare(distance(center, a.getLatLonPoint()), distance(center, b.getLatLonPoint()));
            }
        });
        return around;
    }
}
