package app.fota;

import app.audience.AgpsConfig;
import app.audience.AppSessionTracker;
import app.audience.DisconnectTimeoutTask;
import app.audience.EligibilityChecker;
import app.audience.ForegroundEvent;
import logging.Logger2;
import app.audience.MeasurementHost;
import app.audience.MeasurementService;
import app.audience.RegistrationRunnable;
import app.ble.gatt.ConnectionRegistry;
import app.ble.gatt.GattController;
import app.ble.gatt.ScanTimeoutTask;
import app.callback.CallbackConfig;
import app.callback.CallbackScheduler;
import app.callback.DeviceFeatures;
import app.codec.Rgb565Codec;
import app.dispatch.CastHelper;
import app.dispatch.DaoSession;
import app.tasks.ExecutorHolder;
import app.tasks.RpcTask;
import app.tasks.Task;
import app.tasks.TaskFuture;
import app.util.misc.TimeUtils;
import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.AudioRecord;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.al.open.SplitEditTextView;
import com.blankj.utilcode.util.NetworkUtils$NetworkChangedReceiver;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvelio.fundo.WatchFace.WatchFaceLoader;
import com.obvelio.fundo.WatchFace.WatchFaceManager;
import com.obvelio.fundo.WatchFace.WatchFacePreparer;
import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;
import com.google.android.gms.internal.measurement.sa_2;
import com.google.android.gms.internal.measurement.va_2;
import com.google.android.gms.internal.measurement.y4_2;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.luck.picture.lib.PicturePlayAudioActivity;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.camera.view.CaptureButton;
import com.dradanor.orunningplus.function.agps.AGPSActivity;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Timer;
import java.util.concurrent.ScheduledExecutorService;

import ble.GattManager;

import bus.ClickAction;
import org.greenrobot.eventbus.EventBus;

import client.BleClient;

import concurrent.BackgroundExecutor;

import core.ConnectionEntry;
import core.ConnectionSession;
import core.FiamView;

import device.command.CheckIntegrityCommand;
import device.command.GetBatteryCommand;
import device.command.StartCommand;
import device.command.WriteStateCommand;
import device.protocol.PacketParser;

import display.FiamAnimationListener;
import display.FiamAnimations;
import display.FiamLayoutConfig;
import display.FiamTouchListener;
import display.FiamWindowHelper;
import display.ViewAnimationState;

import fiam.FiamContext;
import fiam.FiamShowTask;

import layout.MessageView;

import listener.CaptureListener;

import logging.BleLog;

import memory.ReferenceCleaner;
import memory.TrackedReference;

import event.EventMessage;

import remote.EventBusHolder;

import runner.TaskRunner;

import stage.EventHandler;
import stage.StageType;
import handler.ConfigCommand;
import handler.ErrorHandler;
import handler.FinishHandler;
import handler.ProgressHandler;
import handler.StatusHandler;

import thread.ThreadTask;

import timer.ErrorAction;
import timer.TimeoutAction;
import timer.TimerSession;
import timer.TimerTask;

import wakelock.WakeLockGuard;

import agent.AgentType;
import upgrade.SyncSnapshot;

