// Stand-in for the PixArt OTA SDK's link state (the SDK is not served): raised while the OTA GATT
// connection to the watch is being opened.
package gatt;

public final class GattState {
    public static volatile boolean connecting;

    private GattState() {
    }
}
