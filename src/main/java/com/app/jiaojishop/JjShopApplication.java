/*
 * Application subclass that sets up process-wide services at startup and keeps shared static
 * state: the application context, this instance, a WeChat API handle, and a Bluetooth device
 * record plus socket that other code reads and replaces through static accessors. Android calls
 * attachBaseContext, which installs MultiDex, before onCreate. onCreate then stores the context
 * and instance, sets up the Sophix hotfix manager, registers with WeChat and initializes
 * FileDownloader. getContext and getInstance return null until onCreate has run.
 */
package com.app.jiaojishop;

import android.app.Application;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.support.multidex.MultiDex;

import com.app.jiaojishop.bean.BluetoothBean;
import com.app.jiaojishop.utils.AppUtils;
import com.liulishuo.filedownloader.FileDownloader;
import com.taobao.sophix.SophixManager;
import com.taobao.sophix.listener.PatchLoadStatusListener;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class JjShopApplication extends Application {
    private static Context context;
    private static JjShopApplication instance;
    public static IWXAPI msgApi;

    public static BluetoothBean bluetoothBean = null;
    public static BluetoothSocket bluetoothSocket = null;

    /**
     * Lazily creates the shared record with aBoolean set to false, so callers always get a
     * non-null object, and every later call returns that same object.
     */
    public static BluetoothBean getBluetoothBean() {
        if (bluetoothBean == null){
            bluetoothBean = new BluetoothBean();
            bluetoothBean.setaBoolean(false);
        }

        return bluetoothBean;
    }

    /**
     * Replaces the shared socket; getBluetoothSocket returns whatever was last stored here, and
     * null if nothing has been set.
     */
    public static void setBluetoothSocket(BluetoothSocket mbluetoothSocket) {
        JjShopApplication.bluetoothSocket = mbluetoothSocket;
    }

    public static BluetoothSocket getBluetoothSocket(){
        return  bluetoothSocket;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        instance = this;
        initHotfix();
        msgApi = WXAPIFactory.createWXAPI(context, null);
        msgApi.registerApp("WECHAT_APP_ID_PLACEHOLDER");
        //第一个参数为应用Context
        FileDownloader.init(context);
    }

    /**
     * 配置好阿里热修复方案
     */
    private void initHotfix() {
        // Configures the manager with this context, the app's version name and debug turned off,
        // and registers the load listener; initialize() applies that setup, and
        // queryAndLoadNewPatch then asks for a new patch.
        SophixManager.getInstance().setContext(this)
                .setAppVersion(AppUtils.getVerName(this))
                .setAesKey(null)
                .setEnableDebug(false)
                .setPatchLoadStatusStub(new PatchLoadStatusListener() {
                    @Override
                    public void onLoad(int mode, int code, String info, int handlePatchVersion) {
                        // 根据补丁加载状态码处理
                        switch (code) {
                            // Status code 12 makes the manager kill the process, code 13 makes it
                            // clear loaded patches, and any other code is ignored.
                            case 12:
                                SophixManager.getInstance().killProcessSafely();
                                break;
                            case 13:
                                SophixManager.getInstance().cleanPatches();
                                break;
                            default:
                                break;
                        }
                    }
                }).initialize();
        SophixManager.getInstance().queryAndLoadNewPatch();
    }

    public static Context getContext() {
        return context;
    }

    public static JjShopApplication getInstance() {
        return instance;
    }

    @Override//解决方法64K问题
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install runs here, before onCreate, so that classes in secondary dex files can
        // be loaded.
        MultiDex.install(base);
    }
}