/**
 * Jobs that the compiled app had merged into SwitchTask and that no app caller builds: kinds 0-2, 4-8,
 * 11-26 and the default kind (library internals: an AGPS/FOTA upgrade sequence, a FOTA session start, a
 * task runner, the SplitEditTextView cursor blink, utilcode's NetworkChangedReceiver check, a Glide
 * request, a reference-queue cleaner, BaseQuickAdapter load-more, a WatchFaceManager disconnect error,
 * StickyHeaderLayout, a timer session, an RPC timeout, Play-services measurement background/trigger
 * registration, a wake-lock timeout, an executor cancel, a DAO thread flag, Firebase in-app messaging
 * display, AppStartTrace, a remote-config fetch scheduler, PictureSelector audio progress, the CaptureButton
 * microphone check, ThreadUtils cancel, and the AGPS watchdog), together with the two one-argument
 * constructors (CaptureButton, SplitEditTextView) that pick kinds 25 and 4. Also kind 27, the connect
 * timeout of ble.GattManager (the MRD BLE library's BLEBluetooth, which nothing in the app constructs
 * and which does not compile: its message handler and its GATT callback router are not in the build).
 * Also kind 3, the delayed LE scan start of app.ble.gatt.GattController, which nothing in the app
 * constructs either and whose package does not compile (its owner is LinkBase.attachment, its scan
 * timeout is GattTimeoutTask kind 1; the registry's entry and session classes are not in the tree).
 * The other callers building a SwitchTask (WatchFaceLoader 9, WatchFacePreparer 10, PacketParser 28)
 * use the kinds kept in SwitchTask. Kept here unchanged, inside a copy of the class
 * shell; out of the build.
 */
final class SwitchTaskParts {

public static final class SwitchTask implements Runnable {
    public final Object target;
    public int taskId;
    /**
     * Capture buttons always use job 25, the microphone check before recording.
     */
    public SwitchTask(CaptureButton button) {
        this(button, 25);
    }

    public SwitchTask(Object obj, int i) {
        this.taskId = i;
        this.target = obj;
    }

