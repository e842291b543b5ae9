package androidx.profileinstaller;

import com.jieli.bmp_convert.OnConvertListener;

/**
 * Runs one of several deferred calls chosen by kind; the casts in run() only succeed when the
 * constructor got objects of the types that kind expects.
 */
public final class a_2 {
    public final int a;
    public final int b;
    public final Object c;
    public final Object d;

    public a_2(Object target, int intArg, Object extra, int kind) {
        this.a = kind;
        this.c = target;
        this.b = intArg;
        this.d = extra;
    }

    /**
     * Fixes kind to 3, so this instance always runs the bitmap conversion branch.
     */
    public a_2(int intArg, OnConvertListener onConvertListener, String value) {
        this.a = 3;
        this.b = intArg;
        this.c = onConvertListener;
        this.d = value;
    }

    /**
     * Same fields as the first constructor with the middle arguments swapped; the order only
     * changes how callers pass them.
     */
    public a_2(Object target, Object extra, int intArg, int kind) {
        this.a = kind;
        this.c = target;
        this.d = extra;
        this.b = intArg;
    }
}
