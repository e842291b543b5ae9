package com.obvelio.fundo.WatchFace;

import com.valbelia.bluetooth.utils.Log;

/**
 * Reports a failure of WatchFaceLoader's validation on the manager (kind 0). The compiled app had
 * Play-services measurement, stream and resource-pool tasks merged into this class under other
 * kinds; no app caller reaches them, and they stand in BackgroundTaskParts.
 */
public final class BackgroundTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object first;
    public final Object second;
    public final Object third;

    public BackgroundTask(Object owner, Object second, Object first, Object third, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void run() {
        int kind = this.kind;
        byte[] bytes = null;
        switch (kind) {
            case 0: {
                WatchFaceLoader loader = (WatchFaceLoader) this.owner;
                WatchFaceManager manager = loader.manager;
                WatchFaceRequest request = (WatchFaceRequest) this.second;
                // As with download errors, stale requests are skipped.
                if (manager.isCurrent(request)) {
                    Log.d("WatchFacePusher", "validating: " + (String) this.first);
                    loader.manager.onRequestFailed(request, (Throwable) this.third);
                }
                return;
            }
        }
    }
}
