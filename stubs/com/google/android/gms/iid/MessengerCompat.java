// Stand-in for play-services-iid (not served): a Messenger carried as its binder, sending messages to it.
package com.google.android.gms.iid;

import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public class MessengerCompat implements Parcelable {
    private final Messenger messenger;

    public MessengerCompat(IBinder binder) {
        messenger = new Messenger(binder);
    }

    public IBinder getBinder() { return messenger.getBinder(); }

    public void send(Message message) throws RemoteException {
        messenger.send(message);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MessengerCompat && getBinder().equals(((MessengerCompat) o).getBinder());
    }

    @Override
    public int hashCode() { return getBinder().hashCode(); }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStrongBinder(getBinder());
    }

    public static final Creator<MessengerCompat> CREATOR = new Creator<MessengerCompat>() {
        @Override
        public MessengerCompat createFromParcel(Parcel in) {
            IBinder b = in.readStrongBinder();
            return b != null ? new MessengerCompat(b) : null;
        }

        @Override
        public MessengerCompat[] newArray(int size) { return new MessengerCompat[size]; }
    };
}
