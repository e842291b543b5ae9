package app.marker;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polyline;

import java.util.List;

/** A line drawn on the map: each member hands on to the Google map polyline it wraps; null when none was drawn. */
public final class CircleDelegate {
    public final Polyline delegate;

    public CircleDelegate(Polyline delegate) {
        this.delegate = delegate;
    }

    public final void remove() {
        if (delegate != null) {
            delegate.remove();
        }
    }

    public final List<LatLng> getPoints() {
        return delegate == null ? null : delegate.getPoints();
    }

    public final void setPoints(List<LatLng> points) {
        if (delegate != null) {
            delegate.setPoints(points);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof CircleDelegate)) {
            return false;
        }
        Object other = ((CircleDelegate) obj).delegate;
        return delegate == null ? other == null : delegate.equals(other);
    }

    @Override
    public final int hashCode() {
        return delegate == null ? 0 : delegate.hashCode();
    }
}
