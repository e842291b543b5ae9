/*
 * Serves as the base for handlers that write byte frames to a Bluetooth LE device through
 * BluetoothClient and take its replies. send checks its inputs and passes the frame to
 * client.write with the two static UUIDs, and sendCommand and sendRawBytes go through send. Every
 * other method has an empty body here. The outbound ones take a client, a MAC string and a write
 * response, most followed by a payload; the inbound ones take received bytes with an IListener, or
 * a Message. A handler therefore acts only through the methods it overrides, and calling any other
 * one sends nothing and never calls its response.
 */
package com.evmero.protocol;

import android.content.Context;
import android.os.Message;
import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.listener.data.IAlarm2DataReadListener;
import com.evmero.protocol.listener.data.IAutoDetectOriginDataListener;
import com.evmero.protocol.listener.data.IBodyComponentDetectListener;
import com.evmero.protocol.listener.data.IBodyComponentReadDataListener;
import com.evmero.protocol.listener.data.IBodyComponentReadIdListener;
import com.evmero.protocol.listener.data.IECGDetectListener;
import com.evmero.protocol.listener.data.IECGReadIdListener;
import com.evmero.protocol.model.G15QRCode;
import com.evmero.protocol.model.datas.BloodComponent;
import com.evmero.protocol.model.datas.Contact;
import com.evmero.protocol.model.datas.FunctionSocailMsgData;
import com.evmero.protocol.model.datas.HealthRemind;
import com.evmero.protocol.model.datas.MealInfo;
import com.evmero.protocol.model.datas.MusicData;
import com.evmero.protocol.model.datas.PersonInfoData;
import com.evmero.protocol.model.datas.TimeData;
import com.evmero.protocol.model.datas.UICustomSetData;
import com.evmero.protocol.model.datas.UIDataAGPS;
import com.evmero.protocol.model.datas.UIDataCustom;
import com.evmero.protocol.model.datas.UIDataG15Img;
import com.evmero.protocol.model.datas.UIDataServer;
import com.evmero.protocol.model.datas.WeatherData2;
import com.evmero.protocol.model.datas.weather.WeatherData;
import com.evmero.protocol.model.enums.EBPDetectModel;
import com.evmero.protocol.model.enums.EEcgDataType;
import com.evmero.protocol.model.enums.ELanguage;
import com.evmero.protocol.model.enums.ESportType;
import com.evmero.protocol.model.enums.EUIFromType;
import com.evmero.protocol.model.enums.HealthRemindType;
import com.evmero.protocol.model.settings.Alarm2Setting;
import com.evmero.protocol.model.settings.AlarmSetting;
import com.evmero.protocol.model.settings.AllSetSetting;
import com.evmero.protocol.model.settings.AutoDetectStateSetting;
import com.evmero.protocol.model.settings.BreathBreakRemindSetting;
import com.evmero.protocol.model.settings.ChantingSetting;
import com.evmero.protocol.model.settings.CheckWearSetting;
import com.evmero.protocol.model.settings.ContentSetting;
import com.evmero.protocol.model.settings.CountDownSetting;
import com.evmero.protocol.model.settings.CustomSetting;
import com.evmero.protocol.model.settings.DeviceTimeSetting;
import com.evmero.protocol.model.settings.GpsLatLongSetting;
import com.evmero.protocol.model.settings.GpsLatLongSettingFromApp;
import com.evmero.protocol.model.settings.HeartWaringSetting;
import com.evmero.protocol.model.settings.KaabaSetting;
import com.evmero.protocol.model.settings.LongSeatSetting;
import com.evmero.protocol.model.settings.LowPowerSetting;
import com.evmero.protocol.model.settings.NightTurnWristSetting;
import com.evmero.protocol.model.settings.ScreenSetting;
import com.evmero.protocol.model.settings.SoldierContentSetting;
import com.evmero.protocol.model.settings.TextAlarm2Setting;
import com.evmero.protocol.model.settings.WeatherStatusSetting;
import com.evmero.protocol.model.settings.WomenSetting;
import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Base of the evmero protocol handlers (com.evmero.protocol.weather): VPOperateManager keeps one
 * handler per function and calls the operation it asks for; a handler overrides the operations it
 * implements, builds the frame and sends it with send(). An operation a handler does not implement
 * does nothing here. Replies come back through handler()/handleResponse().
 */
