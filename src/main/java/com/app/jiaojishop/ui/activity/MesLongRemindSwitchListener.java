/*
 * Switch listener that saves the long reminder setting as the "longRemind" preference. MesReceiver
 * reads it to choose the longer new-order sound.
 */
package com.app.jiaojishop.ui.activity;

import com.app.jiaojishop.utils.SpUtils;
import com.app.jiaojishop.view.ShSwitchView;

class MesLongRemindSwitchListener implements ShSwitchView.OnSwitchStateChangeListener {
    private final MesSettingActivity activity;

    MesLongRemindSwitchListener(MesSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSwitchStateChange(boolean isOn) {
        SpUtils.putBoolean("longRemind",isOn);
    }
}
