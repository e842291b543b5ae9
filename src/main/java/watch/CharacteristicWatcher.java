// Stand-in for the Ralmetro BLE DFU SDK (not served by any registry): watches one characteristic for a
// response handler.
package watch;

import com.ralmetro.ble.libble.v2.impl.BleRemoteCharacteristic;

import dispatch.WatcherDispatcher;
import protocol.ResponseHandler;

public class CharacteristicWatcher {
    public final BleRemoteCharacteristic characteristic;
    public ResponseHandler callback;
    public WatcherDispatcher dispatcher;

    public CharacteristicWatcher(BleRemoteCharacteristic characteristic) {
        this.characteristic = characteristic;
    }

    public void setCallback(ResponseHandler callback) {
        this.callback = callback;
    }
}
