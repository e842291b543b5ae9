package device;

/**
 * The Bluetooth helper a watch connection is built with (BluetoothHolder: adapter, manager and the
 * addresses seen); the connection reads it back through this type.
 */
public interface DeviceFilter {
}
