/*
 * An empty interface that declares no methods or constants.
 */
package ui;

public interface Marker {
}
