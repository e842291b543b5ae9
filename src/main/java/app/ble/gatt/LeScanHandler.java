/*
 * One LeScanCallback shared by three owners; kind selects how target is cast and how each result
 * is handled. Kind 0 serves a GattController looking for its own device: a result matching
 * linkParam.address stops the scan, and one second later an i_2 built from this handler and the
 * device is posted on the main looper. Kind 1 hands every result to a LegacyScanner's registered
 * listener. Any other kind serves a BleConnection. It stores unknown devices whose record text
 * from Rgb565Codec.encode contains "1078", "1178" or "1278", or whose name contains "dfu", and
 * reports each as a PrioritizedItem with RSSI as priority.
 */
package app.ble.gatt;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.i_2;
import android.text.TextUtils;

import app.codec.Rgb565Codec;
import app.dfu.BleConnection;
import app.event.ListenerHolder;
import app.log.LogBuffer;
import app.scancallback.ScanListener;
import app.scanner.LegacyScanner;
import app.sorting2.PrioritizedItem;
import app.util2.ToastHelper;

import com.bumptech.glide.e_2;
import com.bumptech.glide.f_2;

import java.util.Arrays;
import java.util.Locale;

public final class LeScanHandler implements BluetoothAdapter.LeScanCallback {
    public final int kind;
    public final Object target;

    public LeScanHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLeScan(BluetoothDevice bluetoothDevice, int rssi, byte[] scanRecord) {
        int currentKind = this.kind;
        Object owner = this.target;
        switch (currentKind) {
            case 0:
                if (bluetoothDevice.getName() == null) {
                    ((LogBuffer) ((GattController) owner).attachment).getClass();
                    bluetoothDevice.getAddress();
                } else {
                    ((LogBuffer) ((GattController) owner).attachment).getClass();
                    bluetoothDevice.getName();
                    bluetoothDevice.getAddress();
                }
                // Arrays.equals(scanRecord, null) is true only for a null record, so a result
                // without a record also ends the scan. The address check is exact and
                // case-sensitive.
                if (bluetoothDevice.getAddress().equals(((GattController) owner).linkParam.address) || Arrays.equals(scanRecord, null)) {
                    ((GattController) owner).stopScan();
                    ((LogBuffer) ((GattController) owner).attachment).getClass();
                    bluetoothDevice.getAddress();
                    // The delayed post runs on the main thread, whatever thread delivered the scan
                    // result.
                    new Handler(Looper.getMainLooper()).postDelayed(new i_2(2, this, bluetoothDevice), 1000);
                    return;
                }
                return;
            case 1:
                LegacyScanner scanner = (LegacyScanner) owner;
                ListenerHolder holder = scanner.listenerHolder;
                if (holder != null) {
                    ((ScanListener) holder.listener).onScanResult(bluetoothDevice, rssi, scanRecord);
                    return;
                } else {
                    // Without a listener the result is dropped after a verbose log.
                    e_2.verbose("no listeners register", scanner.tag);
                    return;
                }
            default:
                BleConnection bleConnection = (BleConnection) owner;
                // Devices the connection already knows return before any encoding work.
                if (BleConnection.isKnownDevice(bleConnection, bluetoothDevice.getAddress())) {
                    return;
                }
                String record = Rgb565Codec.encode(scanRecord);
                if (record.contains("1078") || record.contains("1178") || record.contains("1278")
                        || (bluetoothDevice.getName() != null && bluetoothDevice.getName().toLowerCase(Locale.ROOT).contains("dfu"))) {
                    ToastHelper.logToFile("onLeScan " + bluetoothDevice.getAddress() + " name " + bluetoothDevice.getName() + " " + Thread.currentThread().getName() + " " + rssi);
                    // The device is recorded even when no scanner is attached; only the report
                    // below needs one.
                    bleConnection.foundDevices.add(bluetoothDevice);
                    if (bleConnection.scanner != null) {
                        String name = bluetoothDevice.getName();
                        // A null or empty device name falls back to the name parsed from the scan
                        // record, and if that is empty too the item shows "NULL". For example, an
                        // unnamed device at -60 becomes key = its address, value "NULL", priority
                        // -60.
                        if (TextUtils.isEmpty(name)) {
                            name = f_2.parseEirData(scanRecord).b;
                        }
                        PrioritizedItem prioritizedItem = new PrioritizedItem();
                        prioritizedItem.key = bluetoothDevice.getAddress();
                        prioritizedItem.value = TextUtils.isEmpty(name) ? "NULL" : name;
                        prioritizedItem.priority = rssi;
                        bleConnection.scanner.callback.onDeviceFound(prioritizedItem);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
