// Stand-in for the evmero (Veepoo-style) watch SDK's device settings holder (the SDK's own class is not
// in the tree); only the member com.evmero.protocol.weather.BluetoothStatusHandler writes: the extra flag
// byte of the watch's last Bluetooth classic status report.
package com.evmero.protocol.device.connect.setting;

public final class DeviceSettings {
    public static volatile byte btExtraFlag;

    private DeviceSettings() {
    }
}
