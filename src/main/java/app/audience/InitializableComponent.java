/*
 * Base for service components with a one-time initialize step: construction increments the
 * service's created-component count, and a successful initialize increments its
 * initialized-component count.
 */
package app.audience;

public abstract class InitializableComponent extends BaseComponent {
    public boolean initialized;

    public InitializableComponent(MeasurementService binder) {
        super(binder);
        ((MeasurementService) service).createdComponentCount++;
    }

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // When onInitialize returns true, the component stays uninitialized and uncounted, so
        // initialize can be called again later.
        if (!onInitialize()) {
            ((MeasurementService) service).initializedComponentCount.incrementAndGet();
            this.initialized = true;
        }
    }

    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    /**
     * Subclass hook; when it returns false, the component is counted and marked initialized here.
     */
    public abstract boolean onInitialize();
}
