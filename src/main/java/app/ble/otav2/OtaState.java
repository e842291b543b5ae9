package app.ble.otav2;

import app.ble.ota.IpcConstant;

/**
 * Shared state of one OTA v2 session (OtaGattCallback mode 1), in static fields like IpcConstant for
 * mode 0: set by the GATT callbacks, read by the worker.
 */
public final class OtaState {
    public static final String connectedTag = IpcConstant.sdkTag;
    /** Set while a reconnect is pending after a disconnect; the address to reconnect to. */
    public static volatile boolean reconnecting;
    public static volatile String reconnectAddress = "";
    public static volatile boolean running;
    /** A stop asked for before the MTU result; onMtuChanged then stops instead of starting. */
    public static volatile boolean stopOnMtuChange;
    public static volatile boolean mtuStopped;
    public static volatile boolean retransmitFound;
    public static volatile boolean descriptorWritten;
    public static volatile boolean objCreated;
    public static volatile boolean upgradeNotified;
    public static volatile boolean upgradeSucceeded;
    public static volatile boolean prnReceived;
    public static volatile int prnValue;

    private OtaState() {
    }
}
