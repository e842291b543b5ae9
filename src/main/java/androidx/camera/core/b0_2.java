package androidx.camera.core;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Resolver that routes to one of three SurfaceRequest helpers; types other than 0 and 1 all go to
 * SurfaceRequest.f.
 */
public final class b0_2 implements CallbackToFutureAdapter.Resolver {
    // selects the call that attachCompleter() makes
    public final int a;
    public final AtomicReference b;
    public final String c;

    public b0_2(AtomicReference atomicReference, String name, int type) {
        a = type;
        b = atomicReference;
        c = name;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        int type = a;
        String name = c;
        AtomicReference atomicReference = b;
        switch(type) {
            case 0: {
                return SurfaceRequest.g(atomicReference, name, completer);
            }
            case 1: {
                return SurfaceRequest.h(atomicReference, name, completer);
            }
            default: {
                return SurfaceRequest.f(atomicReference, name, completer);
            }
        }
    }
}