public abstract class AbstractProtocolHandler {
    /** The write channel of the evmero watch (service 0xFEE7 family; characteristic set by the manager). */
    public static UUID serviceUuid = com.evmero.protocol.operate.CommandCodes.NOTIFY_SERVICE_UUID;
    /**
     * Both UUIDs are static and not final, so a new value set through any handler class applies to
     * every later send from all instances; send reads them at each write.
     */
    public static UUID writeUuid = com.evmero.protocol.operate.CommandCodes.PRIMARY_COMMAND_UUID;

    /**
     * Set to the same reference by setContext and null before it; this class only writes them.
     */
    protected Context context;
    protected Context mContext;
    protected Context appContext;

    /**
     * The Context is stored as given, so whatever object is passed stays reachable for as long as
     * the handler does.
     */
    public void setContext(Context context) {
        this.context = context;
        this.mContext = context;
        this.appContext = context;
    }

    /** Writes one frame to the watch at mac. */
    public void send(byte[] data, BluetoothClient client, String mac, BleWriteResponse response) {
        // A null client or frame returns silently and response is never called, so a caller
        // waiting on it hears nothing; an empty array and a null or unknown mac pass this check
        // unchanged.
        if (client == null || data == null) {
            return;
        }
        // The outcome of the write is reported by the client through response.
        client.write(mac, serviceUuid, writeUuid, data, response);
    }

    /**
     * Same as send; a subclass that overrides send changes this method and sendRawBytes too, while
     * overriding either of these leaves send as it is.
     */
    public void sendCommand(byte[] data, BluetoothClient client, String mac, BleWriteResponse response) {
        send(data, client, mac, response);
    }

    public void sendRawBytes(byte[] data, BluetoothClient client, String mac, BleWriteResponse response) {
        send(data, client, mac, response);
    }

    /**
     * Here and below, each method ends at once, so a handler that does not override it writes no
     * frame and never calls the response it receives.
     */
    public void setScreenIndex(BluetoothClient client, String mac, BleWriteResponse response, int index) {
    }

    /**
     * The hooks taking a byte array and an IListener (this one, attachListener, receiveData,
     * dispatch, handleResponse, onDataReceived, receive, handleData, onReceiveData, onData and
     * notifyData) all discard the bytes here, and the listener is never called.
     */
    public void setListener(byte[] p0, IListener p1) {
    }

    /**
     * The list reaches an override as given; nothing at this level checks it for null or
     * emptiness.
     */
    public void setAlarms(BluetoothClient p0, String p1, BleWriteResponse p2, List<AlarmSetting> p3) {
    }

    /**
     * Read operations such as this return void, so a value read back can only arrive through the
     * write response or an inbound hook, not as a return value.
     */
    public void readAlarms(BluetoothClient p0, String p1, BleWriteResponse p2) {
    }

    /**
     * The one inbound hook taking bytes without a listener; empty here.
     */
    public void handler(byte[] p0) {
    }

    public void setAllSet(BluetoothClient p0, String p1, BleWriteResponse p2, AllSetSetting p3) {
    }

    /**
     * The listener passed here is only kept or called by an override; this body drops both it and
     * the TimeData.
     */
    public void startAutoDetectOrigin(BluetoothClient p0, String p1, BleWriteResponse p2, TimeData p3, IAutoDetectOriginDataListener p4) {
    }

    public void setAutoDetectState(BluetoothClient p0, String p1, BleWriteResponse p2, AutoDetectStateSetting p3) {
    }

    public void attachListener(byte[] p0, IListener p1) {
    }

    public void readAutoDetectState(BluetoothClient p0, String p1, BleWriteResponse p2) {
    }

