// Stand-in for the PixArt OTA SDK's upgrade state (the SDK is not served): connecting is raised
// while the OTA GATT connection to the watch is being opened, connectRequested once a connect was
// asked for.
package ota;

public final class OtaState {
    public static volatile boolean connecting;
    public static volatile boolean connectRequested;

    private OtaState() {
    }
}
