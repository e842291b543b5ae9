package wrapper;

import app.log.LogBuffer;

public abstract class DelegatingContext {
    /**
     * The delegate's type depends on the constructor: a MeasurementService, an ArrayDeque pool,
     * LogBuffer.INSTANCE, or any object. Each method casts it, so calling a method meant for
     * another kind throws ClassCastException.
     */
    public Object delegate;

    public DelegatingContext(int mode) {
        // Any mode other than 1 uses LogBuffer.INSTANCE (mode 2, a library's buffer pool, stands in
        // DelegatingContextParts.java).
        switch (mode) {
            case 1 -> {
                // mode 1 leaves the delegate unset
            }
            default -> {
                this.delegate = LogBuffer.INSTANCE;
            }
        }
    }
}
