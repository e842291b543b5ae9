package mapdelegate;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.v4.media.session.m_2;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.maps.t_2;
import com.google.android.gms.maps.model.AdvancedMarkerOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.HashMap;

import binder.RemoteCall;
import callbacks.CallbackDispatcher;
import com.dradanor.orunningplus.function.connect.HttpResponseCallback;
import dynamic.Delegate;
import infowindow.OnInfoWindowClickListener;
import mapremote.RemoteMap;
import app.marker.CircleDelegate;
import app.marker.MarkerDelegate;
import app.marker.MarkerView;
import com.google.android.gms.common.internal.Preconditions;

/**
 * Wraps a remote map; each method writes its arguments into a parcel and sends it under a fixed
 * transaction code, so argument order must match what the remote side reads.
 */
public final class MapController {
    public final RemoteMap remote;

    public MapController(@NonNull RemoteMap remote) {
        // lookup tables that are created but never kept
        new HashMap<>();
        new HashMap<>();
        // Rejects a null remote here, before any call can fail later on it.
        Preconditions.checkNotNull((Object) remote);
        this.remote = remote;
    }

    /**
     * Returns null when the reply's leading flag int is zero.
     */
    public final CameraPosition getCameraPosition() {
        try {
            Parcel parcel1 = this.remote.obtainParcel();
            Parcel parcel2 = this.remote.transactForResult(parcel1, 1);
            int i = t_2.a;
            // The leading int says whether a parcelable follows; reading it first keeps the parcel
            // position aligned.
            CameraPosition cameraPosition = (parcel2.readInt() == 0) ? null : CameraPosition.CREATOR.createFromParcel(parcel2);
            // The reply parcel is recycled only after it has been fully read.
            parcel2.recycle();
            return cameraPosition;
        } catch (RemoteException parcel) {
            throw new RuntimeRemoteException(parcel);
        }
    }

    /**
     * Sends the map type as a single int under code 16.
     */
    public final void setMapType(final int i) {
        try {
            Parcel parcel1 = this.remote.obtainParcel();
            parcel1.writeInt(i);
            this.remote.transact(parcel1, 16);
        } catch (RemoteException parcel) {
            throw new RuntimeRemoteException(parcel);
        }
    }

    /**
     * Returns null when the remote side hands back no marker binder.
     */
    public final MarkerDelegate addMarker(MarkerOptions markerOptions) {
        // Advanced options are flagged with q = 1 before sending, and the same flag later picks
        // the wrapper type.
        if (markerOptions instanceof AdvancedMarkerOptions) {
            markerOptions.q = 1;
        }

        try {
            Parcel parcel2;
            Parcel parcel1 = this.remote.obtainParcel();
            t_2.b(parcel1, markerOptions);
            parcel2 = this.remote.transactForResult(parcel1, 11);
            com.google.android.gms.internal.maps.c result = com.google.android.gms.internal.maps.b.O(parcel2.readStrongBinder());
            parcel2.recycle();
            if (result != null) {
                // A flag of 1 yields a MarkerView, and any other value yields a plain
                // MarkerDelegate.
                return markerOptions.q == 1 ? new MarkerView(result) : new MarkerDelegate(result);
            }
            return null;
        } catch (RemoteException exception) {
            throw new RuntimeRemoteException(exception);
        }
    }

    /**
     * Always returns a wrapper, even when the remote binder is null; in that case the wrapped
     * result is null.
     */
    public final CircleDelegate addPolyline(PolylineOptions polylineOptions) {
        try {
            Parcel p2 = this.remote.obtainParcel();
            t_2.b(p2, polylineOptions);
            p2 = this.remote.transactForResult(p2, 9);
            IBinder binder = p2.readStrongBinder();
            int i = com.google.android.gms.internal.maps.e_2.b;
            com.google.android.gms.internal.maps.f_2 result;
            if (binder == null) {
                result = null;
            } else {
                // A local interface is used directly when the binder lives in this process;
                // otherwise a proxy wraps the binder.
                IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IPolylineDelegate");
                result = iInterface instanceof com.google.android.gms.internal.maps.f_2
                        ? (com.google.android.gms.internal.maps.f_2) iInterface
                        : new com.google.android.gms.internal.maps.d(binder);
            }
            p2.recycle();
            return new CircleDelegate(result);
        } catch (RemoteException p1) {
            throw new RuntimeRemoteException(p1);
        }
    }

