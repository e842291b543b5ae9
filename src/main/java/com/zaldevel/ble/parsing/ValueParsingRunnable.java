/*
 * Decodes one incoming byte frame as a WearProtos.SEWear protobuf message, reads its function id
 * and error code, and switches on the id to reach the matching static listener held in
 * CallBackUtils, usually after wrapping the relevant sub-message in a bean. Some ids hand the
 * whole message to SportParsing, FitnessParsing, EcgParsing or BleParsing instead, and several
 * push or remove log modes kept by BleLogModeUtils. After the switch,
 * ParsingStateManager.callbackState receives the id and the frame's error code; if anything
 * throws, it receives the id with UNKNOWN instead. State that spans frames lives in static fields
 * outside this class, such as BleParsing.nativeContactLotBean, which id 190 fills across
 * successive runs until a contact batch is complete.
 */
package com.zaldevel.ble.parsing;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.zh.ble.wear.protobuf.BindAccountProtos;
import com.zh.ble.wear.protobuf.CommonProtos;
import com.zh.ble.wear.protobuf.DeviceProtos;
import com.zh.ble.wear.protobuf.FactoryProtos;
import com.zh.ble.wear.protobuf.FitnessProtos;
import com.zh.ble.wear.protobuf.LargeFileProtos;
import com.zh.ble.wear.protobuf.MicroFunctionProtos;
import com.zh.ble.wear.protobuf.MusicProtos;
import com.zh.ble.wear.protobuf.NotificationProtos;
import com.zh.ble.wear.protobuf.SettingMenuProtos;
import com.zh.ble.wear.protobuf.SportingProtos;
import com.zh.ble.wear.protobuf.SystemTimeProtos;
import com.zh.ble.wear.protobuf.UserProfilesProtos;
import com.zh.ble.wear.protobuf.WatchFaceProtos;
import com.zh.ble.wear.protobuf.WearProtos;
import com.zaldevel.ble.BleLog;
import com.zaldevel.ble.ControlBleTools;
import com.zaldevel.ble.bean.ActiveMeasureResultBean;
import com.zaldevel.ble.bean.ActiveMeasureStatusBean;
import com.zaldevel.ble.bean.ActiveMeasuringBean;
import com.zaldevel.ble.bean.AutoSportDataBean;
import com.zaldevel.ble.bean.BindDeviceBean;
import com.zaldevel.ble.bean.BluetoothNameSettingBean;
import com.zaldevel.ble.bean.BodyTemperatureSettingBean;
import com.zaldevel.ble.bean.BreathingLightSettingsBean;
import com.zaldevel.ble.bean.ClassicBleStatusBean;
import com.zaldevel.ble.bean.ClassicBluetoothStateBean;
import com.zaldevel.ble.bean.ClockInfoBean;
import com.zaldevel.ble.bean.CommonReminderBean;
import com.zaldevel.ble.bean.ContactBean;
import com.zaldevel.ble.bean.ContactLotBean;
import com.zaldevel.ble.bean.ContinuousBloodOxygenSettingsBean;
import com.zaldevel.ble.bean.DeviceBatteryValueBean;
import com.zaldevel.ble.bean.DeviceInfoBean;
import com.zaldevel.ble.bean.DiyWatchFaceConfigBean;
import com.zaldevel.ble.bean.DoNotDisturbModeBean;
import com.zaldevel.ble.bean.EmergencyContactBean;
import com.zaldevel.ble.bean.EventInfoBean;
import com.zaldevel.ble.bean.ExamSettingsBean;
import com.zaldevel.ble.bean.FamilyContactListBean;
import com.zaldevel.ble.bean.FindWearSettingsBean;
import com.zaldevel.ble.bean.HeartRateMonitorBean;
import com.zaldevel.ble.bean.LanguageListBean;
import com.zaldevel.ble.bean.MptPowerLogBean;
import com.zaldevel.ble.bean.NotificationSettingsBean;
import com.zaldevel.ble.bean.PhysiologicalCycleBean;
import com.zaldevel.ble.bean.PressureModeBean;
import com.zaldevel.ble.bean.RealTimeBean;
import com.zaldevel.ble.bean.RealTimeHeartRateConfigBean;
import com.zaldevel.ble.bean.RingAutoActiveSportConfigBean;
import com.zaldevel.ble.bean.RingSleepConfigBean;
import com.zaldevel.ble.bean.RingSportStatusBean;
import com.zaldevel.ble.bean.SchedulerBean;
import com.zaldevel.ble.bean.SchoolBean;
import com.zaldevel.ble.bean.ScreenDisplayBean;
import com.zaldevel.ble.bean.ScreenSettingBean;
import com.zaldevel.ble.bean.SecondaryScreenWearDataBean;
import com.zaldevel.ble.bean.SimpleSettingSummaryBean;
import com.zaldevel.ble.bean.SleepModeBean;
import com.zaldevel.ble.bean.SleepReminder;
import com.zaldevel.ble.bean.SportRequestBean;
import com.zaldevel.ble.bean.SportResponseBean;
import com.zaldevel.ble.bean.SportStatusBean;
import com.zaldevel.ble.bean.StockSymbolBean;
import com.zaldevel.ble.bean.UserInfo;
import com.zaldevel.ble.bean.WatchFaceInstallResultBean;
import com.zaldevel.ble.bean.WatchFaceListBean;
import com.zaldevel.ble.bean.WidgetBean;
import com.zaldevel.ble.bean.WorldClockBean;
import com.zaldevel.ble.bean.WristScreenBean;
import com.zaldevel.ble.callback.CallBackUtils;
import com.zaldevel.ble.callback.ConnectTrackingCallBack;
import com.zaldevel.ble.callback.FirmwareLogStateCallBack;
import com.zaldevel.ble.utils.BleLogModeUtils;
import com.zaldevel.ble.utils.BleUtils;
import com.zaldevel.ble.utils.DeviceLog;
import com.zaldevel.ble.utils.DisReasonUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * 解析任务
 */
class ValueParsingRunnable implements Runnable {

    /**
     * Serialized SEWear frame to decode. The constructor stores the caller's array reference as
     * is, so the caller must leave that buffer unchanged until run() has finished parsing it.
     */
    final byte[] valueByte;

    /**
     * Parsing is deferred to run(), so a malformed frame only shows up there, as an exception
     * caught at the end of run() and reported to ParsingStateManager as UNKNOWN.
     */
    public ValueParsingRunnable(byte[] valueByte) {
        this.valueByte = valueByte;
    }