    public void receiveData(byte[] p0, IListener p1) {
    }

    public void sendBatteryRequest(BluetoothClient p0, String p1, BleWriteResponse p2) {
    }

    public void sendStatusRequest(BluetoothClient p0, String p1, BleWriteResponse p2) {
    }

    public void dispatch(byte[] p0, IListener p1) {
    }

    public void sendStartCommand(BluetoothClient p0, String p1, BleWriteResponse p2) {
    }

    public void sendStopCommand(BluetoothClient p0, String p1, BleWriteResponse p2) {
    }

    public void sendReadCommand(BluetoothClient p0, String p1, BleWriteResponse p2) {
    }

    public void sendWriteCommand(BluetoothClient p0, String p1, BleWriteResponse p2) {
    }

    public void sendAdjustingSetting(BluetoothClient p0, String p1, BleWriteResponse p2, float p3, boolean p4) {
    }

    /**
     * Takes three MealInfo values in one call after a boolean; all four are dropped here.
     */
    public void sendMultipleAdjusting(BluetoothClient p0, String p1, BleWriteResponse p2, boolean p3, MealInfo p4, MealInfo p5, MealInfo p6) {
    }

    /**
     * Takes an android.os.Message rather than raw bytes; nothing here routes messages to it.
     */
    public void handleMessage(Message p0) {
    }

    public void sendBtInfoRequest(BluetoothClient p0, String p1, BleWriteResponse p2) {
    }

    /**
     * Unlike most methods, the boolean flags come before the client, mac and response; positional
     * booleans compile in any order, so swapped arguments go unnoticed.
     */
    public void sendWithResponse(boolean p0, boolean p1, BluetoothClient p2, String p3, BleWriteResponse p4) {
    }

    /**
     * Four positional booleans before the client: a swapped pair still compiles.
     */
    public void sendWithFlags(boolean p0, boolean p1, boolean p2, boolean p3, BluetoothClient p4, String p5, BleWriteResponse p6) {
    }

    /**
     * startDetect has four overloads (this listener form, the ECG form with flags and a listener,
     * an EBPDetectModel form and one with no payload) and stopDetect three; Java picks one from
     * the static argument types, so overriding one leaves the others empty.
     */
    public void startDetect(BluetoothClient p0, String p1, BleWriteResponse p2, IBodyComponentDetectListener p3) {
    }

    public void stopDetect(BluetoothClient p0, String p1, BleWriteResponse p2) {
    }

    public void readBodyComponent(BluetoothClient p0, String p1, BleWriteResponse p2, IBodyComponentReadDataListener p3) {
    }

    /**
     * Overloaded with readIdFinish(int[]); a null literal argument matches both, ArrayList and
     * int[] being unrelated types, and does not compile without a cast.
     */
    public void readIdFinish(ArrayList<Integer> p0) {
    }

    public void readBodyComponentIds(BluetoothClient p0, String p1, BleWriteResponse p2, IBodyComponentReadIdListener p3) {
    }

    public void setBpFunction(BluetoothClient p0, String p1, BleWriteResponse p2, boolean p3) {
    }

    public void readBpFunction(BluetoothClient p0, String p1, BleWriteResponse p2) {
    }

    public void setBreathBreakRemind(BluetoothClient p0, String p1, BleWriteResponse p2, BreathBreakRemindSetting p3) {
    }

    public void handleResponse(byte[] p0, IListener p1) {
    }

    public void readBreathBreakRemind(BluetoothClient p0, String p1, BleWriteResponse p2) {
    }

    public void onDataReceived(byte[] p0, IListener p1) {
    }

    /**
     * Start and stop are separate methods; nothing here tracks whether a start preceded a stop, so
     * an override that needs that must keep the state itself.
     */
    public void startBreath(BluetoothClient p0, String p1, BleWriteResponse p2) {
    }

    public void stopBreath(BluetoothClient p0, String p1, BleWriteResponse p2) {
    }

    public void openCamera(BluetoothClient p0, String p1, BleWriteResponse p2) {
    }

