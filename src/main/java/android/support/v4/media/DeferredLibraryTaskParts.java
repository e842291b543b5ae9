/*
 * Holds DeferredLibraryTask's run() and toString(): run() switches on type, casts the stored
 * objects d, b_3 and c_3 to the types that task needs, and performs one piece of work. The tasks
 * include replaying lifecycle callbacks, finishing a wakeful intent, storing and sending default
 * analytics event parameters, routing a measurement event through an EES runtime, fetching an app
 * instance id, rate-limited report sending, showing an in-app message with its image, gRPC channel
 * updates and releasing Realm change listeners. The cases share no state beyond the three fields,
 * so the role of each field changes from case to case and must match what the constructor was
 * given.
 */
package android.support.v4.media;

/*
 * Members that the compiled app had merged into android.support.v4.media.DeferredLibraryTask and that are not the app's:
 * the run() switch over some thirty library tasks (MediaBrowserCompat's service connection, a soft-input
 * mode setter, Play-services measurement, Crashlytics report sending, gRPC SynchronizationContext and
 * other library lambdas), whose obfuscated members and types are not in the served libraries, with
 * the Crashlytics ReportQueue constructor (task 16) and the toString that names task 18's runnable. No
 * app code builds a DeferredLibraryTask. Kept as they were; out of the build.
 */

import android.app.Activity;
import android.app.job.JobParameters;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteException;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.ImageView;
import androidx.legacy.content.WakefulBroadcastReceiver;
import audience.ConfigStore;
import audience.EventDatabase;
import audience.EventLogger;
import audience.JobCallback;
import audience.LogChannel;
import audience.LoggableValue;
import audience.MeasurementManager;
import app.audience.MeasurementService;
import app.audience.NumberUtils;
import audience.ParamUtils;
import audience.ReferrerClient;
import audience.ReferrerRequest;
import audience.RemoteCall;
import audience.ServiceClient;
import audience.ServiceHandler;
import audience.WorkerScheduler;
import binder.BaseProxy;
import bindings.BindingWrapper;
import bitmap.BitmapOptions;
import builders.ActionBuilder;
import checks.Preconditions;
import cleanup.CloseTask;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.zzb;
import com.google.android.gms.common.api.internal.zzd;
import com.google.android.gms.iid.zze;
import com.google.android.gms.internal.auth.z1_2;
import com.google.android.gms.internal.measurement.g0_2;
import com.google.android.gms.internal.measurement.i0_2;
import com.google.android.gms.internal.measurement.i3_2;
import com.google.android.gms.internal.measurement.j3_2;
import com.google.android.gms.internal.measurement.m3_2;
import com.google.android.gms.internal.measurement.n3_2;
import com.google.android.gms.internal.measurement.t2_2;
import com.google.android.gms.internal.measurement.v0_2;
import com.google.android.gms.internal.measurement.w_2;
import com.google.android.gms.internal.measurement.zzc;
import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzba;
import com.google.android.gms.measurement.internal.zzbf;
import com.google.android.gms.measurement.internal.zzn;
import com.google.android.gms.measurement.internal.zzno;
import com.google.firebase.inappmessaging.model.MessageType;
import decode.DecodeFormat;
import dispatch.DaoSession;
import app.dispatch.StringBuilderHelper;
import display.ActionListener;
import display.DismissListener;
import display.Drawables;
import display.ImageCallback;
import display.MessageDisplay;
import disposables.DisposableHelper;
import disposables.SequentialDisposable;
import gif.GifOptions;
import holders.ValueHolder;
import images.ImageLoadListener;
import images.ImageLoader;
import io.realm.DynamicRealmObject;
import io.realm.RealmObject;
import io.realm.a0_2;
import io.realm.j0_2;
import io.realm.q0_2;
import io.realm.t0_2;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import jobs.JobHelper;
import kotlinx.coroutines.d0_2;
import loader.DeviceDeleteTransaction;
import loader.HexFormatter;
import loader.ImageUrl;
import loader.SettingsCheckListener;
import messaging.DisplayCallbacks;
import model.Action;
import model.BannerMessage;
import model.CardMessage;
import model.ImageData;
import model.ImageOnlyMessage;
import model.InAppMessage;
import model.ModalMessage;
import names.NameMapper;
import realmobs.ChangeTracker;
import realmobs.ObservedObject;
import realmobs.RefCounter;
import reports.Report;
import request.BaseRequestOptions;
import rpc.CallMetadata;
import rpc.ConnectivityState;
import rpc.ListenerInfo;
import rpc.SyncContext;
import rpc.ViewHolderInfo;
import rxcore.Disposable;
import send.ReportQueue;
import shared.CallStatus;
import shared.EventNames;
import shared.Logging;
import tasks.CompletionSource;
import transport.ChannelImpl;
import transport.LbHelper;
import transport.StreamCloser;
import transport.StreamReporter;
import app.util.MultiBuilder;

final class DeferredLibraryTaskParts {
    /**
     * Always builds task 16, which sends one report, resets the counter and then sleeps for the
     * rate-limit delay.
     */
    public DeferredLibraryTask(ReportQueue queue, Report report, CompletionSource source) {
        // Stores queue in d, report in b_3 and source in c_3 through the first constructor's order
        // (task, argument, type, extra), which is the order in which case 16 casts them back.
        this(queue, report, 16, source);
    }

