// Stand-in for play-services-gcm (not served): the binder a scheduled task reports its result to.
package com.google.android.gms.gcm;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public class PendingCallback implements Parcelable {
    private final IBinder binder;

    public PendingCallback(IBinder binder) {
        this.binder = binder;
    }

    public PendingCallback(Parcel in) {
        binder = in.readStrongBinder();
    }

    public IBinder getIBinder() { return binder; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStrongBinder(binder);
    }

    public static final Creator<PendingCallback> CREATOR = new Creator<PendingCallback>() {
        @Override
        public PendingCallback createFromParcel(Parcel in) { return new PendingCallback(in); }

        @Override
        public PendingCallback[] newArray(int size) { return new PendingCallback[size]; }
    };
}
