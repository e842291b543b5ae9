/*
 * Listens for system bond-state broadcasts and the app's own bond-failed action, and drives the
 * bonding Completable from them. Broadcasts about other devices are ignored. A finished bond
 * completes it, entering bonding restarts the timeout at 8 seconds, and a failed attempt also
 * completes it rather than raising an error.
 */
package com.garmetor.wristband2.bond;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.garmetor.wristband2.utils.WristbandLog;

import io.reactivex.CompletableEmitter;

class BondStateReceiver extends BroadcastReceiver {

    final CompletableEmitter emitter;
    final BondTimeoutObservable timeout;

    public BondStateReceiver(BondTimeoutObservable bondTimeoutObservable, CompletableEmitter observableEmitter) {
        this.timeout = bondTimeoutObservable;
        this.emitter = observableEmitter;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        WristbandLog.i("pair state intent:%s", intent.toString());
        BluetoothDevice device = (BluetoothDevice) intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
        // Only intents whose device extra matches the manager's target device are handled; the
        // comparison, including a missing device extra, is left to BondManager.isSameDevice.
        if (BondManager.isSameDevice(this.timeout.bondManager, device)) {
            // The custom bond-failed action skips the state checks and falls through to onComplete
            // below.
            if (!"com.garmetor.wristband2.internal.wristband.createBondFailed".equals(intent.getAction())) {
                // A missing extra yields -1, which matches none of 10, 11 or 12, so such an intent
                // is ignored.
                int bondState = intent.getIntExtra("android.bluetooth.device.extra.BOND_STATE", -1);
                int previousBondState = intent.getIntExtra("android.bluetooth.device.extra.PREVIOUS_BOND_STATE", -1);
                WristbandLog.i("pair bondState %d previousBondState %d", Integer.valueOf(bondState), Integer.valueOf(previousBondState));
                // 12 = bonded, 11 = bonding (restart the timeout), 10 after 11 = bonding ended without a bond
                if (bondState == 12) {
                    this.emitter.onComplete();
                    return;
                } else if (bondState == 11) {
                    BondTimeoutObservable.startTimeoutOf(this.timeout, 8, this.emitter);
                    return;
                } else if (bondState != 10 || previousBondState != 11) {
                    return;
                }
            }
            // Reached for the bond-failed action or for a move from 11 to 10.
            this.emitter.onComplete();
        }
    }
}
