/*
 * Serves two unrelated uses through one set of fields. As a BLE dispatcher it treats target as a
 * BluetoothGatt and passes code and param to a BleEventCbManager routine chosen by kind. As a
 * window-insets listener it treats target as margin layout params, with code and param as the base
 * left and right margins.
 */
package com.jieli.bluetooth_connect.tool;

import android.bluetooth.BluetoothGatt;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.jieli.bluetooth_connect.interfaces.listener.OnBtBleListener;

/**
 * Gatt事件回调
 */
public final class GattEventCallback implements BaseCbManager.CallbackImpl, OnApplyWindowInsetsListener {

    public final int kind;
    public final Object target;
    public final int code;
    public final int param;

    public GattEventCallback(Object target, int code, int param, int kind) {
        this.kind = kind;
        this.target = target;
        this.code = code;
        this.param = param;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Adds the system window insets to the base margins: for example, code 16 with a left
        // inset of 24 gives leftMargin 40. The insets are returned as received, not consumed.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) this.target;
        layoutParams.leftMargin = this.code + insets.getSystemWindowInsetLeft();
        layoutParams.rightMargin = this.param + insets.getSystemWindowInsetRight();
        return insets;
    }

    @Override
    public final void onCallback(Object cb) {
        switch (kind) {
            case 0:
                BleEventCbManager.n((BluetoothGatt) target, code, param, (OnBtBleListener) cb);
                break;
            case 1:
                BleEventCbManager.k((BluetoothGatt) target, code, param, (OnBtBleListener) cb);
                break;
            default:
                // Kind 0 calls n, kind 1 calls k, and every other value calls h; target must be a
                // BluetoothGatt on all three paths.
                BleEventCbManager.h((BluetoothGatt) target, code, param, (OnBtBleListener) cb);
                break;
        }
    }
}
