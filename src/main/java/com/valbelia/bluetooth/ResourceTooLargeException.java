/*
 * A checked exception with no state of its own; its four constructors pass message and cause
 * straight to Exception.
 */
package com.valbelia.bluetooth;

public class ResourceTooLargeException  extends Exception {

    public ResourceTooLargeException() {
        super();
    }

    public ResourceTooLargeException(String message) {
        super(message);
    }

    public ResourceTooLargeException(String message, Throwable cause) {
        super(message, cause);
    }

    public ResourceTooLargeException(Throwable cause) {
        super(cause);
    }
}
