// Stand-in for the old WeChat SDK handle (its package is not served). Only what the app calls.
package com.tencent.mm.sdk.openapi;

public interface IWXAPI {
    boolean registerApp(String appId);
}
