// Stand-in for the JieLi bluetooth_connect SDK's BleScanMessage (the SDK is not served): what a BLE scan
// found about a device; the SDK code in the tree only hands it on.
package com.jieli.bluetooth_connect.bean.ble;

public class BleScanMessage {
}
