package callback;

/**
 * Marks a message object that carries an action code for a handler (see ActionHolder); it declares
 * no methods of its own.
 */
public interface ActionCallback {
}
