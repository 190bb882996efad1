/*
 * Reads the app's version name, the device maker and model, the OS release and the ANDROID_ID
 * setting. Only the version and ID lookups need a Context; the rest read Build fields directly.
 */
package com.app.jiaojishop.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/**
 * Device and app facts sent as request headers. None of them returns null.
 */
public class AppUtils {

    public static String getVerName(Context context) {
        try {
            String name = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getDeviceName() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public static String getDeviceVersion() {
        return Build.VERSION.RELEASE == null ? "" : Build.VERSION.RELEASE;
    }

    public static String getDeviceID(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