    /**
     * Split edit views always use job 4, the self-reposting cursor blink.
     */
    public SwitchTask(SplitEditTextView splitEditTextView) {
        this(splitEditTextView, 4);
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                AgpsManager agpsManager = (AgpsManager) this.target;
                agpsManager.getClass();
                // Without firmware bytes the upgrade is skipped entirely and nothing is queued.
                byte[] bArr = agpsManager.firmwareData;
                if (bArr != null) {
                    SyncSnapshot upData = agpsManager.snapshot;
                    agpsManager.aborted = false;

                    agpsManager.config.getClass();
                    agpsManager.snapshot = upData;
                    agpsManager.imageSize = upData.imageSize;
                    EventHandler.firmwareVersion = upData.firmwareVersion;
                    EventHandler.hardwareVersion = upData.hardwareVersion;
                    // A fresh stream over the same array, so each run reads the image from its
                    // first byte.
                    agpsManager.inputStream = new ByteArrayInputStream(bArr);
                    agpsManager.aborted = false;

                    agpsManager.config.getClass();
                    // Reset before queuing so commands from a previous run do not mix with this
                    // sequence.
                    agpsManager.reset();

                    // Commands are offered in the order the device must see them: start, config 1,
                    // battery, config 2, then the stage handlers.
                    agpsManager.commandQueue.offer(new StartCommand(agpsManager, false));

                    ConfigCommand configCommand = new ConfigCommand(agpsManager, 1);
                    agpsManager.commandQueue.offer(configCommand);

                    agpsManager.commandQueue.offer(new GetBatteryCommand(agpsManager, AgentType.AGENT.code()));
                    agpsManager.commandQueue.offer(new ConfigCommand(agpsManager, 2));

                    EventHandler statusHandler = new StatusHandler(agpsManager);
                    EventHandler progressHandler = new ProgressHandler(agpsManager, 0);
                    WriteStateCommand writeStateCommand512 = new WriteStateCommand(agpsManager, 512, 1);
                    ErrorHandler errorHandler = new ErrorHandler(agpsManager);
                    WriteStateCommand writeStateCommand513 = new WriteStateCommand(agpsManager, 513, 1);
                    WriteStateCommand writeStateCommand528 = new WriteStateCommand(agpsManager, 528, 1);
                    FinishHandler finishHandler = new FinishHandler(agpsManager);
                    CheckIntegrityCommand checkIntegrityCommand = new CheckIntegrityCommand(agpsManager);
                    WriteStateCommand writeStateCommand529 = new WriteStateCommand(agpsManager, 529, 1);

                    // Stage subscriptions must be wired before the handlers are queued, since the
                    // handlers may fire stage events as soon as they run.
                    statusHandler.subscribe(StageType.Compare_stages, progressHandler);
                    StageType stageType = StageType.CompareErase_stages;
                    statusHandler.subscribe(stageType, progressHandler);
                    statusHandler.subscribe(stageType, writeStateCommand512);
                    statusHandler.subscribe(stageType, errorHandler);
                    StageType stageType2 = StageType.Erase_stages;
                    progressHandler.subscribe(stageType2, writeStateCommand512);
                    progressHandler.subscribe(stageType2, errorHandler);
                    StageType stageType3 = StageType.All_stages;
                    progressHandler.subscribe(stageType3, writeStateCommand512);
                    progressHandler.subscribe(stageType3, errorHandler);
                    progressHandler.subscribe(stageType3, writeStateCommand513);
                    progressHandler.subscribe(stageType3, writeStateCommand528);
                    progressHandler.subscribe(stageType3, finishHandler);

                    agpsManager.commandQueue.offer(statusHandler);
                    agpsManager.commandQueue.offer(progressHandler);
                    agpsManager.commandQueue.offer(writeStateCommand512);
                    agpsManager.commandQueue.offer(errorHandler);
                    agpsManager.commandQueue.offer(writeStateCommand513);
                    agpsManager.commandQueue.offer(writeStateCommand528);
                    agpsManager.commandQueue.offer(finishHandler);
                    agpsManager.commandQueue.offer(checkIntegrityCommand);
                    agpsManager.commandQueue.offer(writeStateCommand529);
                    // The same config 1 command object is queued a second time to close the
                    // sequence.
                    agpsManager.commandQueue.offer(configCommand);

                    agpsManager.start();
                    return;
                }
                return;
            case 1:
                FotaSession.startSession((FotaSession) ((DeviceConnection) this.target).session);
                return;
            case 2:
                ((TaskRunner) this.target).execute();
                return;
            case 3:
                ((BleClient) ((GattController) this.target).owner).getClass();
                GattController gattController = (GattController) this.target;
                // Scanning starts before the timeout is armed; the timer stops the scan after
                // 240000 ms, four minutes.
                gattController.adapter.startLeScan(gattController.scanCallback);
                ((GattController) this.target).scanTimer = new Timer();
                ((GattController) this.target).scanTimer.schedule(new ScanTimeoutTask((GattController) this.target, 1), 240000L);
                ConnectionRegistry registry = ((GattController) this.target).registry;
                // Held while flushing so no connection is added or removed during the iteration.
                synchronized (registry) {
                    Iterator it = registry.connections.entrySet().iterator();
                    while (it.hasNext()) {
                        ConnectionSession connectionSession = ((ConnectionEntry) ((Map.Entry) it.next()).getValue()).session;
                        connectionSession.transport.getClass();
                        connectionSession.pending.flush();
                    }
                }
                return;
            case 4:
                SplitEditTextView splitEditTextView = (SplitEditTextView) this.target;
                int alpha = splitEditTextView.u.getAlpha();
                // Toggles between fully transparent and opaque; 0 becomes 255, any other alpha
                // becomes 0.
                splitEditTextView.u.setAlpha(alpha == 0 ? 255 : 0);
                splitEditTextView.invalidate();
                // Reposts itself, so the blink keeps running until the callback is removed from
                // the view.
                splitEditTextView.postDelayed(this, splitEditTextView.z);
                return;
            case 5: {
                int utilsState = com.blankj.utilcode.util.g_2.a;
                boolean ethernetConnected = false;
                int networkType = 2;
                ConnectivityManager ethernetManager = (ConnectivityManager) com.bumptech.glide.d.i()
                        .getSystemService("connectivity");
                if (ethernetManager != null) {
                    // type 9 is the ethernet network
                    NetworkInfo ethernetInfo = ethernetManager.getNetworkInfo(9);
                    if (ethernetInfo != null) {
                        NetworkInfo.State state = ethernetInfo.getState();
                        if (state != null
                                && (state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING)) {
                            ethernetConnected = true;
                        }
                    }
                }
                // Ethernet counts as connected while still connecting and wins over any active
                // network.
                if (ethernetConnected) {
                    networkType = 1;
                } else {
                    ConnectivityManager connectivityManager = (ConnectivityManager) com.bumptech.glide.d.i()
                            .getSystemService("connectivity");
                    NetworkInfo info;
                    if (connectivityManager == null) {
                        info = null;
                    } else {
                        info = connectivityManager.getActiveNetworkInfo();
                    }
                    if (info != null && info.isAvailable()) {
                        // Type 1 is Wi-Fi; it keeps the fallback code 2.
                        if (info.getType() != 1) {
                            // Type 0 is mobile; the subtype picks the generation code.
                            if (info.getType() == 0) {
                                switch (info.getSubtype()) {
                                    case 1:
                                    case 2:
                                    case 4:
                                    case 7:
                                    case 11:
                                    case 16:
                                        networkType = 6;
                                        break;
                                    case 3:
                                    case 5:
                                    case 6:
                                    case 8:
                                    case 9:
                                    case 10:
                                    case 12:
                                    case 14:
                                    case 15:
                                    case 17:
                                        networkType = 5;
                                        break;
                                    case 13:
                                    case 18:
                                        networkType = 4;
                                        break;
                                    case 20:
                                        networkType = 3;
                                        break;
                                    default: {
                                        // Unknown subtypes are matched by name; the three listed
                                        // names map to the same code as the 3G subtypes.
                                        String subtypeName = info.getSubtypeName();
                                        if (!subtypeName.equalsIgnoreCase("TD-SCDMA")
                                                && !subtypeName.equalsIgnoreCase("WCDMA")
                                                && !subtypeName.equalsIgnoreCase("CDMA2000")) {
                                            networkType = 7;
                                            break;
                                        }
                                        networkType = 5;
                                        break;
                                    }
                                }
                            } else {
                                networkType = 7;
                            }
                        }
                    } else {
                        networkType = 8;
                    }
                }
                NetworkUtils$NetworkChangedReceiver receiver = (NetworkUtils$NetworkChangedReceiver) this.target;
                // Listeners are reached only when the type changes, so repeated checks with no
                // change stay quiet.
                if (receiver.a != networkType) {
                    receiver.a = networkType;
                    if (networkType == 8) {
                        Iterator iterator = receiver.b.iterator();
                        if (iterator.hasNext()) {
                            CastHelper.checkType(iterator.next());
                            throw null;
                        }
                    } else {
                        Iterator iterator = receiver.b.iterator();
                        if (iterator.hasNext()) {
                            CastHelper.checkType(iterator.next());
                            throw null;
                        }
                    }
                }
                return;
            }
            case 6:
                com.bumptech.glide.s_2 glideRequest = (com.bumptech.glide.s_2) this.target;
                glideRequest.c.a(glideRequest);
                return;
            case 7:
                ReferenceCleaner referenceCleaner = (ReferenceCleaner) this.target;
                referenceCleaner.getClass();
                // Blocks on the reference queue until the thread is interrupted; an interrupt
                // restores the flag and ends the loop.
                while (true) {
                    try {
                        while (true) {
                            referenceCleaner.cleanup((TrackedReference) referenceCleaner.referenceQueue.remove());
                        }
                    } catch (InterruptedException interruptedException) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            case 8:
                ((BaseQuickAdapter) this.target).mRequestLoadMoreListener.a();
                return;
            case 11:
                WatchFaceManager watchFaceManager2 = (WatchFaceManager) this.target;
                if (WatchFaceManager.getRequest(watchFaceManager2) != null) {
                    watchFaceManager2.reportError(WatchFaceManager.getRequest(watchFaceManager2), new IOException("disconnected"));
                    return;
                }
                return;
            case 12:
                StickyHeaderLayout stickyHeaderLayout = (StickyHeaderLayout) this.target;
                int i = StickyHeaderLayout.h;
                stickyHeaderLayout.c(true);
                return;
            case 13:
                TimerTask timerTask = (TimerTask) this.target;
                TimerSession timerSession = timerTask.session;
                if (!timerSession.finished) {
                    int timerId = timerTask.timerId;
                    // -277 marks the session deadline timer; it is rearmed if it fired early.
                    if (timerId == -277) {
                        long currentTimeMillis = System.currentTimeMillis();
                        TimerSession timerSession3 = timerTask.session;
                        long deadline = timerSession3.deadline;
                        if (currentTimeMillis < deadline) {
                            // The delay is recomputed from the current clock, so time spent since
                            // the check is not added twice.
                            timerSession3.schedule(-277, deadline - System.currentTimeMillis());
                        } else if (!timerSession3.finished) {
                            TimerSession timerSession4 = timerTask.session;
                            timerSession3.post(-3, new TimeoutAction(timerSession4, 1));
                        }
                    } else {
                        try {
                            timerSession.onTimer(timerId);
                        } catch (Exception e3) {
                            TimerSession timerSession5 = timerTask.session;
                            timerSession5.getClass();
                            timerSession5.post(-1, new ErrorAction(timerSession5, "Exception in onTimer().", e3));
                        }
                    }
                }
                return;
            case 14:
                IOException iOException = new IOException("TIMEOUT");
                if (((RpcTask) this.target).handleTimeout(iOException)) {
                    Log.w("Rpc", "No response");
                    return;
                }
                return;
            case 15:
                ForegroundEvent foregroundEvent = (ForegroundEvent) this.target;
                y4_2 callbacks = foregroundEvent.callbacks;
                long backgroundedAt = foregroundEvent.timestampMillis;
                ((MeasurementHost) callbacks.c_3).checkMainThread();
                ((MeasurementHost) callbacks.c_3).getLogger().verboseLog.log("Application going to the background");
                ((MeasurementHost) callbacks.c_3).getPrefs().backgroundFlag.set(true);
                MeasurementHost measurementHost = (MeasurementHost) callbacks.c_3;
                measurementHost.checkMainThread();
                measurementHost.inBackground = true;
                // The pending timer is cancelled before the session ends, so it cannot end the
                // session a second time.
                if (!((MeasurementHost) callbacks.c_3).getConfig().isSessionTimeoutDisabled()) {
                    AppSessionTracker appSessionTracker = ((MeasurementHost) callbacks.c_3).sessionTracker;
                    long elapsedRealtime = foregroundEvent.elapsedRealtime;
                    appSessionTracker.pendingTimer.cancel();
                    ((MeasurementHost) callbacks.c_3).sessionTracker.endSession(false, false, elapsedRealtime);
                }
                ((va_2) sa_2.b.get()).getClass();
                // With the flag on, the time is only logged; otherwise an "_ab" event is logged
                // with that time.
                if (((MeasurementHost) callbacks.c_3).getConfig().isEnabled(null, AgpsConfig.FLAG_TRACK_BACKGROUND)) {
                    Logger2 logger = ((MeasurementHost) callbacks.c_3).getLogger();
                    Long timestamp = backgroundedAt;
                    logger.timestamps.logValue(timestamp, "Application backgrounded at: timestamp_millis");
                    return;
                } else {
                    ((MeasurementHost) callbacks.c_3).getEventLogger().logEvent(backgroundedAt, new Bundle(), "auto", "_ab");
                    return;
                }
            case 16:
                MeasurementService measurementService = (MeasurementService) this.target;
                EligibilityChecker eligibilityChecker = measurementService.eligibilityChecker;
                MeasurementService.requireEligibility(eligibilityChecker);
                // Registration runs on a new thread only when eligible; otherwise a log line is
                // the only effect.
                if (!eligibilityChecker.isEligible()) {
                    Logger2 logger2 = measurementService.logger;
                    MeasurementService.requireLogger(logger2);
                    logger2.triggerLog.log("registerTrigger called but app not eligible");
                    return;
                } else {
                    DisconnectTimeoutTask disconnectTimeoutTask = measurementService.timeoutTask;
                    MeasurementService.requireTimeout(disconnectTimeoutTask);
                    RegistrationRunnable registrationRunnable = new RegistrationRunnable(disconnectTimeoutTask, 3);
                    new Thread(registrationRunnable).start();
                    return;
                }
            case 17:
                WakeLockGuard wakeLockGuard = (WakeLockGuard) this.target;
                synchronized (wakeLockGuard.lock) {
                    if (wakeLockGuard.isHeld()) {
                        Log.e("WakeLock", String.valueOf(wakeLockGuard.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                        wakeLockGuard.release();
                        // If one release leaves the lock held, the count is forced to 1 so the
                        // remaining release frees it fully.
                        if (wakeLockGuard.isHeld()) {
                            wakeLockGuard.count = 1;
                            wakeLockGuard.releaseRemaining();
                        }
                    }
                }
                return;
            case 18:
                // Cancels under the holder lock so the task field cannot be swapped during
                // cancellation.
                synchronized (((ExecutorHolder) this.target).lock) {
                    Task task = (Task) ((ExecutorHolder) this.target).task;
                    if (task != null) {
                        task.cancel();
                    }
                }
                return;
            case 19:
                ((ThreadLocal) ((DaoSession) this.target).localFlag).set(Boolean.TRUE);
                return;
            case 20:
                FiamShowTask fiamShowTask = (FiamShowTask) this.target;
                FiamWindowHelper helper = fiamShowTask.context.helper;
                FiamView view = fiamShowTask.view;
                Activity activity = fiamShowTask.activity;
                FiamView fiamView = helper.currentView;
                // Only one message window is shown at a time, and none over a finishing activity.
                if (!(fiamView == null ? false : fiamView.getRootView().isShown())) {
                    if (!activity.isFinishing()) {
                        FiamLayoutConfig config2 = view.getLayoutConfig();
                        // Type 1003 is an application panel window; -3 is a translucent pixel
                        // format.
                        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(config2.windowWidth, config2.windowHeight, 1003, config2.windowFlags, -3);
                        Rect rect = FiamWindowHelper.insetsOf(activity);
                        // For top gravity (48) the window is pushed below the top inset so it
                        // clears the status bar.
                        if ((config2.gravity.intValue() & 48) == 48) {
                            layoutParams.y = rect.top;
                        }
                        layoutParams.dimAmount = 0.3f;
                        layoutParams.gravity = config2.gravity.intValue();
                        layoutParams.windowAnimations = 0;
                        WindowManager windowManager = (WindowManager) activity.getSystemService("window");
                        windowManager.addView(view.getRootView(), layoutParams);
                        Rect rect2 = FiamWindowHelper.insetsOf(activity);
                        Rgb565Codec.logInset("Inset (top, bottom)", rect2.top, rect2.bottom);
                        Rgb565Codec.logInset("Inset (left, right)", rect2.left, rect2.right);
                        if (view instanceof MessageView) {
                            ClickAction clickAction = new ClickAction(helper, view, 22);
                            // Full-width (-1) windows get an animation touch state; sized windows
                            // get a listener that can move the window.
                            if (config2.windowWidth.intValue() == -1) {
                                view.getContentView().setOnTouchListener(new ViewAnimationState(view.getContentView(), clickAction));
                            } else {
                                view.getContentView().setOnTouchListener(new FiamTouchListener(view.getContentView(), clickAction, layoutParams, windowManager, view));
                            }
                        }
                        helper.currentView = view;
                    } else {
                        Rgb565Codec.log("Activity is finishing or does not have valid window token. Cannot show FIAM.");
                    }
                } else {
                    Rgb565Codec.log("Fiam already active. Cannot show new Fiam.");
                }
                // The animation still starts when the window was not added in this call.
                if (fiamShowTask.view.getLayoutConfig().animate) {
                    FiamContext fiamContext = fiamShowTask.context;
                    FiamAnimations fiamAnimations = fiamContext.animations;
                    Application application = fiamContext.application;
                    ViewGroup rootView = fiamShowTask.view.getRootView();
                    fiamAnimations.getClass();
                    rootView.setAlpha(0.0f);
                    rootView.measure(-2, -2);
                    // Starts one full measured height above its place, e.g. a 120 px view starts
                    // at y = -120.
                    Point point = new Point(0, rootView.getMeasuredHeight() * (-1));
                    rootView.animate().translationX(point.x).translationY(point.y).setDuration(1L).setListener(new FiamAnimationListener(rootView, application));
                    return;
                }
                return;
            case 21:
                AppStartTrace appStartTrace = (AppStartTrace) this.target;
                // The flag is set only when no earlier value was stored in j.
                if (appStartTrace.j == null) {
                    appStartTrace.s = true;
                    return;
                }
                return;
            case 22:
                CallbackScheduler scheduler = (CallbackScheduler) this.target;
                if (scheduler.isActive()) {
                    CallbackConfig config3 = scheduler.configSource.load();
                    scheduler.clock.getClass();
                    // Before the stored expiry only the next check is scheduled; after it both
                    // tasks are restarted and awaited together.
                    if (new Date(System.currentTimeMillis()).before(config3.expiry)) {
                        scheduler.scheduleNext();
                        return;
                    }
                    EventBusHolder eventBusHolder = (EventBusHolder) scheduler.eventBus;
                    TaskFuture primaryTask = eventBusHolder.startPrimary();
                    TaskFuture secondaryTask = eventBusHolder.startSecondary();
                    TaskFuture combinedTask = BackgroundExecutor.whenAll(primaryTask, secondaryTask);
                    androidx.transition.a_2 continuation = new androidx.transition.a_2(scheduler, primaryTask, 8, secondaryTask);
                    ScheduledExecutorService scheduledExecutorService = scheduler.executor;
                    TaskFuture continuedTask = combinedTask.continueWith(scheduledExecutorService, continuation);
                    BackgroundExecutor.whenAll(continuedTask).addCompleteListener(scheduledExecutorService, new androidx.health.platform.client.impl.a_2(20, scheduler, continuedTask));
                    return;
                }
                return;
            case 23:
                PicturePlayAudioActivity picturePlayAudioActivity = (PicturePlayAudioActivity) this.target;
                try {
                    if (picturePlayAudioActivity.o != null) {
                        picturePlayAudioActivity.w.setText(TimeUtils.formatDuration(((PicturePlayAudioActivity) this.target).o.getCurrentPosition()));
                        picturePlayAudioActivity.p.setProgress(picturePlayAudioActivity.o.getCurrentPosition());
                        picturePlayAudioActivity.p.setMax(picturePlayAudioActivity.o.getDuration());
                        picturePlayAudioActivity.v.setText(TimeUtils.formatDuration(picturePlayAudioActivity.o.getDuration()));
                        // Refreshes the playback position every 200 ms while a player exists.
                        picturePlayAudioActivity.x.postDelayed(picturePlayAudioActivity.y, 200L);
                        return;
                    }
                    return;
                } catch (Exception e7) {
                    DeviceFeatures.logError(e7, new StringBuilder("error"), "TAG");
                    return;
                }
            case 24:
                PictureSelectorActivity pictureSelectorActivity = (PictureSelectorActivity) this.target;
                try {
                    if (pictureSelectorActivity.J != null) {
                        pictureSelectorActivity.C.setText(TimeUtils.formatDuration(((PictureSelectorActivity) this.target).J.getCurrentPosition()));
                        pictureSelectorActivity.K.setProgress(pictureSelectorActivity.J.getCurrentPosition());
                        pictureSelectorActivity.K.setMax(pictureSelectorActivity.J.getDuration());
                        pictureSelectorActivity.B.setText(TimeUtils.formatDuration(pictureSelectorActivity.J.getDuration()));
                        // Reposting needs the handler; without it the display updates once.
                        if (pictureSelectorActivity.h != null) {
                            pictureSelectorActivity.h.postDelayed(pictureSelectorActivity.T, 200L);
                            return;
                        }
                        return;
                    }
                    return;
                } catch (Exception e8) {
                    DeviceFeatures.logError(e8, new StringBuilder("error"), "TAG");
                    return;
                }
            case 25: {
                CaptureButton captureButton = (CaptureButton) this.target;
                // State 3 marks the check under way; a failed check sets it to 1.
                captureButton.a = 3;
                // 44100 Hz, mono (16), 16-bit PCM (2); the record buffer is 100 times the minimum
                // size.
                int minBufferSize = AudioRecord.getMinBufferSize(44100, 16, 2);
                AudioRecord audioRecord = new AudioRecord(0, 44100, 16, 2, minBufferSize * 100);
                short[] sArr = new short[minBufferSize];
                // 1 = recording works, -1 = not recording, -2 = start failed or nothing read
                int checkResult = -2;
                recordCheck:
                {
                    try {
                        audioRecord.startRecording();
                    } catch (Exception startError) {
                        audioRecord.release();
                        break recordCheck;
                    }
                    // State 3 is RECORDING; any other state means the microphone could not start.
                    if (audioRecord.getRecordingState() != 3) {
                        audioRecord.stop();
                        audioRecord.release();
                        checkResult = -1;
                    } else if (audioRecord.read(sArr, 0, minBufferSize) <= 0) {
                        audioRecord.stop();
                        audioRecord.release();
                    } else {
                        audioRecord.stop();
                        audioRecord.release();
                        checkResult = 1;
                    }
                }
                // On failure with no listener, the press animation still runs below.
                if (checkResult != 1) {
                    captureButton.a = 1;
                    CaptureListener captureListener = captureButton.w;
                    if (captureListener != null) {
                        captureListener.recordError();
                        return;
                    }
                }
                float startX = captureButton.n;
                float endX = captureButton.i + startX;
                float startY = captureButton.o;
                // Animates from the start point right by i and up by j.
                captureButton.b(startX, endX, startY, startY - captureButton.j);
                return;
            }
            case 26:
                ThreadTask threadTask = (ThreadTask) this.target;
                threadTask.getClass();
                Log.e("ThreadUtils", "onCancel: " + Thread.currentThread());
                threadTask.finish();
                return;
            case 27:
                GattManager gattManager = (GattManager) this.target;
                if (gattManager == null) {
                    Log.d("[Overtime]", "BLEBluetooth is null");
                    return;
                }
                if (gattManager.bluetoothAdapter == null) {
                    BleLog.log("overtimeDisconnect: BluetoothAdapter is null");
                    return;
                }
                gattManager.pairingCallback.cancelPairing();
                gattManager.disconnect();
                BleLog.log("overtimeDisconnect");
                gattManager.closeGatt();
                // Updates the state only after the GATT is closed, so no callbacks arrive on the
                // old connection.
                gattManager.updateConnectionState(3);
                return;
            default:
                // Every id not handled above is taken as the AGPS watchdog, polled every 10000 ms.
                AGPSActivity agpsActivity = (AGPSActivity) this.target;
                int currentProgress = agpsActivity.progress;
                // Unchanged progress over one interval ends the send and posts the end event once.
                if (currentProgress == agpsActivity.lastProgress) {
                    EventBus messageBus = EventBus.getDefault();
                    Boolean value = Boolean.TRUE;
                    messageBus.post(new EventMessage("AGPS_SEND_END", value));
                    return;
                } else {
                    agpsActivity.lastProgress = currentProgress;
                    agpsActivity.handler.postDelayed(this, 10000L);
                    return;
                }
        }
    }
}
}
