// Stand-in for the YC watch SDK's link state callback (the SDK is not served): 5 connecting,
// 10 connected and ready, 3 disconnected.
package callbacks;

public interface ConnectionStateCallback {
    void onConnectionStateChange(int state);
}
