package lazy;

/**
 * A value computed on first get() and the same one returned afterwards (dagger's Lazy, under the
 * name the injection helpers implement it by).
 */
public interface Lazy<T> {
    T get();
}
