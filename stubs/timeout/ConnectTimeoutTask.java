// Stand-in for the watch BLE library's connect timeout (the library is not in the tree): when it
// runs and the link has not come up, the attempt is dropped and the link goes back to disconnected.
package timeout;

import ble.BleConnection;

public class ConnectTimeoutTask implements Runnable {
    private final BleConnection link;

    public ConnectTimeoutTask(BleConnection link) {
        this.link = link;
    }

    @Override
    public void run() {
        if (link.connectionState != 2) {
            link.disconnect();
        }
    }
}
