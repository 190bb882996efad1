/*
 * Wraps one private SharedPreferences file named config, opened through the application context on
 * every call. Plain values go in and come out directly. putBean turns a Serializable into Base64
 * text stored as a string, and getBean reverses that.
 */
package com.app.jiaojishop.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.app.jiaojishop.JjShopApplication;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * The app's settings in SharedPreferences; a bean is kept as its serialized form.
 */
public class SpUtils {
    private static final String NAME = "config";

    private static SharedPreferences sp() {
        return JjShopApplication.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void putBoolean(String key, boolean value) {
        // apply writes to disk in the background, and later reads in this process already see the
        // new value.
        sp().edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public static void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public static void remove(String key) {
        sp().edit().remove(key).apply();
    }

    public static void putBean(String key, Serializable bean) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(bean);
            out.close();
            // NO_WRAP keeps the text on one line, and getBean decodes with the same flag.
            putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP));
        } catch (Exception e) {
            // If serializing fails, for example on a field that is not serializable, the old entry
            // under key is removed rather than left in place.
            remove(key);
        }
    }

    /**
     * Null when nothing, or nothing readable, is stored under key.
     */
    public static Object getBean(String key) {
        String value = getString(key, null);
        if (value == null) {
            return null;
        }
        try {
            ObjectInputStream in = new ObjectInputStream(
                    new ByteArrayInputStream(Base64.decode(value, Base64.NO_WRAP)));
            return in.readObject();
        } catch (Exception e) {
            return null;
        }
    }
}
