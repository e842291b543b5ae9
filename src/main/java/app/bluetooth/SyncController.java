/*
 * Holds the shared state for syncing with a connected device: connector, device configuration,
 * process lifecycle observer, and volatile or atomic fields that other threads read and update.
 * The constructor only wires these together; apart from isSyncing, nothing here reads or changes
 * the state.
 */
package app.bluetooth;

import com.google.firebase.perf.util.q_2;
import app.core.FcConnector;
import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.atomic.AtomicInteger;
import lifecycle.ProcessLifecycleObserver;

public final class SyncController {

    public final FcConnector connector;

    public final DeviceConfigStore configFeature;

    public final ProcessLifecycleObserver processLifecycleObserver;

    /**
     * A serialized PublishSubject, so onNext may be called from several threads without breaking
     * the emission order Rx requires.
     */
    public final io.reactivex.rxjava3.subjects.Subject messageSubject;

    public volatile boolean foreground;

    /**
     * Starts at zero; atomic so concurrent updates do not lose increments.
     */
    public final AtomicInteger requestCount;

    public final boolean enabled;

    public volatile int retryCount;

    /** Whether a data sync runs; stateSubject emits the sync state codes (127 done, -128 failed). */
    public volatile boolean syncing;
    /**
     * A BehaviorSubject replays its latest state to each new subscriber and starts with no value.
     */
    public final io.reactivex.rxjava3.subjects.BehaviorSubject<Integer> stateSubject =
            io.reactivex.rxjava3.subjects.BehaviorSubject.create();
    public volatile int progress;
    public volatile int receivedCount;

    public boolean isSyncing() {
        return syncing;
    }

    public final q_2 holder;

    public SyncController(FcConnector connector,
        DeviceConfigStore configFeature,
        ProcessLifecycleObserver processLifecycleObserver,
        boolean enabled) {
        Intrinsics.checkNotNullParameter(configFeature, "configFeature");
        Intrinsics.checkNotNullParameter(processLifecycleObserver, "processLifecycleObserver");
        this.connector = connector;
        this.configFeature = configFeature;
        this.processLifecycleObserver = processLifecycleObserver;
        this.enabled = enabled;
        this.messageSubject = io.reactivex.rxjava3.subjects.PublishSubject.create().toSerialized();
        this.requestCount = new AtomicInteger(0);
        // Built with a reference to this controller, which it receives before the constructor has
        // returned.
        this.holder = new q_2(this, 6);
    }
}
