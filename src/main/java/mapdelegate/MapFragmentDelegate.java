/*
 * Drives a remote map fragment through the host fragment's lifecycle: every callback obtains a
 * parcel from the RemoteMapLoader, writes its arguments and transacts it with a code fixed per
 * method. Methods that take a saved-state Bundle never send the caller's bundle itself; they pass
 * it with a fresh Bundle to d0_2.F0, send the fresh one, then call d0_2.F0 again with the two
 * arguments swapped. Every RemoteException is rethrown as the unchecked RuntimeRemoteException, so
 * callers need no try block. getMapAsync is the one non-lifecycle call and sends the listener
 * inside a CallbackWrapper.
 */
package mapdelegate;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.internal.maps.t_2;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import kotlinx.coroutines.d0_2;

import dynamic.Delegate;
import dynamic.LifecycleDelegate;
import dynamic.ObjectWrapperFactory;
import mapremote.RemoteMapLoader;
import com.google.android.gms.common.internal.Preconditions;

public final class MapFragmentDelegate implements LifecycleDelegate {
    public final RemoteMapLoader delegate;
    public final Fragment fragment;

    /**
     * Only the fragment is null-checked; a null loader is stored and fails on the first call that
     * uses it.
     */
    public MapFragmentDelegate(Fragment fragment, @NonNull RemoteMapLoader MapFragmentDelegate) {
        this.delegate = MapFragmentDelegate;
        // A null fragment throws NullPointerException here, so no delegate is built without one.
        Preconditions.checkNotNull((Object) fragment);
        this.fragment = fragment;
    }

    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        try {
            Bundle bundle2 = new Bundle();
            d0_2.F0(bundle, bundle2);
            Bundle bundle3 = fragment.getArguments();
            // Fragment arguments are optional: with no arguments, or none under MapOptions, the
            // fresh bundle goes out without map options.
            if (bundle3 != null && bundle3.containsKey("MapOptions")) {
                d0_2.G0(bundle2, "MapOptions", bundle3.getParcelable("MapOptions"));
            }
            RemoteMapLoader MapFragmentDelegate = this.delegate;
            Parcel parcel1 = MapFragmentDelegate.obtainParcel();
            // The bundle is written only after the MapOptions entry is put into it; writing it
            // earlier would send it without the options.
            t_2.b(parcel1, bundle2);
            MapFragmentDelegate.transact(parcel1, 3);
            d0_2.F0(bundle2, bundle);
        } catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }
    }

    @Override
	public final View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        try {
            RemoteMapLoader MapFragmentDelegate;
            Bundle bundle2 = new Bundle();
            d0_2.F0(bundle, bundle2);
            // Inflater and container cross the boundary wrapped in ObjectWrapperFactory; the
            // returned wrapper is unwrapped and cast, so a result that is not a View throws
            // ClassCastException.
            Delegate iObjectWrapper = (MapFragmentDelegate = this.delegate).createView(new ObjectWrapperFactory((Object) layoutInflater), new ObjectWrapperFactory((Object) viewGroup), bundle2);
			d0_2.F0(bundle2, bundle);
			return (View) ObjectWrapperFactory.unwrap(iObjectWrapper);
        } catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }
    }

    @Override
	public final void onStart() {
        try {
            RemoteMapLoader MapFragmentDelegate = this.delegate;
            Parcel parcel = MapFragmentDelegate.obtainParcel();
            // Start, resume, pause, stop, destroy-view, destroy and low-memory send an empty
            // parcel; only their codes differ: 15, 5, 6, 16, 7, 8 and 9.
            MapFragmentDelegate.transact(parcel, 15);
        } catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }
    }

    @Override
    public final void onResume() {
        try {
            RemoteMapLoader MapFragmentDelegate = this.delegate;
            Parcel parcel = MapFragmentDelegate.obtainParcel();
            MapFragmentDelegate.transact(parcel, 5);
        } catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }
    }

    @Override
    public final void onPause() {
        try {
            RemoteMapLoader MapFragmentDelegate = this.delegate;
            Parcel parcel = MapFragmentDelegate.obtainParcel();
            MapFragmentDelegate.transact(parcel, 6);
        } catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }
    }

    @Override
    public final void onStop() {
        try {
            RemoteMapLoader MapFragmentDelegate = this.delegate;
            Parcel parcel = MapFragmentDelegate.obtainParcel();
            MapFragmentDelegate.transact(parcel, 16);
        } catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }
    }

    @Override
    public final void onDestroyView() {
        try {
            RemoteMapLoader MapFragmentDelegate = this.delegate;
            Parcel parcel = MapFragmentDelegate.obtainParcel();
            MapFragmentDelegate.transact(parcel, 7);
        } catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }
    }

    @Override
    public final void onDestroy() {
        try {
            RemoteMapLoader MapFragmentDelegate = this.delegate;
            Parcel parcel = MapFragmentDelegate.obtainParcel();
            MapFragmentDelegate.transact(parcel, 8);
        } catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }
    }

    @Override
    public final void onLowMemory() {
        try {
            RemoteMapLoader MapFragmentDelegate = this.delegate;
            Parcel parcel = MapFragmentDelegate.obtainParcel();
            MapFragmentDelegate.transact(parcel, 9);
        } catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle bundle) {
        try {
            Bundle bundle2 = new Bundle();
            d0_2.F0(bundle, bundle2);
            RemoteMapLoader MapFragmentDelegate = this.delegate;
            Parcel parcel1 = MapFragmentDelegate.obtainParcel();
            t_2.b(parcel1, bundle2);
            // Unlike the other calls, this one waits for a reply parcel, which is read before the
            // bundle is handed back.
            Parcel parcel2 = MapFragmentDelegate.transactForResult(parcel1, 10);
            // A nonzero first int in the reply means a bundle follows; with zero, bundle2 keeps
            // exactly what was sent, and that is what goes back to the caller.
            if (parcel2.readInt() != 0) {
                bundle2.readFromParcel(parcel2);
            }
            // The reply is recycled only after the bundle has been read from it, since reading
            // afterwards would use a released parcel.
            parcel2.recycle();
            d0_2.F0(bundle2, bundle);
        } catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }
    }

    @Override
    public final void onInflate(Activity activity, Bundle bundle, Bundle bundle2) {
        // This runs outside the try: a null attrs bundle throws NullPointerException before
        // anything is sent, and that exception is not wrapped. A missing MapOptions key gives null
        // options, which are still written.
        GoogleMapOptions googleMapOptions = (GoogleMapOptions) bundle.getParcelable("MapOptions");
        try {
            Bundle bundle3 = new Bundle();
            d0_2.F0(bundle2, bundle3);
            RemoteMapLoader MapFragmentDelegate = this.delegate;
            ObjectWrapperFactory iObjectWrapper = new ObjectWrapperFactory((Object) activity);
            Parcel parcel1 = MapFragmentDelegate.obtainParcel();
            // The parcel holds the activity wrapper, then the options, then the bundle; parcels
            // are read by position, so this order is part of the call.
            t_2.c(parcel1, iObjectWrapper);
            t_2.b(parcel1, googleMapOptions);
            t_2.b(parcel1, bundle3);
            MapFragmentDelegate.transact(parcel1, 2);
            d0_2.F0(bundle3, bundle2);
        } catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }
    }

	public final void getMapAsync(OnMapEventListener onMapEventListener) {
        try {
            RemoteMapLoader MapFragmentDelegate = this.delegate;
            // The option is always 0 here, and the listener is sent inside the wrapper; nothing
            // checks that onCreate has already run.
            CallbackWrapper execute = new CallbackWrapper(onMapEventListener, 0);
            Parcel parcel1 = MapFragmentDelegate.obtainParcel();
            t_2.c(parcel1, execute);
            MapFragmentDelegate.transact(parcel1, 12);
        } catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }
    }
}
