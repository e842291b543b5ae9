package mapdelegate;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

/**
 * Callback that receives a {@link MapController} once the map is ready to be used. It can be handed
 * to SupportMapFragment.getMapAsync directly: the Google map is wrapped in a MapController.
 */
public interface OnMapEventListener extends OnMapReadyCallback {
    /**
     * Called when the map is ready to be used.
     *
     * @param controller the {@code MapController} of the ready map
     */
     void onMapReady(MapController controller);

    @Override
    default void onMapReady(GoogleMap googleMap) {
        onMapReady(new MapController(googleMap));
    }
}
