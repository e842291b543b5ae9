package app.marker;

import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.maps.t_2;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import binder.RemoteCall;
import wrapper.ObjectWrapperFactory;

public final class MarkerView extends MarkerDelegate {

    public MarkerView(com.google.android.gms.internal.maps.c delegate) {
        super(delegate);
    }

    public void setIconView(@Nullable View view) {
        if (view != null && view.getParent() != null) {
            throw new IllegalArgumentException("View already has a parent, can not be used as Marker");
        }
        try {
            if (false) {
                throw (RemoteException) null;
            }
            com.google.android.gms.internal.maps.c delegate = this.delegate;
            ObjectWrapperFactory wrappedView = new ObjectWrapperFactory(view);
            RemoteCall remote = (com.google.android.gms.internal.maps.a_2) delegate;
            Parcel parcel = remote.obtainParcel();
            t_2.c(parcel, wrappedView);
            remote.transact(parcel, 33);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

}
