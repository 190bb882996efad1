// Stand-in for the old WeChat SDK factory: no WeChat app runs here, so the handle only records the
// app id it was registered with.
package com.tencent.mm.sdk.openapi;

import android.content.Context;

public class WXAPIFactory {
    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            private String registered = appId;

            @Override
            public boolean registerApp(String id) {
                registered = id;
                return registered != null;
            }
        };
    }
}
