package com.obvelio.fundo.dfu;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * The SDK's DFU service base: Nordic's DfuBaseService (served no.nordicsemi.android:dfu), with the
 * link helpers the SDK's own update handlers (DfuBaseHandler subclasses) call made reachable from
 * this package.
 */
public abstract class DfuBaseService extends no.nordicsemi.android.dfu.DfuBaseService {
    private volatile String deviceAddress;

    /** Pause/resume/abort sent by DfuController under the SDK's action names, handed to Nordic's service. */
    private final android.content.BroadcastReceiver controlReceiver = new android.content.BroadcastReceiver() {
        @Override
        public void onReceive(android.content.Context context, Intent intent) {
            Intent forward = new Intent(BROADCAST_ACTION);
            forward.putExtra(EXTRA_ACTION, intent.getIntExtra("com.obvelio.fundo.dfu.extra.EXTRA_ACTION", 0));
            LocalBroadcastManager.getInstance(context).sendBroadcast(forward);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        LocalBroadcastManager.getInstance(this).registerReceiver(this.controlReceiver,
                new android.content.IntentFilter("com.obvelio.fundo.dfu.broadcast.BROADCAST_ACTION"));
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(this.controlReceiver);
        super.onDestroy();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            this.deviceAddress = intent.getStringExtra(EXTRA_DEVICE_ADDRESS);
        }
        super.onHandleIntent(intent);
    }

    /** Sends a log line to the DFU log listeners (level as Nordic's LOG_LEVEL_*). */
    public void sendLogBroadcast(int level, String message) {
        Intent broadcast = new Intent(BROADCAST_LOG);
        broadcast.putExtra(EXTRA_LOG_MESSAGE, "[DFU] " + message);
        broadcast.putExtra(EXTRA_LOG_LEVEL, level);
        broadcast.putExtra(EXTRA_DEVICE_ADDRESS, this.deviceAddress);
        LocalBroadcastManager.getInstance(this).sendBroadcast(broadcast);
    }

    /** Broadcasts a progress value (percent, or Nordic's PROGRESS_* states) of the device at address to the progress listeners. */
    public void sendProgress(int progress, String address) {
        Intent broadcast = new Intent(BROADCAST_PROGRESS);
        broadcast.putExtra(EXTRA_DATA, progress);
        broadcast.putExtra(EXTRA_DEVICE_ADDRESS, address != null ? address : this.deviceAddress);
        LocalBroadcastManager.getInstance(this).sendBroadcast(broadcast);
    }

    public void log(int level, String message) {
        sendLogBroadcast(level, message);
    }

    public void logMessage(int level, String message) {
        sendLogBroadcast(level, message);
    }

    @Override
    public void close(BluetoothGatt gatt) {
        super.close(gatt);
    }

    public void closeGatt(BluetoothGatt gatt) {
        close(gatt);
    }

    /** Drops the link without a gatt at hand: nothing to close here. */
    public void clearGatt() {
        this.deviceAddress = null;
    }

    @Override
    public void refreshDeviceCache(BluetoothGatt gatt, boolean force) {
        super.refreshDeviceCache(gatt, force);
    }

    /** Refreshes the services cache unless the bond is kept (as refreshDeviceCache). */
    public void updateBond(BluetoothGatt gatt, boolean force) {
        refreshDeviceCache(gatt, force);
    }

    @Override
    public void terminateConnection(BluetoothGatt gatt, int error) {
        super.terminateConnection(gatt, error);
    }

    public void abort(BluetoothGatt gatt, int error) {
        terminateConnection(gatt, error);
    }

    @Override
    public void waitFor(long millis) {
        super.waitFor(millis);
    }

    public void sleep(long millis) {
        waitFor(millis);
    }

    @Override
    public void waitUntilDisconnected() {
        super.waitUntilDisconnected();
    }

    /** Waits until the device drops the link or the deadline (elapsedRealtime) passes; true when it passed. */
    public boolean waitForDisconnect(long deadline) {
        while (isDeviceConnected()) {
            if (SystemClock.elapsedRealtime() >= deadline) {
                return true;
            }
            SystemClock.sleep(50);
        }
        return false;
    }

    public boolean waitForDisconnection(long deadline) {
        return waitForDisconnect(deadline);
    }

    public boolean disconnectTimedOut(long deadline) {
        return waitForDisconnect(deadline);
    }

    private boolean isDeviceConnected() {
        String address = this.deviceAddress;
        BluetoothManager bm = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        if (address == null || bm == null || bm.getAdapter() == null) {
            return false;
        }
        BluetoothDevice device = bm.getAdapter().getRemoteDevice(address);
        return bm.getConnectionState(device, BluetoothProfile.GATT) == BluetoothProfile.STATE_CONNECTED;
    }
}