    public void closeCamera(BluetoothClient p0, String p1, BleWriteResponse p2) {
    }

    public void setCheckWear(BluetoothClient p0, String p1, BleWriteResponse p2, CheckWearSetting p3) {
    }

    public void startCountDown(BluetoothClient p0, String p1, BleWriteResponse p2, CountDownSetting p3) {
    }

    public void stopCountDown(BluetoothClient p0, String p1, BleWriteResponse p2) {
    }

    public void receive(byte[] p0, IListener p1) {
    }

    public void requestCustomSetting(BluetoothClient p0, String p1, BleWriteResponse p2) {
    }

    public void sendSetting(BluetoothClient p0, String p1, BleWriteResponse p2, CustomSetting p3) {
    }

    public void readDrink(BluetoothClient p0, String p1, BleWriteResponse p2) {
    }

    /**
     * startDetectEcg and stopDetectEcg share their parameter list with the ECG-listener forms of
     * startDetect and stopDetect further down; each name must be overridden separately.
     */
    public void startDetectEcg(BluetoothClient p0, String p1, BleWriteResponse p2, boolean p3, IECGDetectListener p4, boolean p5) {
    }

    public void stopDetectEcg(BluetoothClient p0, String p1, BleWriteResponse p2, boolean p3, IECGDetectListener p4, boolean p5) {
    }

    public void startDetect(BluetoothClient p0, String p1, BleWriteResponse p2, boolean p3, IECGDetectListener p4, boolean p5) {
    }

    public void stopDetect(BluetoothClient p0, String p1, BleWriteResponse p2, boolean p3, IECGDetectListener p4, boolean p5) {
    }

    public void readIdFinish(int[] p0) {
    }

    /**
     * Takes a TimeData, an EEcgDataType and an IECGReadIdListener; none is used here.
     */
    public void onStart(BluetoothClient p0, String p1, BleWriteResponse p2, TimeData p3, EEcgDataType p4, IECGReadIdListener p5) {
    }

    public void startDetectFatigue(BluetoothClient p0, String p1, BleWriteResponse p2) {
    }

    public void stopDetectFatigue(BluetoothClient p0, String p1, BleWriteResponse p2) {
    }

    public void setFindDevice(BluetoothClient p0, String p1, BleWriteResponse p2, boolean p3) {
    }

    public void readFindDevice(BluetoothClient p0, String p1, BleWriteResponse p2) {
    }

    public void findDeviceByPhone(BluetoothClient p0, String p1, BleWriteResponse p2, int p3) {
    }

    public void sendDeviceFindingPhone(BluetoothClient p0, String p1, BleWriteResponse p2) {
    }

    public void sendQrCode(BluetoothClient p0, String p1, BleWriteResponse p2, G15QRCode p3) {
    }

    public void startDetectHeart(BluetoothClient p0, String p1, BleWriteResponse p2) {
    }

    public void stopDetectHeart(BluetoothClient p0, String p1, BleWriteResponse p2) {
    }

    public void setHeartWaring(BluetoothClient p0, String p1, BleWriteResponse p2, HeartWaringSetting p3) {
    }

    public void readHeartWaring(BluetoothClient p0, String p1, BleWriteResponse p2) {
    }

    public void handleData(byte[] p0, IListener p1) {
    }

    public void readSetting(BluetoothClient p0, String p1, BleWriteResponse p2) {
    }

    public void confirm(BluetoothClient p0, String p1, BleWriteResponse p2) {
    }

    public void disable(BluetoothClient p0, String p1, BleWriteResponse p2) {
    }

    public void query(BluetoothClient p0, String p1, BleWriteResponse p2) {
    }

    public void onReceiveData(byte[] p0, IListener p1) {
    }

    public void settingLanguage(BluetoothClient p0, String p1, BleWriteResponse p2, ELanguage p3) {
    }

    public void setChanting(BluetoothClient p0, String p1, BleWriteResponse p2, ChantingSetting p3) {
    }