    /**
     * Moves the camera at once (code 4), whereas animateCamera uses code 5 with the same payload.
     */
    public final void moveCamera(m_2 valueWrapper) {
        try {
            RemoteCall remoteImpl = this.remote;
            // The update object is taken from field b of the wrapper and is expected to be a
            // Delegate.
            Delegate update = (Delegate) valueWrapper.b;
            Parcel parcel1 = remoteImpl.obtainParcel();
            t_2.c(parcel1, update);
            remoteImpl.transact(parcel1, 4);
        } catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }
    }

    public final void animateCamera(@NonNull m_2 valueWrapper) {
        try {
            RemoteCall remoteImpl = this.remote;
            Delegate update = (Delegate) valueWrapper.b;
            Parcel parcel1 = remoteImpl.obtainParcel();
            t_2.c(parcel1, update);
            remoteImpl.transact(parcel1, 5);
        } catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }
    }

    public final void clear() {
        try {
            RemoteCall remoteImpl = this.remote;
            remoteImpl.transact(remoteImpl.obtainParcel(), 14);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void onInfoWindowClick(@NonNull OnInfoWindowClickListener listener) {
        try {
            RemoteCall remoteImpl = this.remote;
            DaoSession iWrapper = new DaoSession(listener);
            Parcel obtainParcel = remoteImpl.obtainParcel();
            t_2.c(obtainParcel, iWrapper);
            // A second null binder is written because the remote side reads two binder slots for
            // this call.
            t_2.c(obtainParcel, null);
            remoteImpl.transact(obtainParcel, 38);
        } catch (RemoteException parcel) {
            throw new RuntimeRemoteException(parcel);
        }
    }

    public final void setTrafficEnabled(boolean enabled) {
        try {
            RemoteCall remoteImpl = this.remote;
            Parcel obtainParcel = remoteImpl.obtainParcel();
            int i = t_2.a;
            // The boolean travels as an int: 1 for true, 0 for false.
            obtainParcel.writeInt(enabled ? 1 : 0);
            remoteImpl.transact(obtainParcel, 22);
        } catch (RemoteException parcel) {
            throw new RuntimeRemoteException(parcel);
        }
    }

    public final void setOnMapClickListener(@NonNull HttpResponseCallback httpResponseCallback) {
        try {
            RemoteCall remoteImpl = this.remote;
            HistoryItemClickListener iWrapper = new HistoryItemClickListener(httpResponseCallback);
            Parcel obtainParcel = remoteImpl.obtainParcel();
            t_2.c(obtainParcel, iWrapper);
            remoteImpl.transact(obtainParcel, 33);
        } catch (RemoteException parcel) {
            throw new RuntimeRemoteException(parcel);
        }
    }

    /**
     * Registers through transaction 99; the listener is wrapped so that the remote side can call
     * back into it.
     */
    public final void setOnMarkerClickListener(@NonNull CallbackDispatcher callbackDispatcher) {
        try {
            RemoteCall remoteImpl = this.remote;
            ValueListener iWrapper = new ValueListener(callbackDispatcher);
            Parcel obtainParcel = remoteImpl.obtainParcel();
            t_2.c(obtainParcel, iWrapper);
            remoteImpl.transact(obtainParcel, 99);
        } catch (RemoteException parcel) {
            throw new RuntimeRemoteException(parcel);
        }
    }
}
