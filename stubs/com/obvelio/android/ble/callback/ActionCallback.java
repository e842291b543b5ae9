// Stand-in for the SDK's embedded BLE request library (not served by any registry): a request's
// callback that takes no arguments.
package com.obvelio.android.ble.callback;

public interface ActionCallback {
    void onEvent();
}
