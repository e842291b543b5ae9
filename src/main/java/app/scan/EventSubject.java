/*
 * Holds two untyped slots whose meaning depends on kind: kinds 5 and 6 pair a connector in extra
 * with a config store in holder, kind 11 keeps a label string in extra for toString, and timer use
 * keeps a Timer in extra and its task in holder.
 */
package app.scan;

import app.bluetooth.DeviceConfigStore;
import app.core.FcConnector;

import com.dradanor.orunningplus.utils.DelegatingTimerTask;
import com.dradanor.orunningplus.utils.Task;

import kotlin.jvm.internal.Intrinsics;

import java.util.Timer;
import java.util.TimerTask;

public final class EventSubject {
    public Object extra;
    public Object holder;
    // Selects which role this shared holder plays.
    public int kind;

    /**
     * Kind 5 rejects a null connector, but the config store may be null.
     */
    public EventSubject(FcConnector fcConnector, DeviceConfigStore deviceConfigStore) {
        this.kind = 5;
        Intrinsics.checkNotNullParameter(fcConnector, "connector");
        this.extra = fcConnector;
        this.holder = deviceConfigStore;
    }

    public EventSubject(int kind, Object holder, Object extra) {
        this.kind = kind;
        this.holder = holder;
        this.extra = extra;
    }

    public final void scheduleTimer(long delay, Task task) {
        // Stops any earlier timer first, so replacing it never leaves an old Timer thread running
        // its task.
        cancelTimers();
        synchronized (this) {
            this.extra = new Timer();
            this.holder = new DelegatingTimerTask(task, 0);
            ((Timer) this.extra).schedule((TimerTask) this.holder, delay);
        }
    }

    public final void cancelTimers() {
        // The null checks let this run before any scheduling or repeatedly without effect.
        if (((Timer) this.extra) != null) {
            ((Timer) this.extra).cancel();
            this.extra = null;
        }
        if (((TimerTask) this.holder) != null) {
            ((TimerTask) this.holder).cancel();
            this.holder = null;
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 11:
                return (String) this.extra;
            default:
                return super.toString();
        }
    }

    /**
     * Kind 6 rejects a null config store instead of a null connector; the int is ignored.
     */
    public EventSubject(FcConnector fcConnector, DeviceConfigStore deviceConfigStore, int i) {
        this.kind = 6;
        Intrinsics.checkNotNullParameter(deviceConfigStore, "configFeature");
        this.extra = fcConnector;
        this.holder = deviceConfigStore;
    }

    /**
     * Sets only kind and leaves both slots null.
     */
    public EventSubject(int i, int flags) {
        this.kind = i;
    }
}
