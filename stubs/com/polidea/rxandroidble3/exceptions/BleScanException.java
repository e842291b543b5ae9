// Stand-in for RxAndroidBle 3 (not served): a scan could not run; the reason says why.
package com.polidea.rxandroidble3.exceptions;

public class BleScanException extends BleException {
    public static final int BLUETOOTH_CANNOT_START = com.polidea.rxandroidble2.exceptions.BleScanException.BLUETOOTH_CANNOT_START;
    public static final int BLUETOOTH_DISABLED = com.polidea.rxandroidble2.exceptions.BleScanException.BLUETOOTH_DISABLED;
    public static final int BLUETOOTH_NOT_AVAILABLE = com.polidea.rxandroidble2.exceptions.BleScanException.BLUETOOTH_NOT_AVAILABLE;
    public static final int LOCATION_PERMISSION_MISSING = com.polidea.rxandroidble2.exceptions.BleScanException.LOCATION_PERMISSION_MISSING;
    public static final int LOCATION_SERVICES_DISABLED = com.polidea.rxandroidble2.exceptions.BleScanException.LOCATION_SERVICES_DISABLED;
    public static final int UNKNOWN_ERROR_CODE = com.polidea.rxandroidble2.exceptions.BleScanException.UNKNOWN_ERROR_CODE;
    private final int reason;

    public BleScanException(int reason) {
        super("Scan failed, reason " + reason);
        this.reason = reason;
    }

    public BleScanException(int reason, Throwable cause) {
        super("Scan failed, reason " + reason, cause);
        this.reason = reason;
    }

    public int getReason() { return reason; }
}
