/*
 * Returns a tapped search result to the caller of SelectPositionActivity. The result's title,
 * snippet, latitude and longitude go into result extras with result code 116, and then the
 * activity finishes.
 */
package com.app.jiaojishop.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class SelectPositionPoiClickListener implements AdapterView.OnItemClickListener {
    final SelectPositionActivity activity;

    SelectPositionPoiClickListener(SelectPositionActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView parent, View view, int position, long id) {
        NBSEventTraceEngine.onItemClickEnter(view, position, this);
        Intent intent = new Intent();
        // position indexes activity.pois directly, so that list must be in the same order as the
        // adapter's rows.
        intent.putExtra("address", this.activity.pois.get(position).getTitle());
        intent.putExtra("addressDet", this.activity.pois.get(position).getSnippet());
        intent.putExtra("lat", this.activity.pois.get(position).getLatLonPoint().getLatitude());
        intent.putExtra("lng", this.activity.pois.get(position).getLatLonPoint().getLongitude());
        // The caller must check for code 116 when the result arrives; setResult comes before
        // finish so the result is delivered.
        this.activity.setResult(116, intent);
        this.activity.finish();
        NBSEventTraceEngine.onItemClickExit();
    }
}
