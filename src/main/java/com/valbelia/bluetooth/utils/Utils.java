package com.valbelia.bluetooth.utils;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.obvelio.fundo.BluetoothLeDeviceFactory;
import com.valbelia.bluetooth.bean.BluetoothLeDevice;
import com.valbelia.bluetooth.le.scanner.ScanRecord;
import com.valbelia.bluetooth.le.scanner.ScanResult;

import java.nio.charset.Charset;

/**
 * Helpers for resources, exceptions, strings and building {@link BluetoothLeDevice} instances from scan data.
 */
public class Utils {
    private static final String TAG = "Utils";

    /**
     * Looks up a resource id by type and name, retrying with the lower-case name.
     *
     * @return the resource id, or 0 if it was not found
     */
    public static int getResourceId(Context context, String fileType, String name) {
        // A null context or an empty type or name returns 0 before any lookup, so callers can rely
        // on 0 meaning "not found".
        if (context == null || TextUtils.isEmpty(fileType) || TextUtils.isEmpty(name)) {
            return 0;
        }

        String packageName = context.getPackageName();
        if (TextUtils.isEmpty(packageName)) {
            return 0;
        }
        int id = context.getResources().getIdentifier(name, fileType, packageName);
        // getIdentifier returns 0 when nothing matches, so the lower-case name is tried only after
        // the exact name fails. For example, "Logo" falls back to "logo".
        if (id <= 0) {
            id = context.getResources().getIdentifier(name.toLowerCase(), fileType, packageName);
        }
        return id;
    }

    /**
     * convert BluetoothLeDevice from raw bluetooth info
     *
     * @param device the bluetooth device
     * @param scanRecord the raw scan record bytes
     * @return the converted device, or null
     */
    @Nullable
    public static BluetoothLeDevice convBluetoothLeDeviceFrom(@NonNull BluetoothDevice device, @Nullable byte[] scanRecord) {
        // The ScanResult argument is always null here, so the factory sees only the device and the
        // record parsed from the raw bytes.
        return BluetoothLeDeviceFactory.parseDevice(device, (ScanResult)null, ScanRecord.parseFromBytes(scanRecord));
    }

    /**
     * pick device type from raw bluetooth info
     *
     * @param device the bluetooth device
     * @param scanRecord the raw scan record bytes
     * @return the device type, or 0 if no device could be built
     */
    public static int pickDeviceTypeFrom(@NonNull BluetoothDevice device, @Nullable byte[] scanRecord) {
        BluetoothLeDevice bluetoothLeDevice = BluetoothLeDeviceFactory.parseDevice(device, (ScanResult)null, ScanRecord.parseFromBytes(scanRecord));
        // Returns 0 when the factory builds no device, so 0 must not be used as a real device
        // type.
        return bluetoothLeDevice == null ? 0 : bluetoothLeDevice.getDeviceType();
    }

    /**
     * return true if this device should pair before connect to GATT server.
     * @param device the bluetooth device
     * @param scanRecord the raw scan record bytes
     * @return true if the device should pair before connect to GATT server.
     */
    public static boolean shouldPairBeforeConnectGatt(@NonNull BluetoothDevice device, @Nullable byte[] scanRecord) {
        BluetoothLeDevice bluetoothLeDevice = BluetoothLeDeviceFactory.parseDevice(device, (ScanResult)null, ScanRecord.parseFromBytes(scanRecord));
        // Returns false when no device could be built, so unknown devices go straight to the GATT
        // connection without pairing.
        return bluetoothLeDevice == null ? false : bluetoothLeDevice.shouldPairBeforeConnectGatt();
    }

    /**
     * convert BluetoothLeDevice from raw bluetooth info
     *
     * @param device the bluetooth device
     * @param scanRecord the raw scan record bytes
     * @param timestamp the scan timestamp
     * @return the converted device, or null
     */
    @Nullable
    public static BluetoothLeDevice convBluetoothLeDeviceFrom(@NonNull BluetoothDevice device, @Nullable byte[] scanRecord,
                                                              long timestamp) {
        return BluetoothLeDeviceFactory.parseDevice(device, (ScanResult)null, ScanRecord.parseFromBytes(scanRecord));
    }

    /**
     * pick device type from bluetooth device and scan record
     *
     * @param device the bluetooth device
     * @param scanRecord the scan record
     * @return the device type, or 0 if no device could be built
     */
    public static int pickDeviceTypeFrom(@NonNull BluetoothDevice device, @Nullable ScanRecord scanRecord) {
        BluetoothLeDevice bluetoothLeDevice = BluetoothLeDeviceFactory.parseDevice(device, (ScanResult)null, scanRecord);
        return bluetoothLeDevice == null ? 0 : bluetoothLeDevice.getDeviceType();
    }

