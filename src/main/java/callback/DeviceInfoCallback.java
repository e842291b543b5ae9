package callback;

/**
 * Marks the obvelio BLE SDK's device-information response (device, signal strength, battery); it
 * declares no methods of its own.
 */
public interface DeviceInfoCallback {
}
