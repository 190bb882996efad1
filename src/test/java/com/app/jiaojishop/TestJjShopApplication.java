package com.app.jiaojishop;

import android.content.Context;

import java.lang.reflect.Field;

/**
 * The app under Robolectric. Robolectric makes the manifest's receivers before Application.onCreate
 * (Android makes them only on delivery, after it), and MesReceiver's constructor reads the app
 * context; so the context is set as soon as it exists. onCreate then runs as on a device.
 */
public class TestJjShopApplication extends JjShopApplication {
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        try {
            Field context = JjShopApplication.class.getDeclaredField("context");
            context.setAccessible(true);
            context.set(null, base);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
