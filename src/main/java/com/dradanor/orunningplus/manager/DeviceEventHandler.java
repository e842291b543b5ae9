/*
 * Routes callbacks from a device connection layer to the rest of the app through one listener
 * class whose behaviour is chosen by the integer kind fixed at construction. There are thirty
 * shared instances, VARIANT_0 to VARIANT_29, for kinds 0 to 29. Status and progress callbacks
 * become EventBus EventMessage posts whose names depend on kind. Music commands go to the
 * MusicControlHelper singleton, and body-composition reads are either handed to DatabaseHolder.db
 * record by record or reduced to one BMI event. accept is the Rx-style entry: depending on kind it
 * treats its argument as a Disposable, a Throwable or a MySmartDevicesResponse and forwards it to
 * handleSubscription, handleError or an inline sync step. Instances hold no mutable state beyond
 * kind.
 */
package com.dradanor.orunningplus.manager;

import callback.Consumer2;
import com.caltenex.ble.conn.listener.CRPFileTransListener;
import com.pelrorex.command.ConcatLogger;
import com.dradanor.db.model.DeviceInfoModel;
import com.dradanor.orunningplus.bean.AppNotification;
import com.dradanor.orunningplus.bean.MySmartDevicesResponse;
import com.dradanor.orunningplus.utils.AppNotificationSyncBlock;
import com.dradanor.orunningplus.utils.DeviceInfoManageUpdateBlock;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.MusicUtils;
import com.dradanor.orunningplus.utils.TimeUtils;
import com.polidea.rxandroidble3.exceptions.BleDisconnectedException;
import com.evmero.protocol.listener.data.IBodyComponentReadDataListener;
import com.evmero.protocol.listener.data.IMusicControlListener;
import com.evmero.protocol.model.datas.BodyComponent;
import org.greenrobot.eventbus.EventBus;
import event.EventMessage;
import kotlin.Lazy;
import logging.Logger2;
import com.dradanor.orunningplus.utils.MusicControlHelper;
import app.dispatch.StringBuilderHelper;
import app.db.DatabaseHolder;
import io.reactivex.rxjava3.disposables.Disposable;
import app.fundo.command.OtaListener;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Interface/callback handler for device events.
 * Each shared instance {@code VARIANT_N} picks its behaviour through {@link #kind}.
 */
public final class DeviceEventHandler implements Consumer2, CRPFileTransListener, OtaListener,
        IBodyComponentReadDataListener, IMusicControlListener {

    // Selects which callback behaviour this instance has
    private final int kind;

    /**
     * Any int is accepted. Kinds without their own case in a method fall to that method's default
     * branch. In onStatus and onProgress that default behaves like kind 0, while in accept it
     * treats the argument as a MySmartDevicesResponse.
     */
    public DeviceEventHandler(int kind) {
        this.kind = kind;
    }

    /**
     * Equivalent to kind 0, so an instance made this way behaves like VARIANT_0.
     */
    public DeviceEventHandler() {
        this.kind = 0;
    }

    /**
     * Each constant is a shared instance for one kind; the number in its name equals the kind it
     * passes in, and the comments in the switch statements below refer to these names.
     */
    public static final DeviceEventHandler VARIANT_0 = new DeviceEventHandler(0);
    public static final DeviceEventHandler VARIANT_1 = new DeviceEventHandler(1);
    public static final DeviceEventHandler VARIANT_2 = new DeviceEventHandler(2);
    public static final DeviceEventHandler VARIANT_3 = new DeviceEventHandler(3);
    public static final DeviceEventHandler VARIANT_4 = new DeviceEventHandler(4);
    public static final DeviceEventHandler VARIANT_5 = new DeviceEventHandler(5);
    public static final DeviceEventHandler VARIANT_6 = new DeviceEventHandler(6);
    public static final DeviceEventHandler VARIANT_7 = new DeviceEventHandler(7);
    public static final DeviceEventHandler VARIANT_8 = new DeviceEventHandler(8);
    public static final DeviceEventHandler VARIANT_9 = new DeviceEventHandler(9);
    public static final DeviceEventHandler VARIANT_10 = new DeviceEventHandler(10);
    public static final DeviceEventHandler VARIANT_11 = new DeviceEventHandler(11);
    public static final DeviceEventHandler VARIANT_12 = new DeviceEventHandler(12);
    public static final DeviceEventHandler VARIANT_13 = new DeviceEventHandler(13);
    public static final DeviceEventHandler VARIANT_14 = new DeviceEventHandler(14);
    public static final DeviceEventHandler VARIANT_15 = new DeviceEventHandler(15);
    public static final DeviceEventHandler VARIANT_16 = new DeviceEventHandler(16);
    public static final DeviceEventHandler VARIANT_17 = new DeviceEventHandler(17);
    public static final DeviceEventHandler VARIANT_18 = new DeviceEventHandler(18);
    public static final DeviceEventHandler VARIANT_19 = new DeviceEventHandler(19);
    public static final DeviceEventHandler VARIANT_20 = new DeviceEventHandler(20);
    public static final DeviceEventHandler VARIANT_21 = new DeviceEventHandler(21);
    public static final DeviceEventHandler VARIANT_22 = new DeviceEventHandler(22);
    public static final DeviceEventHandler VARIANT_23 = new DeviceEventHandler(23);
    public static final DeviceEventHandler VARIANT_24 = new DeviceEventHandler(24);
    public static final DeviceEventHandler VARIANT_25 = new DeviceEventHandler(25);
    public static final DeviceEventHandler VARIANT_26 = new DeviceEventHandler(26);
    public static final DeviceEventHandler VARIANT_27 = new DeviceEventHandler(27);
    public static final DeviceEventHandler VARIANT_28 = new DeviceEventHandler(28);
    public static final DeviceEventHandler VARIANT_29 = new DeviceEventHandler(29);

    @Override
    public void onStatus(int status) {
        // Only kinds 1, 2 and 3 have their own branch; kind 0, every kind from 4 upwards and any
        // negative kind run the same firmware-update handling.
        switch (kind) {
            case 0: // VARIANT_0
                // Status 0 is the completion signal. The stored device info is read from the user
                // data repository, wrapped in a ClearDeviceBoundAction and handed to
                // DatabaseHolder.db, which must be a RealmImpl for the cast to succeed, before
                // FIRMWARE_UPDATE_END is posted. A non-zero status does nothing in this branch.
                if (status == 0) {
                    Lazy repositoryHolder = UserDataRepository.lazyInstance;
                    DeviceInfoModel deviceInfo = Logger2.getUserDataRepository().getDeviceInfo();
                    ((io.realm.kotlin.internal.RealmImpl) DatabaseHolder.db).o(new ClearDeviceBoundAction(deviceInfo));
                    EventBus.getDefault().post(new EventMessage("FIRMWARE_UPDATE_END", Boolean.TRUE));
                }
                break;
            case 1: { // VARIANT_1
                String item = LogConfig.LINE_SEPARATOR;
                androidx.health.connect.client.records.b.t("同步Apgs状态：", status);
                // Unlike the other branches, every status produces an AGPS_SEND_END message, with
                // TRUE only for 0; status 3, for example, posts FALSE. The update_agps_end event
                // is then posted in both cases.
                if (status == 0) {
                    EventBus.getDefault().post(new EventMessage("AGPS_SEND_END", Boolean.TRUE));
                } else {
                    EventBus.getDefault().post(new EventMessage("AGPS_SEND_END", Boolean.FALSE));
                }
                StringBuilderHelper.postEvent("update_agps_end", EventBus.getDefault());
                break;
            }
            case 2: { // VARIANT_2
                String run = LogConfig.LINE_SEPARATOR;
                androidx.health.connect.client.records.b.t("运动模式推送 =》", status);
                // Only status 0 posts sport_push_state_end; any other value posts no end message
                // from this method.
                if (status == 0) {
                    Logger2.debug("运动模式推送结束！！！");
                    EventBus.getDefault().post(new EventMessage("sport_push_state_end", Boolean.TRUE));
                }
                break;
            }
            case 3: { // VARIANT_3
                String onProgress = LogConfig.LINE_SEPARATOR;
                androidx.health.connect.client.records.b.t("轨迹推送状态 =》", status);
                // Track pushes follow the same pattern: TRAJECTORY_SEND_END with TRUE is posted
                // only when status is 0.
                if (status == 0) {
                    Logger2.debug("推动结束！！！");
                    EventBus.getDefault().post(new EventMessage("TRAJECTORY_SEND_END", Boolean.TRUE));
                }
                break;
            }
            default:
                // These are the same steps as the kind 0 branch, so kinds 4 to 29 also clear the
                // bound device and post FIRMWARE_UPDATE_END on status 0.
                if (status == 0) {
                    Lazy repositoryHolder = UserDataRepository.lazyInstance;
                    DeviceInfoModel deviceInfo = Logger2.getUserDataRepository().getDeviceInfo();
                    ((io.realm.kotlin.internal.RealmImpl) DatabaseHolder.db).o(new ClearDeviceBoundAction(deviceInfo));
                    EventBus.getDefault().post(new EventMessage("FIRMWARE_UPDATE_END", Boolean.TRUE));
                }
                break;
        }
    }

    @Override
    public void onProgress(double progress) {
        // progress is always scaled by 100, but the payload type differs by kind. Kind 0 and the
        // default post a Double, while kinds 1 to 3 post a truncated Integer, so subscribers must
        // cast to the matching boxed type. For example, 0.425 becomes 42.5 for firmware but 42 for
        // a sport push.
        switch (kind) {
            case 0: { // VARIANT_0
                String p1 = LogConfig.LINE_SEPARATOR;
                Logger2.debug("新升级升级进度：" + progress);
                // There is no int cast here, so 0.425 posts 42.5 and firmware-progress subscribers
                // receive fractional percentages.
                EventBus.getDefault().post(new EventMessage("FIRMWARE_UPDATE_PROGRESS", progress * 100));
                break;
            }
            case 1: { // VARIANT_1
                String item = LogConfig.LINE_SEPARATOR;
                Logger2.debug("同步Apgs进度：" + progress);
                // The scaled value is truncated and then offset by 100. For example, 0.425 becomes
                // (int) 42.5 = 42, and the payload is 142, so AGPS progress values sit above the
                // plain 0 to 100 scale.
                EventBus.getDefault().post(new EventMessage("AGPS_SEND_PROGRESS", (int) (progress * 100) + 100));
                break;
            }
            case 2: { // VARIANT_2
                String run = LogConfig.LINE_SEPARATOR;
                Logger2.debug("运动模式推送进度：" + progress);
                // The value is truncated, not rounded: 0.999 gives (int) 99.9 = 99.
                EventBus.getDefault().post(new EventMessage("sport_push_state_progress", (int) (progress * 100)));
                break;
            }
            case 3: { // VARIANT_3
                String p2 = LogConfig.LINE_SEPARATOR;
                Logger2.debug("新升级升级进度：" + progress);
                // Uses the same truncation as the sport push and posts under
                // TRAJECTORY_SEND_PROGRESS.
                EventBus.getDefault().post(new EventMessage("TRAJECTORY_SEND_PROGRESS", (int) (progress * 100)));
                break;
            }
            default: {
                String p3 = LogConfig.LINE_SEPARATOR;
                Logger2.debug("新升级升级进度：" + progress);
                // Mirrors kind 0 and posts the unrounded Double.
                EventBus.getDefault().post(new EventMessage("FIRMWARE_UPDATE_PROGRESS", progress * 100));
                break;
            }
        }
    }

    @Override
    public void onError(int error) {
    }

    @Override
    public void pauseAndPlayMusic() {
        // Every kind only logs here, and all three branches log the same text.
        switch (kind) {
            case 0: {
                String b = LogConfig.LINE_SEPARATOR;
                Logger2.debug("音乐控制pauseAndPlayMusic");
                break;
            }
            case 1: {
                String c = LogConfig.LINE_SEPARATOR;
                Logger2.debug("音乐控制pauseAndPlayMusic");
                break;
            }
            default: {
                String d = LogConfig.LINE_SEPARATOR;
                Logger2.debug("音乐控制pauseAndPlayMusic");
                break;
            }
        }
    }

    @Override
    public void playMusic() {
        // Kind makes no difference in the music-control methods: each branch makes the same call
        // on MusicControlHelper.getInstance(), so every instance drives the same helper.
        switch (kind) {
            case 0: {
                Lazy musicHolder = MusicUtils.instanceHolder;
                MusicControlHelper.getInstance().play();
                break;
            }
            case 1: {
                Lazy musicHolder = MusicUtils.instanceHolder;
                MusicControlHelper.getInstance().play();
                break;
            }
            default: {
                Lazy musicHolder = MusicUtils.instanceHolder;
                MusicControlHelper.getInstance().play();
                break;
            }
        }
    }

    @Override
    public void pauseMusic() {
        switch (kind) {
            case 0: {
                Lazy musicHolder = MusicUtils.instanceHolder;
                // Pausing goes through the static sendKeyEvent, using key code 127 and the
                // singleton's audioManager field. Play, next and previous instead call instance
                // methods.
                MusicControlHelper.sendKeyEvent(MusicControlHelper.getInstance().audioManager, 127);
                break;
            }
            case 1: {
                Lazy musicHolder = MusicUtils.instanceHolder;
                MusicControlHelper.sendKeyEvent(MusicControlHelper.getInstance().audioManager, 127);
                break;
            }
            default: {
                Lazy musicHolder = MusicUtils.instanceHolder;
                MusicControlHelper.sendKeyEvent(MusicControlHelper.getInstance().audioManager, 127);
                break;
            }
        }
    }

    @Override
    public void nextMusic() {
        switch (kind) {
            case 0: {
                Lazy musicHolder = MusicUtils.instanceHolder;
                MusicControlHelper.getInstance().next();
                break;
            }
            case 1: {
                Lazy musicHolder = MusicUtils.instanceHolder;
                MusicControlHelper.getInstance().next();
                break;
            }
            default: {
                Lazy musicHolder = MusicUtils.instanceHolder;
                MusicControlHelper.getInstance().next();
                break;
            }
        }
    }

    @Override
    public void previousMusic() {
        switch (kind) {
            case 0: {
                Lazy musicHolder = MusicUtils.instanceHolder;
                MusicControlHelper.getInstance().previous();
                break;
            }
            case 1: {
                Lazy musicHolder = MusicUtils.instanceHolder;
                MusicControlHelper.getInstance().previous();
                break;
            }
            default: {
                Lazy musicHolder = MusicUtils.instanceHolder;
                MusicControlHelper.getInstance().previous();
                break;
            }
        }
    }

    @Override
    public void voiceUp() {
        switch (kind) {
            case 0: {
                Lazy musicHolder = MusicUtils.instanceHolder;
                MusicControlHelper.getInstance().volumeUp();
                break;
            }
            case 1: {
                Lazy musicHolder = MusicUtils.instanceHolder;
                MusicControlHelper.getInstance().volumeUp();
                break;
            }
            default: {
                Lazy musicHolder = MusicUtils.instanceHolder;
                MusicControlHelper.getInstance().volumeUp();
                break;
            }
        }
    }

    @Override
    public void voiceDown() {
        switch (kind) {
            case 0: {
                Lazy musicHolder = MusicUtils.instanceHolder;
                MusicControlHelper.getInstance().volumeDown();
                break;
            }
            case 1: {
                Lazy musicHolder = MusicUtils.instanceHolder;
                MusicControlHelper.getInstance().volumeDown();
                break;
            }
            default: {
                Lazy musicHolder = MusicUtils.instanceHolder;
                MusicControlHelper.getInstance().volumeDown();
                break;
            }
        }
    }

    @Override
    public void oprateMusicSuccess() {
        // Kinds 0 and 1 log one message text, and every other kind logs the English
        // Music-oprateMusicSuccess text; nothing else happens.
        switch (kind) {
            case 0: {
                String b = LogConfig.LINE_SEPARATOR;
                Logger2.debug("音乐控制oprateSuccess");
                break;
            }
            case 1: {
                String c = LogConfig.LINE_SEPARATOR;
                Logger2.debug("音乐控制oprateSuccess");
                break;
            }
            default: {
                String d = LogConfig.LINE_SEPARATOR;
                Logger2.debug("Music-oprateMusicSuccess");
                break;
            }
        }
    }

    @Override
    public void oprateMusicFail() {
        // Splits the same way as oprateMusicSuccess, for the failure callback.
        switch (kind) {
            case 0: {
                String b = LogConfig.LINE_SEPARATOR;
                Logger2.debug("音乐控制oprateFail");
                break;
            }
            case 1: {
                String c = LogConfig.LINE_SEPARATOR;
                Logger2.debug("音乐控制oprateFail");
                break;
            }
            default: {
                String d = LogConfig.LINE_SEPARATOR;
                Logger2.debug("Music-oprateMusicFail");
                break;
            }
        }
    }

    /**
     * The file-transfer callbacks do not switch on kind and only log; no event is posted when a
     * transfer starts, progresses or completes.
     */
    @Override
    public void onTransCompleted() {
        String item = LogConfig.LINE_SEPARATOR;
        Logger2.debug("sendContacts: onTransCompleted");
    }

    @Override
    public void onTransProgressChanged(int percent) {
        String p2 = LogConfig.LINE_SEPARATOR;
        // kind is printed as the position, which tells log readers which shared instance reported
        // the percentage.
        Logger2.debug("sendContacts: onTransProgressChanged position = " + kind + " ,percent = " + percent);
    }

    @Override
    public void onTransProgressStarting() {
        String onProgressChanged = LogConfig.LINE_SEPARATOR;
        Logger2.debug("sendContacts: onTransProgressStarting");
    }

    @Override
    public void readBodyComponentDataFinish(java.util.ArrayList<Object> bodyComponentList) {
        // Every Throwable is caught below and rethrown unchanged, including the checked
        // ParseException from date parsing, so this override need not declare it. Records already
        // handed to the database before a failure are not rolled back here.
        try {
            // Kind 0 hands every record to the database; every other kind only posts the first
            // record's BMI.
            switch (kind) {
                case 0: {
                    String p1 = LogConfig.LINE_SEPARATOR;
                    ConcatLogger.debug("【读取身体成分数据成功】bodyComponentList+", bodyComponentList);
                    // A null list is skipped silently; an empty list reaches the loop and stores
                    // nothing.
                    if (bodyComponentList != null) {
                        // The text form of each timeBean must look like TimeData [yyyy-MM-dd
                        // HH:mm:ss], with the literal parts quoted in the pattern; any other shape
                        // throws ParseException. The format uses the default locale and time zone
                        // and is reused for every record in the loop.
                        DateFormat dateFormat = new SimpleDateFormat("'TimeData ['yyyy-MM-dd HH:mm:ss']'");
                        Lazy repositoryHolder = UserDataRepository.lazyInstance;
                        // Height and weight come from the stored user profile, not from the device
                        // records. The BMI below is therefore computed once, and the same value is
                        // saved with every record.
                        float userInfo = Logger2.getUserDataRepository().getUserInfo().getHeight();
                        float userInfo2 = Logger2.getUserDataRepository().getUserInfo().getWeight();
                        // Height is divided by 100 before squaring: 175 and 70 give 70 / (1.75 *
                        // 1.75) = 22.857..., which is passed to roundTo with the pattern 0.0. This
                        // is float arithmetic, so a stored height of 0 yields Infinity, or NaN if
                        // weight is also 0, instead of throwing.
                        float bmiResult = Logger2.roundTo((userInfo2 / ((userInfo / 100) * (userInfo / 100))), "0.0");
                        // The raw list is cast unchecked. An element that is not a BodyComponent
                        // fails with ClassCastException only when the loop reaches it.
                        for (BodyComponent body : (List<BodyComponent>) (List) bodyComponentList) {
                            String p2 = LogConfig.LINE_SEPARATOR;
                            Logger2.debug("输出body.timeBean=" + body.getTimeBean());
                            // String.valueOf turns a null timeBean into the text null, which the
                            // pattern cannot parse, so a record without a time aborts the loop at
                            // that point.
                            Date parse = dateFormat.parse(String.valueOf(body.getTimeBean()));
                            Lazy itemHolder = UserDataRepository.lazyInstance;
                            // Each block combines the shared BMI, the parsed date and
                            // TimeUtils.getWeek of that date with the record's own fat, muscle,
                            // water, bone, protein and metabolic values. Blocks are handed to
                            // DatabaseHolder.db one per record, in list order.
                            TimeUtils dateUtils = TimeUtils.dateUtils;
                            ((io.realm.kotlin.internal.RealmImpl) DatabaseHolder.db).o(
                                new BodyCompositionSaveBlock(
                                    androidx.health.connect.client.records.b.h(),
                                    parse,
                                    bmiResult,
                                    TimeUtils.getWeek(parse),
                                    body.getBodyFatRate(),
                                    body.getFatRate(),
                                    body.getFFM(),
                                    body.getMuscleRate(),
                                    body.getSubcutaneousFat(),
                                    body.getBodyWater(),
                                    body.getWaterContent(),
                                    body.getSkeletalMuscleRate(),
                                    body.getBoneMass(),
                                    body.getProteinProportion(),
                                    body.getProteinMass(),
                                    body.getBasalMetabolicRate()
                                )
                            );
                        }
                    }
                    break;
                }
                default: {
                    String p3 = LogConfig.LINE_SEPARATOR;
                    ConcatLogger.debug("【读取身体成分数据成功】bodyComponentList+", bodyComponentList);
                    // Only the first element's BMI is published, as update_type_body_composition;
                    // later elements are ignored, and a null or empty list posts nothing. The
                    // first element is cast directly, so a non-BodyComponent throws
                    // ClassCastException, which the catch rethrows.
                    if (bodyComponentList != null && !bodyComponentList.isEmpty()) {
                        EventBus.getDefault().post(new EventMessage("update_type_body_composition",
                                ((BodyComponent) bodyComponentList.get(0)).getBMI()));
                    }
                    break;
                }
            }
        } catch (Throwable throwable) {
            // The throw keyword only satisfies the compiler; rethrowUnchecked itself throws and
            // never returns.
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public void accept(Object param) {
        // The argument's runtime type must match the kind. Kinds 1 and 12 expect a Disposable, and
        // kinds 0, 2 to 11 and 13 to 28 expect a Throwable. Kind 29, or any kind outside 0 to 28,
        // expects a MySmartDevicesResponse. A mismatched argument fails with ClassCastException
        // before any handling.
        switch (kind) {
            case 1: // VARIANT_1
            case 12: // VARIANT_12
                // Kind 1 reaches the empty branch of handleSubscription, while kind 12 reaches its
                // logging default.
                handleSubscription((Disposable) param);
                break;
            case 0: case 2: case 3: case 4: case 5: case 6: case 7: case 8: case 9: case 10:
            case 11: case 13: case 14: case 15: case 16: case 17: case 18: case 19: case 20:
            case 21: case 22: case 23: case 24: case 25: case 26: case 27: case 28:
                // Kind 28 has no case of its own in handleError, so it runs that method's default,
                // which posts FIRMWARE_NO_NEW_VERSION.
                handleError((Throwable) param);
                break;
            default: {
                // Among the shared instances, only VARIANT_29 reaches this branch.
                MySmartDevicesResponse response = (MySmartDevicesResponse) param;
                String open25 = LogConfig.LINE_SEPARATOR;
                Logger2.debug("请求设备图片链接返回的数据：" + response);
                try {
                    // A null sync interval or image falls back to 0 or an empty string. A null
                    // response throws NullPointerException here, which the catch below only logs.
                    long syncInterval = response.getSyncInterval() != null ? response.getSyncInterval() : 0L;
                    String devicePreviewImage = response.getDevicePreviewImage() != null ? response.getDevicePreviewImage() : "";
                    AppNotification appNotification = response.getAppNotification();
                    Logger2.debug("Sync mySmartDevicesResponse: " + response);
                    Logger2.debug("Sync Interval: " + syncInterval);
                    Logger2.debug("Device Preview Image: " + devicePreviewImage);
                    // The timestamp is truncated to whole seconds: 12,345 ms becomes 12.
                    long currentTimeMillis = System.currentTimeMillis() / 1000;
                    // Nothing is written unless the interval is positive, so a missing, zero or
                    // negative interval leaves stored data unchanged. When it is positive, the
                    // notification block goes first, and only if a notification is present. The
                    // device-info update carrying the interval, the seconds timestamp and the
                    // image always follows.
                    if (syncInterval > 0) {
                        if (appNotification != null) {
                            ((io.realm.kotlin.internal.RealmImpl) DatabaseHolder.db).o(new AppNotificationSyncBlock(appNotification, response));
                        }
                        ((io.realm.kotlin.internal.RealmImpl) DatabaseHolder.db).o(new DeviceInfoManageUpdateBlock(syncInterval, currentTimeMillis, devicePreviewImage));
                    }
                } catch (Exception e) {
                    // Exception subclasses are logged and not rethrown, so a failing response does
                    // not propagate out of accept.
                    String invoke = LogConfig.LINE_SEPARATOR;
                    Logger2.error(e);
                }
                break;
            }
        }
    }

    /**
     * The method is public and switches on any kind, but accept only routes kinds 0, 2 to 11 and
     * 13 to 28 here; a direct call with kind 1, 12 or 29 lands in the default branch. Branches
     * that call printStackTrace or getMessage need a non-null throwable.
     */
    public void handleError(Throwable throwable) {
        switch (kind) {
            case 0: { // VARIANT_0
                String separator = LogConfig.LINE_SEPARATOR;
                Logger2.debug("ble 搜索蓝牙出错  " + throwable);
                // Apart from the default branch, this is the only case here that notifies other
                // components, posting SCAN_ERROR with the throwable as payload.
                EventBus.getDefault().post(new EventMessage("SCAN_ERROR", throwable));
                throwable.printStackTrace();
                break;
            }
            case 2: { // VARIANT_2
                String separator = LogConfig.LINE_SEPARATOR;
                Logger2.error("保存分段睡眠异常：" + throwable);
                break;
            }
            case 3: { // VARIANT_3
                String separator = LogConfig.LINE_SEPARATOR;
                Logger2.debug("天气推送错误");
                throwable.printStackTrace();
                break;
            }
            case 4: { // VARIANT_4
                String separator = LogConfig.LINE_SEPARATOR;
                ConcatLogger.error(" observerConnectionState error  ", throwable);
                break;
            }
            case 5: { // VARIANT_5
                String separator = LogConfig.LINE_SEPARATOR;
                Logger2.debug(" 断开手表错误");
                throwable.printStackTrace();
                break;
            }
            case 6: { // VARIANT_6
                String separator = LogConfig.LINE_SEPARATOR;
                ConcatLogger.error(" 翻腕亮屏发送失败  ", throwable);
                break;
            }
            case 7: // VARIANT_7
                // A BleDisconnectedException only gets a short log line tagged BLE, without a
                // stack trace. Any other throwable is logged with its text and stack trace.
                if (throwable instanceof BleDisconnectedException) {
                    String separator = LogConfig.LINE_SEPARATOR;
                    Logger2.logWithTag("Disconnected with status", "BLE");
                } else {
                    String separator = LogConfig.LINE_SEPARATOR;
                    Logger2.error("findWristband： " + throwable);
                    throwable.printStackTrace();
                }
                break;
            case 8: { // VARIANT_8
                String separator = LogConfig.LINE_SEPARATOR;
                ConcatLogger.error("  throwable  ", throwable);
                break;
            }
            case 9: { // VARIANT_9
                String separator = LogConfig.LINE_SEPARATOR;
                Logger2.debug("相机开启失败");
                throwable.printStackTrace();
                break;
            }
            case 10: { // VARIANT_10
                String separator = LogConfig.LINE_SEPARATOR;
                Logger2.error("wristbandManager error: " + throwable);
                throwable.printStackTrace();
                break;
            }
            case 11: { // VARIANT_11
                String separator = LogConfig.LINE_SEPARATOR;
                ConcatLogger.error(" notification send error  ", throwable);
                break;
            }
            case 13: { // VARIANT_13
                String separator = LogConfig.LINE_SEPARATOR;
                Logger2.debug(" 查询闹钟出错   ");
                throwable.printStackTrace();
                break;
            }
            case 14: { // VARIANT_14
                String separator = LogConfig.LINE_SEPARATOR;
                Logger2.error("订阅设备信息时发生错误: " + throwable.getMessage());
                throwable.printStackTrace();
                break;
            }
            case 15: { // VARIANT_15
                String separator = LogConfig.LINE_SEPARATOR;
                ConcatLogger.error(" 重置手环错误  ", throwable);
                break;
            }
            case 16: { // VARIANT_16
                String separator = LogConfig.LINE_SEPARATOR;
                ConcatLogger.error(" 勿扰发送失败  \n  ", throwable);
                break;
            }
            case 17: { // VARIANT_17
                String separator = LogConfig.LINE_SEPARATOR;
                ConcatLogger.error(" 喝水提醒发送失败   ", throwable);
                break;
            }
            case 18: { // VARIANT_18
                String separator = LogConfig.LINE_SEPARATOR;
                ConcatLogger.error(" 和唐月经发送成功失败  \n  ", throwable);
                break;
            }
            case 19: { // VARIANT_19
                String separator = LogConfig.LINE_SEPARATOR;
                ConcatLogger.error(" 久坐提醒发送失败  \n  ", throwable);
                break;
            }
            case 20: { // VARIANT_20
                String separator = LogConfig.LINE_SEPARATOR;
                ConcatLogger.error("运动目标发送失败  ", throwable);
                break;
            }
            case 21: { // VARIANT_21
                String separator = LogConfig.LINE_SEPARATOR;
                Logger2.debug("联系人发送失败  " + throwable);
                break;
            }
            case 22: { // VARIANT_22
                String separator = LogConfig.LINE_SEPARATOR;
                ConcatLogger.error(" 心率自动检测发送失败  \n  ", throwable);
                break;
            }
            case 23: { // VARIANT_23
                String separator = LogConfig.LINE_SEPARATOR;
                ConcatLogger.error(" notification send error  ", throwable);
                break;
            }
            case 24: { // VARIANT_24
                String separator = LogConfig.LINE_SEPARATOR;
                ConcatLogger.error("闹钟添加出错   ", throwable);
                break;
            }
            case 25: { // VARIANT_25
                String separator = LogConfig.LINE_SEPARATOR;
                Logger2.error("Sync Data Failed  " + throwable);
                throwable.printStackTrace();
                break;
            }
            case 26: { // VARIANT_26
                String separator = LogConfig.LINE_SEPARATOR;
                ConcatLogger.error("同步语言代码出错  ", throwable);
                break;
            }
            case 27: { // VARIANT_27
                String separator = LogConfig.LINE_SEPARATOR;
                Logger2.debug("初始化通知设置失败");
                throwable.printStackTrace();
                break;
            }
            // Reached by kind 28 through accept, and by kinds 1, 12 and 29 on direct calls.
            // Besides logging, it posts FIRMWARE_NO_NEW_VERSION with no payload, so a failed
            // version check reaches subscribers as no new version being available.
            default: {
                String separator = LogConfig.LINE_SEPARATOR;
                Logger2.error("版本检查错误 " + throwable);
                EventBus.getDefault().post(new EventMessage("FIRMWARE_NO_NEW_VERSION"));
                throwable.printStackTrace();
                break;
            }
        }
    }

    /**
     * Kind 1 ignores the subscription, and every other kind only logs; through accept, that means
     * kind 12. The Disposable is never stored or disposed here, so cancelling stays with whoever
     * subscribed.
     */
    public void handleSubscription(Disposable subscription) {
        switch (kind) {
            case 1: // VARIANT_1
                break;
            default: {
                String separator = LogConfig.LINE_SEPARATOR;
                Logger2.debug(" 查询闹钟 ");
                break;
            }
        }
    }

    // Rethrows checked exceptions (such as ParseException) without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Type erasure means the cast to T is not checked at run time, and callers infer T as
        // RuntimeException, so the original checked exception, such as a ParseException,
        // propagates as is. The RuntimeException return type only lets callers write throw
        // rethrowUnchecked(...).
        throw (T) thrown;
    }
}
