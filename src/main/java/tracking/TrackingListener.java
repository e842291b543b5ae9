package tracking;

/**
 * Receives the analytics events as they are logged.
 */
public interface TrackingListener {
    void onEventReceived(TrackingEvent event);
}
