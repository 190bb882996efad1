/*
 * On a tap in the tips list, takes that tip's name and adcode and passes them to the activity's
 * geocodeSearch. The position must index the activity's tips list in the same order as the rows
 * shown.
 */
package com.app.jiaojishop.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class SelectPositionTipClickListener implements AdapterView.OnItemClickListener {
    final SelectPositionActivity activity;

    SelectPositionTipClickListener(SelectPositionActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView parent, View view, int position, long id) {
        NBSEventTraceEngine.onItemClickEnter(view, position, this);
        String cityName = this.activity.tips.get(position).getName();
        String adcode = this.activity.tips.get(position).getAdcode();
        this.activity.geocodeSearch(cityName,adcode);
        NBSEventTraceEngine.onItemClickExit();
    }
}
