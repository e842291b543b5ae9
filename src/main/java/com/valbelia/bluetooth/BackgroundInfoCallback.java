/*
 * Final step of the compat-info chain when the device's dial options ask for background info but
 * not compat info. It turns the BackgroundInfo reply into a CustomClockDialCompatInfo and passes
 * it to CompatInfoLoader.deliver, which caches it on the helper and then runs the loader's
 * completion callback. A valid reply gives a result with dimensions. An empty reply or an
 * unsupported request gives a result holding only the device model, and a failure delivers null.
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

import protocol.BackgroundInfo;
import protocol.FirmwareInfo;

import java.util.List;

class BackgroundInfoCallback extends RequireWriteListener<BackgroundInfo> {
    /**
     * Loader that started the request; it is used only to deliver the result.
     */
    final CompatInfoLoader loader;
    /**
     * Firmware info from the first step of the chain; only its deviceModel is read here.
     */
    final FirmwareInfo info;

    @Override
    public void onDone(@NonNull BluetoothLeDevice bluetoothLeDevice, @NonNull BleConnection bleConnection, @NonNull PacketTask packetTask, @NonNull List<BasePacket> list, @Nullable BackgroundInfo backgroundInfo) {
        Log.v("BtHelper", "customClockDialGetCompatInfo: customClockDialGetBackgroundCompatInfo: " + backgroundInfo);

        if (backgroundInfo != null) {
            // The flags are false then true on this path, where the compat path passes true then
            // the status's queryBackground flag; width and height come straight from the reply,
            // and no shape is passed.
            CompatInfoLoader.deliver(loader, new CustomClockDialCompatInfo(
                    info.deviceModel,
                    false,
                    true,
                    backgroundInfo.width,
                    backgroundInfo.height));

        } else {
            Log.w("BtHelper", "customClockDialGetCompatInfo: customClockDialGetBackgroundCompatInfo: device invalid response");

            // A null reply still produces a result carrying the device model, so the helper's
            // cache is filled rather than cleared.
            CompatInfoLoader.deliver(loader, new CustomClockDialCompatInfo(info.deviceModel));
        }
    }

    @Override
    public void onUnsupported(@NonNull BluetoothLeDevice bluetoothLeDevice, @NonNull BleConnection bleConnection, @NonNull PacketTask packetTask, @NonNull List<BasePacket> list) {
        Log.w("BtHelper", "customClockDialGetCompatInfo: customClockDialGetBackgroundCompatInfo: onUnsupported");

        CompatInfoLoader.deliver(loader, new CustomClockDialCompatInfo(info.deviceModel));
    }

    @Override
    public void onFailure(@NonNull BluetoothLeDevice bluetoothLeDevice, @Nullable BleConnection bleConnection, @NonNull PacketTask packetTask, @NonNull Throwable throwable) {
        DfuUtils.appendAndLogWarning(throwable, new StringBuilder("customClockDialGetCompatInfo: customClockDialGetBackgroundCompatInfo: onFailure: "), "BtHelper");

        // Null makes deliverInfo clear the helper's cached array, unlike the unsupported and
        // empty-reply paths.
        CompatInfoLoader.deliver(loader, null);
    }

    public BackgroundInfoCallback(CompatInfoLoader loader, FirmwareInfo info) {
        this.loader = loader;
        this.info = info;
    }
}
