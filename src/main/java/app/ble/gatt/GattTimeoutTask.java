/*
 * TimerTask whose kind selects the action, which runs on the Timer's thread. Kind 0 checks under
 * the controller's lock whether a request is still current and, if so, tells every registry entry
 * of an error. Any other kind stops the scan and broadcasts event 3001 to all entries.
 */
package app.ble.gatt;

import io.reactivex.internal.util.o_2;

import java.util.TimerTask;

public final class GattTimeoutTask extends TimerTask {
    public final int kind;
    public final GattController controller;

    public GattTimeoutTask(GattController gattController, int kind) {
        this.kind = kind;
        this.controller = gattController;
    }

    @Override
    public final void run() {
        int currentKind = this.kind;
        GattController gattController = this.controller;
        switch (currentKind) {
            case 0:
                // The null check and the later read of currentRequest both happen under the same
                // lock.
                synchronized (gattController.lock) {
                    GattRequest gattRequest = gattController.currentRequest;
                    if (gattRequest != null) {
                        o_2.w(gattRequest.type);
                        int timeoutMillis = gattController.currentRequest.timeoutMillis;
                        gattController.registry.notifyErrorAll();
                    }
                }
                return;
            default:
                gattController.stopScan();
                gattController.registry.dispatchEventToAll(3001);
                return;
        }
    }
}
