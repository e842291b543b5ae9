// Stand-in for the JieLi OTA SDK's BluetoothOTAConfigure (com.jieli.jl_bt_ota, not served): the OTA manager's
// settings, set by chained calls.
package com.jieli.jl_bt_ota.model;

public class BluetoothOTAConfigure {
    private int priority;
    private boolean needChangeMtu;
    private int mtu = 20;
    private boolean useAuthDevice;
    private boolean useReconnect;
    private String firmwareFilePath;

    public static BluetoothOTAConfigure createDefault() {
        return new BluetoothOTAConfigure();
    }

    public BluetoothOTAConfigure setPriority(int priority) { this.priority = priority; return this; }
    public int getPriority() { return priority; }
    public BluetoothOTAConfigure setNeedChangeMtu(boolean needChangeMtu) { this.needChangeMtu = needChangeMtu; return this; }
    public boolean isNeedChangeMtu() { return needChangeMtu; }
    public BluetoothOTAConfigure setMtu(int mtu) { this.mtu = mtu; return this; }
    public int getMtu() { return mtu; }
    public BluetoothOTAConfigure setUseAuthDevice(boolean useAuthDevice) { this.useAuthDevice = useAuthDevice; return this; }
    public boolean isUseAuthDevice() { return useAuthDevice; }
    public BluetoothOTAConfigure setUseReconnect(boolean useReconnect) { this.useReconnect = useReconnect; return this; }
    public boolean isUseReconnect() { return useReconnect; }
    public BluetoothOTAConfigure setFirmwareFilePath(String firmwareFilePath) { this.firmwareFilePath = firmwareFilePath; return this; }
    public String getFirmwareFilePath() { return firmwareFilePath; }
}
