package kotlin.jvm.internal;

/**
 * A mutable property reference of a model class (owner, property name, JVM getter signature);
 * the subclasses in app/db/property give its get and set.
 */
public class o_2 extends MutablePropertyReference1Impl {
    public o_2(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
