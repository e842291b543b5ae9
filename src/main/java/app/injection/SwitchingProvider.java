/*
 * Serves one value from an AppComponent per call, chosen by the switchId fixed at construction, so
 * a single class can act as many distinct suppliers. Most ids fetch from one of the component's
 * public supplier fields, cast the result to the expected type and pass it through
 * MediaUtils.checkNotNull before returning it. Ids 3 and 7 instead build a new object on every
 * call. The component's fields must already be populated, because nothing here builds them.
 */
package app.injection;

import app.dispatch.StringBuilderHelper;

import android.app.Application;

import analytics.AnalyticsLogger;

import app.codec.MediaUtils;

import io.reactivex.internal.operators.flowable.j1_2;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import logging.LogHandler;

import network.NetworkClient;

import quote.Packet;

import ratelimit.RateLimit;

import core.CalendarSync;
import core.DeviceSettings;
import core.LocationProvider;
import core.RemoteService;
import core.TrackingService;
import core.UserInitializer;
import core.WatchTimer;
import core.DataSession;

public final class SwitchingProvider implements provision.Supplier {
    /**
     * Read on every get() call rather than captured once, so the supplier behind each case is
     * whatever the component's field holds at that moment.
     */
    public final AppComponent component;

    /**
     * DependencyGraph uses ids 0 to 17; any id without its own case in get() falls to the default
     * branch.
     */
    public final int switchId;

    public SwitchingProvider(AppComponent component, int switchId) {
        this.component = component;
        this.switchId = switchId;
    }

    /**
     * Shared by ids 2 and 13: id 2 reads the component's providerI, and every other id, including
     * 13, reads providerJ.
     */
    public final j1_2 getFlowable() {
        switch (switchId) {
            case 2: {
                j1_2 flowable = (j1_2) component.providerI.get();
                MediaUtils.checkNotNull(flowable);
                return flowable;
            }
            default: {
                j1_2 flowable = (j1_2) component.providerJ.get();
                MediaUtils.checkNotNull(flowable);
                return flowable;
            }
        }
    }

    /**
     * Shared by ids 5 and 12: id 5 reads providerU, and every other id, including 12, reads
     * providerT.
     */
    public final Executor getExecutor() {
        switch (switchId) {
            case 5: {
                Executor executor = (Executor) component.providerU.get();
                MediaUtils.checkNotNull(executor);
                return executor;
            }
            default: {
                Executor executor = (Executor) component.providerT.get();
                MediaUtils.checkNotNull(executor);
                return executor;
            }
        }
    }

    @Override
    public final Object get() {
        switch (switchId) {
            case 0: {
                AnalyticsLogger logger = (AnalyticsLogger) component.providerL.get();
                MediaUtils.checkNotNull(logger);
                return logger;
            }
            case 1: {
                RemoteService remoteService = (RemoteService) component.providerM.get();
                MediaUtils.checkNotNull(remoteService);
                return remoteService;
            }
            case 2:
                return getFlowable();
            case 3: {
                // getClass() on a null context throws NullPointerException, so this case fails at
                // once if the component's context was never set.
                component.context.getClass();
                Long limit = 1L;
                Long timeToLiveMillis = TimeUnit.DAYS.toMillis(1L);
                String missing = "";
                // The check throws only when a property is null, and then lists each absent name
                // after the message prefix.
                if (limit == null) {
                    missing = "".concat(" limit");
                }
                if (timeToLiveMillis == null) {
                    missing = StringBuilderHelper.concat(missing, " timeToLiveMillis");
                }
                if (!missing.isEmpty()) {
                    throw new IllegalStateException("Missing required properties:".concat(missing));
                }
                // Each call returns a new RateLimit under this key, with limit 1 and a time to
                // live of 86,400,000 ms (one day).
                return new RateLimit("APP_FOREGROUND_ONE_PER_DAY_LIMITER_KEY", limit, timeToLiveMillis);
            }
            case 4: {
                // The component's scheduler supplier is cast to the Android Application here.
                Application app = (Application) component.scheduler.get();
                MediaUtils.checkNotNull(app);
                return app;
            }
            case 5:
                return getExecutor();
            case 6: {
                LocationProvider locationProvider = (LocationProvider) component.providerP.get();
                MediaUtils.checkNotNull(locationProvider);
                return locationProvider;
            }
            case 7: {
                // Same getClass() null guard as case 3, applied to the Logger2 field; the
                // LogHandler returned is new on each call.
                component.application.getClass();
                return new LogHandler();
            }
            case 8: {
                TrackingService trackingService = (TrackingService) component.providerS.get();
                MediaUtils.checkNotNull(trackingService);
                return trackingService;
            }
            case 9: {
                NetworkClient networkClient = (NetworkClient) component.providerN.get();
                MediaUtils.checkNotNull(networkClient);
                return networkClient;
            }
            case 10: {
                Packet packet = (Packet) component.providerE.get();
                MediaUtils.checkNotNull(packet);
                return packet;
            }
            case 11: {
                DataSession dataSession = (DataSession) component.providerQ.get();
                MediaUtils.checkNotNull(dataSession);
                return dataSession;
            }
            case 12:
                return getExecutor();
            case 13:
                return getFlowable();
            case 14: {
                CalendarSync calendarSync = (CalendarSync) component.providerK.get();
                MediaUtils.checkNotNull(calendarSync);
                return calendarSync;
            }
            case 15: {
                DeviceSettings deviceSettings = (DeviceSettings) component.providerD.get();
                MediaUtils.checkNotNull(deviceSettings);
                return deviceSettings;
            }
            case 16: {
                UserInitializer userInitializer = (UserInitializer) component.providerR.get();
                MediaUtils.checkNotNull(userInitializer);
                return userInitializer;
            }
            // Reached by id 17 and by any other id without a case, returning the component's
            // providerH as a WatchTimer.
            default: {
                WatchTimer watchTimer = (WatchTimer) component.providerH.get();
                MediaUtils.checkNotNull(watchTimer);
                return watchTimer;
            }
        }
    }
}
