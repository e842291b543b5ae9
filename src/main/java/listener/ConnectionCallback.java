package listener;

/**
 * What the BLE link (ble.GattManager, and the GATT callback router that serves it) tells about its
 * pending operations: a write or descriptor write finished, the connect attempt timed out (pairing
 * is given up), or the adapter went down (everything pending is dropped).
 */
public interface ConnectionCallback {
    void onComplete();

    void cancelPairing();

    void clear();
}
