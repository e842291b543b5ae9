/*
 * Relays step codes from each TaskHolder in sessions to the FotaFailureReporters of that holder's
 * FotaSessionManager; sendStep forwards its step to dispatch with reason 1.
 */
package app.fota;

import com.obvelio.fundo.dfu.FotaFailureReporter;

import java.util.concurrent.ConcurrentHashMap;

import config.FotaConfig;

public final class FotaSessionDispatcher {
    public static FotaSessionDispatcher instance;
    public static final Object lock = new Object();

    public final FotaConfig config = FotaConfig.DEFAULT;
    public final ConcurrentHashMap<Integer, TaskHolder> sessions = new ConcurrentHashMap<>();

    public final void releaseAll() {
        for (TaskHolder session : sessions.values()) {
        }
    }

    public final void sendStep(int step) {
        String.valueOf(step);
        dispatch(1, step);
    }

    /**
     * Both codes are 1-based and are shifted down by one before reaching reportFailed, so
     * sendStep(4) gives reportFailed(0, 3) on each non-null reporter. A zero code hits throw null,
     * which is a NullPointerException, but the check only runs once a non-null holder is found, so
     * an empty map never throws.
     */
    public final void dispatch(int reason, int action) {
        config.getClass();
        for (TaskHolder session : sessions.values()) {
            if (session != null) {
                if (reason == 0) throw null;
                int i0 = reason - 1;
                if (action == 0) throw null;
                int i1 = action - 1;
                FotaSessionManager manager = session.session.manager;
                manager.config.getClass();
                for (FotaFailureReporter reporter : manager.sessions.values()) {
                    if (reporter != null) {
                        reporter.reportFailed(i0, i1);
                    }
                }
            }
        }
    }

    public final void flush() {
        for (TaskHolder session : sessions.values()) {
        }
    }
}
