// Stand-in for RxAndroidBle 3 (not served): log levels and settings (RxAndroidBle 2's values).
package com.polidea.rxandroidble3;

public final class LogConstants {
    public static final int VERBOSE = com.polidea.rxandroidble2.LogConstants.VERBOSE;
    public static final int DEBUG = com.polidea.rxandroidble2.LogConstants.DEBUG;
    public static final int INFO = com.polidea.rxandroidble2.LogConstants.INFO;
    public static final int WARN = com.polidea.rxandroidble2.LogConstants.WARN;
    public static final int ERROR = com.polidea.rxandroidble2.LogConstants.ERROR;
    public static final int NONE = com.polidea.rxandroidble2.LogConstants.NONE;
    public static final int MAC_ADDRESS_FULL = com.polidea.rxandroidble2.LogConstants.MAC_ADDRESS_FULL;
    public static final int MAC_ADDRESS_TRUNCATED = com.polidea.rxandroidble2.LogConstants.MAC_ADDRESS_TRUNCATED;
    public static final int UUIDS_FULL = com.polidea.rxandroidble2.LogConstants.UUIDS_FULL;

    private LogConstants() {
    }
}
