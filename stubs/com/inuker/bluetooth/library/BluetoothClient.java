// Stand-in for BluetoothKit (com.inuker.bluetooth, not served): the BLE client the watch SDKs talk through.
// There is no radio here: connect/notify/write/mtu answer through their response callbacks (on the main
// thread) with the codes an absent or disconnected device gives (REQUEST_FAILED), unless a stand-in watch is
// set with setStandInWatch; then the calls go to that watch, which answers them and can push notifications
// back with deliverNotify.
package com.inuker.bluetooth.library;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.inuker.bluetooth.library.connect.options.BleConnectOptions;
import com.inuker.bluetooth.library.connect.response.BleConnectResponse;
import com.inuker.bluetooth.library.connect.response.BleMtuResponse;
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;
import com.inuker.bluetooth.library.connect.response.BleUnnotifyResponse;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.inuker.bluetooth.library.model.BleGattProfile;

import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class BluetoothClient {
    public static final int REQUEST_SUCCESS = 0;
    public static final int REQUEST_FAILED = -1;
    public static final int STATUS_DEVICE_DISCONNECTED = 0;
    public static final int STATUS_DEVICE_CONNECTED = 2;

    /** A watch standing in for the device at an address (used by tests and the stand-in run). */
    public interface StandInWatch {
        /** The watch's services when it answers at this address, null when no watch is there. */
        BleGattProfile connect(String mac);

        /** Takes one write; returns the response code (0 = written). It may reply through deliverNotify. */
        int write(String mac, UUID service, UUID character, byte[] value);

        /** The MTU the watch grants for a request. */
        int requestMtu(String mac, int mtu);
    }

    private static volatile StandInWatch standInWatch;
    private static final Set<String> connected = ConcurrentHashMap.newKeySet();
    private static final Map<String, BleNotifyResponse> notifyResponses = new ConcurrentHashMap<>();
    private static Handler mainHandler;

    private static synchronized void post(Runnable r) {
        if (mainHandler == null) mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(r);
    }

    public static void setStandInWatch(StandInWatch watch) {
        standInWatch = watch;
        if (watch == null) connected.clear();
    }

    public static StandInWatch getStandInWatch() {
        return standInWatch;
    }

    /** The stand-in watch sends a notification to whoever subscribed to this characteristic. */
    public static void deliverNotify(String mac, UUID service, UUID character, byte[] value) {
        BleNotifyResponse r = notifyResponses.get(key(mac, service, character));
        if (r != null) post(() -> r.onNotify(service, character, value));
    }

    private static String key(String mac, UUID service, UUID character) {
        return mac + "/" + service + "/" + character;
    }

    public BluetoothClient(Context context) {
        if (context != null) BluetoothContext.set(context);
    }

    public static boolean isConnected(String mac) {
        return mac != null && connected.contains(mac);
    }

    public int getConnectStatus(String mac) {
        return isConnected(mac) ? STATUS_DEVICE_CONNECTED : STATUS_DEVICE_DISCONNECTED;
    }

    public void connect(String mac, BleConnectResponse response) {
        connect(mac, null, response);
    }

    public void connect(String mac, BleConnectOptions options, BleConnectResponse response) {
        StandInWatch watch = standInWatch;
        BleGattProfile profile = watch != null && mac != null ? watch.connect(mac) : null;
        if (profile != null) connected.add(mac);
        else if (mac != null) connected.remove(mac);
        if (response != null) {
            post(() -> response.onResponse(profile != null ? REQUEST_SUCCESS : REQUEST_FAILED, profile));
        }
    }

    public void disconnect(String mac) {
        if (mac == null) return;
        connected.remove(mac);
        notifyResponses.keySet().removeIf(k -> k.startsWith(mac + "/"));
    }

    public void write(String mac, UUID service, UUID character, byte[] value, BleWriteResponse response) {
        StandInWatch watch = standInWatch;
        int code = watch != null && isConnected(mac) ? watch.write(mac, service, character, value) : REQUEST_FAILED;
        if (response != null) post(() -> response.onResponse(code));
    }

    public void writeNoRsp(String mac, UUID service, UUID character, byte[] value, BleWriteResponse response) {
        write(mac, service, character, value, response);
    }

    public void notify(String mac, UUID service, UUID character, BleNotifyResponse response) {
        boolean ok = standInWatch != null && isConnected(mac);
        if (ok && response != null) notifyResponses.put(key(mac, service, character), response);
        if (response != null) post(() -> response.onResponse(ok ? REQUEST_SUCCESS : REQUEST_FAILED));
    }

    public void unnotify(String mac, UUID service, UUID character, BleUnnotifyResponse response) {
        boolean ok = standInWatch != null && isConnected(mac);
        notifyResponses.remove(key(mac, service, character));
        if (response != null) post(() -> response.onResponse(ok ? REQUEST_SUCCESS : REQUEST_FAILED));
    }

    public void requestMtu(String mac, int mtu, BleMtuResponse response) {
        StandInWatch watch = standInWatch;
        boolean ok = watch != null && isConnected(mac);
        int granted = ok ? watch.requestMtu(mac, mtu) : 0;
        if (response != null) post(() -> response.onResponse(ok ? REQUEST_SUCCESS : REQUEST_FAILED, ok ? granted : null));
    }
}
