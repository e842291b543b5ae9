// Stand-in for the JieLi OTA SDK's BluetoothOTAManager (com.jieli.jl_bt_ota, not served): the OTA side of a JieLi
// watch link. The subclass supplies the connected device and the raw send; this base frames requests
// (FE DC BA, op code, length, payload, EF), answers the requests from the watch's replies (onReceiveDeviceData),
// and writes a firmware file in MTU-sized frames for startOTA.
package com.jieli.jl_bt_ota.impl;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.Context;

import com.jieli.jl_bt_ota.interfaces.BtEventCallback;
import com.jieli.jl_bt_ota.interfaces.IActionCallback;
import com.jieli.jl_bt_ota.interfaces.IUpgradeCallback;
import com.jieli.jl_bt_ota.model.BluetoothOTAConfigure;
import com.jieli.jl_bt_ota.model.base.BaseError;
import com.jieli.jl_bt_ota.model.response.TargetInfoResponse;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BluetoothOTAManager {
    public static final int OP_TARGET_INFO = 0x03;
    public static final int OP_OTA_DATA = 0xE5;

    protected final Context context;
    private final List<BtEventCallback> callbacks = new CopyOnWriteArrayList<>();
    private BluetoothOTAConfigure configure = BluetoothOTAConfigure.createDefault();
    private TargetInfoResponse deviceInfo;
    private IActionCallback<TargetInfoResponse> pendingQuery;
    private volatile boolean ota;
    private int mtu = 20;

    public BluetoothOTAManager(Context context) {
        this.context = context;
    }

    public abstract boolean sendDataToDevice(BluetoothDevice device, byte[] data);

    public abstract BluetoothGatt getConnectedBluetoothGatt();

    public abstract BluetoothDevice getConnectedDevice();

    public abstract void connectBluetoothDevice(BluetoothDevice device);

    public abstract void disconnectBluetoothDevice(BluetoothDevice device);

    public void configure(BluetoothOTAConfigure configure) {
        this.configure = configure;
        this.mtu = configure.getMtu();
    }

    public BluetoothOTAConfigure getBluetoothOption() {
        return configure;
    }

    public void registerBluetoothCallback(BtEventCallback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public TargetInfoResponse getDeviceInfo() {
        return deviceInfo;
    }

    public boolean isOTA() {
        return ota;
    }

    /** Tells the callbacks of the connection change; on a usable link (1) the device info is requested. */
    public void onBtDeviceConnection(BluetoothDevice device, int status) {
        if (status != 1) {
            deviceInfo = null;
        }
        for (BtEventCallback callback : callbacks) {
            callback.onConnection(device, status);
        }
        if (status == 1) {
            sendDataToDevice(device, frame(OP_TARGET_INFO, new byte[0]));
        }
    }

    public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
        if (status == BluetoothGatt.GATT_SUCCESS) {
            this.mtu = mtu - 3;
        }
    }

    /** Takes one reply frame from the watch: a target-info reply updates the device info and answers a query. */
    public void onReceiveDeviceData(BluetoothDevice device, byte[] data) {
        if (data == null || data.length < 8 || (data[0] & 0xFF) != 0xFE) {
            return;
        }
        int op = data[4] & 0xFF;
        int length = ((data[5] & 0xFF) << 8) | (data[6] & 0xFF);
        byte[] payload = new byte[Math.min(length, data.length - 8)];
        System.arraycopy(data, 7, payload, 0, payload.length);
        if (op == OP_TARGET_INFO) {
            deviceInfo = TargetInfoResponse.parse(payload);
            IActionCallback<TargetInfoResponse> query = pendingQuery;
            pendingQuery = null;
            if (query != null) {
                if (deviceInfo.isMandatoryUpgrade()) {
                    query.onSuccess(deviceInfo);
                } else {
                    query.onError(new BaseError(0, 0, "no mandatory upgrade"));
                }
            }
        }
    }

    /** Asks the watch for its target info; success means the watch needs a mandatory upgrade. */
    public void queryMandatoryUpdate(IActionCallback<TargetInfoResponse> callback) {
        pendingQuery = callback;
        BluetoothDevice device = getConnectedDevice();
        if (device == null || !sendDataToDevice(device, frame(OP_TARGET_INFO, new byte[0]))) {
            pendingQuery = null;
            callback.onError(new BaseError(2, 1, "device not connected"));
        }
    }

    /** Writes the configured firmware file to the watch, reporting the progress in percent. */
    public void startOTA(IUpgradeCallback callback) {
        String path = configure.getFirmwareFilePath();
        File file = path == null ? null : new File(path);
        if (file == null || !file.isFile()) {
            callback.onError(new BaseError(4097, "firmware file not found: " + path));
            return;
        }
        BluetoothDevice device = getConnectedDevice();
        if (device == null) {
            callback.onError(new BaseError(2, "device not connected"));
            return;
        }
        ota = true;
        new Thread(() -> {
            try {
                byte[] firmware = Files.readAllBytes(file.toPath());
                callback.onStartOTA();
                int step = Math.max(1, mtu - 8);
                // This stub sends the whole firmware file in order, each chunk pushed unasked and
                // with no reply awaited, with no step that asks the watch whether it can upgrade
                // or puts it into update mode. The JieLi SDK instead runs its upgrade commands in
                // turn and sends each firmware block at the offset and length the watch asks for.
                for (int offset = 0; offset < firmware.length && ota; offset += step) {
                    int length = Math.min(step, firmware.length - offset);
                    byte[] chunk = new byte[length];
                    System.arraycopy(firmware, offset, chunk, 0, length);
                    if (!sendDataToDevice(device, frame(OP_OTA_DATA, chunk))) {
                        ota = false;
                        callback.onError(new BaseError(2, "send firmware data failed at " + offset));
                        return;
                    }
                    callback.onProgress(0, (offset + length) * 100f / firmware.length);
                }
                if (ota) {
                    ota = false;
                    callback.onStopOTA();
                } else {
                    callback.onCancelOTA();
                }
            } catch (Exception e) {
                ota = false;
                callback.onError(new BaseError(4097, String.valueOf(e)));
            }
        }, "JL-OTA").start();
    }

    public void release() {
        ota = false;
        pendingQuery = null;
        callbacks.clear();
    }

    /** FE DC BA, flag, op code, length (2 bytes), payload, EF. */
    protected static byte[] frame(int op, byte[] payload) {
        byte[] frame = new byte[8 + payload.length];
        frame[0] = (byte) 0xFE;
        frame[1] = (byte) 0xDC;
        frame[2] = (byte) 0xBA;
        frame[3] = (byte) 0xC0;
        frame[4] = (byte) op;
        frame[5] = (byte) (payload.length >> 8);
        frame[6] = (byte) payload.length;
        System.arraycopy(payload, 0, frame, 7, payload.length);
        frame[frame.length - 1] = (byte) 0xEF;
        return frame;
    }
}
