/*
 * Shows two push-notification switches, the long new-order reminder and vibration. Each starts
 * from its saved boolean under "longRemind" or "isVibrate", or false when nothing is saved.
 * Changes go to MesLongRemindSwitchListener and MesVibrateSwitchListener, which both receive this
 * activity.
 */
package com.app.jiaojishop.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.app.jiaojishop.R;
import com.app.jiaojishop.utils.SpUtils;
import com.app.jiaojishop.view.ShSwitchView;

/**
 * 消息设置: the long new-order sound and vibration of push notifications.
 */
public class MesSettingActivity extends AppCompatActivity {
    ShSwitchView svLongRemind;
    ShSwitchView svVibrate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mes_setting);
        ((TextView) findViewById(R.id.tv_title)).setText("消息设置");
        findViewById(R.id.ib_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        svLongRemind = (ShSwitchView) findViewById(R.id.sv_long_remind);
        svVibrate = (ShSwitchView) findViewById(R.id.sv_vibrate);
        // The saved state is applied before the listeners are attached, so any change callback
        // that setOn might fire has no listener to reach yet.
        svLongRemind.setOn(SpUtils.getBoolean("longRemind", false));
        svVibrate.setOn(SpUtils.getBoolean("isVibrate", false));
        svLongRemind.setOnSwitchStateChangeListener(new MesLongRemindSwitchListener(this));
        svVibrate.setOnSwitchStateChangeListener(new MesVibrateSwitchListener(this));
    }
}
