package androidx.profileinstaller;

import com.jieli.bmp_convert.OnConvertListener;

/**
 * Runs one of several deferred calls chosen by kind; the casts in run() only succeed when the
 * constructor got objects of the types that kind expects.
 */
public final class DeferredIntArgumentCall {
    public final int kind;
    public final int intArg;
    public final Object target;
    public final Object extra;

    public DeferredIntArgumentCall(Object target, int intArg, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.intArg = intArg;
        this.extra = extra;
    }

    /**
     * Fixes kind to 3, so this instance always runs the bitmap conversion branch.
     */
    public DeferredIntArgumentCall(int intArg, OnConvertListener onConvertListener, String value) {
        this.kind = 3;
        this.intArg = intArg;
        this.target = onConvertListener;
        this.extra = value;
    }

    /**
     * Same fields as the first constructor with the middle arguments swapped; the order only
     * changes how callers pass them.
     */
    public DeferredIntArgumentCall(Object target, Object extra, int intArg, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
        this.intArg = intArg;
    }
}
