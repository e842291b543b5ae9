/*
 * Singleton wrapper around the legacy BluetoothAdapter LE scan that collects distinct devices for
 * a fixed window and reports them to one OnBLEDeviceScanListener. initBLE must run first, because
 * it creates the main-thread Handler and looks up the adapter that the scan methods use.
 * startScanBluetoothDevice clears the collected list, arms a SCAN_TIME timeout and starts scanning
 * with this object as callback. onLeScan adds and reports each new device.
 * stopScanBluetoothDevice, called by the timeout or by a caller, cancels pending timeouts, stops
 * the scan and hands the accumulated list to the listener.
 */
package com.inuker.bluetooth.library.jieli.ota;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.inuker.bluetooth.library.BluetoothContext;
import com.inuker.bluetooth.library.utils.BluetoothLog;

import java.util.ArrayList;
import java.util.List;

public class BLEScanner implements BluetoothAdapter.LeScanCallback {
    /**
     * Scan window in milliseconds (15 000), after which the posted timeout stops the scan; it is
     * public and mutable, so a change applies to the next start.
     */
    public static int SCAN_TIME = 15 * 1000;
    private Context context = null;
    private OnBLEDeviceScanListener listener = null;
    /**
     * Request code passed to startActivityForResult when asking the user to turn Bluetooth on.
     */
    private static int REQUEST_CODE = 520;
    boolean isScanning = false;
    BluetoothAdapter mBAdapter;
    BluetoothManager mBManager;
    private Handler handler = null;
    /**
     * Devices seen in the current scan; it is cleared at each start, and this same list object is
     * passed to onStopScan, so a later scan empties and refills what an earlier listener received.
     */
    private ArrayList<BluetoothDevice> scanBlueDeviceArray = new ArrayList<>();

    /**
     * Holder-class singleton, so all users share one scanner and only one listener can be set at a
     * time.
     */
    public static BLEScanner getInstance() {
        return BLEScannerHolder.INSTANCE;
    }

    public static final class BLEScannerHolder {
        private static final BLEScanner INSTANCE = new BLEScanner();
    }

    /**
     * The runtime BLUETOOTH_SCAN permission exists only from API 31, so below that the check
     * always passes.
     */
    public static boolean isBluetoothAdapterPermissionEnable(Context context) {
        int targetVersion = Build.VERSION.SDK_INT;
        if (targetVersion < 31) {
            return true;
        } else {
            int result = ContextCompat.checkSelfPermission(context, android.Manifest.permission.BLUETOOTH_SCAN);
            return result == PackageManager.PERMISSION_GRANTED;
        }
    }

    /**
     * Must be called before starting or stopping a scan, because it creates the Handler used for
     * the timeout. It keeps the application context, and when the device lacks BLE it shows a
     * toast and returns before the adapter is looked up.
     */
    public void initBLE(Context context) {
        handler = new Handler(Looper.getMainLooper());
        this.context = context.getApplicationContext();
        if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            Toast.makeText(context, "SORRY!BLE NOT SUPPORTED!", Toast.LENGTH_SHORT).show();
            return;
        }

        mBManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        if (mBManager != null) {
            mBAdapter = mBManager.getAdapter();
            if (mBAdapter == null) {
                Toast.makeText(context, "SORRY!YOU PHONE IS NOT SUPPORTED!", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        if (!mBAdapter.isEnabled()) {
            BluetoothLog.e("Bluetooth is close");
        }
    }

    /**
     * Returns true when the adapter is off, after launching the system enable-Bluetooth request
     * with REQUEST_CODE from the given activity; returns false when it is already on.
     */
    public boolean isBluetoothEnable(Activity activity) {
        if (!mBAdapter.isEnabled()) {
            if (!mBAdapter.isEnabled()) {
                Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                activity.startActivityForResult(intent, REQUEST_CODE);
            }
            return true;
        }
        return false;
    }

    @Override
    public void onLeScan(BluetoothDevice device, int rss, byte[] record) {
        if (!scanBlueDeviceArray.contains(device)) {
            scanBlueDeviceArray.add(device);
            if (listener != null) {
                listener.onDeviceFound(device);
            }
        }
    }

    public void setListener(OnBLEDeviceScanListener listener) {
        this.listener = listener;
    }

    public void startScanBluetoothDevice() {
        if (scanBlueDeviceArray == null) {
            scanBlueDeviceArray = new ArrayList<>();
        }
        // Clearing here makes each scan's result list start empty.
        scanBlueDeviceArray.clear();
        //超时后停止扫描
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                stopScanBluetoothDevice();
            }
        }, SCAN_TIME);

        // The timeout is posted before the permission check, so even without permission onStopScan
        // still fires after SCAN_TIME.
        if (isBluetoothAdapterPermissionEnable(BluetoothContext.get())) {
            isScanning = true;
            if (listener != null) {
                listener.onStartScan();
            }
            Log.e("*********","开始搜索............");
            mBAdapter.startLeScan(this);
        }else{
            BluetoothLog.e("HBand not have Bluetooth scan permission, you need give it permission!");
        }
    }

    public void stopScanBluetoothDevice() {
        isScanning = false;
        // Drops the pending timeout and any other message on this handler, so a manual stop is not
        // followed by a second stop from the timer.
        handler.removeCallbacksAndMessages(null);
        if (isBluetoothAdapterPermissionEnable(BluetoothContext.get())) {
            if (mBAdapter != null) {
                mBAdapter.stopLeScan(this);
            }
        }else{
            BluetoothLog.e("HBand not have Bluetooth scan permission, you need give it permission!");
        }

        // The listener gets the result list on every stop, whether it came from the timeout or
        // from a direct call.
        if (listener != null) {
            listener.onStopScan(scanBlueDeviceArray);
        }
    }

    public interface OnBLEDeviceScanListener {
        void onDeviceFound(BluetoothDevice device);

        void onStopScan(List<BluetoothDevice> devices);

        void onStartScan();
    }
}
