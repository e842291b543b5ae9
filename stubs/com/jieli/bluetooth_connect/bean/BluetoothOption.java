// Stand-in for the JieLi bluetooth_connect SDK's BluetoothOption (the SDK is not served): how the SDK
// connects; the default connects over the classic (BR/EDR) profiles.
package com.jieli.bluetooth_connect.bean;

public class BluetoothOption {
    private boolean useBrEdrProfiles = true;

    public static BluetoothOption createDefaultOption() {
        return new BluetoothOption();
    }

    public boolean isUseBrEdrProfiles() {
        return useBrEdrProfiles;
    }

    public BluetoothOption setUseBrEdrProfiles(boolean use) {
        useBrEdrProfiles = use;
        return this;
    }
}
