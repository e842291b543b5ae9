/*
 * Runnable that handles a watch face serial transfer timeout. It logs an error, writes a number
 * into the service's field i, and then calls notifyAll on the service's h. The constructor's
 * timeoutKind selects which message and number are used.
 */
package watchface.service;

import android.util.Log;

import com.sifli.watchfacelibrary.SifliWatchfaceService;

public final class TimeoutTask implements Runnable {

    public final int timeoutKind;

    public final SifliWatchfaceService service;

    public TimeoutTask(SifliWatchfaceService watchfaceService, int timeoutKind) {
        this.timeoutKind = timeoutKind;
        this.service = watchfaceService;
    }

    @Override
    public final void run() {
        // Kind 0 sets i to 1. Any other kind, not only 1, takes the default branch and sets i to
        // 3.
        switch (this.timeoutKind) {
            case 0 -> {
                Log.e("watchfaceService", "start serial trans overtime!");
                service.i = 1;
                // notifyAll must be called while holding h's lock, or it throws
                // IllegalMonitorStateException.
                synchronized (service.h) {
                    service.h.notifyAll();
                }
            }
            default -> {
                Log.e("watchfaceService", "serial trans command overtime!");
                service.i = 3;
                synchronized (service.h) {
                    service.h.notifyAll();
                }
            }
        }
    }
}