    public void setGpsLatLon(BluetoothClient p0, String p1, BleWriteResponse p2, GpsLatLongSetting p3) {
    }

    public void setAppGpsLatLon(BluetoothClient p0, String p1, BleWriteResponse p2, GpsLatLongSettingFromApp p3) {
    }

    public void setKaaba(BluetoothClient p0, String p1, BleWriteResponse p2, KaabaSetting p3) {
    }

    public void setGpsReport(BluetoothClient p0, String p1, BleWriteResponse p2, boolean p3) {
    }

    public void sendLongSeatSetting(BluetoothClient p0, String p1, BleWriteResponse p2, LongSeatSetting p3) {
    }

    public void requestLongSeatStatus(BluetoothClient p0, String p1, BleWriteResponse p2) {
    }

    public void setLowPower(BluetoothClient p0, String p1, BleWriteResponse p2, LowPowerSetting p3) {
    }

    public void setAlarm2Single(BluetoothClient p0, String p1, BleWriteResponse p2, Alarm2Setting p3) {
    }

    public void setAlarm2(BluetoothClient p0, String p1, BleWriteResponse p2, Alarm2Setting p3) {
    }

    /**
     * Takes the alarm list and a read listener together; both are dropped here.
     */
    public void readAlarmList(BluetoothClient p0, String p1, BleWriteResponse p2, List<Alarm2Setting> p3, IAlarm2DataReadListener p4) {
    }

    public void sendVoiceLevel(BluetoothClient p0, String p1, BleWriteResponse p2, int p3) {
    }

    public void sendMusic(BluetoothClient p0, String p1, BleWriteResponse p2, MusicData p3) {
    }

    /**
     * Overloads sendSetting with a CustomSetting payload; the static type of the payload decides
     * which of the two runs.
     */
    public void sendSetting(BluetoothClient p0, String p1, BleWriteResponse p2, NightTurnWristSetting p3) {
    }

    public void sendSwitch(BluetoothClient p0, String p1, BleWriteResponse p2, boolean p3) {
    }

    public void sendTimeRange(BluetoothClient p0, String p1, BleWriteResponse p2, boolean p3, TimeData p4, TimeData p5) {
    }

    public void onData(byte[] p0, IListener p1) {
    }

    public void startDetect(BluetoothClient p0, String p1, BleWriteResponse p2, EBPDetectModel p3) {
    }

    public void stopDetect(BluetoothClient p0, String p1, BleWriteResponse p2, EBPDetectModel p3) {
    }

    public void setPersonInfo(BluetoothClient p0, String p1, BleWriteResponse p2, PersonInfoData p3) {
    }

    /**
     * Takes a String, a boolean and a DeviceTimeSetting after the usual triple; none is checked or
     * used here.
     */
    public void sendPwdCommand(BluetoothClient p0, String p1, BleWriteResponse p2, String p3, boolean p4, DeviceTimeSetting p5) {
    }

    /**
     * Unlike sendRawBytes, which writes through send, sendBytes, sendRaw and sendRawData take a
     * trailing byte array but write nothing here, and the array comes last rather than first.
     */
    public void sendBytes(BluetoothClient p0, String p1, BleWriteResponse p2, byte[] p3) {
    }

    public void confirmDevicePwd(BluetoothClient p0, String p1, BleWriteResponse p2, String p3) {
    }

    public void requestStatus(BluetoothClient p0, String p1, BleWriteResponse p2) {
    }

    public void writeSetting(BluetoothClient p0, String p1, BleWriteResponse p2, ScreenSetting p3) {
    }

    public void writeRead(BluetoothClient p0, String p1, BleWriteResponse p2) {
    }

    public void notifyData(byte[] p0, IListener p1) {
    }

    public void setScreenLightTime(BluetoothClient p0, String p1, BleWriteResponse p2, int p3) {
    }

    public void readScreenLightTime(BluetoothClient p0, String p1, BleWriteResponse p2) {
    }

    public void queryScreenStyle(BluetoothClient p0, String p1, BleWriteResponse p2) {
    }

