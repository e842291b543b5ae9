/*
 * Exposes a starting sequence constant of zero, assigned in the static initializer.
 */
package app.ble;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class SequenceUtils {
    public static final int INITIAL_SEQUENCE;

    static {
        INITIAL_SEQUENCE = 0;
        new AtomicInteger();
    }
}
