package com.app.jiaojishop.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.amap.api.services.help.Tip;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class SelectPositionActivity$2 implements AdapterView.OnItemClickListener {
    final SelectPositionActivity activity;

    SelectPositionActivity$2(SelectPositionActivity activity) {
        super();
        this.activity = activity;
    }

    public void onItemClick(AdapterView parent, View view, int position, long id) {
        NBSEventTraceEngine.onItemClickEnter(view, position, this);
        // position indexes activity.tips, which must match the adapter's rows.
        String cityName = ((Tip)this.activity.tips.get(position)).getName();
        String adcode = ((Tip)this.activity.tips.get(position)).getAdcode();
        // The tip's name and adcode are passed together, so the search is tied to that tip's area.
        this.activity.geocodeSearch(cityName,adcode);
        NBSEventTraceEngine.onItemClickExit();
    }
}
