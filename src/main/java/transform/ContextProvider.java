package transform;

/**
 * Turns one value into another (a report or event into the bytes that are sent).
 */
public interface ContextProvider {
    Object apply(Object value);
}
