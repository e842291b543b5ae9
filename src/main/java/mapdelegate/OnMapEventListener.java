package mapdelegate;

/**
 * Callback that receives a {@link MapController} once the map is ready to be used.
 */
public interface OnMapEventListener {
    /**
     * Called when the map is ready to be used.
     *
     * @param controller the {@code MapController} of the ready map
     */
     void onMapEvent(MapController controller);
}
