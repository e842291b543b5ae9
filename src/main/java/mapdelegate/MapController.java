package mapdelegate;

import androidx.annotation.NonNull;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.AdvancedMarker;
import com.google.android.gms.maps.model.AdvancedMarkerOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.common.internal.Preconditions;
import app.marker.CircleDelegate;
import app.marker.MarkerDelegate;
import app.marker.MarkerView;

/**
 * The map the screens draw on: each member hands on to the Google map it wraps (play-services-maps).
 */
public final class MapController {
    public final GoogleMap remote;

    public MapController(@NonNull GoogleMap remote) {
        // Rejects a null map here, before any call can fail later on it.
        Preconditions.checkNotNull((Object) remote);
        this.remote = remote;
    }

    public final CameraPosition getCameraPosition() {
        return remote.getCameraPosition();
    }

    public final void setMapType(final int i) {
        remote.setMapType(i);
    }

    /**
     * Returns null when the map hands back no marker. Advanced options give a MarkerView, others a
     * plain MarkerDelegate.
     */
    public final MarkerDelegate addMarker(MarkerOptions markerOptions) {
        Marker result = remote.addMarker(markerOptions);
        if (result == null) {
            return null;
        }
        return (markerOptions instanceof AdvancedMarkerOptions && result instanceof AdvancedMarker)
                ? new MarkerView((AdvancedMarker) result) : new MarkerDelegate(result);
    }

    public final CircleDelegate addPolyline(PolylineOptions polylineOptions) {
        Polyline result = remote.addPolyline(polylineOptions);
        return new CircleDelegate(result);
    }

    /** Moves the camera at once, whereas animateCamera moves it smoothly. */
    public final void moveCamera(CameraUpdate update) {
        remote.moveCamera(update);
    }

    public final void animateCamera(@NonNull CameraUpdate update) {
        remote.animateCamera(update);
    }

    public final void clear() {
        remote.clear();
    }

    public final void onInfoWindowClick(@NonNull GoogleMap.OnInfoWindowClickListener listener) {
        remote.setOnInfoWindowClickListener(listener);
    }

    public final void setTrafficEnabled(boolean enabled) {
        remote.setTrafficEnabled(enabled);
    }

    public final void setMyLocationEnabled(boolean enabled) {
        try {
            remote.setMyLocationEnabled(enabled);
        } catch (SecurityException e) {
            // No location permission: the blue dot stays off.
        }
    }

    /** Turned on outside mainland China (the screens' bounding box), where the location layer is shown. */
    public final void setOverseasMode(boolean overseas) {
        setMyLocationEnabled(overseas);
    }

    public final void setOnMapClickListener(@NonNull GoogleMap.OnMapClickListener listener) {
        remote.setOnMapClickListener(listener);
    }

    public final void setOnMarkerClickListener(@NonNull GoogleMap.OnMarkerClickListener listener) {
        remote.setOnMarkerClickListener(listener);
    }

    /** Called when the camera stops moving. */
    public final void setOnMapIdleListener(@NonNull GoogleMap.OnCameraIdleListener listener) {
        remote.setOnCameraIdleListener(listener);
    }

    public final void setOnCameraMoveListener(@NonNull GoogleMap.OnCameraMoveListener listener) {
        remote.setOnCameraMoveListener(listener);
    }
}
