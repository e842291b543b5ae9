package androidx.camera.core;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Resolver that routes to one of three SurfaceRequest helpers; types other than 0 and 1 all go to
 * SurfaceRequest.f.
 */
public final class b0_2 {
    // selects the call that attachCompleter() makes
    public final int a;
    public final AtomicReference b;
    public final String c;

    public b0_2(AtomicReference atomicReference, String name, int type) {
        a = type;
        b = atomicReference;
        c = name;
    }
}
