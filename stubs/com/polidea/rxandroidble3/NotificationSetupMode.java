// Stand-in for RxAndroidBle 3 (not served): how a notification is switched on (handed to RxAndroidBle 2's modes).
package com.polidea.rxandroidble3;

public enum NotificationSetupMode {
    DEFAULT, COMPAT, QUICK_SETUP;

    com.polidea.rxandroidble2.NotificationSetupMode toV2() {
        return com.polidea.rxandroidble2.NotificationSetupMode.valueOf(name());
    }
}
