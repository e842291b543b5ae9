package androidx.camera.core;

import androidx.work.WorkRequest;
import androidx.work.impl.OperationImpl;
import androidx.work.impl.WorkManagerImpl;
import kotlin.jvm.functions.Function0;

/**
 * Each constructor fixes a (0 video, 1 work update, 2 Bluetooth write) and places its string in b;
 * run() relies on that pairing for its casts.
 */
public final class e0_2 {
    // selects the call that run() makes
    public final int a;
    public final Object c;
    public final Object d;
    public final String b;
    public final Object e;
    public final Object f;

    public e0_2(WorkManagerImpl workManager, String name, OperationImpl operation, Function0 action, WorkRequest workRequest) {
        a = 1;
        c = workManager;
        b = name;
        d = operation;
        e = action;
        f = workRequest;
    }
}
