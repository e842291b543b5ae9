// Stand-in for the Jieli RCSP SDK's WatchOpImpl (com.jieli.jl_rcsp, not served): the watch operation base a
// connection manager extends. The subclass supplies the connected device and the raw send; the base keeps
// the registered watch callbacks until release. Requests go out as RCSP frames (FE DC BA, flag, op code, length,
// payload, EF); the watch's reply frames come back through notifyReceiveDeviceData and answer the pending request
// of their op code. Reply payloads: target info as TargetInfoResponse.parse reads it; the dial list as UTF-8 lines
// "path<TAB>size"; the other replies a status byte (0 = ok) and then UTF-8 text (the message, or the dial path).
package com.jieli.jl_rcsp.impl;

import android.bluetooth.BluetoothDevice;

import com.jieli.jl_fatfs.interfaces.OnFatFileProgressListener;
import com.jieli.jl_fatfs.model.FatFile;
import com.jieli.jl_fatfs.utils.FatUtil;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchCallback;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchOpCallback;
import com.jieli.jl_rcsp.model.base.BaseError;
import com.jieli.jl_rcsp.model.response.TargetInfoResponse;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class WatchOpImpl {
    public static final int OP_TARGET_INFO = 0x03;
    public static final int OP_LIST_WATCH = 0x20;
    public static final int OP_WATCH_MESSAGE = 0x21;
    public static final int OP_SET_CURRENT_WATCH = 0x22;
    public static final int OP_ENABLE_CUSTOM_BG = 0x23;
    public static final int OP_FILE_START = 0x24;
    public static final int OP_FILE_DATA = 0x25;
    /** FatFs FR_DISK_ERR, reported when a file frame cannot be sent. */
    private static final int ERR_SEND = 1;

    protected final int func;
    private final List<OnWatchCallback> callbacks = new CopyOnWriteArrayList<>();
    private final Map<Integer, OnWatchOpCallback<?>> pending = new ConcurrentHashMap<>();
    private final Map<String, TargetInfoResponse> deviceInfos = new ConcurrentHashMap<>();

    public WatchOpImpl(int func) {
        this.func = func;
    }

    public abstract BluetoothDevice getConnectedDevice();

    public abstract boolean sendDataToDevice(BluetoothDevice device, byte[] data);

    public void registerOnWatchCallback(OnWatchCallback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void unregisterOnWatchCallback(OnWatchCallback callback) {
        callbacks.remove(callback);
    }

    /** A connection change: on a usable link (1) the device info is requested, which starts the watch system. */
    public void notifyBtDeviceConnection(BluetoothDevice device, int status) {
        if (status != 1) {
            if (device != null) deviceInfos.remove(device.getAddress());
            return;
        }
        if (!sendDataToDevice(device, frame(OP_TARGET_INFO, new byte[0]))) {
            for (OnWatchCallback callback : callbacks) {
                callback.onWatchSystemInit(ERR_SEND);
            }
        }
    }

    public TargetInfoResponse getDeviceInfo(BluetoothDevice device) {
        return device == null ? null : deviceInfos.get(device.getAddress());
    }

    /** One reply frame from the watch. */
    @SuppressWarnings("unchecked")
    public void notifyReceiveDeviceData(BluetoothDevice device, byte[] data) {
        if (data == null || data.length < 8 || (data[0] & 0xFF) != 0xFE) {
            return;
        }
        int op = data[4] & 0xFF;
        int length = ((data[5] & 0xFF) << 8) | (data[6] & 0xFF);
        byte[] payload = new byte[Math.min(length, data.length - 8)];
        System.arraycopy(data, 7, payload, 0, payload.length);
        if (op == OP_TARGET_INFO) {
            TargetInfoResponse info = TargetInfoResponse.parse(payload);
            if (device != null) deviceInfos.put(device.getAddress(), info);
            for (OnWatchCallback callback : callbacks) {
                if (info.isMandatoryUpgrade()) callback.onMandatoryUpgrade(device);
                callback.onWatchSystemInit(0);
            }
            return;
        }
        OnWatchOpCallback<Object> callback = (OnWatchOpCallback<Object>) pending.remove(op);
        if (callback == null) {
            return;
        }
        if (op == OP_LIST_WATCH) {
            ArrayList<FatFile> files = new ArrayList<>();
            for (String line : new String(payload, StandardCharsets.UTF_8).split("\n")) {
                String[] parts = line.split("\t");
                if (parts[0].isEmpty()) continue;
                int size = parts.length > 1 ? Integer.parseInt(parts[1].trim()) : 0;
                files.add(new FatFile(new File(parts[0]).getName(), parts[0], size));
            }
            callback.onSuccess(files);
            return;
        }
        int status = payload.length > 0 ? payload[0] & 0xFF : 0;
        String text = payload.length > 1 ? new String(payload, 1, payload.length - 1, StandardCharsets.UTF_8) : "";
        if (status != 0) {
            callback.onFailed(new BaseError(status, text));
        } else if (op == OP_WATCH_MESSAGE) {
            callback.onSuccess(text);
        } else {
            callback.onSuccess(new FatFile(new File(text).getName(), text, 0));
        }
    }

    public void listWatchList(OnWatchOpCallback<ArrayList<FatFile>> callback) {
        request(OP_LIST_WATCH, new byte[0], callback);
    }

    public void getWatchMessage(String path, OnWatchOpCallback<String> callback) {
        request(OP_WATCH_MESSAGE, path.getBytes(StandardCharsets.UTF_8), callback);
    }

    public void setCurrentWatchInfo(String path, OnWatchOpCallback<FatFile> callback) {
        request(OP_SET_CURRENT_WATCH, path.getBytes(StandardCharsets.UTF_8), callback);
    }

    public void enableWatchCustomBg(String path, OnWatchOpCallback<FatFile> callback) {
        request(OP_ENABLE_CUSTOM_BG, path.getBytes(StandardCharsets.UTF_8), callback);
    }

    /** Writes a local file to the watch: a start frame (watch path, replace flag, size), then the data frames. */
    public void createWatchFile(String filePath, boolean replace, OnFatFileProgressListener listener) {
        BluetoothDevice device = getConnectedDevice();
        new Thread(() -> {
            listener.onStart(filePath);
            try {
                byte[] content = Files.readAllBytes(new File(filePath).toPath());
                byte[] name = FatUtil.getFatFilePath(filePath).getBytes(StandardCharsets.UTF_8);
                byte[] start = new byte[name.length + 5];
                System.arraycopy(name, 0, start, 0, name.length);
                start[name.length] = (byte) (replace ? 1 : 0);
                start[name.length + 1] = (byte) (content.length >> 24);
                start[name.length + 2] = (byte) (content.length >> 16);
                start[name.length + 3] = (byte) (content.length >> 8);
                start[name.length + 4] = (byte) content.length;
                if (device == null || !sendDataToDevice(device, frame(OP_FILE_START, start))) {
                    listener.onStop(ERR_SEND);
                    return;
                }
                int step = 240;
                for (int offset = 0; offset < content.length; offset += step) {
                    int length = Math.min(step, content.length - offset);
                    byte[] chunk = new byte[length];
                    System.arraycopy(content, offset, chunk, 0, length);
                    if (!sendDataToDevice(device, frame(OP_FILE_DATA, chunk))) {
                        listener.onStop(ERR_SEND);
                        return;
                    }
                    listener.onProgress((offset + length) * 100f / content.length);
                }
                listener.onStop(0);
            } catch (Exception e) {
                listener.onStop(ERR_SEND);
            }
        }, "JL-WatchFile").start();
    }

    private void request(int op, byte[] payload, OnWatchOpCallback<?> callback) {
        if (callback != null) {
            pending.put(op, callback);
        }
        BluetoothDevice device = getConnectedDevice();
        if (device == null || !sendDataToDevice(device, frame(op, payload))) {
            pending.remove(op);
            if (callback != null) callback.onFailed(new BaseError(ERR_SEND, "send data failed"));
        }
    }

    public void release() {
        callbacks.clear();
        pending.clear();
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
