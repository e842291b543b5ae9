package factory;

/**
 * Builds a request from its two parts (a URL and its parameters).
 */
public interface RequestFactory {
    Object newRequest(Object first, Object second);
}
