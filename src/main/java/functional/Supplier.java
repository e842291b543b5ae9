/*
 * Declares one method, get, which takes no arguments and returns an untyped Object.
 */
package functional;

public interface Supplier {
    Object get();
}
