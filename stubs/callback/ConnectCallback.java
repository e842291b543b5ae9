// Stand-in for the YC watch SDK's connection-state listener (callback.ConnectCallback, not served by any registry).
package callback;

public interface ConnectCallback {
    void onConnectStateChanged(int state);
}