    /**
     * return true if this device should pair before connect to GATT server.
     * @param device the bluetooth device
     * @param scanRecord the scan record
     * @return true if the device should pair before connect to GATT server.
     */
    public static boolean shouldPairBeforeConnectGatt(@NonNull BluetoothDevice device, @Nullable ScanRecord scanRecord) {
        BluetoothLeDevice bluetoothLeDevice = BluetoothLeDeviceFactory.parseDevice(device, (ScanResult)null, scanRecord);
        return bluetoothLeDevice == null ? false : bluetoothLeDevice.shouldPairBeforeConnectGatt();
    }

    /**
     * convert BluetoothLeDevice from BluetoothDevice and ScanRecord
     *
     * @param device the bluetooth device
     * @param scanRecord the scan record
     * @return the converted device, or null
     */
    @Nullable
    public static BluetoothLeDevice convBluetoothLeDeviceFrom(@NonNull BluetoothDevice device, @Nullable ScanRecord scanRecord) {
        return BluetoothLeDeviceFactory.parseDevice(device, (ScanResult)null, scanRecord);
    }

    /**
     * convert BluetoothLeDevice from BluetoothDevice, ScanRecord, and timestamp
     *
     * @param device the bluetooth device
     * @param scanRecord the scan record
     * @param timestamp the scan timestamp
     * @return the converted device, or null
     */
    @Nullable
    public static BluetoothLeDevice convBluetoothLeDeviceFrom(@NonNull BluetoothDevice device, @Nullable ScanRecord scanRecord,
                                                              long timestamp) {
        return BluetoothLeDeviceFactory.parseDevice(device, (ScanResult)null, scanRecord);
    }

    /**
     * get device type
     *
     * @param device the bluetooth device
     * @param scanRecord the scan record
     * @return the device type, or 0 if no device could be built
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static int pickDeviceTypeFrom(@NonNull BluetoothDevice device, @Nullable android.bluetooth.le.ScanRecord scanRecord) {
        // The platform record is cut back to its raw bytes and parsed again into this package's
        // ScanRecord, so all overloads go through the same parser. A null record gives
        // parseFromBytes(null).
        return pickDeviceTypeFrom(device, ScanRecord.parseFromBytes(scanRecord == null ? null : scanRecord.getBytes()));
    }

    /**
     * return true if this device should pair before connect to GATT server.
     * @param device the bluetooth device
     * @param scanRecord the scan record
     * @return true if the device should pair before connect to GATT server.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static boolean shouldPairBeforeConnectGatt(@NonNull BluetoothDevice device, @Nullable android.bluetooth.le.ScanRecord scanRecord) {
        return shouldPairBeforeConnectGatt(device, ScanRecord.parseFromBytes(scanRecord == null ? null : scanRecord.getBytes()));
    }

    /**
     * convert BluetoothLeDevice from BluetoothDevice and ScanRecord and timestamp
     *
     * @param device the bluetooth device
     * @param scanRecord the scan record
     * @param timestamp the scan timestamp
     * @return the converted device, or null
     */
    @Nullable
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static BluetoothLeDevice convBluetoothLeDeviceFrom(@NonNull BluetoothDevice device, @Nullable android.bluetooth.le.ScanRecord scanRecord,
                                                              long timestamp) {
        return convBluetoothLeDeviceFrom(device, ScanRecord.parseFromBytes(scanRecord == null ? null : scanRecord.getBytes()), timestamp);
    }

    /**
     * convert BluetoothLeDevice from BluetoothDevice and ScanRecord
     *
     * @param device the bluetooth device
     * @param scanRecord the scan record
     * @return the converted device, or null
     */
    @Nullable
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static BluetoothLeDevice convBluetoothLeDeviceFrom(@NonNull BluetoothDevice device, @Nullable android.bluetooth.le.ScanRecord scanRecord) {
        return convBluetoothLeDeviceFrom(device, ScanRecord.parseFromBytes(scanRecord == null ? null : scanRecord.getBytes()));
    }

    /**
     * return true if this device should pair before connect to GATT server.
     * @param result the {@link ScanResult}
     * @return true if the device should pair before connect to GATT server.
     */
    public static boolean shouldPairBeforeConnectGatt(@NonNull ScanResult result) {
        // The ScanResult itself is not passed to the factory, only its device and record. The
        // answer therefore matches the raw-bytes overloads for the same advertisement.
        BluetoothLeDevice bluetoothLeDevice = BluetoothLeDeviceFactory.parseDevice(result.getDevice(), (ScanResult)null,
                result.getScanRecord());
        return bluetoothLeDevice == null ? false : bluetoothLeDevice.shouldPairBeforeConnectGatt();
    }

    /**
     * generate {@link BluetoothLeDevice} derived instance based on {@link ScanResult}
     *
     * @param result the ScanResult
     * @return the converted device, or null
     */
    @Nullable
    public static BluetoothLeDevice convBluetoothLeDeviceFrom(@NonNull ScanResult result) {
        // Unlike the pick and pair helpers, this overload hands the ScanResult itself to the
        // factory, so the built device can use more than the record.
        return BluetoothLeDeviceFactory.parseDevice(result.getDevice(), result, result.getScanRecord());
    }

