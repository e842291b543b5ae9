/*
 * Wraps a Class as a DecoderFactory, exposed through the public type field.
 */
package app.imageview;

public final class ClassKey implements DecoderFactory {
    public final Class type;

    public ClassKey(Class type) {
        this.type = type;
    }
}
