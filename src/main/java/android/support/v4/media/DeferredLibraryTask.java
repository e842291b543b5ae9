package android.support.v4.media;

import android.os.Parcelable;

/**
 * One Runnable shared by many unrelated tasks; the int type picks which task run() performs and fixes
 * how d, b_3 and c_3 must be cast, so a constructor's type value and its three objects have to
 * agree or run() fails with ClassCastException.
 */
public final class DeferredLibraryTask {
    // selects which task run() performs
    public int type;
    public final Object d;
    public final Object b_3;
    public final Object c_3;

    public DeferredLibraryTask(Object task, Object argument, int type, Object extra) {
        this.type = type;
        this.d = task;
        this.b_3 = argument;
        this.c_3 = extra;
    }

    /**
     * Same fields as the first constructor with the argument order changed; a Parcelable task is
     * stored in d just the same.
     */
    public DeferredLibraryTask(Object argument, Object extra, Parcelable task, int type) {
        this.type = type;
        this.b_3 = argument;
        this.c_3 = extra;
        this.d = task;
    }
}
