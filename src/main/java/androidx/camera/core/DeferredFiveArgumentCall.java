package androidx.camera.core;

import androidx.work.WorkRequest;
import androidx.work.impl.OperationImpl;
import androidx.work.impl.WorkManagerImpl;
import kotlin.jvm.functions.Function0;

/**
 * Each constructor fixes type (0 video, 1 work update, 2 Bluetooth write) and places its string in text;
 * run() relies on that pairing for its casts.
 */
public final class DeferredFiveArgumentCall {
    // selects the call that run() makes
    public final int type;
    public final Object first;
    public final Object second;
    public final String text;
    public final Object fourth;
    public final Object fifth;

    public DeferredFiveArgumentCall(WorkManagerImpl workManager, String name, OperationImpl operation, Function0 action, WorkRequest workRequest) {
        this.type = 1;
        this.first = workManager;
        this.text = name;
        this.second = operation;
        this.fourth = action;
        this.fifth = workRequest;
    }
}
