/*
 * Switch listener that saves the vibration setting as the "isVibrate" preference. MesReceiver
 * reads it to choose between the repeated vibration pattern and none.
 */
package com.app.jiaojishop.ui.activity;

import com.app.jiaojishop.utils.SpUtils;
import com.app.jiaojishop.view.ShSwitchView;

class MesVibrateSwitchListener implements ShSwitchView.OnSwitchStateChangeListener {
    private final MesSettingActivity activity;

    MesVibrateSwitchListener(MesSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSwitchStateChange(boolean isOn) {
        SpUtils.putBoolean("isVibrate",isOn);
    }
}
