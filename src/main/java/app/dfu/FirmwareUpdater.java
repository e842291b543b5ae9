package app.dfu;

import android.content.Context;

/**
 * Runs a Nordic DFU firmware update; its context is the one the progress listener is registered
 * with.
 */
public final class FirmwareUpdater {
    public final Context context;

    public FirmwareUpdater(Context context) {
        this.context = context;
    }
}
