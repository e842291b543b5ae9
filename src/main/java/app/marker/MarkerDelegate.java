/*
 * Wraps a map Marker that is never null, so every getter and setter forwards to it without checks.
 * Equality follows the wrapped marker.
 */
package app.marker;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import com.google.android.gms.common.internal.Preconditions;

/** A marker on the map: each member hands on to the Google map marker it wraps (play-services-maps). */
public class MarkerDelegate {
    public final Marker delegate;

    /**
     * Null is rejected here, so later members can call the delegate freely.
     */
    public MarkerDelegate(Marker delegate) {
        Preconditions.checkNotNull(delegate);
        this.delegate = delegate;
    }

    public final String getId() {
        return delegate.getId();
    }

    public final String getTitle() {
        return delegate.getTitle();
    }

    public final void remove() {
        delegate.remove();
    }

    public final void setPosition(LatLng position) {
        delegate.setPosition(position);
    }

    public final LatLng getPosition() {
        return delegate.getPosition();
    }

    /**
     * Two wrappers are equal when their markers are equal, which matches hashCode below, so they
     * work as hash keys.
     */
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof MarkerDelegate)) {
            return false;
        }
        return delegate.equals(((MarkerDelegate) obj).delegate);
    }

    @Override
    public final int hashCode() {
        return delegate.hashCode();
    }
}
