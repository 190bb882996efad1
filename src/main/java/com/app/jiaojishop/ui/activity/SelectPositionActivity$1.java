package com.app.jiaojishop.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.amap.api.services.core.PoiItem;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class SelectPositionActivity$1 implements AdapterView.OnItemClickListener {
    final SelectPositionActivity activity;

    SelectPositionActivity$1(SelectPositionActivity activity) {
        super();
        this.activity = activity;
    }

    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // Enter and exit calls bracket the handler for the tracing agent, so work belongs between
        // them.
        NBSEventTraceEngine.onItemClickEnter(view, position, this);
        Intent intent = new Intent();
        // position indexes activity.pois directly, so that list must stay in the same order as the
        // adapter's rows.
        intent.putExtra("address", ((PoiItem)this.activity.pois.get(position)).getTitle());
        intent.putExtra("addressDet", ((PoiItem)this.activity.pois.get(position)).getSnippet());
        intent.putExtra("lat", ((PoiItem)this.activity.pois.get(position)).getLatLonPoint().getLatitude());
        intent.putExtra("lng", ((PoiItem)this.activity.pois.get(position)).getLatLonPoint().getLongitude());
        // Result code 116 is what the caller must check for in onActivityResult; lat and lng
        // travel as doubles.
        this.activity.setResult(116, intent);
        this.activity.finish();
        NBSEventTraceEngine.onItemClickExit();
    }
}
