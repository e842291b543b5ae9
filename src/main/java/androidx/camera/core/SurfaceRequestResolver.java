package androidx.camera.core;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Resolver that routes to one of three SurfaceRequest helpers; types other than 0 and 1 all go to
 * SurfaceRequest.f.
 */
public final class SurfaceRequestResolver {
    // selects the call that attachCompleter() makes
    public final int type;
    public final AtomicReference reference;
    public final String name;

    public SurfaceRequestResolver(AtomicReference atomicReference, String name, int type) {
        this.type = type;
        this.reference = atomicReference;
        this.name = name;
    }
}
