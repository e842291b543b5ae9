// Stand-in for the Ralmetro BLE DFU SDK (not served by any registry): holds the DFU service, its characteristics
// and the response handler the app wires up. Typed Object as the app casts them.
package sdk;

public class DfuSdkController {
    public Object service;
    public Object device;
    public Object controlCharacteristic;
    public Object notifyCharacteristic;
    public Object dataCharacteristic;
    // The SDK's handler of the device's DFU responses is protocol code this stand-in does not hold.
    public Object responseHandler;

    /** What the SDK's argument selects is not known from the app; it is not used here. */
    public DfuSdkController(int mode) {
    }
}
