/*
 * Shared buffer: log writes each message to Android's log and, only while listeners exist, queues
 * a LogEntry, which a mode-0 CameraCodes thread drains to those listeners while enabled is true.
 */
package app.log;

import android.util.Log;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class LogBuffer {
    public static final LogBuffer INSTANCE = new LogBuffer();
    public final ArrayList listeners = new ArrayList();
    public final ConcurrentLinkedQueue pending;
    public boolean enabled;
    public CameraCodes thread;

    public LogBuffer() {
        this.enabled = false;
        this.pending = new ConcurrentLinkedQueue();
    }

    public final void log(final String tag, final String message) {
        Log.e(tag, message);
        if (!listeners.isEmpty()) {
            pending.add(new LogEntry(tag, message));
        }
    }
}
