/*
 * Points the shared BleConnection's gatt at a Robolectric gatt for a fixed device, feeds state
 * code 0 to a ConnectStatusListener built on a stub OTA manager, and expects the registered
 * BtEventCallback to get that device with status 1.
 */
package app.device.link;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import com.jieli.jl_bt_ota.interfaces.BtEventCallback;
import connection.BleConnection;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBluetoothGatt;

@RunWith(RobolectricTestRunner.class)
public class ConnectStatusListenerTest {

  @Test
  public void otaModeCodeZeroTellsTheOtaManagerTheLinkIsUsable() {
    BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
    BleConnection.getInstance().gatt = ShadowBluetoothGatt.newInstance(device);
    // Each override returns a constant or does nothing, so only callback registration and delivery
    // are exercised.
    BaseOtaManager ota = new BaseOtaManager() {
      public boolean sendDataToDevice(BluetoothDevice d, byte[] data) { return true; }
      public BluetoothGatt getConnectedBluetoothGatt() { return null; }
      public BluetoothDevice getConnectedDevice() { return null; }
      public void connectBluetoothDevice(BluetoothDevice d) {}
      public void disconnectBluetoothDevice(BluetoothDevice d) {}
    };
    // An array lets the anonymous callback hand its arguments back to the test.
    Object[] seen = new Object[2];
    ota.registerBluetoothCallback(new BtEventCallback() {
      @Override
      public void onConnection(BluetoothDevice d, int status) {
        seen[0] = d;
        seen[1] = status;
      }
    });

    new ConnectStatusListener(ota, 0).onConnectStateChanged(0);
    // Cleared at once so the singleton's gatt does not carry into other tests.
    BleConnection.getInstance().gatt = null;

    assertSame(device, seen[0]);
    assertEquals(1, seen[1]);
  }
}