    /**
     * Runs the whole decode in one pass: parse, log, dispatch by id, then report the parse state.
     * Every path, normal or exceptional, ends in exactly one ParsingStateManager.callbackState
     * call unless that call itself throws.
     */
    @Override
    public void run() {
        // Starts at 0 and only takes the real id once parseFrom succeeds, so a frame that fails to
        // parse is reported to ParsingStateManager under id 0 with UNKNOWN.
        int value = 0;
        try {
            // parseFrom throws on bytes that are not a valid SEWear message; control then jumps to
            // the outer catch, no case runs, and no listener other than ParsingStateManager hears
            // about the frame.
            WearProtos.SEWear seWear = WearProtos.SEWear.parseFrom(valueByte);
            value = seWear.getId();
            // Numeric error code of the frame. Some cases use it directly as the outcome, with 0
            // meaning success: watch face set and remove, real-time basic data, and music sync,
            // which passes the raw number on.
            int errorCode = seWear.getErrorCode().getNumber();
            try {
                // Converts the id into a two-byte array only so it can be logged in hex next to
                // the decimal id and the enum name; an id with no enum constant logs as null. This
                // block has its own try so a logging failure never stops the dispatch below.
                byte[] bytes = BleUtils.int2Bytes(value, 2, true);
                BleLog.logInfo(BleParsing.TAG, "parsing id = " + BleUtils.printHexString(bytes) + " = " + value + " --> " + WearProtos.SEWear.SEFunctionId.forNumber(value) + " errorCode = " + errorCode);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Ids are grouped by area. Any id not listed reaches default, does nothing here, and
            // is still reported to ParsingStateManager after the switch.
            switch (value) {

                case 23:
                    // Unbind reply. Only when an unbind listener is registered does it schedule
                    // disconnectAndUnbind on the main looper one second later; with no listener
                    // the frame is only reported to ParsingStateManager.
                    if (CallBackUtils.unbindDeviceCallBack != null) {
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                disconnectAndUnbind();
                            }
                        }, 1000);
                    }
                    break;
                case 0:
                    // The requested MTU is logged before validation, so out-of-range values such
                    // as 0 or 600 still appear in the log next to the fallback chosen below.
                    BleLog.logWarn(BleParsing.TAG, "MTU_REQUEST_CHANGE_VALUE = " + seWear.getChangeMtu());
                    //默认 20，MTU 在合法范围内时取 MTU - 3
                    int mtu = 20;
                    // Worked values: a requested MTU of 247 gives 244, 23 gives 20, and 517 or 0
                    // fall outside 23 to 512 and keep the default 20. The bounds are inclusive, so
                    // 512 gives 509.
                    if (seWear.getChangeMtu() >= 23 && seWear.getChangeMtu() <= 512) {
                        mtu = seWear.getChangeMtu() - 3;
                    }
                    BleLog.logError(BleParsing.TAG, "mtu = " + mtu);
                    // The computed payload size goes to ControlBleTools before any listener is
                    // told, so listeners hear about a size that is already applied.
                    ControlBleTools.getInstance().nativeMethodAssignMTU(mtu);
                    // Every size other than 244 is reported to the error-log listener, both as a
                    // result string and as an error. A requested MTU of 247 is the only input that
                    // yields 244 and skips this report; the fallback 20 is always reported.
                    if (mtu != 244) {
                        if (CallBackUtils.errorLogCallBack != null) {
                            CallBackUtils.errorLogCallBack.onResult("mtu --- " + mtu);
                            CallBackUtils.errorLogCallBack.onError("MTU数据");
                        }
                    }
                    // The connect-tracking listener gets SUCCESS for every MTU frame, whichever
                    // size was chosen, including the fallback 20.
                    if (CallBackUtils.connectTrackingCallBack != null) {
                        CallBackUtils.connectTrackingCallBack.onMTUState(ConnectTrackingCallBack.ConnectTrackingState.SUCCESS, "MTU获取成功：mtu ：" + mtu);
                    }
                    break;
                case 16:
                    BindAccountProtos.SEBindAccount seBindAccount = seWear.getBindAccount();
                    BleLog.logWarn(BleParsing.TAG, "INQUIRY_BINDING_STATUS_VALUE = " + seBindAccount);
                    // The bind-state boolean is passed through unchanged, with no bean and no
                    // check of the frame's error code.
                    boolean requestBindingStatus = seBindAccount.getRequestBindingStatus();
                    if (CallBackUtils.requestDeviceBindStateCallBack != null) {
                        CallBackUtils.requestDeviceBindStateCallBack.onBindState(requestBindingStatus);
                    }
                    break;
                case 17:
                    BindAccountProtos.SEBindCheck seBindCheck = seWear.getBindAccount().getBindCheck();
                    BleLog.logWarn(BleParsing.TAG, "BINDING_CHECK_VALUE = " + seBindCheck);
                    // The bean is built from the bind-check sub-message. The device name is only
                    // pushed into ControlBleTools when it is non-empty, so an empty name never
                    // overwrites the current one.
                    BindDeviceBean bindDeviceBean = new BindDeviceBean(seBindCheck);
                    if (!TextUtils.isEmpty(bindDeviceBean.name)) {
                        ControlBleTools.getInstance().nativeMethodSetCurrentDeviceName(bindDeviceBean.name);
                    }
                    if (CallBackUtils.bindDeviceStateCallBack != null) {
                        // If any one of mac, serial number, device number or firmware version is
                        // empty, deviceVerify is forced to false, but the bean is still delivered.
                        // Listeners must read deviceVerify rather than treat delivery as success.
                        // This check only runs when a listener is registered.
                        if (TextUtils.isEmpty(bindDeviceBean.mac) || TextUtils.isEmpty(bindDeviceBean.serialNumber) || TextUtils.isEmpty(bindDeviceBean.deviceNumber) || TextUtils.isEmpty(bindDeviceBean.firmwareVersion)) {
                            BleLog.logError(BleParsing.TAG, "BINDING_CHECK_VALUE 绑定完成，固件返回基本信息缺失导致绑定失败 = " + bindDeviceBean);
                            bindDeviceBean.deviceVerify = false;
                        }
                        CallBackUtils.bindDeviceStateCallBack.onDeviceInfo(bindDeviceBean);
                    }
                    // BIND_ID is removed from the log modes on every frame with this id, whether
                    // or not a listener exists or verification failed.
                    BleLogModeUtils.removeMode(BleLogModeUtils.BIND_ID);
                    break;
                case 19:
                    BindAccountProtos.SEBindAccount verifyBindAccount = seWear.getBindAccount();
                    BleLog.logWarn(BleParsing.TAG, "VERIFY_USER_NUMBER_VALUE = " + verifyBindAccount);
                    if (CallBackUtils.verifyUserIdCallBack != null) {
                        // Maps the verify result inversely: a verify type of false is reported as
                        // 1 and true as 0. For example, a frame whose verify type is true gives
                        // onVerifyState(0).
                        CallBackUtils.verifyUserIdCallBack.onVerifyState(!verifyBindAccount.getVerifyResult().getVerifyResultType() ? 1 : 0);
                    }
                    break;
                case 25:
                    BindAccountProtos.SEBindAccount classicBindAccount = seWear.getBindAccount();
                    BleLog.logWarn(BleParsing.TAG, "INQUIRY_CLASSIC_BLUETOOTH_CONNECT_STATUS_VALUE  = " + classicBindAccount);
                    // The classic Bluetooth status is nested inside the bind-account sub-message
                    // rather than in a message of its own, and is wrapped in ClassicBleStatusBean
                    // before delivery.
                    BindAccountProtos.SEClassicBluetoothStatus classicBluetoothStatus = classicBindAccount.getClassicBluetoothStatus();
                    ClassicBleStatusBean classicBleStatusBean = new ClassicBleStatusBean(classicBluetoothStatus);
                    if (CallBackUtils.classicBleConnectStatusCallBack != null) {
                        CallBackUtils.classicBleConnectStatusCallBack.onConnectState(classicBleStatusBean);
                    }
                    break;
                case 37:
                    DeviceProtos.SEDeviceBatteryValue seDeviceBatteryValue = seWear.getDevice().getDeviceBatteryValueRequest();
                    BleLog.logWarn(BleParsing.TAG, "DEVICE_BATTERY_VALUE_REQUEST_VALUE = " + seDeviceBatteryValue);
                    // Battery value report from the device. It goes to the battery-reporting
                    // listener, not to deviceInfoCallBack, which ids 32 and 33 use for battery
                    // status.
                    final DeviceBatteryValueBean deviceBatteryValueBean = new DeviceBatteryValueBean(seDeviceBatteryValue);
                    if (CallBackUtils.deviceBatteryReportingCallBack != null) {
                        CallBackUtils.deviceBatteryReportingCallBack.onBatteryReporting(deviceBatteryValueBean);
                    }
                    break;
                case 32:
                    DeviceProtos.SEDeviceInfo seDeviceInfo = seWear.getDevice().getDeviceInfo();
                    // This battery status is the one nested inside the device info, not the
                    // top-level battery status field that id 33 reads.
                    DeviceProtos.SEDeviceBatteryStatus seDeviceBatteryStatus = seWear.getDevice().getDeviceInfo().getDeviceBatteryStatus();
                    BleLog.logWarn(BleParsing.TAG, "GET_DEVICE_INFO_VALUE device = " + seDeviceInfo);
                    BleLog.logWarn(BleParsing.TAG, "GET_DEVICE_INFO_VALUE deviceBattery = " + seDeviceBatteryStatus);
                    int capacity;
                    int chargeStatus;
                    // The protobuf text form of a message lists only set fields, so an unset
                    // sub-message prints as an empty string and its callback is skipped. The two
                    // checks are independent, so one frame can trigger onDeviceInfo,
                    // onBatteryInfo, both, or neither.
                    if (seDeviceInfo.toString().length() > 0) {
                        if (CallBackUtils.deviceInfoCallBack != null) {
                            DeviceInfoBean deviceInfoBean = new DeviceInfoBean(seDeviceInfo);
                            CallBackUtils.deviceInfoCallBack.onDeviceInfo(deviceInfoBean);
                        }
                    }
                    if (seDeviceBatteryStatus.toString().length() > 0) {
                        if (CallBackUtils.deviceInfoCallBack != null) {
                            capacity = seDeviceBatteryStatus.getCapacity();
                            // The charge status enum is passed on as its protobuf number, not as a
                            // name; capacity is passed as read.
                            chargeStatus = seDeviceBatteryStatus.getChargeStatus().getNumber();
                            CallBackUtils.deviceInfoCallBack.onBatteryInfo(capacity, chargeStatus);
                        }
                    }
                    break;
                case 33:
                    // Same onBatteryInfo call as in id 32, but read from the top-level battery
                    // status field of the device sub-message; an empty status produces no
                    // callback.
                    DeviceProtos.SEDeviceBatteryStatus batteryStatus = seWear.getDevice().getDeviceBatteryStatus();
                    BleLog.logWarn(BleParsing.TAG, "GET_DEVICE_BATTERY_STATUS_VALUE = " + batteryStatus);
                    if (batteryStatus.toString().length() > 0) {
                        if (CallBackUtils.deviceInfoCallBack != null) {
                            CallBackUtils.deviceInfoCallBack.onBatteryInfo(batteryStatus.getCapacity(), batteryStatus.getChargeStatus().getNumber());
                        }
                    }
                    break;
                case 34:
                    DeviceProtos.SEDeviceInfo seDeviceInfoReason = seWear.getDevice().getDeviceInfo();
                    BleLog.logWarn(BleParsing.TAG, "GET_DEVICE_DISCONNECT_REASON_VALUE = " + seDeviceInfoReason);
                    if (CallBackUtils.disconnectReasonCallBack != null) {
                        DeviceInfoBean deviceInfoBeanReason = new DeviceInfoBean(seDeviceInfoReason);
                        // Adds the SDK's own last disconnect log text from DisReasonUtils to the
                        // device-reported info, so the listener gets both sides in one bean.
                        deviceInfoBeanReason.setSdkLastDisconnectLog(DisReasonUtils.getInstance().getLogText());
                        CallBackUtils.disconnectReasonCallBack.onReason(deviceInfoBeanReason);

                    }
                    break;
                case 70:
                    // The user profile is wrapped in UserInfo before logging, so the log shows the
                    // bean's string form rather than the raw protobuf.
                    UserInfo userInfo = new UserInfo(seWear.getUserSettings().getUserProfile());
                    BleLog.logWarn(BleParsing.TAG, "GET_USER_PROFILE_VALUE = " + userInfo);
                    if (CallBackUtils.userInfoCallBack != null) {
                        CallBackUtils.userInfoCallBack.onUserInfo(userInfo);
                        // The listener gets three calls in this order: the full profile, then the
                        // weather switch from the same bean, then the derived day-time sleep flag.
                        CallBackUtils.userInfoCallBack.onAppWeatherSwitch(userInfo.appWeatherSwitch);
                        boolean dayTime = false;
                        // Day-time sleep is true only when both times are present, the start hour
                        // is 8 and the end hour is 20; minutes are ignored. For example 8:30 to
                        // 20:00 gives true, 22:00 to 7:00 gives false, and a missing end time
                        // gives false.
                        if (userInfo.userSleepStartTime != null && userInfo.userSleepEndTime != null) {
                            dayTime = userInfo.userSleepStartTime.hour == 8 && userInfo.userSleepEndTime.hour == 20;
                        }
                        CallBackUtils.userInfoCallBack.onDayTimeSleep(dayTime);
                    }
                    break;

                // These four ids share one nested switch on the same value, with the inner default
                // handling 97. Any break in the inner switch, including the early one for a zero
                // timestamp, leaves through the outer break and still reaches the state callback.
                case 96:
                case 354:
                case 352:
                case 97:
                    switch (value) {
                        case 96:
                            final SportingProtos.SESportStatus seSportStatus = seWear.getSporting().getSportStatus();
                            BleLog.logWarn(BleParsing.TAG, "GET_SPORT_STATUS_VALUE = " + seSportStatus);
                            SportStatusBean sportStatusBean = new SportStatusBean(seSportStatus);
                            // isAppLaunched decides which single listener gets the status: false
                            // goes to sportCallBack, true to secondaryScreenSportCallBack. A
                            // status is never delivered to both.
                            if (!sportStatusBean.isAppLaunched) {
                                if (CallBackUtils.sportCallBack != null) {
                                    CallBackUtils.sportCallBack.onSportStatus(sportStatusBean);
                                }
                            } else {
                                if (CallBackUtils.secondaryScreenSportCallBack != null) {
                                    CallBackUtils.secondaryScreenSportCallBack.onSportStatus(sportStatusBean);
                                }
                            }
                            break;
                        case 354:
                            SportingProtos.SEWearSportData seWearSportData = seWear.getSporting().getWearSportData();
                            BleLog.logWarn(BleParsing.TAG, "SECONDARY_SCREEN_WEAR_SPORT_DATA_VALUE = " + seWearSportData);
                            // Data for the secondary screen is always routed to the
                            // secondary-screen listener, with no isAppLaunched check as in id 96.
                            SecondaryScreenWearDataBean secondaryScreenWearDataBean = new SecondaryScreenWearDataBean(seWearSportData);
                            if (CallBackUtils.secondaryScreenSportCallBack != null) {
                                CallBackUtils.secondaryScreenSportCallBack.onSecondaryScreenWearData(secondaryScreenWearDataBean);
                            }
                            break;
                        case 352:
                            // A request is checked before a response, so if a frame carried both
                            // only the request is delivered. A frame with neither produces no
                            // callback.
                            if (seWear.getSporting().hasSportRequest()) {
                                SportingProtos.SESportRequest seSportRequest = seWear.getSporting().getSportRequest();
                                BleLog.logWarn(BleParsing.TAG, "SECONDARY_SCREEN_SPORT_REQUEST_VALUE sportRequest = " + seSportRequest);
                                SportRequestBean sportRequestBean = new SportRequestBean(seSportRequest);
                                if (CallBackUtils.secondaryScreenSportCallBack != null) {
                                    CallBackUtils.secondaryScreenSportCallBack.onSecondaryScreenSportRequestBean(sportRequestBean);
                                }
                            } else if (seWear.getSporting().hasSportResponse()) {
                                SportingProtos.SESportResponse seSportResponse = seWear.getSporting().getSportResponse();
                                BleLog.logWarn(BleParsing.TAG, "SECONDARY_SCREEN_SPORT_REQUEST_VALUE seSportResponse = " + seSportResponse);
                                SportResponseBean sportResponseBean = new SportResponseBean(seSportResponse);
                                if (CallBackUtils.secondaryScreenSportCallBack != null) {
                                    CallBackUtils.secondaryScreenSportCallBack.onSecondaryScreenSportResponseBean(sportResponseBean);
                                }
                            }
                            break;
                        default:
                            SportingProtos.SESportRequest sportRequest = seWear.getSporting().getSportRequest();
                            BleLog.logWarn(BleParsing.TAG, "SPORT_REQUEST_VALUE = " + sportRequest);
                            // A timestamp of 0 is treated as no request at all: no bean, no
                            // callback and no log-mode change, though the frame is still reported
                            // to ParsingStateManager.
                            if (sportRequest.getTimestamp() == 0) {
                                break;
                            }
                            SportRequestBean sportRequestBean = new SportRequestBean(sportRequest);
                            if (CallBackUtils.sportCallBack != null) {
                                CallBackUtils.sportCallBack.onSportRequest(sportRequestBean);
                            }
                            // States 0 and 1 push the AUXILIARY_ID log mode, state 4 removes it,
                            // and any other state leaves it as it is. These changes happen even
                            // when no sport listener is registered.
                            if (sportRequestBean.state == 0 || sportRequestBean.state == 1) {
                                BleLogModeUtils.pushMode(BleLogModeUtils.AUXILIARY_ID);
                            } else if (sportRequestBean.state == 4) {
                                BleLogModeUtils.removeMode(BleLogModeUtils.AUXILIARY_ID);
                            }
                            break;
                    }
                    break;
                case 355:
                case 356:
                    // Ids 355 and 356 read the same ring sport parameters and reach the same
                    // callback; they differ only in the SET or GET prefix of the log line.
                    RingSportStatusBean ringSportStatusBean = new RingSportStatusBean(seWear.getSporting().getRingSportParamData());
                    BleLog.logWarn(BleParsing.TAG, (value == 355 ? "SET" : "GET") + "_RING_SPORT_STATUS_VALUE = " + ringSportStatusBean.toString());
                    if (CallBackUtils.ringSportCallBack != null) {
                        CallBackUtils.ringSportCallBack.onRingSportStatus(ringSportStatusBean);
                    }
                    break;

                case 106:
                    // Ids 106, 107 and 108 all read the same appMessageType sub-message and differ
                    // only in the bean class they build and the measurement callback they call.
                    ActiveMeasureStatusBean seWearStatusBean = new ActiveMeasureStatusBean(seWear.getSporting().getAppMessageType());
                    BleLog.logWarn(BleParsing.TAG, "MESSAGE_SEND_WEAR_STATUS_VALUE = " + seWearStatusBean);
                    if (CallBackUtils.activeMeasureCallBack != null) {
                        CallBackUtils.activeMeasureCallBack.onMeasureStatus(seWearStatusBean);
                    }
                    break;
                case 107:
                    ActiveMeasuringBean seMessageBean = new ActiveMeasuringBean(seWear.getSporting().getAppMessageType());
                    BleLog.logWarn(BleParsing.TAG, "MESSAGE_SEND_MESSAGE_VALUE_VALUE = " + seMessageBean);
                    if (CallBackUtils.activeMeasureCallBack != null) {
                        CallBackUtils.activeMeasureCallBack.onMeasuring(seMessageBean);
                    }
                    break;
                case 108:
                    ActiveMeasureResultBean seMessageResultBean = new ActiveMeasureResultBean(seWear.getSporting().getAppMessageType());
                    BleLog.logWarn(BleParsing.TAG, "MESSAGE_SEND_MESSAGE_RESULT_VALUE = " + seMessageResultBean);
                    if (CallBackUtils.activeMeasureCallBack != null) {
                        CallBackUtils.activeMeasureCallBack.onMeasureResult(seMessageResultBean);
                    }
                    break;
                case 110:
                    BleLog.logWarn(BleParsing.TAG, "GET_AUTO_SPORT_DATA_LIST_VALUE = " + seWear.getSporting().getAutoSportDataList());
                    ArrayList<AutoSportDataBean> sportDataList = new ArrayList<>();
                    // The list is delivered even when empty, so a listener always gets an answer
                    // for this id; entries are wrapped in device order.
                    if (seWear.getSporting().getAutoSportDataList() != null && seWear.getSporting().getAutoSportDataList().getListCount() > 0) {
                        for (int i = 0; i < seWear.getSporting().getAutoSportDataList().getListCount(); i++) {
                            sportDataList.add(new AutoSportDataBean(seWear.getSporting().getAutoSportDataList().getList(i)));
                        }
                    }
                    if (CallBackUtils.autoSportDataCallBack != null) {
                        CallBackUtils.autoSportDataCallBack.onAutoSportData(sportDataList);
                    }
                    break;

                case 85:
                    WatchFaceProtos.SEWatchFaceConfig seWatchFaceConfig = seWear.getWatchFace().getWatchFaceConfig();
                    BleLog.logWarn(BleParsing.TAG, "REQUEST_DEVICE_WATCH_FACE_CONFIG_VALUE  = " + seWatchFaceConfig);
                    // The DIY watch face configuration is wrapped as a whole in
                    // DiyWatchFaceConfigBean; nothing from it is checked or filtered here.
                    DiyWatchFaceConfigBean diywatchFaceConfigBean = new DiyWatchFaceConfigBean(seWatchFaceConfig);
                    if (CallBackUtils.diyWatchFaceCallBack != null) {
                        CallBackUtils.diyWatchFaceCallBack.onDiyWatchFaceStatus(diywatchFaceConfigBean);
                    }
                    break;
                case 80:
                    WatchFaceProtos.SEWatchFaceItem.SEList seList = seWear.getWatchFace().getWatchFaceList();
                    BleLog.logWarn(BleParsing.TAG, "GET_WATCH_FACE_LIST_VALUE  = " + seList);

                    ArrayList<WatchFaceListBean> watchFaceListBeans = new ArrayList<>();
                    // Only id, isCurrent and isRemove are copied from each entry, in device order;
                    // any other fields of the protobuf entry do not reach the listener.
                    for (int i = 0; i < seList.getListCount(); i++) {
                        WatchFaceListBean watchFaceListBean = new WatchFaceListBean();
                        watchFaceListBean.id = seList.getList(i).getId();
                        watchFaceListBean.isCurrent = seList.getList(i).getIsCurrent();
                        watchFaceListBean.isRemove = seList.getList(i).getIsRemove();
                        watchFaceListBeans.add(watchFaceListBean);
                    }
                    if (CallBackUtils.watchFaceListCallBack != null) {
                        CallBackUtils.watchFaceListCallBack.onResponse(watchFaceListBeans);
                    }
                    break;
                case 83:
                    WatchFaceProtos.SEWatchFaceResultInfo seWatchFaceResultInfo = seWear.getWatchFace().getWatchFaceResultInfo();
                    BleLog.logWarn(BleParsing.TAG, "PREPARE_INSTALL_WATCH_FACE_VALUE  = " + seWatchFaceResultInfo);
                    if (CallBackUtils.deviceWatchFaceFileStatusListener != null) {
                        // The preparation status is reported twice over, as its protobuf enum
                        // number and as its enum constant name, for example the same value as a
                        // number and as a readable label.
                        CallBackUtils.deviceWatchFaceFileStatusListener.onSuccess(seWatchFaceResultInfo.getPrepareStatus().getNumber(), seWatchFaceResultInfo.getPrepareStatus().name());
                    }
                    break;
                case 84:
                    WatchFaceProtos.SEInstallResult seInstallResult = seWear.getWatchFace().getInstallResult();
                    BleLog.logWarn(BleParsing.TAG, "REPORT_INSTALL_WATCH_FACE_RESULT_VALUE = " + seInstallResult);
                    // Install results are wrapped in WatchFaceInstallResultBean and passed to the
                    // listener's onresult method.
                    WatchFaceInstallResultBean watchFaceInstallResultBean = new WatchFaceInstallResultBean(seInstallResult);
                    if (CallBackUtils.watchFaceInstallCallBack != null) {
                        CallBackUtils.watchFaceInstallCallBack.onresult(watchFaceInstallResultBean);
                    }
                    break;
                case 81:
                    // SET_ID is removed before the result is checked. Success is taken only from
                    // the frame's error code (0 means true); the watch face payload is not read.
                    BleLogModeUtils.removeMode(BleLogModeUtils.SET_ID);
                    boolean startStatus = errorCode == 0;
                    if (CallBackUtils.watchFaceCallBack != null) {
                        CallBackUtils.watchFaceCallBack.setWatchFace(startStatus);
                    }
                    break;
                case 82:
                    if (CallBackUtils.watchFaceCallBack != null) {
                        // Removal success comes solely from the error code, with no log-mode
                        // change, unlike id 81.
                        CallBackUtils.watchFaceCallBack.removeWatchFace(errorCode == 0);
                    }
                    break;

                case 36:
                    DeviceProtos.SEMptPowerLog.List seMptPowerLogList = seWear.getDevice().getMptPowerLogList();
                    BleLog.logWarn(BleParsing.TAG, "GET_MPT_POWER_LOG_LIST_VALUE = " + seMptPowerLogList);
                    // An empty log list produces no callback at all, unlike most list ids here,
                    // which deliver an empty list.
                    if (seMptPowerLogList.getListList().size() > 0) {
                        ArrayList<MptPowerLogBean> mptPowerLogBeans = new ArrayList<>();
                        for (DeviceProtos.SEMptPowerLog seMptPowerLog : seMptPowerLogList.getListList()) {
                            MptPowerLogBean mptPowerLogBean = new MptPowerLogBean(seMptPowerLog);
                            mptPowerLogBeans.add(mptPowerLogBean);
                        }
                        if (CallBackUtils.deviceMptPowerLogCallBack != null) {
                            CallBackUtils.deviceMptPowerLogCallBack.onMptPowerLogList(mptPowerLogBeans);
                        }
                    }
                    break;
                case 504:
                    SettingMenuProtos.SEExamData.SEList examDataList = seWear.getSettingMenu().getExamDataList();
                    BleLog.logWarn(BleParsing.TAG, "GET_EXAM_DATA_SETTINGS_VALUE = " + examDataList);
                    ArrayList<ExamSettingsBean> examSettingsBeans = new ArrayList<>();
                    for (int i = 0; i < examDataList.getListCount(); i++) {
                        // Each exam entry's inner data is wrapped, in device order, and the
                        // device's supported maximum is passed alongside the list.
                        examSettingsBeans.add(new ExamSettingsBean(examDataList.getList(i).getData()));
                    }
                    if (CallBackUtils.examModeDetailCallback != null) {
                        CallBackUtils.examModeDetailCallback.onExamDetail(examSettingsBeans, examDataList.getSupportMaxExam());
                    }
                    break;
                case 72:
                    // The all-day sleep configuration is read from the user-settings sub-message
                    // and wrapped in RingSleepConfigBean before logging and delivery.
                    RingSleepConfigBean ringSleepConfigBean = new RingSleepConfigBean(seWear.getUserSettings().getUserGomoreAlldaySleep());
                    BleLog.logWarn(BleParsing.TAG, "GET_GOMORE_ALLDAY_SLEEP_CONFIG_VALUE = " + ringSleepConfigBean.toString());
                    if (CallBackUtils.ringAllDaySleepConfigCallBack != null) {
                        CallBackUtils.ringAllDaySleepConfigCallBack.onSleepConfig(ringSleepConfigBean);
                    }
                    break;
                case 320:
                    // The auto active sport configuration comes from the same user-settings
                    // sub-message and goes to its own listener, not to the sleep configuration
                    // listener.
                    RingAutoActiveSportConfigBean autoActiveSportConfigBean = new RingAutoActiveSportConfigBean(seWear.getUserSettings().getUserGomoreAutoActiveSport());
                    BleLog.logWarn(BleParsing.TAG, "GET_GOMORE_AUTO_ACTIVE_SPORT_CONFIG_VALUE = " + autoActiveSportConfigBean.toString());
                    if (CallBackUtils.ringAutoActiveSportConfigCallBack != null) {
                        CallBackUtils.ringAutoActiveSportConfigCallBack.onConfig(autoActiveSportConfigBean);
                    }
                    break;

                case 65:
                    UserProfilesProtos.SELanguageDetailed languageDetailed = seWear.getUserSettings().getLanguageDetailed();
                    BleLog.logWarn(BleParsing.TAG, "GET_LANGUAGE_DETAILED_VALUE = " + languageDetailed);
                    LanguageListBean languageListBean = new LanguageListBean();
                    // Default and selected language are reported as enum numbers, and each
                    // supported language is appended as a number to the bean's languageList in
                    // device order.
                    languageListBean.defaultLanguageId = languageDetailed.getDefaultLanguageId().getNumber();
                    languageListBean.selectLanguageId = languageDetailed.getSelectLanguageId().getNumber();
                    for (int i = 0; i < languageDetailed.getLanguageList().getListCount(); i++) {
                        languageListBean.languageList.add(languageDetailed.getLanguageList().getList(i).getNumber());
                    }
                    if (CallBackUtils.languageCallback != null) {
                        CallBackUtils.languageCallback.onResult(languageListBean);
                    }
                    break;
                case 117:
                    // Resets the SportParsing singleton with initParams before handing it the
                    // frame, so each arrival of this id starts parsing sport ids from reset
                    // parameters.
                    SportParsing.getInstance().initParams();
                    SportParsing.getInstance().parsingFitnessSportIds(seWear);
                    break;

                case 507:
                    SettingMenuProtos.SECallReminderSettings callReminderSetting = seWear.getSettingMenu().getCallReminderSetting();
                    BleLog.logWarn(BleParsing.TAG, "GET_CALL_REMINDER_SETTINGS_VALUE = " + callReminderSetting);
                    if (CallBackUtils.callReminderModeCallback != null) {
                        // Mode and volume are passed straight from the protobuf, with no bean.
                        CallBackUtils.callReminderModeCallback.onResult(callReminderSetting.getMode(), callReminderSetting.getVolume());
                    }
                    break;
                case 220:
                    SettingMenuProtos.SEClockInfo.SEList clockInfoList = seWear.getSettingMenu().getClockInfoList();
                    BleLog.logWarn(BleParsing.TAG, "GET_CLOCK_LIST_VALUE = " + clockInfoList);
                    ArrayList<ClockInfoBean> clockInfoBeans = new ArrayList<>();
                    for (int i = 0; i < clockInfoList.getListCount(); i++) {
                        // Each clock entry is wrapped in device order, and the device's supported
                        // maximum number of clocks is passed with the list.
                        clockInfoBeans.add(new ClockInfoBean(clockInfoList.getList(i)));
                    }
                    if (CallBackUtils.settingMenuCallBack != null) {
                        CallBackUtils.settingMenuCallBack.onClockInfoResult(clockInfoBeans, clockInfoList.getSupportMaxClocks());
                    }
                    break;
                case 52:
                case 111:
                case 192:
                case 210:
                case 213:
                case 216:
                case 219:
                case 222:
                case 225:
                case 228:
                case 231:
                case 234:
                case 237:
                case 240:
                case 243:
                case 246:
                case 249:
                case 253:
                case 357:
                case 464:
                case 473:
                case 476:
                case 479:
                case 482:
                case 485:
                case 488:
                case 491:
                case 494:
                case 497:
                case 500:
                case 503:
                case 736:
                case 739:
                    // These ids are handed to BleParsing.deviceRefSetting with only the id; no
                    // part of the payload is read here.
                    BleParsing.deviceRefSetting(value);
                    break;
                case 48:
                case 49:
                case 51:
                case 64:
                case 66:
                case 67:
                case 68:
                case 69:
                case 131:
                case 166:
                case 168:
                case 171:
                case 173:
                case 175:
                case 182:
                case 185:
                case 187:
                case 209:
                case 212:
                case 215:
                case 218:
                case 221:
                case 224:
                case 227:
                case 230:
                case 233:
                case 236:
                case 239:
                case 242:
                case 245:
                case 248:
                case 252:
                case 255:
                case 417:
                case 468:
                case 472:
                case 475:
                case 478:
                case 481:
                case 484:
                case 487:
                case 490:
                case 493:
                case 496:
                case 499:
                case 502:
                case 505:
                case 508:
                case 511:
                case 728:
                case 735:
                case 738:
                    // For these ids the only work is removing the SET_ID log mode. Their payload
                    // is not read, and callers only learn the outcome through ParsingStateManager.
                    BleLogModeUtils.removeMode(BleLogModeUtils.SET_ID);
                    break;
                case 128:
                case 129:
                    // Both ids only remove the WEATHER_ID log mode; no weather listener is called.
                    BleLogModeUtils.removeMode(BleLogModeUtils.WEATHER_ID);
                    break;
                case 178:
                case 179:
                    // Both ids only remove the NOTIFICATION_ID log mode, without reading the
                    // payload.
                    BleLogModeUtils.removeMode(BleLogModeUtils.NOTIFICATION_ID);
                    break;
                case 50:
                    SystemTimeProtos.SEWorldClockInfo.SEList indClockInfoList = seWear.getSystemTime().getWorldClockInfoList();
                    BleLog.logWarn(BleParsing.TAG, "GET_WORLD_CLOCK_INFO_VALUE = " + indClockInfoList);
                    ArrayList<WorldClockBean> worldClockBeanList = new ArrayList<>();
                    // World clocks come from the system-time sub-message, not the setting menu,
                    // yet are delivered through settingMenuCallBack; entries are wrapped in device
                    // order.
                    for (int i = 0; i < indClockInfoList.getListCount(); i++) {
                        worldClockBeanList.add(new WorldClockBean(indClockInfoList.getList(i)));

                    }
                    if (CallBackUtils.settingMenuCallBack != null) {
                        CallBackUtils.settingMenuCallBack.onWorldClockResult(worldClockBeanList);
                    }
                    break;
                case 241:
                    SettingMenuProtos.SEInformationScreenDisplay seInformationScreenDisplay = seWear.getSettingMenu().getInformationScreenDisplay();
                    BleLog.logWarn(BleParsing.TAG, "GET_INFORMATION_SCREEN_DISPLAY_VALUE = " + seInformationScreenDisplay);
                    // The screen display setting is wrapped whole in ScreenDisplayBean and sent to
                    // the setting-menu listener.
                    ScreenDisplayBean screenDisplayBean = new ScreenDisplayBean(seInformationScreenDisplay);
                    if (CallBackUtils.settingMenuCallBack != null) {
                        CallBackUtils.settingMenuCallBack.onScreenDisplayResult(screenDisplayBean);
                    }
                    break;
                case 223:
                    SettingMenuProtos.SEMedicationReminder seMedicationReminder = seWear.getSettingMenu().getMedicationReminder();
                    BleLog.logWarn(BleParsing.TAG, "GET_MEDICATION_REMINDER_VALUE = " + seMedicationReminder);
                    // Medication, drink water, wash hand, have meals and sedentary reminders all
                    // use the shared CommonReminderBean, each with its own callback method.
                    CommonReminderBean medicationReminderBean = new CommonReminderBean(seMedicationReminder);
                    if (CallBackUtils.settingMenuCallBack != null) {
                        CallBackUtils.settingMenuCallBack.onMedicationReminderResult(medicationReminderBean);
                    }
                    break;
                case 226:
                    SettingMenuProtos.SEDrinkWaterReminder drinkWaterReminder = seWear.getSettingMenu().getDrinkWaterReminder();
                    BleLog.logWarn(BleParsing.TAG, "GET_DRINK_WATER_REMINDER_VALUE = " + drinkWaterReminder);
                    CommonReminderBean drinkWaterReminderBean = new CommonReminderBean(drinkWaterReminder);
                    if (CallBackUtils.settingMenuCallBack != null) {
                        CallBackUtils.settingMenuCallBack.onDrinkWaterReminderResult(drinkWaterReminderBean);
                    }
                    break;
                case 251:
                    SettingMenuProtos.SERapidEyeMovement seRapidEyeMovement = seWear.getSettingMenu().getRapidEyeMovement();
                    BleLog.logWarn(BleParsing.TAG, "GET_RAPID_EYE_MOVEMENT_SETTING_VALUE = " + seRapidEyeMovement);
                    if (CallBackUtils.settingMenuCallBack != null) {
                        // Only the on flag reaches the listener; any other fields of this setting
                        // are not passed on.
                        CallBackUtils.settingMenuCallBack.onRapidEyeMovementResult(seRapidEyeMovement.getOn());
                    }
                    break;
                case 250:
                    SettingMenuProtos.SESimpleSettingSummary seSimpleSettingSummary = seWear.getSettingMenu().getSimpleSettingSummary();
                    BleLog.logWarn(BleParsing.TAG, "GET_SIMPLE_SETTING_SUMMARY_VALUE = " + seSimpleSettingSummary);
                    // The simple setting summary is wrapped in one bean and delivered as a single
                    // result.
                    SimpleSettingSummaryBean simpleSettingSummaryBean = new SimpleSettingSummaryBean(seSimpleSettingSummary);
                    if (CallBackUtils.settingMenuCallBack != null) {
                        CallBackUtils.settingMenuCallBack.onSimpleSettingResult(simpleSettingSummaryBean);
                    }
                    break;
                case 229:
                    SettingMenuProtos.SEDoNotDisturbMode seDoNotDisturbMode = seWear.getSettingMenu().getDoNotDisturbMode();
                    BleLog.logWarn(BleParsing.TAG, "GET_DO_NOT_DISTURB_MODE_VALUE = " + seDoNotDisturbMode);
                    // Do-not-disturb settings are wrapped in DoNotDisturbModeBean before delivery.
                    DoNotDisturbModeBean doNotDisturbModeBean = new DoNotDisturbModeBean(seDoNotDisturbMode);
                    if (CallBackUtils.settingMenuCallBack != null) {
                        CallBackUtils.settingMenuCallBack.onDoNotDisturbModeResult(doNotDisturbModeBean);
                    }
                    break;
                case 474:
                    SettingMenuProtos.SEWashHandReminder seWashHandReminder = seWear.getSettingMenu().getWashHandReminder();
                    BleLog.logWarn(BleParsing.TAG, "GET_WASH_HAND_REMINDER_VALUE = " + seWashHandReminder);
                    CommonReminderBean washHandReminderBean = new CommonReminderBean(seWashHandReminder);
                    if (CallBackUtils.settingMenuCallBack != null) {
                        CallBackUtils.settingMenuCallBack.onWashHandReminderResult(washHandReminderBean);
                    }
                    break;
                case 254:
                    SettingMenuProtos.SEAutomaticMotionRecognition seAutomaticMotionRecognition = seWear.getSettingMenu().getAutomaticMotionRecognition();
                    BleLog.logWarn(BleParsing.TAG, "GET_AUTOMATIC_MOTION_RECOGNITION_SETTING_VALUE = " + seAutomaticMotionRecognition);
                    if (CallBackUtils.settingMenuCallBack != null) {
                        // The two switches are passed in this order: start detection first, then
                        // stop detection.
                        CallBackUtils.settingMenuCallBack.onMotionRecognitionResult(seAutomaticMotionRecognition.getSportStartSwitch(), seAutomaticMotionRecognition.getSportStopSwitch());
                    }
                    break;
                case 238:
                    SettingMenuProtos.SEOverlayScreen seOverlayScreen = seWear.getSettingMenu().getOverlayScreen();
                    BleLog.logWarn(BleParsing.TAG, "GET_OVERLAY_SCREEN_VALUE = " + seOverlayScreen);
                    if (CallBackUtils.settingMenuCallBack != null) {
                        // Like the rapid eye movement setting, only the on flag is forwarded.
                        CallBackUtils.settingMenuCallBack.onOverlayScreenResult(seOverlayScreen.getOn());
                    }
                    break;
                case 471:
                    SettingMenuProtos.SEHaveMealsReminder seHaveMealsReminder = seWear.getSettingMenu().getHaveMealsReminder();
                    BleLog.logWarn(BleParsing.TAG, "GET_HAVE_MEALS_REMINDER_VALUE = " + seHaveMealsReminder);
                    CommonReminderBean haveMealsReminderBean = new CommonReminderBean(seHaveMealsReminder);
                    if (CallBackUtils.settingMenuCallBack != null) {
                        CallBackUtils.settingMenuCallBack.onHaveMealsReminderResult(haveMealsReminderBean);
                    }
                    break;
                case 112:
                    // While FitnessParsing reports that a parse is in progress, a new type-id list
                    // is dropped rather than queued. The frame is still reported to
                    // ParsingStateManager.
                    if (FitnessParsing.isParsing()) {
                        break;
                    }
                    FitnessProtos.SEFitnessTypeId.SEList indFitnessTypeIdList = seWear.getFitness().getFitnessTypeIdList();
                    BleLog.logWarn(BleParsing.TAG, value + " GET_FITNESS_TYPE_ID_LIST_VALUE list size = " + indFitnessTypeIdList.getListCount());
                    // Every entry is logged at debug level before parsing starts, so the whole
                    // list is visible in the log even if startPars fails.
                    for (int i = 0; i < indFitnessTypeIdList.getListCount(); i++) {
                        BleLog.logDebug(BleParsing.TAG, value + " GET_FITNESS_TYPE_ID_LIST_VALUE list i:" + i + " = " + indFitnessTypeIdList.getList(i));
                    }
                    // Parsing of the fitness type-id list is started through
                    // FitnessParsing.startPars.
                    FitnessParsing.startPars(indFitnessTypeIdList);
                    break;
                case 113:
                    // Fitness data frames are passed whole to FitnessParsing, which handles them.
                    FitnessParsing.parsingFitness(seWear);
                    break;
                case 100:
                    // Ids 100, 101 and 102 each pass the whole frame to a different EcgParsing
                    // entry point; nothing is read here.
                    EcgParsing.EcgCommandSet(seWear);
                    break;
                case 101:
                    EcgParsing.EcgRespond(seWear);
                    break;
                case 102:
                    EcgParsing.EcgDataSend(seWear);
                    break;
                case 160:
                    MicroFunctionProtos.SEFindPhoneMode findPhoneMode = seWear.getMicroFunction().getFindPhoneMode();
                    BleLog.logWarn(BleParsing.TAG, "WEAR_SEND_FIND_PHONE_VALUE = " + findPhoneMode);
                    if (CallBackUtils.microCallBack != null) {
                        // The find-phone mode is forwarded as its enum number.
                        CallBackUtils.microCallBack.onWearSendFindPhone(findPhoneMode.getNumber());
                    }
                    break;
                case 163:
                    if (CallBackUtils.microCallBack != null) {
                        // The photograph mode is forwarded as its enum number, with no logging and
                        // no bean.
                        CallBackUtils.microCallBack.onPhotograph(seWear.getMicroFunction().getPhotographMode().getNumber());
                    }
                    break;
                case 165:
                    // Data is built only when the error code is 0; any other code calls onFail
                    // with no data. Scalars are turned into strings by concatenation, for example
                    // 1234 steps becomes "1234".
                    if (errorCode == 0) {
                        MicroFunctionProtos.SEBasicData basicData = seWear.getMicroFunction().getBasicData();
                        RealTimeBean realTimeBean = new RealTimeBean();
                        RealTimeBean.DeviceBatteryInfo batteryInfo = new RealTimeBean.DeviceBatteryInfo();
                        // The physiological cycle is nested inside the basic data and wrapped in
                        // the same PhysiologicalCycleBean that id 244 uses.
                        SettingMenuProtos.SEPhysiologicalCycle basicPhysiologicalCycle = seWear.getMicroFunction().getBasicData().getPhysiologicalCycle();
                        batteryInfo.capacity = "" + basicData.getDeviceBatteryStatus().getCapacity();
                        batteryInfo.chargeStatus = "" + basicData.getDeviceBatteryStatus().getChargeStatus().getNumber();
                        realTimeBean.steps = "" + basicData.getSteps();
                        realTimeBean.distance = "" + basicData.getDistance();
                        realTimeBean.calories = "" + basicData.getCalories();
                        realTimeBean.heartRate = "" + basicData.getHeartRate();
                        realTimeBean.bloodOxygen = "" + basicData.getBloodOxygen();
                        realTimeBean.effectiveStanding = "" + basicData.getEffectiveStanding();
                        realTimeBean.activityDuration = "" + basicData.getActivityDuration();
                        realTimeBean.sleepDuration = "" + basicData.getSleepDuration();
                        realTimeBean.effectiveStandingHour = "" + basicData.getEffectiveStandingHour();
                        realTimeBean.batteryInfo = batteryInfo;
                        realTimeBean.physiologicalCycle = new PhysiologicalCycleBean(basicPhysiologicalCycle);
                        realTimeBean.HBAData = "" + basicData.getHBAData();
                        realTimeBean.pressure = "" + basicData.getPressure();
                        realTimeBean.todayWalkCalorie = "" + basicData.getTodayWalkCalorieData();
                        // Each series field is set only when present in the frame. Its bytes are
                        // turned into a hex string and passed to
                        // BleUtils.byteStringEveryTwoToList; a missing series leaves that bean
                        // field at its default.
                        if (basicData.hasTodayWalkCalorieHourlyData()) {
                            realTimeBean.todayWalkCalorieHourlyData = BleUtils.byteStringEveryTwoToList(BleUtils.bytes2HexString(basicData.getTodayWalkCalorieHourlyData().toByteArray()));
                        }
                        realTimeBean.todaySportCalorie = "" + basicData.getTodaySportCalorieData();
                        if (basicData.hasTodaySportCalorieHourlyData()) {
                            realTimeBean.todaySportCalorieHourlyData = BleUtils.byteStringEveryTwoToList(BleUtils.bytes2HexString(basicData.getTodaySportCalorieHourlyData().toByteArray()));
                        }
                        if (basicData.hasStepsData()) {
                            realTimeBean.stepsData = BleUtils.byteStringEveryTwoToList(BleUtils.bytes2HexString(basicData.getStepsData().toByteArray()));
                        }
                        if (basicData.hasDistanceData()) {
                            realTimeBean.distanceData = BleUtils.byteStringEveryTwoToList(BleUtils.bytes2HexString(basicData.getDistanceData().toByteArray()));
                        }
                        if (basicData.hasCalorieData()) {
                            realTimeBean.calorieData = BleUtils.byteStringEveryTwoToList(BleUtils.bytes2HexString(basicData.getCalorieData().toByteArray()));
                        }
                        // The bean is logged only on success; a failed frame produces no data log
                        // line.
                        BleLog.logWarn(BleParsing.TAG, "REPORT_BASIC_DATA_VALUE = " + realTimeBean);
                        if (CallBackUtils.realTimeDataCallback != null) {
                            CallBackUtils.realTimeDataCallback.onResult(realTimeBean);
                        }
                    } else {
                        if (CallBackUtils.realTimeDataCallback != null) {
                            CallBackUtils.realTimeDataCallback.onFail();
                        }
                    }
                    // BASIC_DATA_ID is removed after both the success and the failure branch, so
                    // the mode is cleared whatever the error code.
                    BleLogModeUtils.removeMode(BleLogModeUtils.BASIC_DATA_ID);
                    break;
                case 167:
                    MicroFunctionProtos.SEWidget.SEList widgetList = seWear.getMicroFunction().getWidgetList();
                    BleLog.logWarn(BleParsing.TAG, "GET_WIDGET_LIST_VALUE = " + widgetList);
                    ArrayList<WidgetBean> moveWidgetList = new ArrayList<>();
                    for (int i = 0; i < widgetList.getListCount(); i++) {
                        // Widget, quick widget, application, sport icon, sport other and sport
                        // icon list ids all wrap their entries in WidgetBean; each list goes to
                        // its own microCallBack method.
                        moveWidgetList.add(new WidgetBean(widgetList.getList(i)));
                    }
                    if (CallBackUtils.microCallBack != null) {
                        CallBackUtils.microCallBack.onWidgetList(moveWidgetList);
                    }
                    break;
                case 172:
                    MicroFunctionProtos.SEWidget.SEList quickWidgetList = seWear.getMicroFunction().getQuickWidgetList();
                    BleLog.logWarn(BleParsing.TAG, "GET_QUICK_WIDGET_LIST_VALUE = " + quickWidgetList);
                    ArrayList<WidgetBean> quickWidgetBeans = new ArrayList<>();
                    for (int i = 0; i < quickWidgetList.getListCount(); i++) {
                        quickWidgetBeans.add(new WidgetBean(quickWidgetList.getList(i)));
                    }
                    if (CallBackUtils.microCallBack != null) {
                        CallBackUtils.microCallBack.onQuickWidgetList(quickWidgetBeans);
                    }
                    break;

                case 169:
                    MicroFunctionProtos.SEWidget.SEList applicationList = seWear.getMicroFunction().getApplicationList();
                    BleLog.logWarn(BleParsing.TAG, "GET_APPLICATION_LIST_VALUE = " + applicationList);
                    ArrayList<WidgetBean> applicationBeans = new ArrayList<>();
                    for (int i = 0; i < applicationList.getListCount(); i++) {
                        applicationBeans.add(new WidgetBean(applicationList.getList(i)));
                    }
                    if (CallBackUtils.microCallBack != null) {
                        CallBackUtils.microCallBack.onApplicationList(applicationBeans);
                    }
                    break;

                case 174:
                    MicroFunctionProtos.SEWidget.SEList sportIconList = seWear.getMicroFunction().getSportIconList();
                    BleLog.logWarn(BleParsing.TAG, "GET_SPORTS_ICON_LIST_VALUE = " + sportIconList);
                    ArrayList<WidgetBean> sportIconBeans = new ArrayList<>();
                    for (int i = 0; i < sportIconList.getListCount(); i++) {
                        sportIconBeans.add(new WidgetBean(sportIconList.getList(i)));
                    }
                    if (CallBackUtils.microCallBack != null) {
                        CallBackUtils.microCallBack.onSportTypeIconList(sportIconBeans);
                    }
                    break;
                case 416:
                    MicroFunctionProtos.SEWidget.SEList sportOtherList = seWear.getMicroFunction().getSportOtherList();
                    BleLog.logWarn(BleParsing.TAG, "GET_SPORTS_OTHER_LIST_VALUE = " + sportOtherList);
                    ArrayList<WidgetBean> sportOtherBeans = new ArrayList<>();
                    for (int i = 0; i < sportOtherList.getListCount(); i++) {
                        sportOtherBeans.add(new WidgetBean(sportOtherList.getList(i)));
                    }
                    if (CallBackUtils.microCallBack != null) {
                        CallBackUtils.microCallBack.onSportTypeOtherList(sportOtherBeans);
                    }
                    break;
                case 418:
                    MicroFunctionProtos.SEWidget.SEList sportIconInfowearList = seWear.getMicroFunction().getSportIconInfowearList();
                    BleLog.logWarn(BleParsing.TAG, "GET_SPORTS_ICON_INFOWEAR_LIST_VALUE = " + sportIconInfowearList);
                    ArrayList<WidgetBean> sportIconInfowearBeans = new ArrayList<>();
                    for (int i = 0; i < sportIconInfowearList.getListCount(); i++) {
                        sportIconInfowearBeans.add(new WidgetBean(sportIconInfowearList.getList(i)));
                    }
                    if (CallBackUtils.microCallBack != null) {
                        // This list goes to onSportWidgetSortList, not to a list callback named
                        // like the others.
                        CallBackUtils.microCallBack.onSportWidgetSortList(sportIconInfowearBeans);
                    }
                    break;

                case 433:
                    NotificationProtos.SESOSContacts seSOSContacts = seWear.getNotification().getSosContacts();
                    BleLog.logWarn(BleParsing.TAG, "REQUEST_SOS_CONTACTS_MESSAGE_SEND_VALUE = " + seSOSContacts);
                    if (CallBackUtils.emergencyContactSosCallBack != null) {
                        // Id 433 reads the same SOS contacts field as id 188 but reaches a
                        // different listener, which is told that an SOS message needs to be sent.
                        CallBackUtils.emergencyContactSosCallBack.onSosMessageNeedSent(new EmergencyContactBean(seSOSContacts));
                    }
                    break;
                case 180:
                    // NOTIFICATION_ID is removed before the call state is read, so it is cleared
                    // even if a later step throws.
                    BleLogModeUtils.removeMode(BleLogModeUtils.NOTIFICATION_ID);
                    NotificationProtos.SECallState callState = seWear.getNotification().getCallState();
                    BleLog.logWarn(BleParsing.TAG, "SEND_CALL_STATE_VALUE = " + callState.getNumber());
                    if (CallBackUtils.callStateCallBack != null) {
                        CallBackUtils.callStateCallBack.onState(callState.getNumber());
                    }
                    break;
                case 181:
                    NotificationProtos.SEQuickReply.SEList quickReplyList = seWear.getNotification().getQuickReplyList();
                    BleLog.logWarn(BleParsing.TAG, "GET_QUICK_REPLY_LIST_VALUE = " + quickReplyList);
                    ArrayList<String> quickStr = new ArrayList<>();
                    for (int i = 0; i < quickReplyList.getListCount(); i++) {
                        // Only the text of each quick reply is kept, in device order.
                        quickStr.add(quickReplyList.getList(i).getText());
                    }
                    if (CallBackUtils.quickReplyCallBack != null) {
                        CallBackUtils.quickReplyCallBack.onQuickReplyResult(quickStr);
                    }
                    break;
                case 183:
                    NotificationProtos.SEQuickReplyMessage quickReplyMessage = seWear.getNotification().getQuickReplyMessage();
                    BleLog.logWarn(BleParsing.TAG, "SEND_QUICK_REPLY_MESSAGE_VALUE = " + quickReplyMessage);
                    if (CallBackUtils.quickReplyCallBack != null) {
                        // Phone number and text are passed as two separate arguments, with no
                        // bean.
                        CallBackUtils.quickReplyCallBack.onMessage(quickReplyMessage.getPhoneNumber(), quickReplyMessage.getText());
                    }
                    break;
                case 184:
                    NotificationProtos.SEContacts.SEList contactsList = seWear.getNotification().getContactsList();
                    BleLog.logWarn(BleParsing.TAG, "GET_CONTACTS_LIST_VALUE = " + contactsList);
                    ArrayList<ContactBean> contactList = new ArrayList<>();
                    // Contacts and collection contacts use the same ContactBean conversion but
                    // reach different listeners.
                    for (int i = 0; i < contactsList.getListCount(); i++) {
                        NotificationProtos.SEContacts contacts = contactsList.getList(i);
                        contactList.add(new ContactBean(contacts));
                    }
                    if (CallBackUtils.contactCallBack != null) {
                        CallBackUtils.contactCallBack.onContactResult(contactList);
                    }
                    break;
                case 186:
                    NotificationProtos.SEContacts.SEList collectionContactsList = seWear.getNotification().getCollectionContactsList();
                    BleLog.logWarn(BleParsing.TAG, "GET_COLLECTION_CONTACTS_LIST_VALUE = " + collectionContactsList);
                    ArrayList<ContactBean> collectionContactBeanList = new ArrayList<>();
                    for (int i = 0; i < collectionContactsList.getListCount(); i++) {
                        NotificationProtos.SEContacts contacts = collectionContactsList.getList(i);
                        collectionContactBeanList.add(new ContactBean(contacts));
                    }
                    if (CallBackUtils.collectContactCallBack != null) {
                        CallBackUtils.collectContactCallBack.onContactResult(collectionContactBeanList);
                    }
                    break;
                case 190:
                    NotificationProtos.SEContactsCY_2 contactsCy2 = seWear.getNotification().getContactsCy2();
                    BleLog.logWarn(BleParsing.TAG, "GET_CONTACTS_CY_2_LIST_VALUE = " + contactsCy2);
                    // The whole accumulation runs only when a listener is registered; without one,
                    // parts are dropped and the shared static field is left untouched.
                    if (CallBackUtils.contactLotCallBack != null) {
                        //分包接收，收齐后再回调
                        if (BleParsing.nativeContactLotBean == null) {
                            BleParsing.nativeContactLotBean = new ContactLotBean(contactsCy2);
                        } else {
                            ContactLotBean partContactLotBean = new ContactLotBean(contactsCy2);
                            BleParsing.nativeContactLotBean.data.addAll(partContactLotBean.data);
                        }
                        // The batch is complete once the count of gathered entries equals
                        // allCount. For example, with allCount 5 and parts carrying 3 and 2
                        // entries, the second part gives 5 equals 5 and triggers delivery. A first
                        // part with allCount 0 and no entries is delivered at once.
                        if (BleParsing.nativeContactLotBean.allCount == BleParsing.nativeContactLotBean.data.size()) {
                            // A new bean takes the counts and the gathered data list. The shared
                            // field is then set to null so the next frame starts a new batch.
                            ContactLotBean contactLotBean = new ContactLotBean();
                            contactLotBean.maxCount = BleParsing.nativeContactLotBean.maxCount;
                            contactLotBean.data = BleParsing.nativeContactLotBean.data;
                            contactLotBean.allCount = BleParsing.nativeContactLotBean.allCount;
                            CallBackUtils.contactLotCallBack.onContactLot(contactLotBean);
                            BleParsing.nativeContactLotBean = null;
                        }
                    }
                    break;
                case 434:
                    NotificationProtos.SEContactsAvatarData contactAvatarData = seWear.getNotification().getContactAvatarData();
                    BleLog.logWarn(BleParsing.TAG, "GET_CONTACTS_AVATAR_DATA_VALUE = " + contactAvatarData);
                    if (CallBackUtils.familyContactListCallback != null) {
                        // The avatar data frame is wrapped in FamilyContactListBean and delivered
                        // as the family contact result.
                        CallBackUtils.familyContactListCallback.onFamilyContactResult(new FamilyContactListBean(contactAvatarData));
                    }
                    break;
                case 436:
                    NotificationProtos.SEContactsAvatar.SEList seList1 = seWear.getNotification().getContactsAvatarList();
                    BleLog.logWarn(BleParsing.TAG, "GET_DONT_HAVE_AVATAR_LIST_VALUE = " + seList1);
                    ArrayList<FamilyContactListBean.FamilyContactBean> mLostData = new ArrayList<>();
                    // Contacts without an avatar are each wrapped in FamilyContactBean and
                    // delivered through the lost-avatar callback of the same family contact
                    // listener.
                    for (NotificationProtos.SEContactsAvatar seContactsAvatar : seList1.getListList()) {
                        mLostData.add(new FamilyContactListBean.FamilyContactBean(seContactsAvatar));
                    }
                    if (CallBackUtils.familyContactListCallback != null) {
                        CallBackUtils.familyContactListCallback.onLostAvatarFamilyContactResult(mLostData);
                    }

                    break;
                case 188:
                    NotificationProtos.SESOSContacts seSosContacts = seWear.getNotification().getSosContacts();
                    BleLog.logWarn(BleParsing.TAG, "GET_SOS_CONTACTS_VALUE = " + seSosContacts);
                    if (CallBackUtils.emergencyContactsCallBack != null) {
                        // Same SOS contacts field as id 433, delivered to the emergency contacts
                        // listener instead.
                        CallBackUtils.emergencyContactsCallBack.onEmergencyContacts(new EmergencyContactBean(seSosContacts));
                    }
                    break;
                case 193:
                    MusicProtos.SEMusic seMusic = seWear.getMusic();
                    BleLog.logWarn(BleParsing.TAG, "SEND_MUSIC_CMD_VALUE " + seMusic);
                    if (CallBackUtils.musicCallBack != null) {
                        // The player control command is forwarded as its enum number.
                        CallBackUtils.musicCallBack.onSendMusicCmd(seMusic.getPlayerControlCommand().getNumber());
                    }
                    break;
                case 194:
                    if (CallBackUtils.musicCallBack != null) {
                        CallBackUtils.musicCallBack.onQuitMusic();
                    }
                    break;
                case 195:
                    if (CallBackUtils.musicCallBack != null) {
                        // The frame's raw error code is passed as the sync result; no payload is
                        // read.
                        CallBackUtils.musicCallBack.onSyncMusic(errorCode);
                    }
                    break;
                case 130:
                    // The weather request listener is told first, then SET_ID is removed; the
                    // removal happens even with no listener.
                    if (CallBackUtils.weatherCallBack != null) {
                        CallBackUtils.weatherCallBack.onRequestWeather();
                    }
                    BleLogModeUtils.removeMode(BleLogModeUtils.SET_ID);
                    break;
                case 232:
                    SettingMenuProtos.SEVibrationIntensityMode vibrationIntensity = seWear.getSettingMenu().getVibrationIntensityMode();
                    BleLog.logWarn(BleParsing.TAG, "GET_VIBRATION_INTENSITY_VALUE = " + vibrationIntensity);
                    if (CallBackUtils.settingMenuCallBack != null) {
                        // The vibration intensity is reported as the number of its enum value
                        // descriptor.
                        CallBackUtils.settingMenuCallBack.onVibrationResult(vibrationIntensity.getValueDescriptor().getNumber());
                    }
                    break;
                case 727:
                    // The vibration duration is a plain integer from the setting menu, forwarded
                    // unchanged.
                    int vibrationIntensityTime = seWear.getSettingMenu().getVibrationIntensityTime();
                    BleLog.logWarn(BleParsing.TAG, "GET_VIBRATION_INTENSITY_TIME_VALUE = " + vibrationIntensityTime);
                    if (CallBackUtils.settingMenuCallBack != null) {
                        CallBackUtils.settingMenuCallBack.onVibrationDurationResult(vibrationIntensityTime);
                    }
                    break;
                case 4097:
                    FactoryProtos.SEFileInfo seFileInfo = seWear.getFactory().getFile();
                    // The file name is reduced to its last path segment before use, so the write
                    // and the reported path never reach outside the deviceLog directory through
                    // directory parts.
                    String deviceLogFileName = deviceLogFileName(seFileInfo.getFileName());
                    if (CallBackUtils.firmwareLogStateCallBack != null) {
                        // When the frame has no file state, 2 is used. The file path is reported
                        // only when the state equals the END state and a context exists, after the
                        // state itself has been reported.
                        int fileState = 2;
                        if (seFileInfo.hasFileState()) {
                            fileState = seFileInfo.getFileState();
                        }
                        CallBackUtils.firmwareLogStateCallBack.onFirmwareLogState(fileState);
                        if (fileState == FirmwareLogStateCallBack.FirmwareLogState.END.getState() && ControlBleTools.getInstance().mContext != null) {
                            // The path is the app's external files directory named deviceLog,
                            // followed by the separator and the reduced file name.
                            CallBackUtils.firmwareLogStateCallBack.onFirmwareLogFilePath(ControlBleTools.getInstance().mContext.getExternalFilesDir("deviceLog") + File.separator + deviceLogFileName);
                        }
                    }
                    BleLog.logDebug(BleParsing.TAG, "FILE_INFO_UPDATE_VALUE = getFileName = " + seFileInfo.getFileName() + ", hasFileState=" + seFileInfo.hasFileState() + ", state = " + seFileInfo.getFileState() + "  getData = " + seFileInfo.getData().size());
                    // Data is appended for every frame with a usable name, whatever its state and
                    // whether or not a listener exists. An empty name, from a missing, "." or ".."
                    // file name, skips the write.
                    if (!deviceLogFileName.isEmpty()) {
                        DeviceLog.writeFile(deviceLogFileName, seFileInfo.getData().toByteArray());
                    }
                    break;
                case 148:
                    LargeFileProtos.SEBreakpointContinuation breakpointContinuation = seWear.getLargeFile().getBreakpointContinuation();
                    BleLog.logWarn(BleParsing.TAG, "REQUEST_BREAKPOINT_CONTINUATION_STATE_VALUE  = " + breakpointContinuation);
                    // Resuming needs both the state and the support flag to be true; only then is
                    // the piece number passed to ControlBleTools.
                    boolean startBp = breakpointContinuation.getBreakpointContinuationState() && breakpointContinuation.getBreakpointContinuationSupport();
                    if (startBp) {
                        ControlBleTools.getInstance().nativeMethodBreakpointFromPiece(breakpointContinuation.getBreakpointContinuationStateSn());
                    }
                    break;
                case 147:
                    BleLog.logWarn(BleParsing.TAG, "REQUEST_AGPS_STATE_VALUE = " + seWear.getLargeFile().getAgpsState());
                    // The AGPS request state is passed on as a boolean; no log mode or other state
                    // changes.
                    boolean reqAgpsState = seWear.getLargeFile().getAgpsState();
                    if (CallBackUtils.agpsCallBack != null) {
                        CallBackUtils.agpsCallBack.onRequestState(reqAgpsState);
                    }
                    break;
                case 132:
                case 144:
                    // Ids 132 and 144 share this handling, reporting the preparation status as
                    // both its enum number and its name.
                    LargeFileProtos.SEPrepareOtaResponse prepareOtaResponse = seWear.getLargeFile().getPrepareOtaResponse();
                    BleLog.logWarn(BleParsing.TAG, "PREPARE_OTA_VALUE  = " + prepareOtaResponse);
                    if (CallBackUtils.deviceLargeFileStatusListener != null) {
                        CallBackUtils.deviceLargeFileStatusListener.onSuccess(prepareOtaResponse.getPrepareStatus().getNumber(), prepareOtaResponse.getPrepareStatus().name());
                    }
                    break;

                case 501:
                    // Find wear, notification, pressure mode, schedule, sleep mode and continuous
                    // blood oxygen settings each get their own bean and setting-menu callback.
                    FindWearSettingsBean findWearSettingsBean = new FindWearSettingsBean(seWear.getSettingMenu().getFindWearSetting());
                    BleLog.logWarn(BleParsing.TAG, "GET_FIND_WEAR_SETTINGS_VALUE = " + findWearSettingsBean);
                    if (CallBackUtils.settingMenuCallBack != null) {
                        CallBackUtils.settingMenuCallBack.onFindWearSettings(findWearSettingsBean);
                    }
                    break;
                case 495:
                    NotificationSettingsBean notificationSettingsBean = new NotificationSettingsBean(seWear.getSettingMenu().getNotificationSettings());
                    BleLog.logWarn(BleParsing.TAG, "GET_NOTIFICATION_SETTINGS_VALUE  =" + notificationSettingsBean);
                    if (CallBackUtils.settingMenuCallBack != null) {
                        CallBackUtils.settingMenuCallBack.onNotificationSetting(notificationSettingsBean);
                    }
                    break;
                case 492:
                    PressureModeBean pressureModeBean = new PressureModeBean(seWear.getSettingMenu().getPressureMode());
                    BleLog.logWarn(BleParsing.TAG, "GET_PRESSURE_MODE_VALUE = " + pressureModeBean);
                    if (CallBackUtils.settingMenuCallBack != null) {
                        CallBackUtils.settingMenuCallBack.onPressureModeResult(pressureModeBean);
                    }
                    break;
                case 486:
                    SchedulerBean schedulerBean = new SchedulerBean(seWear.getSettingMenu().getScheduleReminderList());
                    BleLog.logWarn(BleParsing.TAG, "GET_SCHEDULE_REMINDER_VALUE = " + schedulerBean);
                    if (CallBackUtils.settingMenuCallBack != null) {
                        CallBackUtils.settingMenuCallBack.onSchedulerResult(schedulerBean);
                    }
                    break;
                case 489:
                    SleepModeBean sleepModeBean = new SleepModeBean(seWear.getSettingMenu().getSleepMode());
                    BleLog.logWarn(BleParsing.TAG, "GET_SLEEP_MODE_VALUE = " + sleepModeBean);
                    if (CallBackUtils.settingMenuCallBack != null) {
                        CallBackUtils.settingMenuCallBack.onSleepModeResult(sleepModeBean);
                    }
                    break;
                case 498:
                    ContinuousBloodOxygenSettingsBean continuousBloodOxygenSettingsBean = new ContinuousBloodOxygenSettingsBean(seWear.getSettingMenu().getContinuousBloodOxygenSetting());
                    BleLog.logWarn(BleParsing.TAG, "GET_CONTINUOUS_BLOOD_OXYGEN_SETTINGS_VALUE = " + continuousBloodOxygenSettingsBean);
                    if (CallBackUtils.settingMenuCallBack != null) {
                        CallBackUtils.settingMenuCallBack.onContinuousBloodOxygenSetting(continuousBloodOxygenSettingsBean);
                    }
                    break;
                case 477:
                    SettingMenuProtos.SEContinuousBodyTemperature continuousBodyTemperature = seWear.getSettingMenu().getContinuousBodyTemperature();
                    BleLog.logWarn(BleParsing.TAG, "GET_CONTINUOUS_BODY_TEMPERATURE_VALUE = " + continuousBodyTemperature);
                    // Continuous body temperature settings are wrapped in
                    // BodyTemperatureSettingBean before delivery.
                    BodyTemperatureSettingBean bodyTemperatureSettingBean = new BodyTemperatureSettingBean(continuousBodyTemperature);
                    if (CallBackUtils.settingMenuCallBack != null) {
                        CallBackUtils.settingMenuCallBack.onBodyTemperatureSettingResult(bodyTemperatureSettingBean);
                    }
                    break;
                case 247:
                    SettingMenuProtos.SEScreenSetting screenSetting = seWear.getSettingMenu().getScreenSetting();
                    BleLog.logWarn(BleParsing.TAG, "GET_SCREEN_SETTING_VALUE = " + screenSetting);
                    // Screen settings are wrapped whole in ScreenSettingBean.
                    ScreenSettingBean screenSettingBean = new ScreenSettingBean(screenSetting);
                    if (CallBackUtils.settingMenuCallBack != null) {
                        CallBackUtils.settingMenuCallBack.onScreenSettingResult(screenSettingBean);
                    }
                    break;

                case 4103:
                    BleLog.logWarn(BleParsing.TAG, "PHONE_SEND_BLUETOOTH_NAME_SETTING_VALUE = " + seWear.getFactory().getBluetoothNameSetting());
                    if (CallBackUtils.bluetoothNameSettingCallBack != null) {
                        // Only the setting request type's enum number is forwarded as the set
                        // status.
                        CallBackUtils.bluetoothNameSettingCallBack.onSetStatus(seWear.getFactory().getBluetoothNameSetting().getSettingRequestType().getNumber());
                    }
                    break;
                case 4104:
                    // The full Bluetooth name setting is wrapped and delivered through a different
                    // callback method of the same listener as id 4103.
                    BluetoothNameSettingBean bluetoothNameSettingBean = new BluetoothNameSettingBean(seWear.getFactory().getBluetoothNameSetting());
                    BleLog.logWarn(BleParsing.TAG, "PHONE_GET_BLUETOOTH_NAME_SETTING_VALUE = " + bluetoothNameSettingBean.toString());
                    if (CallBackUtils.bluetoothNameSettingCallBack != null) {
                        CallBackUtils.bluetoothNameSettingCallBack.onBluetoothNameSetting(bluetoothNameSettingBean);
                    }
                    break;
                case 483:
                    SettingMenuProtos.SESchoolMode schoolMode = seWear.getSettingMenu().getSchoolMode();
                    BleLog.logWarn(BleParsing.TAG, "GET_SCHOOL_MODE_VALUE = " + schoolMode);
                    // School mode settings are wrapped in SchoolBean before delivery.
                    SchoolBean schoolModeBean = new SchoolBean(schoolMode);
                    if (CallBackUtils.settingMenuCallBack != null) {
                        CallBackUtils.settingMenuCallBack.onSchoolModeResult(schoolModeBean);
                    }
                    break;
                case 217:
                    SettingMenuProtos.SESedentaryReminder seSedentaryReminder = seWear.getSettingMenu().getSedentaryReminder();
                    BleLog.logWarn(BleParsing.TAG, "GET_SEDENTARY_REMINDER_VALUE = " + seSedentaryReminder);
                    CommonReminderBean sedentaryReminderBean = new CommonReminderBean(seSedentaryReminder);
                    if (CallBackUtils.settingMenuCallBack != null) {
                        CallBackUtils.settingMenuCallBack.onSedentaryReminderResult(sedentaryReminderBean);
                    }
                    break;
                case 235:
                    SettingMenuProtos.SEPowerSaving sePowerSaving = seWear.getSettingMenu().getPowerSaving();
                    BleLog.logWarn(BleParsing.TAG, "GET_POWER_SAVING_VALUE = " + sePowerSaving);
                    if (CallBackUtils.settingMenuCallBack != null) {
                        // Power saving, like overlay screen, forwards only its on flag.
                        CallBackUtils.settingMenuCallBack.onPowerSavingResult(sePowerSaving.getOn());
                    }
                    break;
                case 208:
                    SettingMenuProtos.SEWristScreen wristScreen = seWear.getSettingMenu().getWristScreen();
                    BleLog.logWarn(BleParsing.TAG, "GET_WRIST_SCREEN_VALUE = " + wristScreen);
                    // Wrist screen settings are wrapped in WristScreenBean.
                    WristScreenBean wristScreenBean = new WristScreenBean(wristScreen);
                    if (CallBackUtils.settingMenuCallBack != null) {
                        CallBackUtils.settingMenuCallBack.onWristScreenResult(wristScreenBean);
                    }
                    break;
                case 211:
                    SettingMenuProtos.SEEventInfo.SEList eventInfoList = seWear.getSettingMenu().getEventInfoList();
                    BleLog.logWarn(BleParsing.TAG, "GET_EVENT_INFO_LIST_VALUE = " + eventInfoList);
                    ArrayList<EventInfoBean> eventInfoBeans = new ArrayList<>();
                    for (int i = 0; i < eventInfoList.getListCount(); i++) {
                        // Each event entry is wrapped in device order, and the supported maximum
                        // number of events is passed with the list.
                        eventInfoBeans.add(new EventInfoBean(eventInfoList.getList(i)));
                    }
                    if (CallBackUtils.settingMenuCallBack != null) {
                        CallBackUtils.settingMenuCallBack.onEventInfoResult(eventInfoBeans, eventInfoList.getSupportMaxEvents());
                    }
                    break;
                case 214:
                    SettingMenuProtos.SEHeartRateMonitor heartRateMonitor = seWear.getSettingMenu().getHeartRateMonitor();
                    BleLog.logWarn(BleParsing.TAG, "GET_HEART_RATE_MONITOR_VALUE = " + heartRateMonitor);
                    // Heart rate monitor settings are wrapped in HeartRateMonitorBean.
                    HeartRateMonitorBean heartRateMonitorBean = new HeartRateMonitorBean(heartRateMonitor);
                    if (CallBackUtils.settingMenuCallBack != null) {
                        CallBackUtils.settingMenuCallBack.onHeartRateMonitorResult(heartRateMonitorBean);
                    }
                    break;
                case 244:
                    SettingMenuProtos.SEPhysiologicalCycle physiologicalCycle = seWear.getSettingMenu().getPhysiologicalCycle();
                    BleLog.logWarn(BleParsing.TAG, "GET_PHYSIOLOGICAL_CYCLE_VALUE = " + physiologicalCycle);
                    PhysiologicalCycleBean physiologicalCycleBean = new PhysiologicalCycleBean(physiologicalCycle);
                    // The physiological cycle goes to its own listener, not to
                    // settingMenuCallBack.
                    if (CallBackUtils.physiologicalCycleCallBack != null) {
                        CallBackUtils.physiologicalCycleCallBack.onPhysiologicalCycleResult(physiologicalCycleBean);
                    }
                    break;
                case 469:
                    SettingMenuProtos.SEStockSymbol.List stockSymbolList = seWear.getSettingMenu().getStockSymbolList();
                    BleLog.logWarn(BleParsing.TAG, "GET_STOCK_LIST_VALUE = " + stockSymbolList);
                    ArrayList<StockSymbolBean> stockSymbolBeans = new ArrayList<>();
                    // The stock list is delivered even when empty; each symbol is wrapped in
                    // device order.
                    if (stockSymbolList != null && stockSymbolList.getListCount() > 0) {
                        for (int i = 0; i < stockSymbolList.getListCount(); i++) {
                            stockSymbolBeans.add(new StockSymbolBean(stockSymbolList.getList(i)));
                        }
                    }
                    if (CallBackUtils.stockCallBack != null) {
                        CallBackUtils.stockCallBack.onStockInfoList(stockSymbolBeans);
                    }
                    break;
                case 470:
                    if (CallBackUtils.stockCallBack != null) {
                        // The wearable asks for stock data; no payload is read.
                        CallBackUtils.stockCallBack.onWearRequestStock();
                    }
                    break;
                case 480:
                    SettingMenuProtos.SEClassicBluetoothState classicBluetoothState = seWear.getSettingMenu().getClassicBluetoothState();
                    BleLog.logWarn(BleParsing.TAG, "GET_CLASSIC_BLUETOOTH_STATE_VALUE = " + classicBluetoothState);
                    // Classic Bluetooth state from the setting menu, separate from the
                    // bind-account status that id 25 reports.
                    ClassicBluetoothStateBean classicBluetoothStateBean = new ClassicBluetoothStateBean(classicBluetoothState);
                    if (CallBackUtils.settingMenuCallBack != null) {
                        CallBackUtils.settingMenuCallBack.onClassicBleStateSetting(classicBluetoothStateBean);
                    }
                    break;
                case 510:
                    SettingMenuProtos.SESleepReminder sleepReminderSetting = seWear.getSettingMenu().getSleepReminderSetting();
                    BleLog.logWarn(BleParsing.TAG, "GET_SLEEP_REMINDER_SETTINGS_VALUE = " + sleepReminderSetting);
                    // The sleep reminder settings are wrapped in SleepReminder.
                    SleepReminder sleepReminder = new SleepReminder(sleepReminderSetting);
                    if (CallBackUtils.settingMenuCallBack != null) {
                        CallBackUtils.settingMenuCallBack.onSleepReminder(sleepReminder);
                    }
                    break;
                case 730:
                    SettingMenuProtos.SERealTimeHeartRateSettings realTimeHeartRateSettings = seWear.getSettingMenu().getRealTimeHeartRateSettings();
                    BleLog.logWarn(BleParsing.TAG, "GET_REAL_TIME_HEART_RATE_SETTINGS_VALUE = " + realTimeHeartRateSettings);
                    // The real-time heart rate configuration goes to the real-time heart rate
                    // listener, not to the setting-menu listener.
                    RealTimeHeartRateConfigBean realTimeHeartRateConfigBean = new RealTimeHeartRateConfigBean(realTimeHeartRateSettings);
                    if (CallBackUtils.realTimeHeartRateCallback != null) {
                        CallBackUtils.realTimeHeartRateCallback.onConfigResult(realTimeHeartRateConfigBean);
                    }
                    break;
                case 733:
                    SettingMenuProtos.SERealTimeHeartRateData realTimeHeartRateData = seWear.getSettingMenu().getRealTimeHeartRateData();
                    BleLog.logWarn(BleParsing.TAG, "REPORT_REAL_TIME_HEART_RATE_DATA_VALUE = " + realTimeHeartRateData);
                    if (CallBackUtils.realTimeHeartRateCallback != null) {
                        // Timestamp and value are passed as two arguments, with no bean.
                        CallBackUtils.realTimeHeartRateCallback.onDataResult(realTimeHeartRateData.getRealTimeHeartRateDataTimestamp(), realTimeHeartRateData.getRealTimeHeartRateDataValue());
                    }
                    break;
                case 734:
                    // Breathing light settings are wrapped in BreathingLightSettingsBean.
                    BreathingLightSettingsBean breathingLightSettingsBean = new BreathingLightSettingsBean(seWear.getSettingMenu().getBreathingLightSettings());
                    BleLog.logWarn(BleParsing.TAG, "GET_BREATHING_LIGHT_SETTINGS_VALUE = " + breathingLightSettingsBean);
                    if (CallBackUtils.settingMenuCallBack != null) {
                        CallBackUtils.settingMenuCallBack.onBreathingLightSettings(breathingLightSettingsBean);
                    }
                    break;

                // Ids with no case here need no work beyond the state callback that follows the
                // switch.
                default:
                    break;
            }
            //解析完回调接口
            ParsingStateManager.callbackState(value, seWear.getErrorCode());
        } catch (Exception e) {
            // Any exception in the switch ends up here, including one thrown by a listener, and
            // the normal state callback is then skipped. Processing stops for this frame, and the
            // id read so far, or 0 if parsing failed, is reported with UNKNOWN.
            e.printStackTrace();
            //发生异常不再处理，都直接回调一个未知错误给调用
            ParsingStateManager.callbackState(value, CommonProtos.SEErrorCode.UNKNOWN);
            // Only the top stack frame is logged, with its line number and class; an exception
            // with an empty stack trace logs nothing here.
            StackTraceElement[] stes = e.getStackTrace();
            if (stes.length > 0) {
                StackTraceElement ste = stes[0];
                BleLog.logError(BleParsing.TAG, " Exception lineNumber = " + ste.getLineNumber() + " class = " + ste.getClassName());
            }
        }
    }

    /**
     * 取设备日志文件名的最后一段，不含目录部分
     */
    private static String deviceLogFileName(String fileName) {
        // A null name is treated as empty. File.getName keeps only the last segment, for example
        // "logs/a/b.log" gives "b.log", and an empty string gives an empty string.
        String name = new File(fileName == null ? "" : fileName).getName();
        // A last segment of "." or ".." is rejected and returns an empty string, which makes the
        // caller skip both the write and the reported path.
        if (".".equals(name) || "..".equals(name)) {
            return "";
        }
        return name;
    }

    /**
     * 断开连接并回调解绑成功
     */
    public static void disconnectAndUnbind() {
        // Disconnects before reporting success, so the listener is told only after disconnect has
        // been called. The unbind listener must be registered when this runs, because it is called
        // without a null check.
        ControlBleTools.getInstance().disconnect();
        CallBackUtils.unbindDeviceCallBack.unbindDeviceSuccess();
    }
}
