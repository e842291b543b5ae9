/*
 * Posted to the controller's mainHandler by GattCallbackHandler after a successful callback. The
 * phase value records the source: 0 service discovery, 1 MTU change, 2 characteristic read, 3
 * characteristic write, 4 descriptor write. run calls processNextRequest for every phase, so the
 * value never changes what runs.
 */
package app.ble.gatt;

public final class GattCallbackRunnable implements Runnable {
    public final int phase;
    public final GattCallbackHandler owner;

    public GattCallbackRunnable(GattCallbackHandler gattCallbackHandler, int phase) {
        this.phase = phase;
        this.owner = gattCallbackHandler;
    }

    @Override
    public final void run() {
        int currentPhase = this.phase;
        GattCallbackHandler gattCallbackHandler = this.owner;
        switch (currentPhase) {
            case 0:
                gattCallbackHandler.controller.processNextRequest();
                return;
            case 1:
                gattCallbackHandler.controller.processNextRequest();
                return;
            case 2:
                gattCallbackHandler.controller.processNextRequest();
                return;
            case 3:
                gattCallbackHandler.controller.processNextRequest();
                return;
            default:
                gattCallbackHandler.controller.processNextRequest();
                return;
        }
    }
}
