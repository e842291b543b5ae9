/*
 * Declares one no-argument callback, onMapEvent, that returns nothing.
 */
package mapdelegate;

public interface OnMapReadyListener {
    void onMapEvent();
}