    /**
     * generate {@link BluetoothLeDevice} derived instance based on {@link ScanResult}
     *
     * @param result the ScanResult
     * @param timestamp the scan timestamp
     * @return the converted device, or null
     */
    @Nullable
    public static BluetoothLeDevice convBluetoothLeDeviceFrom(@NonNull ScanResult result, long timestamp) {
        return BluetoothLeDeviceFactory.parseDevice(result.getDevice(), result, result.getScanRecord());
    }

    /**
     * get device type
     *
     * @param result the {@link ScanResult}
     * @return the device type, or 0 if no device could be built
     */
    public static int pickDeviceTypeFrom(@NonNull ScanResult result) {
        // As in shouldPairBeforeConnectGatt(ScanResult), the factory gets a null ScanResult here,
        // so the type depends only on the device and the record.
        BluetoothLeDevice bluetoothLeDevice = BluetoothLeDeviceFactory.parseDevice(result.getDevice(), (ScanResult)null,
                result.getScanRecord());
        return bluetoothLeDevice == null ? 0 : bluetoothLeDevice.getDeviceType();
    }

    /**
     * generate {@link BluetoothLeDevice} derived instance based on {@link android.bluetooth.le.ScanResult}
     *
     * @param result the ScanResult
     * @return the converted device, or null
     */
    @Nullable
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static BluetoothLeDevice convBluetoothLeDeviceFrom(@NonNull android.bluetooth.le.ScanResult result) {
        android.bluetooth.le.ScanRecord scanRecord = result.getScanRecord();
        // The record is read once into a local so that the null check and getBytes() use the same
        // object.
        return BluetoothLeDeviceFactory.parseDevice(result.getDevice(), (ScanResult)null,
                ScanRecord.parseFromBytes(scanRecord == null ? null : scanRecord.getBytes()));
    }

    /**
     * generate {@link BluetoothLeDevice} derived instance based on {@link android.bluetooth.le.ScanResult}
     *
     * @param result the ScanResult
     * @param timestamp the scan receive timestamp
     * @return the converted device, or null
     */
    @Nullable
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static BluetoothLeDevice convBluetoothLeDeviceFrom(@NonNull android.bluetooth.le.ScanResult result, long timestamp) {
        // getScanRecord() is called twice here, once for the null check and once for the bytes.
        return convBluetoothLeDeviceFrom(result.getDevice(), ScanRecord.parseFromBytes(result.getScanRecord() == null ? null : result.getScanRecord().getBytes()), timestamp);
    }

    /**
     * get device type
     *
     * @param result the {@link android.bluetooth.le.ScanResult}
     * @return the device type, or 0 if no device could be built
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static int pickDeviceTypeFrom(@NonNull android.bluetooth.le.ScanResult result) {
        // Delegates to the platform-ScanRecord overload, which re-parses the raw bytes.
        return pickDeviceTypeFrom(result.getDevice(), result.getScanRecord());
    }

    /**
     * return true if this device should pair before connect to GATT server.
     * @param result the {@link android.bluetooth.le.ScanResult}
     * @return true if the device should pair before connect to GATT server.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static boolean shouldPairBeforeConnectGatt(@NonNull android.bluetooth.le.ScanResult result) {
        return shouldPairBeforeConnectGatt(result.getDevice(), result.getScanRecord());
    }

    /**
     * Joins the throwable and all of its causes, separated by " Caused by: ".
     *
     * @param th the throwable
     * @return the cause chain, or an empty string for null
     */
    public static String throwableToString(Throwable th) {
        return getCauseChain(th);
    }

    public static String getCauseChain(Throwable th) {
        if (th == null) {
            return "";
        }
        // The outermost throwable is written first, then each cause in order until getCause()
        // returns null.
        final StringBuilder sb = new StringBuilder(th.toString());
        for (; ; ) {
            Throwable cause = th.getCause();
            if (cause == null) {
                break;
            } else {
                sb.append(" Caused by: ").append(cause.toString());
                th = cause;
            }
        }
        return sb.toString();
    }

    /**
     * Shortens the string until its encoded length fits, appending an ellipsis after each cut if requested.
     *
     * @return the shortened string, or an empty string on failure
     */
    public static String truncateToByteLength(String str, int bytesToTruncate, Charset charset, boolean ellipses) {
        try {
            byte[] utf8Bytes = str.getBytes(charset);
            while (utf8Bytes.length > bytesToTruncate) {
                // This assumes at most six bytes per character. For example, 20 bytes with a limit
                // of 10 gives (10 + 5) / 6 = 2, so 3 characters are cut. A shortfall is handled by
                // the next pass.
                int numApproxRemainingChars = (utf8Bytes.length - bytesToTruncate + 5) / 6;
                str = str.substring(0, str.length() - numApproxRemainingChars - 1);
                if (ellipses) {
                    str += "\u2026";
                }
                utf8Bytes = str.getBytes(charset);
            }
            return str;
        } catch (Throwable th) {
            Log.w(TAG, "getMaxLengthString: " + th, th);
            return "";
        }
    }
}
