/*
 * Keeps five maps keyed by KClassRef, plus a static method that passes the services entry for a
 * class to DeviceDeleteTransaction.requireNonNull.
 */
package registry2;

import dispatch.DeviceDeleteTransaction;
import app.reflect.KClassRef;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class ServiceRegistry {
    public final Map<KClassRef, Object> services;
    public final Map<KClassRef, Object> providers;
    public final Map<KClassRef, Object> instances;
    public final Map<KClassRef, Object> factories;
    public final Map<KClassRef, Object> aliases;

    public ServiceRegistry() {
        // All five maps share the one empty map of MapsKt.emptyMap().
        Map map = MapsKt.emptyMap();
        this.services = map;
        this.providers = map;
        this.instances = map;
        this.factories = map;
        this.aliases = map;
    }

    public static void requireRegistered(ServiceRegistry registry, KClassRef kClass) {
        // getClass() dereferences registry, so a null registry throws NullPointerException before
        // kClass is checked.
        registry.getClass();
        Intrinsics.checkNotNullParameter(kClass, "kClass");
        DeviceDeleteTransaction.requireNonNull(registry.services.get(kClass));
    }
}
