package logging;

/** Receives the BLE GATT log lines of the firmware transfer. */
public interface DfuLogListener {
    void logBleGatt(String message);
}
