package app.marker;

import android.view.View;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.AdvancedMarker;

/** A marker drawn from a view (the map's advanced marker). */
public final class MarkerView extends MarkerDelegate {

    public MarkerView(AdvancedMarker delegate) {
        super(delegate);
    }

    public void setIconView(@Nullable View view) {
        ((AdvancedMarker) this.delegate).setIconView(view);
    }
}
