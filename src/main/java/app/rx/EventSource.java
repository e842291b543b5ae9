package app.rx;

/**
 * A source of connection events; PathIterator keeps one with the subject its events go to.
 */
public interface EventSource {
}
