/*
 * Property delegate that builds one FcModule on the first read and returns that same instance
 * afterwards. getValue forwards to getInstance. getInstance uses double-checked locking on a
 * volatile field, so concurrent first reads still create a single module.
 */
package com.dradanor.orunningplus.manager;

import android.content.Context;

import com.dradanor.orunningplus.OSportApplication;

import app.bluetooth.FcBuiltInFeatures;
import kotlin.jvm.internal.Intrinsics;
import app.core.FcModule;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import sdk.ModuleConfig;

public final class ManagerLazyDelegate implements ReadOnlyProperty<Context, FcModule> {
    /**
     * Volatile, so any thread that reads a non-null value also sees a fully built module.
     */
    public volatile FcModule instance;
    public final Object lock = new Object();

    public final FcModule getInstance(Context context, KProperty<?> property) {
        Intrinsics.checkNotNullParameter(context, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        FcModule fcModule = this.instance;
        if (fcModule == null) {
            synchronized (this.lock) {
                // Checked again inside the lock, because another thread may have built the module
                // while this one waited.
                if (this.instance == null) {
                    OSportApplication application = OSportApplication.helper.getApplication();
                    MyProcessLifecycleManager myProcessLifecycleManager = OSportApplication.processLifecycleManager;
                    // processLifecycleManager must be set before the first read. Otherwise this
                    // throws, nothing is cached, and a later read tries again.
                    if (myProcessLifecycleManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("processLifecycleManager");
                        throw null;
                    }
                    ModuleConfig moduleConfig = new ModuleConfig(application, myProcessLifecycleManager);
                    // The module is built with enabled set to false and a fresh FcBuiltInFeatures
                    // before the config is converted.
                    moduleConfig.enabled = false;
                    moduleConfig.builtInFeatures = new FcBuiltInFeatures();
                    FcModule fcModule2 = new FcModule(moduleConfig.toFcConfig());
                    this.instance = fcModule2;
                }
                fcModule = this.instance;
                Intrinsics.checkNotNull(fcModule);
            }
        }
        return fcModule;
    }

    @Override
    public final FcModule getValue(Context thisRef, KProperty<?> property) {
        return getInstance(thisRef, property);
    }
}
