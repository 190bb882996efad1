// Stand-in for the hot-fix service's client (not served by any registry). It keeps the settings the
// app gives it; there is no patch server here, so a query finds no patch and nothing is loaded.
package com.taobao.sophix;

import android.app.Application;
import android.os.Process;

import com.taobao.sophix.listener.PatchLoadStatusListener;

public class SophixManager {
    private static final SophixManager INSTANCE = new SophixManager();
    private Application context;
    private String appVersion;
    private boolean initialized;

    public static SophixManager getInstance() {
        return INSTANCE;
    }

    public SophixManager setContext(Application context) {
        this.context = context;
        return this;
    }

    public SophixManager setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    public SophixManager setAesKey(String aesKey) {
        return this;
    }

    public SophixManager setEnableDebug(boolean enableDebug) {
        return this;
    }

    public SophixManager setPatchLoadStatusStub(PatchLoadStatusListener listener) {
        return this;
    }

    public void initialize() {
        if (context == null || appVersion == null) {
            throw new IllegalStateException("setContext and setAppVersion come before initialize");
        }
        initialized = true;
    }

    public void queryAndLoadNewPatch() {
        if (!initialized) {
            throw new IllegalStateException("initialize comes before queryAndLoadNewPatch");
        }
    }

    public void killProcessSafely() {
        Process.killProcess(Process.myPid());
    }

    public void cleanPatches() {
    }
}
