/*
 * Builds the remote delegate for a fragment once an activity and a pending callback are both set,
 * then replays work queued in pendingCallbacks. tryCreateMap does nothing while delegate is
 * non-null, so creation happens at most once while it stays set. Mode 0 builds a
 * MapFragmentDelegate and hands it each queued OnMapEventListener; any other mode builds a
 * ViewClickListener and calls onClick once per queued entry.
 */
package mapdelegate;

import android.app.Activity;
import android.app.Fragment;
import android.os.RemoteException;
import android.support.v4.media.session.m_2;

import androidx.annotation.NonNull;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.ArrayList;

import common.ObjectChecks;
import dynamic.LoaderBase;
import dynamic.ObjectWrapperFactory;
import app.reflect.ModelWriter;
import mapremote.IStreetViewPanoramaFragmentDelegate;
import mapremote.RemoteFactory;
import mapremote.RemoteMapLoader;

public final class MapLoader extends LoaderBase {
    public final Fragment fragment;
    public final ArrayList pendingCallbacks;
    public Activity activity;
    public m_2 pendingCallback;
	public final int mode;

	public MapLoader(Fragment fragment, int mode) {
        this.pendingCallbacks = new ArrayList();
		this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void createDelegate(@NonNull m_2 valueWrapper) {
		// Both branches are identical, so mode matters only in tryCreateMap.
		switch (mode) {
			case 0:
				this.pendingCallback = valueWrapper;
				tryCreateMap();
				break;
			default:
				this.pendingCallback = valueWrapper;
				tryCreateMap();
				break;
		}
	}

	public final void tryCreateMap() {
		switch (mode) {
			case 0:
				if (this.activity != null && this.pendingCallback != null && this.delegate == null) {
					try {
						OnMapEventListener onMapReadyCallback;
						// If either of these first two steps throws
						// GooglePlayServicesNotAvailableException, the exception is swallowed
						// before pendingCallback.r runs, so the queue is kept for a later attempt.
						com.google.android.gms.maps.MapsInitializer.initialize(this.activity);
						RemoteFactory iMapFragmentDelegate = ModelWriter.getFactory(this.activity, 0);
						ObjectWrapperFactory iObjectWrapper = new ObjectWrapperFactory((Object) this.activity);
						RemoteMapLoader MapFragmentDelegate = iMapFragmentDelegate.createMapLoader(iObjectWrapper);
						// With no loader returned, the method ends quietly and keeps
						// pendingCallback and the queued listeners.
						if (MapFragmentDelegate == null) {
							return;
						}
						this.pendingCallback.r(new MapFragmentDelegate(this.fragment, MapFragmentDelegate));
						ArrayList arrayList = this.pendingCallbacks;
						// The loop reads this.delegate, so it must hold a MapFragmentDelegate by
						// now, and every queued entry must be an OnMapEventListener; otherwise the
						// cast fails.
						for (Object obj : arrayList) {
							onMapReadyCallback = (OnMapEventListener) obj;
							((MapFragmentDelegate) this.delegate).getMapAsync(onMapReadyCallback);
						}
						// The queue is cleared only after the whole loop; a RemoteException
						// mid-loop leaves every entry queued, including those already sent.
						arrayList.clear();
					} catch (RemoteException remoteException) {
						throw new RuntimeRemoteException(remoteException);
					} catch (GooglePlayServicesNotAvailableException notAvailableException) {
						// cannot handle
					}
				}
				break;
			default:
				if (this.activity != null && this.pendingCallback != null && this.delegate == null) {
					try {
						com.google.android.gms.maps.MapsInitializer.initialize(this.activity);
						RemoteFactory iMapFragmentDelegate = ModelWriter.getFactory(this.activity, 0);
						IStreetViewPanoramaFragmentDelegate IStreetViewPanoramaFragmentDelegate2 = iMapFragmentDelegate.createStreetViewPanoramaDelegate(new ObjectWrapperFactory((Object) this.activity));
						this.pendingCallback.r(new ViewClickListener(this.fragment, IStreetViewPanoramaFragmentDelegate2));
						// Each entry goes only to ObjectChecks.check; the same onClick runs once
						// per entry, whatever its value.
						for (Object obj : this.pendingCallbacks) {
							ObjectChecks.check(obj);
							((ViewClickListener) super.delegate).onClick();
						}
						this.pendingCallbacks.clear();
					} catch (RemoteException remoteException) {
						throw new RuntimeRemoteException(remoteException);
					} catch (GooglePlayServicesNotAvailableException e3) {
						// cannot handle
					}
				}
				break;
		}
    }
}
