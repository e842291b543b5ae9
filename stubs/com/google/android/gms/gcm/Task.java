// Stand-in for play-services-gcm (not served): a scheduled background task (service, tag, conditions, extras),
// carried in a Parcel.
package com.google.android.gms.gcm;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class Task implements Parcelable {
    public static final int NETWORK_STATE_CONNECTED = 0;
    public static final int NETWORK_STATE_UNMETERED = 1;
    public static final int NETWORK_STATE_ANY = 2;

    private final String serviceName;
    private final String tag;
    private final boolean updateCurrent;
    private final boolean persisted;
    private final int requiredNetworkState;
    private final boolean requiresCharging;
    private final Bundle extras;

    protected Task(Parcel in) {
        serviceName = in.readString();
        tag = in.readString();
        updateCurrent = in.readInt() == 1;
        persisted = in.readInt() == 1;
        requiredNetworkState = in.readInt();
        requiresCharging = in.readInt() == 1;
        extras = in.readBundle(getClass().getClassLoader());
    }

    public String getServiceName() { return serviceName; }

    public String getTag() { return tag; }

    public boolean isUpdateCurrent() { return updateCurrent; }

    public boolean isPersisted() { return persisted; }

    public int getRequiredNetwork() { return requiredNetworkState; }

    public boolean getRequiresCharging() { return requiresCharging; }

    public Bundle getExtras() { return extras; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(serviceName);
        dest.writeString(tag);
        dest.writeInt(updateCurrent ? 1 : 0);
        dest.writeInt(persisted ? 1 : 0);
        dest.writeInt(requiredNetworkState);
        dest.writeInt(requiresCharging ? 1 : 0);
        dest.writeBundle(extras);
    }
}
