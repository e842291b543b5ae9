package app.ble;

import com.polidea.rxandroidble3.RxBleConnection;

/** An established BLE link of the device connection: the RxAndroidBle connection it runs on. */
public class NapClickListener {
    public final RxBleConnection rxConnection;

    public NapClickListener(RxBleConnection rxConnection) {
        this.rxConnection = rxConnection;
    }

    public final RxBleConnection getRxConnection() {
        return rxConnection;
    }
}
