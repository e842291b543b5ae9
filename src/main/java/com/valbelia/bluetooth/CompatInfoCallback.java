/*
 * Handles the reply to the compat-info request that CompatInfoLoader sends when the device's dial
 * options have queryCompat set. A valid DialCompatInfo becomes a CustomClockDialCompatInfo with
 * width, height and shape. An empty reply or an unsupported request yields a result holding only
 * the device model, and a failure delivers null. All three paths go through
 * CompatInfoLoader.deliver, which caches the result on the helper and then runs the loader's
 * completion callback.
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

import protocol.DialCompatInfo;
import protocol.DialOptions;
import protocol.FirmwareInfo;

import java.util.List;

class CompatInfoCallback extends RequireWriteListener<DialCompatInfo> {
    final CompatInfoLoader loader;
    final FirmwareInfo info;
    /**
     * Dial options from the status step; only queryBackground is copied into the result, so a
     * device flagged for both compat and background info records that flag here even though the
     * background request is not sent on this path.
     */
    final DialOptions options;

    @Override
    public void onDone(@NonNull BluetoothLeDevice bluetoothLeDevice, @NonNull BleConnection bleConnection, @NonNull PacketTask packetTask, @NonNull List<BasePacket> list, @Nullable DialCompatInfo compatInfo) {
        Log.v("BtHelper", "customClockDialGetCompatInfo: customClockDialGetCompatInfo: " + compatInfo);

        if (compatInfo != null) {
            // The second argument is always true on this path, and the third mirrors the status
            // reply, for example false when queryCompat is true and queryBackground is false.
            CompatInfoLoader.deliver(loader, new CustomClockDialCompatInfo(
                    info.deviceModel,
                    true,
                    options.queryBackground,
                    compatInfo.width,
                    compatInfo.height,
                    compatInfo.shape));

        } else {
            Log.w("BtHelper", "customClockDialGetCompatInfo: customClockDialGetCompatInfo: device invalid response");

            CompatInfoLoader.deliver(loader, new CustomClockDialCompatInfo(info.deviceModel));
        }
    }

    @Override
    public void onUnsupported(@NonNull BluetoothLeDevice bluetoothLeDevice, @NonNull BleConnection bleConnection, @NonNull PacketTask packetTask, @NonNull List<BasePacket> list) {
        Log.w("BtHelper", "customClockDialGetCompatInfo: customClockDialGetCompatInfo: onUnsupported");

        // An unsupported request still stores a result that carries the device model.
        CompatInfoLoader.deliver(loader, new CustomClockDialCompatInfo(info.deviceModel));
    }

    @Override
    public void onFailure(@NonNull BluetoothLeDevice bluetoothLeDevice, @Nullable BleConnection bleConnection, @NonNull PacketTask packetTask, @NonNull Throwable throwable) {
        DfuUtils.appendAndLogWarning(throwable, new StringBuilder("customClockDialGetCompatInfo: customClockDialGetCompatInfo: onFailure: "), "BtHelper");

        // Null clears the helper's cached array instead of storing a model-only entry.
        CompatInfoLoader.deliver(loader, null);
    }

    public CompatInfoCallback(CompatInfoLoader loader, FirmwareInfo info, DialOptions options) {
        this.loader = loader;
        this.info = info;
        this.options = options;
    }
}
