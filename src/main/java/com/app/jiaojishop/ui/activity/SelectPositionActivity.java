/*
 * Lets the user search a place by text and pick one nearby point of interest, which is returned to
 * the caller. Each edit of the search field replaces tips with fresh input tips and lists their
 * names in lvTips. A tap there goes through SelectPositionTipClickListener to geocodeSearch, which
 * geocodes the tip and refills pois with the points around it. A tap in the pois list goes through
 * SelectPositionPoiClickListener, which reads pois at the same position, so the adapter and that
 * list share one ArrayList.
 */
package com.app.jiaojishop.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiSearch;
import com.app.jiaojishop.R;
import com.app.jiaojishop.ui.adapter.MapListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择位置: typed text lists place tips; a tip lists the places around it; a place is returned with
 * result 116.
 */
public class SelectPositionActivity extends AppCompatActivity {
    /**
     * Radius in meters of the search around the geocoded point, passed to searchPOIAround.
     */
    static final int AROUND_METERS = 2000;
    /**
     * Final and shared with mapListAdapter, so geocodeSearch refills it in place and notifies
     * instead of replacing it.
     */
    final ArrayList<PoiItem> pois = new ArrayList<>();
    /**
     * Reassigned on each edit before the new adapter is set, keeping its order equal to the tip
     * rows that SelectPositionTipClickListener indexes.
     */
    List<Tip> tips = new ArrayList<>();
    ListView lvTips;
    MapListAdapter mapListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_position);
        ((TextView) findViewById(R.id.tv_title)).setText("选择位置");
        findViewById(R.id.ib_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ListView lvPois = (ListView) findViewById(R.id.lv_pois);
        mapListAdapter = new MapListAdapter(this, pois);
        lvPois.setAdapter(mapListAdapter);
        lvPois.setOnItemClickListener(new SelectPositionPoiClickListener(this));
        lvTips = (ListView) findViewById(R.id.lv_tips);
        lvTips.setOnItemClickListener(new SelectPositionTipClickListener(this));
        ((EditText) findViewById(R.id.et_search)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed, so leading or trailing spaces alone do not change the
                // query; an empty result hides the tip list.
                tips = new Inputtips().requestInputtips(s.toString().trim());
                List<String> names = new ArrayList<>();
                for (Tip tip : tips) {
                    names.add(tip.getName());
                }
                lvTips.setAdapter(new ArrayAdapter<>(SelectPositionActivity.this, android.R.layout.simple_list_item_1, names));
                lvTips.setVisibility(names.isEmpty() ? View.GONE : View.VISIBLE);
            }
        });
    }

    void geocodeSearch(String cityName, String adcode) {
        // The tip list is hidden first, even when no point is found.
        lvTips.setVisibility(View.GONE);
        LatLonPoint point = new GeocodeSearch().getFromLocationName(cityName, adcode);
        // A null point leaves the previous pois list on screen and only shows a toast.
        if (point == null) {
            Toast.makeText(this, "未找到该地点", Toast.LENGTH_SHORT).show();
            return;
        }
        pois.clear();
        pois.addAll(new PoiSearch().searchPOIAround(point, AROUND_METERS));
        mapListAdapter.notifyDataSetChanged();
    }
}
