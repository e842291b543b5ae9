package app.ble.otav2;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.os.Handler;
import android.util.Log;

import java.util.Arrays;
import java.util.Timer;

/** The OTA v2 executor: the characteristics found by OtaGattCallback and blocking writes to them. */
public final class OtaExecutor {
    public BluetoothGattCharacteristic characteristic;
    public BluetoothGattCharacteristic retransmitCharacteristic;
    public BluetoothGatt gatt;
    public Handler handler;
    public Timer timer;
    public volatile int writeStatus = BluetoothGatt.GATT_FAILURE;
    public volatile int readStatus = BluetoothGatt.GATT_FAILURE;
    public volatile boolean stopRequested;

    /**
     * Blocking write: waits until onCharacteristicWrite reports status 0 (or a stop is asked). A
     * refused write gets no callback, so it stops the upload and drops the link, as a failed
     * write does.
     */
    public final void writeData(byte[] data) {
        characteristic.setValue(data);
        if (!gatt.writeCharacteristic(characteristic)) {
            stopRequested = true;
            gatt.disconnect();
            return;
        }
        while (writeStatus != 0 && !stopRequested) {
            try {
                Thread.sleep(1L);
            } catch (InterruptedException e) {
                return;
            }
        }
        writeStatus = 3;
        Log.d("PxiBleOTAexecuter", "send data from app arr: " + Arrays.toString(data));
    }
}
