/*
 * Holds one ServiceRegistry, created at class initialization, as a shared default.
 */
package registry2;

public abstract class Registry {
    public static final ServiceRegistry DEFAULT = new ServiceRegistry();
}
