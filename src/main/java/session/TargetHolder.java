package session;

import android.bluetooth.BluetoothGattCharacteristic;

import com.polidea.rxandroidble3.RxBleConnection;

import io.reactivex.rxjava3.core.Observable;

/**
 * What one connect attempt learns about its link: the RxBle connection and device address it was
 * made with, then the negotiated MTU, the write characteristic and the notification stream as
 * discovery finds them.
 */
public final class TargetHolder {
    public final RxBleConnection connection;
    public final String macAddress;
    public int mtu;
    public BluetoothGattCharacteristic setCharacteristic;
    public Observable characteristics;

    public TargetHolder(RxBleConnection connection, String macAddress) {
        this.connection = connection;
        this.macAddress = macAddress;
    }
}