    @Override
    public final void run() {
        // The type decides how d, b_3 and c_3 are cast; any type not listed below, 28 or above or
        // negative, goes to the default branch.
        switch (this.type) {
            case 0: {
                Object binder = this.c_3;
                if (!m_2.b) {
                    ((j_2) this.d).getClass();
                    throw null;
                }
                Log.d("MediaBrowserCompat", "MediaServiceConnection.onServiceConnected name=" + ((ComponentName) this.b_3) + " binder=" + ((IBinder) binder));
                ((j_2) this.d).getClass();
                throw null;
            }
            case 1:
                try {
                    // b_3 must be an Activity and c_3 an Integer soft-input mode; a cast failure,
                    // a null mode or any other exception is caught and ignored, so this task
                    // reports no error.
                    Window window = ((Activity) this.b_3).getWindow();
                    if (window != null) {
                        window.setSoftInputMode((Integer) this.c_3);
                    }
                } catch (Exception ignored) {
                }
                return;
            case 2: {
                // d holds the count b and the bundle c read below; b_3 is the callback and c_3, a
                // String, picks the callback's own entry in that bundle. Example: with b = 3 the
                // callback gets c(...), f() and d(), but not g().
                zzb callbackFragment = (zzb) this.d;
                Object fragment = this.b_3;
                // The count b says how far the hosting fragment's lifecycle has advanced; each
                // threshold replays one more callback, in order, so a late-added callback catches
                // up to the same state. 0 means nothing has happened yet and nothing is replayed.
                if (callbackFragment.b > 0) {
                    // A missing bundle passes null to c rather than skipping the call, so the
                    // first callback still runs once the count is above 0.
                    Bundle bundle = callbackFragment.c;
                    ((LifecycleCallback) fragment).c(bundle != null ? bundle.getBundle((String) this.c_3) : null);
                }
                if (callbackFragment.b >= 2) {
                    ((LifecycleCallback) fragment).f();
                }
                if (callbackFragment.b >= 3) {
                    ((LifecycleCallback) fragment).d();
                }
                if (callbackFragment.b >= 4) {
                    ((LifecycleCallback) fragment).g();
                }
                if (callbackFragment.b >= 5) {
                    ((LifecycleCallback) fragment).getClass();
                }
                return;
            }
            case 3: {
                // Same replay as case 2 with a zzd in d; the thresholds of the two cases are kept
                // identical.
                zzd callbackFragment1 = (zzd) this.d;
                Object fragment1 = this.b_3;
                if (callbackFragment1.b > 0) {
                    Bundle bundle1 = callbackFragment1.c;
                    ((LifecycleCallback) fragment1).c(bundle1 != null ? bundle1.getBundle((String) this.c_3) : null);
                }
                if (callbackFragment1.b >= 2) {
                    ((LifecycleCallback) fragment1).f();
                }
                if (callbackFragment1.b >= 3) {
                    ((LifecycleCallback) fragment1).d();
                }
                if (callbackFragment1.b >= 4) {
                    ((LifecycleCallback) fragment1).g();
                }
                if (callbackFragment1.b >= 5) {
                    ((LifecycleCallback) fragment1).getClass();
                }
                return;
            }
            case 4: {
                // Must run off the main thread; decoding a bitmap from disk on the UI thread is
                // refused with IllegalStateException.
                if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
                    Log.e("Asserts", StringBuilderHelper.concat("checkNotMainThread: current thread ", String.valueOf(Thread.currentThread()), " IS the main thread ", String.valueOf(Looper.getMainLooper().getThread()), "!"));
                    throw new IllegalStateException("LoadBitmapFromDiskRunnable can't be executed in the main thread");
                }
                // A null descriptor skips both decoding and closing.
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) this.c_3;
                if (parcelFileDescriptor != null) {
                    try {
                        BitmapFactory.decodeFileDescriptor(parcelFileDescriptor.getFileDescriptor());
                    } catch (OutOfMemoryError e) {
                        Log.e("ImageManager", "OOM while loading bitmap for uri: ".concat(String.valueOf((Uri) this.b_3)), e);
                    }
                    // The descriptor is closed even when decoding ran out of memory, since the
                    // OutOfMemoryError is caught above.
                    try {
                        parcelFileDescriptor.close();
                    } catch (IOException e2) {
                        Log.e("ImageManager", "closed failed", e2);
                    }
                }
                new CountDownLatch(1);
                StringBuilderHelper.checkNotNull(this.d);
                Object imageManagerLock = com.google.android.gms.common.images.a_2.a;
                throw null;
            }
            case 5: {
                // d is the service, b_3 the intent to handle and c_3 the intent that started it
                // wakefully, or null.
                zze mService = (zze) this.d;
                // The wake lock is released only after handleIntent returns, so it covers the
                // whole handling.
                mService.handleIntent((Intent) this.b_3);
                Intent callbackIntent = (Intent) this.c_3;
                // A wakeful intent must be completed so the wake lock taken for it is released;
                // null means the intent was not started wakefully.
                if (callbackIntent != null) {
                    WakefulBroadcastReceiver.completeWakefulIntent(callbackIntent);
                }
                // The count of pending intents is decremented under the lock; the service stops
                // itself only when it reaches zero, with the start id it stored in d.
                synchronized (mService.c) {
                    // Example: with e at 2, the first task to finish leaves 1 and the second
                    // reaches 0 and stops the service; holding c makes the decrement and the test
                    // one step.
                    mService.e--;
                    if (mService.e == 0) {
                        mService.stopSelfResult(mService.d);
                    }
                }
                return;
            }
            case 6: {
                // d carries the client and the package name, b_3 the bound referrer service or
                // null.
                ReferrerRequest referrerRequest = (ReferrerRequest) this.d;
                ReferrerClient autoValue = referrerRequest.client;
                String mPackageName = referrerRequest.packageName;
                i0_2 iInstallReferrerService = (i0_2) this.b_3;
                RemoteCall localReference = autoValue.core;
                WorkerScheduler scheduler = localReference.scheduler;
                RemoteCall.ensureInitialized(scheduler);
                scheduler.checkOnWorkerThread();
                EventLogger eventLogger = localReference.logger;
                // Without a bound referrer service only a warning is logged and no request is
                // sent.
                if (iInstallReferrerService != null) {
                    Bundle bundle = new Bundle();
                    // The request bundle carries only the package name, under package_name.
                    bundle.putString("package_name", mPackageName);
                    try {
                        BaseProxy proxy = (com.google.android.gms.internal.measurement.j0_2) iInstallReferrerService;
                        Parcel parcel = proxy.obtainData();
                        g0_2.c(parcel, bundle);
                        Parcel parcel1 = proxy.transact(parcel, 1);
                        Bundle result = (Bundle) g0_2.a(parcel1, Bundle.CREATOR);
                        // The reply parcel is recycled once its Bundle has been read; a null
                        // Bundle is logged as an error and not retried.
                        parcel1.recycle();
                        if (result == null) {
                            RemoteCall.ensureInitialized(eventLogger);
                            eventLogger.errorLog.log("Install Referrer Service returned a null response");
                        }
                    } catch (Exception e3) {
                        // Any exception from the remote call is logged with its message and does
                        // not end the method.
                        RemoteCall.ensureInitialized(eventLogger);
                        eventLogger.errorLog.logArg(e3.getMessage(), "Exception occurred while retrieving the Install Referrer");
                    }
                } else {
                    RemoteCall.ensureInitialized(eventLogger);
                    eventLogger.warningLog.log("Attempting to use Install Referrer Service while it is not initialized");
                }
                WorkerScheduler scheduler1 = autoValue.core.scheduler;
                RemoteCall.ensureInitialized(scheduler1);
                scheduler1.checkOnWorkerThread();
                // Reaching here on the client side is always an error: the method throws after
                // checking the worker thread, whatever the referrer call returned.
                throw new IllegalStateException("Unexpected call on client side");
            }
            case 7: {
                // Here the handler is in b_3, the package name in c_3 and the parameter bundle in
                // d, a different order from the neighboring cases.
                ServiceHandler queue = (ServiceHandler) this.b_3;
                String packageName = (String) this.c_3;
                Bundle bundle1 = (Bundle) this.d;
                EventDatabase database = queue.manager.database;
                MeasurementManager.checkInitialized(database);
                database.checkOnWorkerThread();
                database.checkInitialized();
                RemoteCall objSettings = (RemoteCall) database.runtime;

                Preconditions.checkNotEmpty(packageName);
                Preconditions.checkNotEmpty("dep");
                TextUtils.isEmpty("");
                zzba parameters;
                // A null or empty bundle is stored as empty parameters rather than skipped, so it
                // replaces any earlier defaults for this app.
                if (bundle1 == null || bundle1.isEmpty()) {
                    parameters = new zzba(new Bundle());
                } else {
                    // Works on a copy so removing entries during iteration never changes the
                    // caller's bundle.
                    Bundle bundle2 = new Bundle(bundle1);
                    Iterator<String> keys = bundle2.keySet().iterator();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        // Entries whose key is null or whose value normalizes to null are dropped
                        // through the iterator, not through the bundle, so the loop stays valid.
                        if (key == null) {
                            EventLogger eventLogger1 = objSettings.logger;
                            RemoteCall.ensureInitialized(eventLogger1);
                            eventLogger1.errorLog.log("Param name can't be null");
                            keys.remove();
                        } else {
                            ParamUtils utils = objSettings.paramUtils;
                            RemoteCall.ensureNotNull(utils);
                            // normalizeValue either returns a usable value, which putValue writes
                            // back into the copy under the same key, or null, which removes the
                            // entry.
                            Object normalizedValue = utils.normalizeValue(bundle2.get(key), key);
                            if (normalizedValue == null) {
                                EventLogger eventLogger2 = objSettings.logger;
                                RemoteCall.ensureInitialized(eventLogger2);
                                String paramName = objSettings.formatter.formatParamName(key);
                                eventLogger2.warningLog.logArg(paramName, "Param value can't be null");
                                keys.remove();
                            } else {
                                ParamUtils utils1 = objSettings.paramUtils;
                                RemoteCall.ensureNotNull(utils1);
                                utils1.putValue(normalizedValue, key, bundle2);
                            }
                        }
                    }
                    parameters = new zzba(bundle2);
                }
                // The cleaned parameters are encoded as one protobuf message: a list whose entries
                // each hold one parameter name and its value, set through utils2.
                NumberUtils utils2 = database.getNumberUtils();
                i3_2 list = j3_2.E();
                list.g();
                j3_2.B(0L, (j3_2) list.b);
                z1_2 parameterNames = new z1_2(parameters);
                while (parameterNames.hasNext()) {
                    String next = (String) parameterNames.next();
                    m3_2 m3 = n3_2.F();
                    m3.j(next);
                    Object paramValue = parameters.a.get(next);
                    // Every name from the iterator has a value, since null values were dropped
                    // above; checkNotNull holds that.
                    Preconditions.checkNotNull(paramValue);
                    utils2.setParamValue(m3, paramValue);
                    list.i(m3);
                }
                byte[] protobuf = ((j3_2) list.e()).c();
                EventLogger eventLogger3 = database.getLogger();
                String formattedAppId = database.getFormatter().formatAppId(packageName);
                // The size logged is the byte length of the encoded message, not the number of
                // parameters.
                Integer valueOf = protobuf.length;
                eventLogger3.verboseLog.logArgs(formattedAppId, "Saving default event parameters, appId, data size", valueOf);
                ContentValues values = new ContentValues();
                values.put("app_id", packageName);
                // The row stores the app id and the encoded bytes, not the Bundle itself.
                values.put("parameters", protobuf);
                try {
                    // Conflict mode 5 replaces the existing row, so each app keeps one row of
                    // default parameters; -1 means the insert failed without throwing.
                    if (database.getWritableDatabase().insertWithOnConflict("default_event_params", null, values, 5) == -1L) {
                        database.getLogger().errorLog.logArg(EventLogger.safeAppId(packageName), "Failed to insert default event parameters (got -1). appId");
                    }
                } catch (SQLiteException e4) {
                    // A SQLite failure is logged with the package name and the exception and goes
                    // no further.
                    EventLogger eventLogger4 = database.getLogger();
                    LoggableValue appId1 = EventLogger.safeAppId(packageName);
                    eventLogger4.errorLog.logArgs(appId1, "Error storing default event parameters. appId", e4);
                }
                return;
            }
            case 8: {
                // d is the handler, b_3 the conditional property and c_3 the app metadata passed
                // with either call.
                ServiceHandler queue1 = (ServiceHandler) this.d;
                queue1.manager.verifyWorkerState();
                zzac conditionalUserProperty = (zzac) this.b_3;
                Object propertyValue = conditionalUserProperty.c.f();
                Object arguments3 = this.c_3;
                // A property whose value resolves to null is removed instead of set, so setting a
                // null value clears it.
                if (propertyValue == null) {
                    queue1.manager.removeConditionalProperty(conditionalUserProperty, (zzn) arguments3);
                } else {
                    queue1.manager.setConditionalProperty(conditionalUserProperty, (zzn) arguments3);
                }
                return;
            }
            case 9: {
                ServiceHandler queue2 = (ServiceHandler) this.d;
                queue2.manager.verifyWorkerState();
                // b_3 is the event and c_3 a String passed along with it.
                queue2.manager.logEvent((zzbf) this.b_3, (String) this.c_3);
                return;
            }
            case 10: {
                // d is the handler, b_3 the event and c_3 the app metadata used for every
                // processEvent call below.
                ServiceHandler queue3 = (ServiceHandler) this.d;
                zzbf event = (zzbf) this.b_3;
                queue3.getClass();
                boolean isReferrerEvent = false;
                // A _cmp event whose _cis source is the referrer broadcast or referrer API is
                // renamed to _cmpx, keeping its params and other fields, before further handling.
                if ("_cmp".equals(event.a)) {
                    zzba params = event.b_3;
                    if (params != null && params.a.size() != 0) {
                        String source = params.k("_cis");
                        if ("referrer broadcast".equals(source) || "referrer API".equals(source)) {
                            isReferrerEvent = true;
                        }
                    }
                }
                if (isReferrerEvent) {
                    EventLogger eventLogger5 = queue3.manager.getLogger();
                    String s = event.toString();
                    eventLogger5.debugLog.logArg(s, "Event has been filtered ");
                    // The new event keeps every field of the original but the name, and the
                    // original's text is logged at debug level before the rename.
                    event = new zzbf("_cmpx", event.b_3, event.c, event.d);
                }
                String eventName = event.a;
                zzn metadata = (zzn) this.c_3;
                MeasurementManager manager = queue3.manager;
                ConfigStore configs = manager.configStore;
                NumberUtils numberUtils = manager.numberUtils;
                MeasurementManager.checkInitialized(configs);
                // EES configs and runtimes are looked up by the app id from the metadata.
                String appId2 = metadata.a;

                t2_2 configuration;
                // The EES path is taken only when the app id is non-empty and its config has a
                // non-zero r(); otherwise the event is processed unchanged.
                boolean hasEesConfig = !TextUtils.isEmpty(appId2) && (configuration = (t2_2) configs.eesConfigs.get(appId2)) != null && configuration.r() != 0;
                if (!hasEesConfig) {
                    queue3.processEvent(event, metadata);
                    return;
                }
                LogChannel n = manager.getLogger().verboseLog;
                String appId3 = metadata.a;
                n.logArg(appId3, "EES config found for");
                ConfigStore configStore = manager.configStore;
                MeasurementManager.checkInitialized(configStore);
                w_2 eesRuntime = null;
                if (!TextUtils.isEmpty(appId3)) {
                    eesRuntime = (w_2) configStore.eesRuntimes.get(appId3);
                }
                // A config without a loaded runtime falls back to plain processing.
                if (eesRuntime == null) {
                    manager.getLogger().verboseLog.logArg(appId3, "EES not loaded for");
                    queue3.processEvent(event, metadata);
                    return;
                }
                boolean eesEventHandlingResult = false;
                try {
                    // keeps the catch below legal for the compiler
                    if (false) {
                        throw (zzc) null;
                    }
                    MeasurementManager.checkInitialized(numberUtils);
                    // The runtime gets a plain map of the event's parameters and the mapped event
                    // name; an event with no entry in the name tables keeps its own name.
                    HashMap modifiedEventParameters = NumberUtils.toParamMap(true, event.b_3.j());

                    // Falls back to the original name when no mapping exists.
                    String micEventNameModified = NameMapper.mapName(eventName, EventNames.sourceNames, EventNames.targetNames);
                    if (micEventNameModified == null) {
                        micEventNameModified = eventName;
                    }
                    com.google.android.gms.internal.measurement.c zmaEvent = new com.google.android.gms.internal.measurement.c(micEventNameModified, event.d, modifiedEventParameters);
                    // An EES error is logged and leaves the result false, so the original event is
                    // still processed below.
                    eesEventHandlingResult = eesRuntime.b(zmaEvent);
                } catch (zzc error) {
                    manager.getLogger().errorLog.logArgs(metadata.b_3, "EES error. appId, eventName", eventName);
                }
                if (!eesEventHandlingResult) {
                    EventLogger f4 = manager.getLogger();

                    f4.verboseLog.logArg(eventName, "EES was not applied to event");
                    queue3.processEvent(event, metadata);
                } else {
                    MultiBuilder ab = eesRuntime.c;
                    // If the runtime changed the event, the edited copy is processed instead of
                    // the original; any events it created are processed afterwards with the same
                    // metadata.
                    if (true ^ ((com.google.android.gms.internal.measurement.c) ab.secondArg).equals((com.google.android.gms.internal.measurement.c) ab.first)) {
                        manager.getLogger().verboseLog.logArg(eventName, "EES edited event");
                        MeasurementManager.checkInitialized(numberUtils);
                        queue3.processEvent(NumberUtils.toEvent((com.google.android.gms.internal.measurement.c) ab.secondArg), metadata);
                    } else {
                        queue3.processEvent(event, metadata);
                    }
                    // Created events are processed after the main event, in list order, each with
                    // the same metadata; an empty list adds nothing.
                    if (!((List) ab.third).isEmpty()) {
                        for (com.google.android.gms.internal.measurement.c createdEvent : (List<com.google.android.gms.internal.measurement.c>) ab.third) {
                            EventLogger eventLogger7 = manager.getLogger();
                            String name1 = createdEvent.a;
                            eventLogger7.verboseLog.logArg(name1, "EES logging created event");
                            MeasurementManager.checkInitialized(numberUtils);
                            queue3.processEvent(NumberUtils.toEvent(createdEvent), metadata);
                        }
                    }
                }
                return;
            }
            case 11: {
                // Mirrors case 8 for user properties: a null value removes the property and any
                // other value sets it, both with the metadata in c_3.
                ServiceHandler queue4 = (ServiceHandler) this.d;
                queue4.manager.verifyWorkerState();
                zzno metadata1 = (zzno) this.b_3;
                Object propertyValue1 = metadata1.f();
                Object arguments2 = this.c_3;
                if (propertyValue1 == null) {
                    queue4.manager.removeUserProperty(metadata1.b_3, (zzn) arguments2);
                } else {
                    queue4.manager.setUserProperty(metadata1, (zzn) arguments2);
                }
                return;
            }
            case 12: {
                // Starts null and is handed to the receiver in c_3 by the finally block on every
                // path; it is still null when consent is denied, the service is missing, the call
                // fails or the service returns null.
                String appInstanceId = null;
                try {
                    // keeps the catch below legal for the compiler
                    if (false) {
                        throw new RemoteException();
                    }
                    // d is the client, b_3 the app metadata and c_3 the receiver that returnString
                    // answers.
                    ServiceClient queue5 = (ServiceClient) this.d;
                    // Without analytics storage consent the service is not asked, and the stored
                    // id is cleared in both the identity and the preferences.
                    if (queue5.getPreferences().getConsent().isAnalyticsStorageAllowed()) {
                        MeasurementService queue6 = queue5.service;
                        if (queue6 == null) {
                            ((ServiceClient) this.d).getLogger().errorLog.log("Failed to get app instance id");
                        } else {
                            Preconditions.checkNotNull((zzn) this.b_3);
                            appInstanceId = queue6.getAppInstanceId((zzn) this.b_3);
                            // Only a non-null id is stored, but the service is marked active after
                            // any call that returned, even one that returned null.
                            if (appInstanceId != null) {
                                ((ServiceClient) this.d).getIdentity().setAppInstanceId(appInstanceId);
                                ((ServiceClient) this.d).getPreferences().appInstanceId.set(appInstanceId);
                            }
                            ((ServiceClient) this.d).markServiceActive();
                        }
                    } else {
                        ((ServiceClient) this.d).getLogger().infoLog.log("Analytics storage consent denied; will not get app instance id");
                        ((ServiceClient) this.d).getIdentity().setAppInstanceId(null);
                        ((ServiceClient) this.d).getPreferences().appInstanceId.set(null);
                    }
                } catch (RemoteException e5) {
                    ((ServiceClient) this.d).getLogger().errorLog.logArg(e5, "Failed to get app instance id");
                } finally {
                    ((ServiceClient) this.d).getUtils().returnString(appInstanceId, (v0_2) this.c_3);
                }
                return;
            }
            case 13: {
                // Same lookup as case 12, but the answer is delivered through the AtomicReference
                // in b_3 and the metadata is in c_3 rather than b_3.
                AtomicReference connection1 = (AtomicReference) this.b_3;
                // The caller waits on this same reference; notify in finally wakes it on every
                // outcome, and must be called while holding its monitor.
                synchronized (connection1) {
                    try {
                        // keeps the catch below legal for the compiler
                        if (false) {
                            throw new RemoteException();
                        }
                        // If the service is missing or the call fails, the reference keeps
                        // whatever it held before; only consent denial sets it to null.
                        if (((ServiceClient) this.d).getPreferences().getConsent().isAnalyticsStorageAllowed()) {
                            MeasurementService service = ((ServiceClient) this.d).service;
                            if (service == null) {
                                ((ServiceClient) this.d).getLogger().errorLog.log("Failed to get app instance id");
                            } else {
                                // The reference is set to the service's answer, null included,
                                // before it is read back and stored.
                                Preconditions.checkNotNull((zzn) this.c_3);
                                ((AtomicReference) this.b_3).set(service.getAppInstanceId((zzn) this.c_3));
                                String obj = (String) ((AtomicReference) this.b_3).get();
                                if (obj != null) {
                                    ((ServiceClient) this.d).getIdentity().setAppInstanceId(obj);
                                    ((ServiceClient) this.d).getPreferences().appInstanceId.set(obj);
                                }
                                ((ServiceClient) this.d).markServiceActive();
                            }
                        } else {
                            ((ServiceClient) this.d).getLogger().infoLog.log("Analytics storage consent denied; will not get app instance id");
                            ((ServiceClient) this.d).getIdentity().setAppInstanceId(null);
                            ((ServiceClient) this.d).getPreferences().appInstanceId.set(null);
                            ((AtomicReference) this.b_3).set(null);
                        }
                    } catch (RemoteException e6) {
                        ((ServiceClient) this.d).getLogger().errorLog.logArg(e6, "Failed to get app instance id");
                    } finally {
                        ((AtomicReference) this.b_3).notify();
                    }
                    return;
                }
            }
            case 14: {
                // b_3 is the app metadata, d the client and c_3 the bundle of default parameters
                // sent to the service.
                Object arguments1 = this.b_3;
                ServiceClient client = (ServiceClient) this.d;
                MeasurementService service1 = client.service;
                // With no connected service the parameters are not kept for later; the failure is
                // only logged, as is a RemoteException below.
                if (service1 == null) {
                    client.getLogger().errorLog.log("Failed to send default event parameters to service");
                } else {
                    try {
                        // keeps the catch below legal for the compiler
                        if (false) {
                            throw new RemoteException();
                        }
                        Preconditions.checkNotNull((zzn) arguments1);
                        service1.setDefaultEventParameters((Bundle) this.c_3, (zzn) arguments1);
                    } catch (RemoteException e7) {
                        client.getLogger().errorLog.logArg(e7, "Failed to send default event parameters to service");
                    }
                }
                return;
            }
            case 15: {
                // b_3 is the job helper, c_3 the logger and d the job's parameters; the job is
                // finished right after the log line.
                JobHelper jobHelper = (JobHelper) this.b_3;
                EventLogger logger = (EventLogger) this.c_3;
                JobParameters jobParameters = (JobParameters) this.d;
                jobHelper.getClass();
                logger.verboseLog.log("AppMeasurementJobService processed last upload request.");
                ((JobCallback) jobHelper.callback).finishJob(jobParameters);
                return;
            }
            case 16: {
                // The fields are read in the order the constructor above stored them: queue in d,
                // report in b_3, completion source in c_3.
                ReportQueue queue7 = (ReportQueue) this.d;
                Report report = (Report) this.b_3;
                // The report is sent first, then the counter is set to 0, and only then does the
                // delay start.
                queue7.sendReport(report, (CompletionSource) this.c_3);
                ((AtomicInteger) queue7.counters.counter).set(0);
                // Worked example: at 10 reports per minute the base delay is 60000 / 10 = 6000 ms;
                // with base 2 and retryCount 3 that gives 2^3 * 6000 = 48000 ms, and the delay is
                // capped at 3.6E06 ms, one hour.
                double delayInMs = 60000.0 / queue7.ratePerMinute;
                double retryCount = queue7.retryCount();
                // With ratePerMinute at 0 the division gives Infinity and the delay is capped at
                // 3.6E06 ms; the message shows the delay in seconds with two decimals, so 48000 ms
                // prints as 48.00 s.
                double delay = Math.min(3.6E06, Math.pow(queue7.base, retryCount) * delayInMs);
                String message = "Delay for: " + String.format(Locale.US, "%.2f", Double.valueOf(delay / 1000.0)) + " s for report: " + report.id;

                // Level 3 is Log.DEBUG, so the message is written only when debug logging is
                // enabled for that tag.
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", message, null);
                }
                try {
                    // Sleeps on the calling thread after sending, so this task blocks its executor
                    // for the whole delay; an interrupt ends the wait early and the interrupt flag
                    // is not restored.
                    Thread.sleep((long) delay);
                } catch (InterruptedException ignored) {
                }
                return;
            }
            case 17: {
                // d is the display, b_3 the activity and c_3 the binding that inflates the
                // message's views.
                MessageDisplay messageDisplay = (MessageDisplay) this.d;
                Activity activity = (Activity) this.b_3;
                BindingWrapper bindingWrapper = (BindingWrapper) this.c_3;
                // Nothing is shown if the message was cleared before this task ran.
                if (messageDisplay.inAppMessage == null) {
                    return;
                }
                DismissListener dismissListener = new DismissListener(messageDisplay, activity);
                HashMap actionListeners = new HashMap();
                InAppMessage message = messageDisplay.inAppMessage;
                ArrayList actions = new ArrayList();
                // Each message type contributes its actions: one for banner, modal and image-only
                // messages, the primary and the secondary for a card.
                switch (message.messageType) {
                    case BANNER:
                        actions.add(((BannerMessage) message).action);
                        break;
                    case MODAL:
                        actions.add(((ModalMessage) message).action);
                        break;
                    case IMAGE_ONLY:
                        actions.add(((ImageOnlyMessage) message).action);
                        break;
                    case CARD:
                        actions.add(((CardMessage) message).primaryAction);
                        actions.add(((CardMessage) message).secondaryAction);
                        break;
                    default:
                        // Unknown message types get one placeholder action, which has no url and
                        // so acts as dismiss.
                        actions.add(new ActionBuilder(23, 0).build());
                        break;
                }
                for (Action action : (ArrayList<Action>) actions) {
                    Object listener;
                    // An action with no url is wired to the dismiss listener instead of opening
                    // anything.
                    if (action == null || TextUtils.isEmpty(action.actionUrl)) {
                        Logging.logInfo("No action url found for action. Treating as dismiss.");
                        listener = dismissListener;
                    } else {
                        listener = new ActionListener(messageDisplay, action, activity);
                    }
                    // Listeners are keyed by action; a null action is a valid HashMap key and maps
                    // to the dismiss listener.
                    actionListeners.put(action, listener);
                }
                ViewTreeObserver.OnGlobalLayoutListener layoutListener = bindingWrapper.inflate(actionListeners, dismissListener);
                // A null layout listener from inflate means nothing is added to the image view's
                // tree observer.
                if (layoutListener != null) {
                    bindingWrapper.getImageView().getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
                }
                ImageData imageData;
                InAppMessage currentMessage = messageDisplay.inAppMessage;
                // Example: a card in portrait with an empty portrait url uses the landscape image;
                // in landscape, a card with no landscape url keeps the portrait image.
                if (currentMessage.messageType == MessageType.CARD) {
                    CardMessage cardMessage = (CardMessage) currentMessage;
                    int orientation = messageDisplay.application.getResources().getConfiguration().orientation;
                    imageData = cardMessage.portraitImageData;
                    ImageData landscapeImageData = cardMessage.landscapeImageData;
                    // Orientation 1 is portrait.
                    if (orientation == 1) {
                        // portrait falls back to the landscape image
                        if (imageData == null || TextUtils.isEmpty(imageData.imageUrl)) {
                            imageData = landscapeImageData;
                        }
                    } else {
                        // landscape prefers the landscape image when present
                        if (landscapeImageData != null && !TextUtils.isEmpty(landscapeImageData.imageUrl)) {
                            imageData = landscapeImageData;
                        }
                    }
                } else {
                    imageData = currentMessage.getImageData();
                }
                ImageCallback imageCallback = new ImageCallback(messageDisplay, bindingWrapper, activity, layoutListener);
                // With no usable image url the message is shown immediately without loading
                // anything.
                if (imageData == null || TextUtils.isEmpty(imageData.imageUrl)) {
                    imageCallback.showMessage();
                    return;
                }
                String imageUrl = imageData.imageUrl;
                ImageLoader imageLoader = messageDisplay.imageLoader;
                imageLoader.getClass();
                Logging.logDebug("Starting Downloading Image : " + imageUrl);
                SettingsCheckListener headersBuilder = new SettingsCheckListener();
                HexFormatter customHeader = new HexFormatter("image/*");
                // copy the shared header lists before changing them
                if (headersBuilder.copyOnModify) {
                    headersBuilder.copyOnModify = false;
                    int size = headersBuilder.headers.size();
                    HashMap copiedHeaders = new HashMap(size);
                    for (Map.Entry headerEntry : (Set<Map.Entry>) headersBuilder.headers.entrySet()) {
                        Collection shared = (Collection) headerEntry.getValue();
                        ArrayList copy = new ArrayList(shared);
                        copiedHeaders.put(headerEntry.getKey(), copy);
                    }
                    headersBuilder.headers = copiedHeaders;
                }
                List acceptValues = (List) headersBuilder.headers.get("Accept");
                if (acceptValues == null) {
                    acceptValues = new ArrayList();
                    headersBuilder.headers.put("Accept", acceptValues);
                }
                acceptValues.add(customHeader);
                // Marks the header lists as shared again, since the lazy headers below hold the
                // same map.
                headersBuilder.copyOnModify = true;
                DeviceDeleteTransaction lazyHeaders = new DeviceDeleteTransaction(headersBuilder.headers);
                ImageUrl imageModel = new ImageUrl(imageUrl, lazyHeaders);
                RequestManager requestManager = imageLoader.requestManager;
                requestManager.getClass();
                Context context = requestManager.b_3;
                Glide glide = requestManager.a;
                BaseRequestOptions requestOptions = new RequestBuilder(glide, requestManager, Drawable.class, context).A(imageModel);
                DecodeFormat defaultPreferredConfig = DecodeFormat.PREFER_ARGB_8888;
                requestOptions.getClass();
                // Both bitmap and GIF decoding are set to prefer ARGB_8888.
                RequestBuilder requestBuilder = (RequestBuilder) requestOptions.set(BitmapOptions.DECODE_FORMAT, defaultPreferredConfig).set(GifOptions.DECODE_FORMAT, defaultPreferredConfig);
                DaoSession glideTaskCreator = new DaoSession(imageLoader, requestBuilder);
                InAppMessage shownMessage = messageDisplay.inAppMessage;
                DisplayCallbacks callbacks = messageDisplay.callbacks;
                // The load listener is built from the message and callbacks that the display holds
                // at this point.
                ImageLoadListener loadListener = new ImageLoadListener(shownMessage, callbacks);
                ((RequestBuilder) glideTaskCreator.requestBuilder).u(loadListener);
                glideTaskCreator.tag = activity.getClass().getSimpleName();
                glideTaskCreator.applyTag();
                // Drawables.image_placeholder is handed to the request and logged by its resource
                // id.
                int drawableResId = Drawables.image_placeholder;
                ((RequestBuilder) glideTaskCreator.requestBuilder).j(drawableResId);
                Logging.logDebug("Downloading Image Placeholder : " + drawableResId);
                ImageView destImageView = bindingWrapper.getImageView();
                Logging.logDebug("Downloading Image Callback : " + imageCallback);
                // The callback receives the image view before the request is started with the
                // callback as its target.
                imageCallback.imageView = destImageView;
                RequestBuilder targetRequest = (RequestBuilder) glideTaskCreator.requestBuilder;
                targetRequest.z(imageCallback, targetRequest);
                glideTaskCreator.target = imageCallback;
                glideTaskCreator.applyTag();
                return;
            }
            // d is the synchronization context and b_3 the listener info it executes.
            case 18:
                ((SyncContext) this.d).execute((ListenerInfo) this.b_3);
                return;
            // d holds the stream that receives the status in b_3 and the metadata in c_3; case 20
            // does the same for a closed listener.
            case 19:
                ((StreamReporter) this.d).stream.reportStatus((CallStatus) this.b_3, (CallMetadata) this.c_3);
                return;
            case 20:
                ((StreamCloser) this.d).listener.closed((ViewHolderInfo) this.b_3, (CallMetadata) this.c_3);
                return;
            case 21: {
                LbHelper rrSubchannel = (LbHelper) this.d;
                ChannelImpl channel = rrSubchannel.channel;
                // A helper that is no longer the channel's current one is stale; its picker and
                // state are ignored.
                if (rrSubchannel != channel.lbHelper) {
                    return;
                }
                d0_2 picker = (d0_2) this.b_3;
                // The new picker is stored and pending calls in the delayed transport are
                // reprocessed with it before any state change is made.
                channel.subchannelPicker = picker;
                channel.delayedTransport.reprocess(picker);
                ConnectivityState state = (ConnectivityState) this.c_3;
                // SHUTDOWN is not forwarded to the state manager; the picker is still installed
                // first.
                if (state != ConnectivityState.SHUTDOWN) {
                    rrSubchannel.channel.channelLogger.log(2, "Entering {0} state with picker: {1}", state, picker);
                    rrSubchannel.channel.stateManager.gotoState(state);
                }
                return;
            }
            case 22: {
                SequentialDisposable container = (SequentialDisposable) this.b_3;
                // c_3 is scheduled through d, and the returned Disposable takes the container's
                // slot in b_3.
                Disposable disposable = ((io.reactivex.rxjava3.internal.schedulers.k_2) this.d).a((Runnable) this.c_3);
                container.getClass();
                // Replaces the previous scheduled task in the container, disposing it.
                DisposableHelper.replace(container, disposable);
                return;
            }
            case 23: {
                // Case 23 pairs a realm in b_3 with an ObservedObject in d and a listener in c_3;
                // cases 24 to 26 repeat the same steps for a ValueHolder target, a dynamic realm
                // object, or both.
                io.realm.e_2 baseRealm = (a0_2) this.b_3;
                // The listener is removed and the realm closed only once; the reference count is
                // released either way.
                if (!baseRealm.isClosed()) {
                    RealmObject.removeChangeListener(((ObservedObject) this.d).realmObject, (j0_2) this.c_3);
                    baseRealm.close();
                }
                ObservedObject obsRealm = (ObservedObject) this.d;
                ((RefCounter) obsRealm.tracker.refCounters.get()).release(obsRealm.realmObject);
                return;
            }
            case 24: {
                io.realm.e_2 baseRealm1 = (a0_2) this.b_3;
                if (!baseRealm1.isClosed()) {
                    RealmObject.removeChangeListener((q0_2) ((ValueHolder) this.d).target, (t0_2) this.c_3);
                    baseRealm1.close();
                }
                ValueHolder holder = (ValueHolder) this.d;
                ((RefCounter) ((ChangeTracker) holder.tracker).refCounters.get()).release((q0_2) holder.target);
                return;
            }
            case 25: {
                io.realm.e_2 baseRealm2 = (io.realm.h_2) this.b_3;
                if (!baseRealm2.isClosed()) {
                    RealmObject.removeChangeListener((DynamicRealmObject) ((ObservedObject) this.d).realmObject, (j0_2) this.c_3);
                    baseRealm2.close();
                }
                ObservedObject obsRealm3 = (ObservedObject) this.d;
                ((RefCounter) obsRealm3.tracker.refCounters.get()).release((DynamicRealmObject) obsRealm3.realmObject);
                return;
            }
            case 26: {
                io.realm.e_2 baseRealm3 = (io.realm.h_2) this.b_3;
                if (!baseRealm3.isClosed()) {
                    RealmObject.removeChangeListener((DynamicRealmObject) ((ValueHolder) this.d).target, (t0_2) this.c_3);
                    baseRealm3.close();
                }
                ValueHolder holder1 = (ValueHolder) this.d;
                ((RefCounter) ((ChangeTracker) holder1.tracker).refCounters.get()).release((DynamicRealmObject) holder1.target);
                return;
            }
            case 27: {
                boolean closed = ((a0_2) this.b_3).isClosed();
                if (!closed) {
                    ((CloseTask) this.d).getClass();
                    throw null;
                }
                ((CloseTask) this.d).getClass();
                throw null;
            }
            default: {
                boolean closed1 = ((io.realm.h_2) this.b_3).isClosed();
                if (!closed1) {
                    ((CloseTask) this.d).getClass();
                    throw null;
                }
                ((CloseTask) this.d).getClass();
                throw null;
            }
        }
    }

    @Override
    public final String toString() {
        switch (this.type) {
            case 18:
                // Only task 18 names the wrapped runnable; the others use the default form.
                return ((Runnable) this.c_3).toString() + "(scheduled in SynchronizationContext)";
            default:
                return super.toString();
        }
    }
}
