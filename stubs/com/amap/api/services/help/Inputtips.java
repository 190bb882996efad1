// Stand-in for the map vendor's input-tip search, over the place list in poisearch/places.json.
package com.amap.api.services.help;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiSearch;

import java.util.ArrayList;
import java.util.List;

public class Inputtips {
    /** The places whose name holds keyword, as tips. */
    public List<Tip> requestInputtips(String keyword) {
        List<Tip> tips = new ArrayList<>();
        for (PoiItem place : PoiSearch.places()) {
            if (!keyword.isEmpty() && place.getTitle().contains(keyword)) {
                tips.add(new Tip(place.getTitle(), place.getAdcode()));
            }
        }
        return tips;
    }
}