    public void setScreenStyle(BluetoothClient p0, String p1, BleWriteResponse p2, int p3, EUIFromType p4) {
    }

    public void requestFirst(BluetoothClient p0, String p1, BleWriteResponse p2) {
    }

    public void requestSecond(BluetoothClient p0, String p1, BleWriteResponse p2) {
    }

    public void sendSocialSupport(BluetoothClient p0, String p1, BleWriteResponse p2, FunctionSocailMsgData p3) {
    }

    public void sendContent(BluetoothClient p0, String p1, BleWriteResponse p2, ContentSetting p3) {
    }

    public void sendSoldierContent(BluetoothClient p0, String p1, BleWriteResponse p2, SoldierContentSetting p3) {
    }

    public void requestSocialState(BluetoothClient p0, String p1, BleWriteResponse p2) {
    }

    public void startDetectSpo2h(BluetoothClient p0, String p1, BleWriteResponse p2) {
    }

    public void stopDetectSpo2h(BluetoothClient p0, String p1, BleWriteResponse p2) {
    }

    public void requestSportData(BluetoothClient p0, String p1, BleWriteResponse p2) {
    }

    public void stopSportData(BluetoothClient p0, String p1, BleWriteResponse p2) {
    }

    public void startSportMode(BluetoothClient p0, String p1, BleWriteResponse p2, ESportType p3) {
    }

    public void querySportMode(BluetoothClient p0, String p1, BleWriteResponse p2) {
    }

    public void stopSportMode(BluetoothClient p0, String p1, BleWriteResponse p2) {
    }

    /**
     * The overload with only the client, mac and response; stopDetect has a matching form.
     */
    public void startDetect(BluetoothClient p0, String p1, BleWriteResponse p2) {
    }

    public void setAlarm(BluetoothClient p0, String p1, BleWriteResponse p2, TextAlarm2Setting p3) {
    }

    /**
     * The extra parameter is a single byte; an int argument, even a small literal, needs a cast to
     * compile in a method call.
     */
    public void setAlarmWithType(BluetoothClient p0, String p1, BleWriteResponse p2, TextAlarm2Setting p3, byte p4) {
    }

    /**
     * Takes a List<TextAlarm2Setting>, unlike setAlarms, which takes a List<AlarmSetting>; each
     * method accepts only its own list type.
     */
    public void setAlarmList(BluetoothClient p0, String p1, BleWriteResponse p2, List<TextAlarm2Setting> p3) {
    }

    public void setTime(BluetoothClient p0, String p1, BleWriteResponse p2, DeviceTimeSetting p3) {
    }

    public void sendRaw(BluetoothClient p0, String p1, BleWriteResponse p2, byte[] p3) {
    }

    public void sendNumericCommand(BluetoothClient p0, String p1, BleWriteResponse p2, int p3) {
    }

    public void sendThemeTwoImage(BluetoothClient p0, String p1, BleWriteResponse p2, UIDataG15Img p3) {
    }

    public void sendProfileImage(BluetoothClient p0, String p1, BleWriteResponse p2, UIDataG15Img p3) {
    }

    public void sendThemeOneImage(BluetoothClient p0, String p1, BleWriteResponse p2, UIDataG15Img p3) {
    }

    public void sendEnableState(BluetoothClient p0, String p1, BleWriteResponse p2, boolean p3) {
    }

    public void sendFileInfo(BluetoothClient p0, String p1, BleWriteResponse p2, int p3, long p4) {
    }

    public void sendRawData(BluetoothClient p0, String p1, BleWriteResponse p2, byte[] p3) {
    }

    public void sendCustomSetting(BluetoothClient p0, String p1, BleWriteResponse p2, UICustomSetData p3) {
    }

    public void sendAgpsData(BluetoothClient p0, String p1, BleWriteResponse p2, UIDataAGPS p3, int p4) {
    }

    public void sendCustomData(BluetoothClient p0, String p1, BleWriteResponse p2, UIDataCustom p3) {
    }

