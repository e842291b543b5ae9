/*
 * Holds the failure texts reported through the executors' handlers and the mutable state of one
 * OTA run, as static fields shared by every thread. The worker thread in OtaExecutorBase fills the
 * firmware fields from the version-check reply and busy-waits on disconnected and
 * descriptorWritten, which other code sets. Nothing resets these fields between runs, so a new run
 * sees the values the last run left.
 */
package app.ble.ota;

import android.os.Build;

public abstract class IpcConstant {

    /**
     * Built once at class load from the running device's SDK level.
     */
    public static final String sdkTag = "Find Characteristics API " + Build.VERSION.SDK_INT;
    public static final String initTitle = "PXI BLE OTA Init";
    public static final String eraseTitle = "PXI BLE OTA Flash Erase";
    public static final String setFwInfoTitle = "PXI BLE OTA Set FW info";
    public static final String initFailText = "PXI OTA Init Fail ";
    public static final String initNewFailText = "PXI OTA Init New Fail ";
    public static final String connectionUpdateFailText = "PXI OTA Connecion Update Fail ";
    public static final String eraseFailText = "PXI OTA Flash Erase Fail ";
    public static final String setFwInfoFailText = "PXI OTA Set Fw Info Fail ";
    public static final String setFwUpgradeFailText = "PXI OTA Set Fw Upgrade Fail ";
    public static final String fwWriteFailText = "PXI OTA Fw Write Fail ";

    /**
     * Set only by a version-check reply carrying firmware data; while true, the blocking read and
     * write loops poll every 1 ms instead of sleeping longer.
     */
    public static boolean dataReady = false;
    public static short fwCrc = 0;
    public static int fwSize = 0;
    public static short fwVersion = 0;
    public static short fwMaxBlock = 0;
    public static short currentVersion = 0;
    /**
     * Copied into currentVersion on each full version-check reply.
     */
    public static short previousVersion = 0;
    public static short fwChunkSize = 0;
    /**
     * Overwritten with byte 17 of the version-check reply; state 1 takes the normal path and state
     * 4 the retry path.
     */
    public static byte otaState = 1;
    public static boolean checkDone = false;
    public static boolean flashErased = false;
    public static boolean fwInfoSet = false;
    public static boolean upgradeStarted = false;
    /**
     * Cleared by handleVersionCheck right after it sees true, so each descriptor write needs a
     * fresh callback.
     */
    public static boolean descriptorWritten = false;
    public static String statusText = "";
    /**
     * Set true only on the retry path of the version check, and false on its other outcomes.
     */
    public static boolean needsRetry = false;
    /** Set while a reconnect is pending after a disconnect; the address to reconnect to. */
    public static boolean reconnecting = false;
    public static String reconnectAddress = "";
    /** Set on every OTA link disconnect, cleared when the MTU result makes the link usable. */
    public static volatile boolean disconnected = false;
    /** Notifications from the watch (object created, upgrade done, PRN with its value). */
    public static volatile boolean objCreated = false;
    public static volatile boolean upgradeNotified = false;
    public static volatile boolean prnReceived = false;
    public static volatile short prnValue = 0;
}
