/*
 * Runs a multi-step query that builds one CustomClockDialCompatInfo for the connected dial and
 * caches it on the BluetoothHelper. Acting as the listener for a FirmwareInfo reply, it sends a
 * state request handled by StatusCallback. StatusCallback then chooses either the compat-info
 * request (CompatInfoCallback) or the background-info request (BackgroundInfoCallback). Every
 * outcome ends in deliverInfo, which writes the result into the helper's one-slot array under the
 * helper's lock and then runs onDone. The static wrappers let those sibling callbacks reach the
 * private query and delivery methods.
 */
package com.valbelia.bluetooth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvelio.fundo.FundoRequests;
import com.obvelio.fundo.LeRequestDispatcher;
import com.obvelio.fundo.RequireWriteListener;
import com.obvelio.fundo.dfu.DfuUtils;
import com.valbelia.bluetooth.bean.BluetoothLeDevice;
import com.valbelia.bluetooth.bean.CustomClockDialCompatInfo;
import com.valbelia.bluetooth.conn.BleConnection;
import com.valbelia.bluetooth.conn.PacketTask;
import com.valbelia.bluetooth.pkt.BasePacket;
import com.valbelia.bluetooth.utils.Log;

import protocol.DialOptions;
import protocol.FirmwareInfo;

import java.util.List;

class CompatInfoLoader extends RequireWriteListener<FirmwareInfo> {
    final BluetoothHelper helper;
    final BleConnection connection;
    /**
     * Runs after every delivery, whether the result is full, model-only, default or null.
     */
    final Runnable onDone;

    public static void requestCompatInfo(CompatInfoLoader thiz, FirmwareInfo info, DialOptions options) {
        thiz.queryCompatInfo(info, options);
    }

    public static void requestBackgroundInfo(CompatInfoLoader thiz, FirmwareInfo info, DialOptions options) {
        thiz.queryBackgroundInfo(info, options);
    }

    public static void deliver(CompatInfoLoader thiz, CustomClockDialCompatInfo info) {
        thiz.deliverInfo(info);
    }

    private void queryCompatInfo(FirmwareInfo info, DialOptions status) {
        // Every request in the chain is bound to this loader's connection with auto-reconnect off,
        // so all steps run over the link the loader was built with.
        LeRequestDispatcher request = FundoRequests.of(helper).requestSettings();
        request.connection = connection;
        request.autoReconnect = Boolean.FALSE;
        request.send(new CompatInfoCallback(this, info, status));
    }

    private void queryBackgroundInfo(FirmwareInfo info, DialOptions options) {
        LeRequestDispatcher request = FundoRequests.of(helper).requestInfo();
        request.connection = connection;
        request.autoReconnect = Boolean.FALSE;
        request.send(new BackgroundInfoCallback(this, info));
    }

    // stores the result (null clears it) as the helper's single cached compat info
    private void deliverInfo(CustomClockDialCompatInfo info) {
        // Locking on the helper keeps the null check, the allocation and the slot write together
        // for any other code that synchronizes on the same object.
        synchronized (helper) {
            if (info == null) {
                BluetoothHelper.setCompatInfoArray(helper, (CustomClockDialCompatInfo[]) null);

            } else {
                // The array is created lazily with length 1 and then reused, so each later result
                // overwrites slot 0 in place.
                if (BluetoothHelper.getCompatInfoArray(helper) == null)
                    BluetoothHelper.setCompatInfoArray(helper, new CustomClockDialCompatInfo[1]);

                BluetoothHelper.getCompatInfoArray(helper)[0] = info;
            }
        }

        // Called outside the lock, after the array has been updated or cleared.
        onDone.run();
    }

    @Override
    public void onDone(@NonNull BluetoothLeDevice bluetoothLeDevice, @NonNull BleConnection bleConnection, @NonNull PacketTask packetTask, @NonNull List<BasePacket> list, @Nullable FirmwareInfo info) {
        Log.v("BtHelper", "customClockDialGetCompatInfo: getFirmwareInfo: " + info);

        if (info != null) {
            requestStatus(info);
            return;
        }

        Log.w("BtHelper", "customClockDialGetCompatInfo: getFirmwareInfo: device invalid response");

        // A null firmware reply stores a default-constructed result with no device model, because
        // there is no FirmwareInfo to take one from.
        deliverInfo(new CustomClockDialCompatInfo());
    }

    @Override
    public void onUnsupported(@NonNull BluetoothLeDevice bluetoothLeDevice, @NonNull BleConnection bleConnection, @NonNull PacketTask packetTask, @NonNull List<BasePacket> list) {
        Log.w("BtHelper", "customClockDialGetCompatInfo: getFirmwareInfo: onUnsupported");

        deliverInfo(new CustomClockDialCompatInfo());
    }

    @Override
    public void onFailure(@NonNull BluetoothLeDevice bluetoothLeDevice, @Nullable BleConnection bleConnection, @NonNull PacketTask packetTask, @NonNull Throwable throwable) {
        DfuUtils.appendAndLogWarning(throwable, new StringBuilder("customClockDialGetCompatInfo: getFirmwareInfo: onFailure: "), "BtHelper");

        // A failure at the first step clears the cache instead of storing a default entry.
        deliverInfo((CustomClockDialCompatInfo) null);
    }

    /**
     * Second step: the FirmwareInfo is kept in StatusCallback so later steps can put its
     * deviceModel into the result.
     */
    private void requestStatus(FirmwareInfo info) {
        LeRequestDispatcher request = FundoRequests.of(this).requestState();
        request.connection = connection;
        request.autoReconnect = Boolean.FALSE;
        request.send(new StatusCallback(this, info));
    }

    public CompatInfoLoader(BluetoothHelper helper, BleConnection connection, Runnable onDone) {
        this.helper = helper;
        this.connection = connection;
        this.onDone = onDone;
    }
}