    public void sendImgData(BluetoothClient p0, String p1, BleWriteResponse p2, UIDataG15Img p3) {
    }

    public void sendServerData(BluetoothClient p0, String p1, BleWriteResponse p2, UIDataServer p3) {
    }

    public void sendUiFromType(BluetoothClient p0, String p1, BleWriteResponse p2, EUIFromType p3) {
    }

    /**
     * sendWeatherDataList takes a list of WeatherData2 while sendWeatherData takes one WeatherData
     * from another package; they are separate methods, not overloads.
     */
    public void sendWeatherDataList(BluetoothClient p0, String p1, BleWriteResponse p2, List<WeatherData2> p3) {
    }

    public void sendWeatherData(BluetoothClient p0, String p1, BleWriteResponse p2, WeatherData p3) {
    }

    public void sendWeatherSetting(BluetoothClient p0, String p1, BleWriteResponse p2, WeatherStatusSetting p3) {
    }

    public void requestWeatherStatus(BluetoothClient p0, String p1, BleWriteResponse p2) {
    }

    public void sendWomenSetting(BluetoothClient p0, String p1, BleWriteResponse p2, WomenSetting p3) {
    }

    public void queryWomenData(BluetoothClient p0, String p1, BleWriteResponse p2) {
    }

    /**
     * A boolean comes before the BloodComponent; both are dropped here.
     */
    public void setBloodComponent(BluetoothClient p0, String p1, BleWriteResponse p2, boolean p3, BloodComponent p4) {
    }

    public void getBloodComponent(BluetoothClient p0, String p1, BleWriteResponse p2) {
    }

    public void setDetectEnabled(BluetoothClient p0, String p1, BleWriteResponse p2, boolean p3) {
    }

    public void getDetectEnabled(BluetoothClient p0, String p1, BleWriteResponse p2) {
    }

    /**
     * From here on, the payload comes first and the client, mac and response follow, the reverse
     * of the methods above.
     */
    public void queryContactCount(int p0, BluetoothClient p1, String p2, BleWriteResponse p3) {
    }

    public void deleteContact(Contact p0, BluetoothClient p1, String p2, BleWriteResponse p3) {
    }

    public void readContacts(int p0, BluetoothClient p1, String p2, BleWriteResponse p3) {
    }

    /**
     * deleteContacts and setContacts take a List<Contact>, deleteContact and setContact a single
     * Contact; the names differ, so each is overridden on its own.
     */
    public void deleteContacts(List<Contact> p0, BluetoothClient p1, String p2, BleWriteResponse p3) {
    }

    public void setContacts(List<Contact> p0, BluetoothClient p1, String p2, BleWriteResponse p3) {
    }

    public void setContact(Contact p0, BluetoothClient p1, String p2, BleWriteResponse p3) {
    }

    /**
     * setContactSos leads with a boolean and moveContact with two Contacts; in moveContact a
     * swapped pair compiles, since both share one type.
     */
    public void setContactSos(boolean p0, Contact p1, BluetoothClient p2, String p3, BleWriteResponse p4) {
    }

    public void moveContact(Contact p0, Contact p1, BluetoothClient p2, String p3, BleWriteResponse p4) {
    }

    public void queryContactSupport(BluetoothClient p0, String p1, BleWriteResponse p2) {
    }

    /**
     * The name and the mac are both Strings, first and third; exchanging them still compiles.
     * setBluetoothName has the same shape.
     */
    public void setDeviceName(String p0, BluetoothClient p1, String p2, BleWriteResponse p3) {
    }

    public void setBluetoothName(String p0, BluetoothClient p1, String p2, BleWriteResponse p3) {
    }

    public void setHealthRemind(HealthRemind p0, BluetoothClient p1, String p2, BleWriteResponse p3) {
    }

    /**
     * readHealthRemind takes a HealthRemindType where setHealthRemind takes a HealthRemind; both
     * lead with that value.
     */
    public void readHealthRemind(HealthRemindType p0, BluetoothClient p1, String p2, BleWriteResponse p3) {
    }
}
