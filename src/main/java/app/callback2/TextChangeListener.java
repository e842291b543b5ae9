/*
 * Empty interface that declares nothing and serves only as a type tag.
 */
package app.callback2;

public interface TextChangeListener {
}
