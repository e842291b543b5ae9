/*
 * Marker interface that declares no methods, so implementers gain no behaviour.
 */
package app.alert;

public interface AlertMarker {
}
