/*
 * Wires the connector's dependencies from an FcConfig. The constructor builds one RxBleClient from
 * the config's application and stores the config's options. It then registers lazily built
 * helpers, so the real objects are created on first access rather than at construction.
 * getConnector forces connectorLazy and casts its value, so the first call creates the
 * FcConnector. tasksLazy also goes through getConnector, which means the first access to the file
 * client creates the connector as well.
 */
package app.core;

import android.app.Application;

import com.polidea.rxandroidble3.RxBleClient;

import kotlin.jvm.internal.Intrinsics;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import logging.ConnectionLog;
import options.FcOptions;
import sdk.FcComponent;
import sdk.FcConfig;
import coroutines.CoroutineLauncher;
import app.device.DeviceSettings;
import app.files.FileClient;
import device.DeviceFilter;
import lifecycle.ProcessLifecycleObserver;

public final class FcModule implements FcComponent {
    public FcConnector connector;
    public final Application application;
    public final RxBleClient rxBleClient;
    public final FcOptions options;
    public final Lazy bleVersionProvider;
    public final Lazy connectorLazy;
    public final Lazy bindingPresenter;
    /** The names the module's factories read: the same client, the connector lazy, ... */
    public final RxBleClient bleClient;
    public final ProcessLifecycleObserver processLifecycleObserver = new ProcessLifecycleObserver();
    public final Lazy<? extends DeviceFilter> deviceLazy;
    public FcConnector authCache;
    public final Lazy authOperationLazy;
    public final Lazy tasksLazy;
    public final DeviceSettings settings = new DeviceSettings();

    public FcModule(FcConfig config) {
        ConnectionLog.debug(new Object[0]);
        this.application = config.application;
        RxBleClient create = RxBleClient.create(this.application);
        // Throws right here if RxBleClient.create returned null, so every field that holds the
        // client is non-null.
        Intrinsics.checkNotNullExpressionValue(create, "create(application)");
        this.rxBleClient = create;
        this.options = config.options;
        this.bleVersionProvider = CoroutineLauncher.lazy(new CreateBleHelperFactory(this, config.options));
        CoroutineLauncher.lazy(LazyThreadSafetyMode.NONE, new ScannerRepositoryInitializer(this));
        this.connectorLazy = CoroutineLauncher.lazy(new ConnectorInitializer(this, config.options));
        this.bindingPresenter = CoroutineLauncher.lazy(new CreateAuthFactory(this));
        // bleClient, deviceLazy and authOperationLazy hold the same objects as rxBleClient,
        // bleVersionProvider and connectorLazy, so each factory sees one shared instance.
        this.bleClient = create;
        this.deviceLazy = this.bleVersionProvider;
        this.authOperationLazy = this.connectorLazy;
        // Kotlin's default lazy is synchronized, so concurrent first accesses still build only one
        // FileClient.
        this.tasksLazy = kotlin.LazyKt.lazy(() -> new FileClient(getConnector()));
        CoroutineLauncher.lazy(new CreateDataFactory(this));
        CoroutineLauncher.lazy(new CreateDeviceFactory(this));
        CoroutineLauncher.lazy(new ClientRepositoryInitializer(this));
    }

    public final FcConnector getConnector() {
        return (FcConnector) connectorLazy.getValue();
    }
}
