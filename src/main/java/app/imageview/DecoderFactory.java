/*
 * Marker interface with no methods; ClassKey implements it.
 */
package app.imageview;

public interface DecoderFactory {
}
