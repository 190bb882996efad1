/*
 * Holds a Bluetooth device's name and address plus a boolean flag. JjShopApplication keeps one
 * shared instance, created with the flag false. The name getter is called DeviceName().
 */
package com.app.jiaojishop.bean;

public class BluetoothBean {

    public String deviceName;
    public String deviceAddress;

    public boolean isaBoolean() {
        return aBoolean;
    }

    public void setaBoolean(boolean aBoolean) {
        this.aBoolean = aBoolean;
    }

    /**
     * Public, and also reached through isaBoolean and setaBoolean.
     */
    public boolean aBoolean = false;

    public String DeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceAddress() {
        return deviceAddress;
    }

    public void setDeviceAddress(String deviceAddress) {
        this.deviceAddress = deviceAddress;
    }

}
