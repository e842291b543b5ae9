// Stand-in for the PixArt OTA SDK's shared state (the SDK is not served): set when the controller
// that started an upgrade is destroyed, so a running upgrade stops.
package pixartota;

public final class PxOtaState {
    public static volatile boolean destroyed;

    private PxOtaState() {
    }
}
