/*
 * Second step of the compat-info chain in CompatInfoLoader: it reads the device's DialOptions and
 * decides which follow-up query, if any, to send. When queryCompat is set it asks for compat info;
 * otherwise, when queryBackground is set, it asks for background info, and the chosen callback
 * delivers the result later. If neither flag is set, or the reply is empty, or the request is
 * unsupported, it delivers a model-only result at once. A failure delivers null.
 */
package com.valbelia.bluetooth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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

class StatusCallback extends RequireWriteListener<DialOptions> {
    final CompatInfoLoader loader;
    /**
     * Firmware info carried forward from the first step and passed on to whichever follow-up query
     * is sent.
     */
    final FirmwareInfo info;

    @Override
    public void onDone(@NonNull BluetoothLeDevice bluetoothLeDevice, @NonNull BleConnection bleConnection, @NonNull PacketTask packetTask, @NonNull List<BasePacket> list, @Nullable DialOptions status) {
        Log.v("BtHelper", "customClockDialGetCompatInfo: customClockDialGetStatus: " + status);

        if (status != null) {
            // queryCompat wins when both flags are set, so the background request is skipped in
            // that case.
            if (status.queryCompat) {
                CompatInfoLoader.requestCompatInfo(loader, info, status);
                return;

            } else if (status.queryBackground) {
                CompatInfoLoader.requestBackgroundInfo(loader, info, status);
                return;
            }
        }

        // Only a null reply is logged as invalid; options with both flags false fall through
        // silently to the same model-only result.
        if (status == null) {
            Log.w("BtHelper", "customClockDialGetCompatInfo: customClockDialGetStatus: device invalid response");
        }

        CompatInfoLoader.deliver(loader, new CustomClockDialCompatInfo(info.deviceModel));
    }

    @Override
    public void onUnsupported(@NonNull BluetoothLeDevice bluetoothLeDevice, @NonNull BleConnection bleConnection, @NonNull PacketTask packetTask, @NonNull List<BasePacket> list) {
        Log.w("BtHelper", "customClockDialGetCompatInfo: customClockDialGetStatus: onUnsupported");

        CompatInfoLoader.deliver(loader, new CustomClockDialCompatInfo(info.deviceModel));
    }

    @Override
    public void onFailure(@NonNull BluetoothLeDevice bluetoothLeDevice, @Nullable BleConnection bleConnection, @NonNull PacketTask packetTask, @NonNull Throwable throwable) {
        DfuUtils.appendAndLogWarning(throwable, new StringBuilder("customClockDialGetCompatInfo: customClockDialGetStatus: onFailure: "), "BtHelper");

        // Null clears the helper's cached array.
        CompatInfoLoader.deliver(loader, null);
    }

    public StatusCallback(CompatInfoLoader loader, FirmwareInfo info) {
        this.loader = loader;
        this.info = info;
    }
}
