/*
 * A single shared object that sends commands to the watch and routes the watch's replies back to
 * the listener that asked. Each command call passes through begin(), which fetches or builds one
 * cached handler per class and marks a pending Route on the RoutingClient. The client's write()
 * then files that Route under the first byte of the outgoing frame. Each notification goes to
 * onNotify(), which looks up the Route by the reply's first byte, and deliver() picks the handler
 * method to run by reflection. init() (or getMangerInstance) must run before the first client or
 * handler is built, because both take the static context at creation; connectDevice() sets the mac
 * that every later command writes to.
 */
package com.evmero.protocol;

import android.content.Context;

import com.evmero.protocol.listener.base.IABleConnectStatusListener;
import com.evmero.protocol.listener.base.IBleWriteResponse;
import com.evmero.protocol.listener.base.IConnectResponse;
import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.listener.base.INotifyResponse;
import com.evmero.protocol.listener.data.IAlarmDataListener;
import com.evmero.protocol.listener.data.IAllHealthDataListener;
import com.evmero.protocol.listener.data.IAllSetDataListener;
import com.evmero.protocol.listener.data.IBPDetectDataListener;
import com.evmero.protocol.listener.data.IBPSettingDataListener;
import com.evmero.protocol.listener.data.IBatteryDataListener;
import com.evmero.protocol.listener.data.IBloodGlucoseChangeListener;
import com.evmero.protocol.listener.data.IBodyComponentDetectListener;
import com.evmero.protocol.listener.data.IBodyComponentReadDataListener;
import com.evmero.protocol.listener.data.ICameraDataListener;
import com.evmero.protocol.listener.data.IContactOptListener;
import com.evmero.protocol.listener.data.ICustomSettingDataListener;
import com.evmero.protocol.listener.data.IDeviceFuctionDataListener;
import com.evmero.protocol.listener.data.IDeviceFunctionStatusChangeListener;
import com.evmero.protocol.listener.data.IECGDetectListener;
import com.evmero.protocol.listener.data.IECGReadDataListener;
import com.evmero.protocol.listener.data.IFindDevicelistener;
import com.evmero.protocol.listener.data.IHeartDataListener;
import com.evmero.protocol.listener.data.ILanguageDataListener;
import com.evmero.protocol.listener.data.ILongSeatDataListener;
import com.evmero.protocol.listener.data.IMtuChangeListener;
import com.evmero.protocol.listener.data.IMusicControlListener;
import com.evmero.protocol.listener.data.INewBodyComponentReportListener;
import com.evmero.protocol.listener.data.INightTurnWristeDataListener;
import com.evmero.protocol.listener.data.IOriginDataListener;
import com.evmero.protocol.listener.data.IPersonInfoDataListener;
import com.evmero.protocol.listener.data.IPwdDataListener;
import com.evmero.protocol.listener.data.IResponseListener;
import com.evmero.protocol.listener.data.ISleepDataListener;
import com.evmero.protocol.listener.data.ISocialMsgDataListener;
import com.evmero.protocol.listener.data.ISpo2hDataListener;
import com.evmero.protocol.listener.data.ISportDataListener;
import com.evmero.protocol.listener.data.ISportModelOriginListener;
import com.evmero.protocol.listener.data.ITemptureDataListener;
import com.evmero.protocol.listener.data.ITemptureDetectDataListener;
import com.evmero.protocol.listener.data.ITextAlarmDataListener;
import com.evmero.protocol.listener.data.IUIBaseInfoListener;
import com.evmero.protocol.listener.data.IUIOprateListener;
import com.evmero.protocol.listener.data.IWeatherStatusDataListener;
import com.evmero.protocol.listener.data.IWomenDataListener;
import com.evmero.protocol.listener.oad.OnFindOadDeviceListener;
import com.evmero.protocol.model.datas.Contact;
import com.evmero.protocol.model.datas.FunctionSocailMsgData;
import com.evmero.protocol.model.datas.MusicData;
import com.evmero.protocol.model.datas.PersonInfoData;
import com.evmero.protocol.model.datas.TimeData;
import com.evmero.protocol.model.datas.UICustomSetData;
import com.evmero.protocol.model.datas.UIDataAGPS;
import com.evmero.protocol.model.datas.UIDataCustom;
import com.evmero.protocol.model.datas.UIDataG15Img;
import com.evmero.protocol.model.datas.UIDataServer;
import com.evmero.protocol.model.datas.weather.WeatherData;
import com.evmero.protocol.model.enums.EBPDetectModel;
import com.evmero.protocol.model.enums.ECPUPlatform;
import com.evmero.protocol.model.enums.ECpuType;
import com.evmero.protocol.model.enums.EEcgDataType;
import com.evmero.protocol.model.enums.EFunctionStatus;
import com.evmero.protocol.model.enums.ELanguage;
import com.evmero.protocol.model.enums.EUIFromType;
import com.evmero.protocol.model.settings.AllSetSetting;
import com.evmero.protocol.model.settings.BpSetting;
import com.evmero.protocol.model.settings.ContentSetting;
import com.evmero.protocol.model.settings.CustomSetting;
import com.evmero.protocol.model.settings.DeviceTimeSetting;
import com.evmero.protocol.model.settings.LongSeatSetting;
import com.evmero.protocol.model.settings.NightTurnWristSetting;
import com.evmero.protocol.model.settings.OadSetting;
import com.evmero.protocol.model.settings.ReadOriginSetting;
import com.evmero.protocol.model.settings.ReadSleepSetting;
import com.evmero.protocol.model.settings.TextAlarm2Setting;
import com.evmero.protocol.model.settings.WeatherStatusSetting;
import com.evmero.protocol.model.settings.WomenSetting;
import com.evmero.protocol.operate.CommandCodes;
import com.evmero.protocol.weather.AlarmCommand;
import com.evmero.protocol.weather.AllSetCommand;
import com.evmero.protocol.weather.BatteryDataHandler;
import com.evmero.protocol.weather.BloodGlucoseHandler;
import com.evmero.protocol.weather.BodyComponentDetector;
import com.evmero.protocol.weather.BodyComponentReader;
import com.evmero.protocol.weather.BpSettingSender;
import com.evmero.protocol.weather.CameraHandler;
import com.evmero.protocol.weather.ContactCommand;
import com.evmero.protocol.weather.CustomSettingHandler;
import com.evmero.protocol.weather.EcgDetectHandler;
import com.evmero.protocol.weather.EcgReadHandler;
import com.evmero.protocol.weather.FindPhoneHandler;
import com.evmero.protocol.weather.HeartDataHandler;
import com.evmero.protocol.weather.LanguageHandler;
import com.evmero.protocol.weather.LongSeatHandler;
import com.evmero.protocol.weather.MusicCommandSender;
import com.evmero.protocol.weather.NightTurnWristCommand;
import com.evmero.protocol.weather.OadUpgrader;
import com.evmero.protocol.weather.OriginDataReader;
import com.evmero.protocol.weather.Packet;
import com.evmero.protocol.weather.PersonInfoHandler;
import com.evmero.protocol.weather.PwdDataHandler;
import com.evmero.protocol.weather.SleepDataReader;
import com.evmero.protocol.weather.SocialMsgHandler;
import com.evmero.protocol.weather.Spo2hDataHandler;
import com.evmero.protocol.weather.SportDataHandler;
import com.evmero.protocol.weather.SportOriginHandler;
import com.evmero.protocol.weather.TemperatureDetectHandler;
import com.evmero.protocol.weather.TemperatureReadOriginHandler;
import com.evmero.protocol.weather.TextAlarmProtocol;
import com.evmero.protocol.weather.TimeCommand;
import com.evmero.protocol.weather.UiDataSender;
import com.evmero.protocol.weather.WeatherSettingWriter;
import com.evmero.protocol.weather.WomenDataHandler;
import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;
import com.inuker.bluetooth.library.connect.response.BleUnnotifyResponse;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.inuker.bluetooth.library.jieli.RcspAuthManager;
import com.inuker.bluetooth.library.jieli.dial.JLWatchFaceManager;
import com.inuker.bluetooth.library.jieli.dial.JLWatchHolder;
import com.inuker.bluetooth.library.jieli.ota.JLOTAHolder;
import com.inuker.bluetooth.library.jieli.response.RcspAuthResponse;
import com.inuker.bluetooth.library.search.response.SearchResponse;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The facade of the evmero watch SDK. Each call builds its command through the protocol handler of
 * its function (com.evmero.protocol.weather) and writes it through the BluetoothClient layer; the
 * watch's replies arrive on the notify characteristic and are routed, by the command byte they start
 * with, to the handler (and listener) that sent that command.
 */
public class VPOperateManager {
    /** Protocol generation of the connected watch (set from the password reply). */
    public static int VPPROTOCOL_TYPE = 0;
    /** True once the watch has answered the password confirmation. */
    public static boolean isPasswordConfirmBack = false;
    /**
     * Set only once, by the first init() with a non-null context. Each handler receives it in
     * setContext when it is created, so handlers built before init() hold null.
     */
    public static Context mContext;

    /**
     * volatile so the double-checked locking in getInstance() never publishes a half-built
     * instance to another thread.
     */
    private static volatile VPOperateManager instance;

    /** Wipes the records the watch keeps (0xB9, set). */
    private static final byte[] CLEAR_DEVICE_DATA = frame(0xB9, 0x01);
    /** Sends the watch into firmware-upgrade (OAD) mode (0xBA, set). */
    private static final byte[] ENTER_OAD = frame(0xBA, 0x01);

    /**
     * Builds a 20-byte frame with the command byte and the operation byte in front and zeros after
     * them. For example, frame(0xB9, 0x01) gives [0xB9, 0x01, 0, …, 0]. The (byte) cast makes 0xB9
     * the signed value -71, and that signed value is the key that routes and onNotify compare.
     */
    private static byte[] frame(int head, int op) {
        byte[] b = new byte[20];
        b[0] = (byte) head;
        b[1] = (byte) op;
        return b;
    }

    /**
     * Built lazily by client(), which only ever creates a RoutingClient, so the route recording in
     * begin() applies to every write made through this manager.
     */
    private BluetoothClient client;
    /**
     * Address of the last connectDevice() call. Every command writes to it, so it is null until a
     * connect has been attempted, and disconnectWatch() leaves it set.
     */
    private String mac;
    /**
     * Tracks only whether the last openJLDataNotify subscription answered code 0;
     * disconnectWatch() resets it.
     */
    private boolean jlNotifyOpened;
    private boolean autoConnectBTBySdk;
    private boolean timeServiceNotifyEnable;
    /**
     * Starts at 20 and changes only when a requestMtu call succeeds with a value; changeMTU
     * reports whatever value it holds.
     */
    private int mtu = 20;
    private FunctionSocailMsgData functionSocailMsgData;
    private INewBodyComponentReportListener bodyComponentReportListener;
    /**
     * Optional raw observer of UI-transfer notifications. It is fed by onNotify() alongside normal
     * routing and is never a subscription of its own.
     */
    private BleNotifyResponse uiDataNotify;
    /**
     * At most one listener per address: registering again for the same address replaces the
     * earlier listener.
     */
    private final Map<String, IABleConnectStatusListener> connectStatusListeners = new ConcurrentHashMap<>();
    /**
     * A plain list, so postFunctionStatusChanged iterates over a copy. A listener that registers
     * during dispatch then cannot break the loop.
     */
    private final List<IDeviceFunctionStatusChangeListener> functionStatusListeners = new ArrayList<>();
    /**
     * Keyed by the first byte of the written frame, so only the latest command with a given first
     * byte keeps a route. An older listener waiting on the same byte stops receiving replies once
     * a newer command replaces its entry.
     */
    private final Map<Byte, Route> routes = new ConcurrentHashMap<>();
    /**
     * One instance per handler class, kept for the manager's lifetime, so state a handler holds
     * between commands survives from one call to the next.
     */
    private final Map<Class<?>, AbstractProtocolHandler> handlers = new ConcurrentHashMap<>();

    /** The handler and listener waiting for replies that start with one command byte. */
    private static final class Route {
        /**
         * The handler is never null, because begin() and confirmDevicePwd build it with handler().
         * The listener may be null, and deliver() handles that case.
         */
        final AbstractProtocolHandler handler;
        final IListener listener;

        Route(AbstractProtocolHandler handler, IListener listener) {
            this.handler = handler;
            this.listener = listener;
        }
    }

    /** A client that remembers which handler wrote a command, so that the reply finds it. */
    private final class RoutingClient extends BluetoothClient {
        /**
         * Set by begin() and never cleared after a write. A later write made without begin, such
         * as sendUiData, therefore files the most recent begin's Route under its own first byte.
         */
        Route pending;

        RoutingClient(Context context) {
            super(context);
        }

        @Override
        public void write(String address, UUID service, UUID character, byte[] value, BleWriteResponse response) {
            // Without a pending Route, or with an empty frame, nothing is recorded, but the write
            // itself still goes out.
            if (pending != null && value != null && value.length > 0) {
                // A handler that writes several frames with different first bytes files the same
                // Route under each of those bytes.
                routes.put(value[0], pending);
            }
            super.write(address, service, character, value, response);
        }
    }

    /**
     * Double-checked locking: the unsynchronized check skips the lock once the instance exists,
     * and the second check inside the lock stops two racing threads from both creating one.
     */
    public static VPOperateManager getInstance() {
        if (instance == null) {
            synchronized (VPOperateManager.class) {
                if (instance == null) {
                    instance = new VPOperateManager();
                }
            }
        }
        return instance;
    }

    /**
     * Convenience form for callers that also need to initialise. Calling it again with another
     * context does not change the stored context.
     */
    public static VPOperateManager getMangerInstance(Context context) {
        VPOperateManager manager = getInstance();
        manager.init(context);
        return manager;
    }

    /**
     * Prefers the application context so the long-lived static field does not hold an Activity;
     * the plain context is the fallback when getApplicationContext() returns null.
     */
    public void init(Context context) {
        if (context != null && mContext == null) {
            mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    /** Hands a function's status change on to the registered listeners (ManagerTask's dispatch form). */
    public static void onFunctionStatusChanged(VPOperateManager manager, IDeviceFunctionStatusChangeListener.DeviceFunction function, EFunctionStatus status) {
        // A static entry point that only forwards to the instance method on the given manager.
        manager.postFunctionStatusChanged(function, status);
    }

    /**
     * Uses mContext as it stands on the first call, so the client should not be created before
     * init().
     */
    private BluetoothClient client() {
        if (client == null) {
            client = new RoutingClient(mContext);
        }
        return client;
    }

    /**
     * Looks up the cached handler first. On a miss, ContactCommand comes from its companion
     * singleton and every other class is built through its no-argument constructor, even a private
     * one. Any failure, such as a class without such a constructor, becomes an
     * IllegalStateException naming the class.
     */
    @SuppressWarnings("unchecked")
    private <T extends AbstractProtocolHandler> T handler(Class<T> type) {
        AbstractProtocolHandler h = handlers.get(type);
        if (h == null) {
            try {
                if (type == ContactCommand.class) {
                h = ContactCommand.Companion.getInstance();
            } else {
                java.lang.reflect.Constructor<T> ctor = type.getDeclaredConstructor();
                ctor.setAccessible(true);
                h = ctor.newInstance();
            }
            } catch (Exception e) {
                throw new IllegalStateException("protocol handler " + type.getName(), e);
            }
            // The context is set only at creation, so a cached handler keeps whatever mContext was
            // when it was first built.
            h.setContext(mContext);
            handlers.put(type, h);
        }
        return (T) h;
    }

    /**
     * Adapts the SDK callback to the library's write callback and passes the result code through.
     * A null response is accepted and the code is then dropped.
     */
    private static BleWriteResponse wrap(IBleWriteResponse response) {
        return code -> {
            if (response != null) {
                response.onResponse(code);
            }
        };
    }

    /** Runs one command of a handler with the listener its replies go to. */
    private <T extends AbstractProtocolHandler> T begin(Class<T> type, IListener listener) {
        // The order matters: the pending Route must be set before the caller's handler method
        // writes, because RoutingClient files the Route only at write time.
        T h = handler(type);
        BluetoothClient c = client();
        // Always true for clients made by client(); the check only guards the cast.
        if (c instanceof RoutingClient) {
            ((RoutingClient) c).pending = new Route(h, listener);
        }
        return h;
    }

    /** A reply of the watch: given to the handler that sent the command it answers. */
    void onNotify(byte[] value) {
        // A null or empty notification has no first byte to route by and is ignored.
        if (value == null || value.length == 0) {
            return;
        }
        // UI-transfer frames that start with CommandCodes.FIRST[0] are copied to the raw observer
        // and then still routed, so a UI handler with a route also sees them.
        if (uiDataNotify != null && value[0] == CommandCodes.FIRST[0]) {
            uiDataNotify.onNotify(CommandCodes.NOTIFY_SERVICE_UUID, CommandCodes.NOTIFY_CHARACTERISTIC_UUID, value);
        }
        // A reply whose first byte no command has registered is dropped without reaching any
        // handler.
        Route route = routes.get(value[0]);
        if (route == null) {
            return;
        }
        deliver(route.handler, value, route.listener);
    }

    /**
     * Each handler takes its replies through one (byte[], listener) method of its own; a handler
     * without one parses in handler(byte[]) with the listener it was given when sending.
     */
    static void deliver(AbstractProtocolHandler h, byte[] value, IListener listener) {
        // Searches from the concrete class upward, stopping before AbstractProtocolHandler. The
        // first declared method taking (byte[], reference type) that accepts the listener wins;
        // with a null listener, any method whose second parameter is an IListener type matches.
        // getDeclaredMethods has no fixed order, so if one class has several such methods, which
        // one runs is not fixed.
        for (Class<?> c = h.getClass(); c != null && c != AbstractProtocolHandler.class; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                Class<?>[] p = m.getParameterTypes();
                if (p.length == 2 && p[0] == byte[].class && !p[1].isPrimitive()
                        && (listener == null ? IListener.class.isAssignableFrom(p[1]) : p[1].isInstance(listener))) {
                    try {
                        m.setAccessible(true);
                        // An exception thrown by the chosen method is swallowed, and
                        // handler(byte[]) is not tried afterwards.
                        m.invoke(h, value, listener);
                        return;
                    } catch (Exception e) {
                        return;
                    }
                }
            }
        }
        // Fallback when no class in the chain has a matching two-argument method: the handler
        // parses with the listener state it already holds.
        h.handler(value);
    }

    // ---- connection ----

    public void registerConnectStatusListener(String address, IABleConnectStatusListener listener) {
        // A null address or listener is ignored without error.
        if (address != null && listener != null) {
            connectStatusListeners.put(address, listener);
        }
    }

    /** Connects, then subscribes to the notify characteristic; the states go to the two callbacks. */
    public void connectDevice(String address, String name, IConnectResponse connectResponse, INotifyResponse notifyResponse) {
        // The mac is stored before the connect result arrives, so commands issued meanwhile
        // already target this address. A new connection also needs a fresh password confirmation.
        this.mac = address;
        isPasswordConfirmBack = false;
        BluetoothClient c = client();
        // Code 0 means connected. The two callbacks below hear every result, success or failure.
        c.connect(address, (code, profile) -> {
            if (connectResponse != null) {
                // Marks the device as being in OAD mode when its name contains "OAD" in any letter
                // case; a null name counts as not OAD.
                connectResponse.connectState(code, profile, name != null && name.toUpperCase().contains("OAD"));
            }
            IABleConnectStatusListener statusListener = connectStatusListeners.get(address);
            if (statusListener != null) {
                statusListener.onConnectStatusChanged(address, code == 0 ? BluetoothClient.STATUS_DEVICE_CONNECTED : BluetoothClient.STATUS_DEVICE_DISCONNECTED);
            }
            // On a failed connect, no notify subscription is made, so no replies can be routed.
            if (code != 0) {
                return;
            }
            // Subscribes to the notify characteristic; every frame received then enters
            // onNotify(), and the subscription result goes to notifyResponse.
            c.notify(address, CommandCodes.NOTIFY_SERVICE_UUID, CommandCodes.NOTIFY_CHARACTERISTIC_UUID, new BleNotifyResponse() {
                @Override
                public void onNotify(UUID service, UUID character, byte[] value) {
                    VPOperateManager.this.onNotify(value);
                }

                @Override
                public void onResponse(int notifyCode) {
                    if (notifyResponse != null) {
                        notifyResponse.notifyState(notifyCode);
                    }
                }
            });
        });
    }

    /**
     * Connects with no name, so the OAD flag is always false.
     */
    public void connectDevice(String address, IConnectResponse connectResponse, INotifyResponse notifyResponse) {
        connectDevice(address, null, connectResponse, notifyResponse);
    }

    /**
     * Connects without a notify-state callback; replies are still routed.
     */
    public void connectDevice(String address, String name, IConnectResponse connectResponse) {
        connectDevice(address, name, connectResponse, null);
    }

    /**
     * Disconnects the last address and tells its status listener immediately, without waiting for
     * the link. Routes are cleared so that no stale listener receives replies after a reconnect.
     * The response always hears 0, even when no address was ever set.
     */
    public void disconnectWatch(IBleWriteResponse response) {
        String address = mac;
        if (address != null) {
            client().disconnect(address);
            IABleConnectStatusListener statusListener = connectStatusListeners.get(address);
            if (statusListener != null) {
                statusListener.onConnectStatusChanged(address, BluetoothClient.STATUS_DEVICE_DISCONNECTED);
            }
        }
        routes.clear();
        isPasswordConfirmBack = false;
        jlNotifyOpened = false;
        if (response != null) {
            response.onResponse(0);
        }
    }

    /** Ends the classic-Bluetooth (call audio) link of the watch; only the BLE link exists here. */
    public void disconnectBT(String address, IBleWriteResponse response) {
        // Only reports the BLE connection state of the given address (0 when connected, otherwise
        // REQUEST_FAILED) and closes no link.
        if (response != null) {
            response.onResponse(BluetoothClient.isConnected(address) ? 0 : BluetoothClient.REQUEST_FAILED);
        }
    }

    public boolean isAutoConnectBTBySdk() {
        return autoConnectBTBySdk;
    }

    public void setAutoConnectBTBySdk(boolean auto) {
        this.autoConnectBTBySdk = auto;
    }

    /**
     * The listener always hears a value. For example, a request for 247 that succeeds with 247
     * stores and reports 247; a failure reports the previous value, 20 if none has succeeded yet.
     */
    public void changeMTU(int size, IMtuChangeListener listener) {
        String address = mac;
        client().requestMtu(address, size, (code, data) -> {
            if (code == 0 && data != null) {
                mtu = data;
            }
            if (listener != null) {
                listener.onChangeMtuLength(mtu);
            }
        });
    }

    public void startScanDevice(SearchResponse response) {
        // The BLE layer has no radio to scan with: the scan starts and ends with nothing found.
        if (response != null) {
            response.onSearchStarted();
            response.onSearchStopped();
        }
    }

    /**
     * Nothing is scanning, so there is nothing to stop.
     */
    public void stopScanDevice() {
    }

    // ---- password, person info, time ----

    public void confirmDevicePwd(IBleWriteResponse response, IPwdDataListener pwdListener, IDeviceFuctionDataListener functionListener,
                                 ISocialMsgDataListener socialListener, ICustomSettingDataListener settingListener, String pwd, boolean is24Hour) {
        // All four listeners are bundled into one PwdRoute, so the password reply and the support
        // reports that follow it reach the right callback. The current time setting goes out with
        // the password command.
        pwdRoute = new PwdRoute(pwdListener, functionListener, socialListener, settingListener);
        PwdDataHandler h = begin(PwdDataHandler.class, pwdRoute);
        DeviceTimeSetting timeSetting = handler(TimeCommand.class).currentTimeSetting();
        h.sendPwdCommand(client(), mac, wrap(response), pwd, false, timeSetting);
        // Registered after the send, so replies starting with the confirm byte reach the password
        // handler even when the frame sent began with another byte. When the bytes are the same,
        // it replaces the entry RoutingClient just made.
        routes.put(CommandCodes.CONFIRM_COMMAND[0], new Route(h, pwdRoute));
    }

    /**
     * Holds only the PwdRoute of the most recent confirmDevicePwd call.
     */
    private PwdRoute pwdRoute;

    /** The listeners of the password reply and the support reports that follow it. */
    private static final class PwdRoute implements IPwdDataListener, IDeviceFuctionDataListener, ISocialMsgDataListener, ICustomSettingDataListener {
        final IPwdDataListener pwd;
        final IDeviceFuctionDataListener function;
        final ISocialMsgDataListener social;
        final ICustomSettingDataListener setting;

        PwdRoute(IPwdDataListener pwd, IDeviceFuctionDataListener function, ISocialMsgDataListener social, ICustomSettingDataListener setting) {
            this.pwd = pwd;
            this.function = function;
            this.social = social;
            this.setting = setting;
        }

        @Override
        public void onPwdDataChange(com.evmero.protocol.model.datas.PwdData data) {
            // The flag is set before forwarding, so it is true once any password reply arrives,
            // even when no password listener was given.
            isPasswordConfirmBack = true;
            if (pwd != null) pwd.onPwdDataChange(data);
        }

        @Override
        public void onFunctionSupportDataChange(com.evmero.protocol.model.datas.FunctionDeviceSupportData data) {
            // Each report is forwarded only if the caller supplied that listener; absent listeners
            // are skipped.
            if (function != null) function.onFunctionSupportDataChange(data);
        }

        @Override
        public void onSocialMsgSupportDataChange(FunctionSocailMsgData data) {
            if (social != null) social.onSocialMsgSupportDataChange(data);
        }

        @Override
        public void onSocialMsgSupportDataChange2(FunctionSocailMsgData data) {
            if (social != null) social.onSocialMsgSupportDataChange2(data);
        }

        @Override
        public void OnSettingDataChange(com.evmero.protocol.model.settings.CustomSettingData data) {
            if (setting != null) setting.OnSettingDataChange(data);
        }
    }

    public void syncPersonInfo(IBleWriteResponse response, IPersonInfoDataListener listener, PersonInfoData personInfo) {
        // Like most calls below, this has one shape: begin() registers the listener, then the
        // handler builds and writes the frame to the current mac.
        begin(PersonInfoHandler.class, listener).setPersonInfo(client(), mac, wrap(response), personInfo);
    }

    public void settingTime(IBleWriteResponse response, IResponseListener listener, DeviceTimeSetting setting) {
        begin(TimeCommand.class, listener).setTime(client(), mac, wrap(response), setting);
    }

    public void changeCustomSetting(IBleWriteResponse response, ICustomSettingDataListener listener, CustomSetting setting) {
        begin(CustomSettingHandler.class, listener).sendSetting(client(), mac, wrap(response), setting);
    }

    public void setTimeServiceNotifyEnable(boolean enable) {
        this.timeServiceNotifyEnable = enable;
    }

    public boolean isTimeServiceNotifyEnable() {
        return timeServiceNotifyEnable;
    }

    public void settingDeviceLanguage(IBleWriteResponse response, ILanguageDataListener listener, ELanguage language) {
        begin(LanguageHandler.class, listener).settingLanguage(client(), mac, wrap(response), language);
    }

    public void clearDeviceData(IBleWriteResponse response) {
        // Reuses TimeCommand only to write a raw frame. Its route has a null listener, so a reply
        // is delivered to a TimeCommand method whose second parameter is any IListener type, or
        // else to handler(byte[]).
        begin(TimeCommand.class, null).sendRaw(client(), mac, wrap(response), CLEAR_DEVICE_DATA);
    }

    // ---- function status ----

    public void registerFunctionStatusChangeListener(IDeviceFunctionStatusChangeListener listener) {
        // Uses equals(), so adding the same listener twice has no effect; null is ignored.
        if (listener != null && !functionStatusListeners.contains(listener)) {
            functionStatusListeners.add(listener);
        }
    }

    public void postFunctionStatusChanged(IDeviceFunctionStatusChangeListener.DeviceFunction function, EFunctionStatus status) {
        // Runs on the caller's thread, in registration order.
        for (IDeviceFunctionStatusChangeListener l : new ArrayList<>(functionStatusListeners)) {
            l.onFunctionStatusChanged(function, status);
        }
    }

    public void setFunctionSocailMsgData(FunctionSocailMsgData data) {
        this.functionSocailMsgData = data;
    }

    public FunctionSocailMsgData getFunctionSocailMsgData() {
        return functionSocailMsgData;
    }

    // ---- reads ----

    public void readBattery(IBleWriteResponse response, IBatteryDataListener listener) {
        // The battery value arrives later, through the route keyed by this command's first byte.
        begin(BatteryDataHandler.class, listener).sendBatteryRequest(client(), mac, wrap(response));
    }

    public void readAlarm(IBleWriteResponse response, IAlarmDataListener listener) {
        begin(AlarmCommand.class, listener).readAlarms(client(), mac, wrap(response));
    }

    public void readSportStep(IBleWriteResponse response, ISportDataListener listener) {
        begin(SportDataHandler.class, listener).requestSportData(client(), mac, wrap(response));
    }

    public void readOriginDataSingleDay(IBleWriteResponse response, IOriginDataListener listener, int day, int position, int watchDay) {
        ReadOriginSetting setting = new ReadOriginSetting(day, position, true, watchDay);
        // Reads a single day; readAllHealthData below uses the same reader with other arguments.
        begin(OriginDataReader.class, listener).startRead(client(), mac, wrap(response), setting, false, false);
    }

    /** Reads sleep, then the day's health records, of the days the watch keeps. */
    public void readAllHealthData(IAllHealthDataListener listener, int watchDay) {
        // Uses wrap(null), so the write result code is dropped and only the listener hears
        // anything.
        ReadOriginSetting setting = new ReadOriginSetting(0, 1, false, watchDay);
        begin(OriginDataReader.class, listener).startRead(client(), mac, wrap(null), setting, false, false);
    }

    public void readSleepDataSingleDay(IBleWriteResponse response, ISleepDataListener listener, int day, int watchDay) {
        begin(SleepDataReader.class, listener).startRead(client(), mac, wrap(response), new ReadSleepSetting(day, true, watchDay));
    }

    public void readSportModelOrigin(IBleWriteResponse response, ISportModelOriginListener listener) {
        begin(SportOriginHandler.class, listener).readSportOrigin(client(), mac, wrap(response));
    }

    public void readTemptureDataBySetting(IBleWriteResponse response, ITemptureDataListener listener, ReadOriginSetting setting) {
        begin(TemperatureReadOriginHandler.class, listener).startReadOrigin(client(), mac, wrap(response), setting);
    }

    public void readECGData(IBleWriteResponse response, TimeData timeData, EEcgDataType type, IECGReadDataListener listener) {
        // The watch keeps its ECG records by index; the read asks for the records from the first on.
        begin(EcgReadHandler.class, listener).startRead(client(), mac, wrap(response), new int[]{0}, type == EEcgDataType.values()[0], listener);
    }

    public void readBodyComponentData(IBleWriteResponse response, IBodyComponentReadDataListener listener) {
        // The listener goes both into the route and to the reader itself.
        begin(BodyComponentReader.class, listener).readBodyComponent(client(), mac, wrap(response), listener);
    }

    public void setBodyComponentReportListener(INewBodyComponentReportListener listener) {
        this.bodyComponentReportListener = listener;
        // Creates the reader if needed, so the report listener is in place before any read or
        // report arrives.
        handler(BodyComponentReader.class).setReportListener(listener);
    }

    // ---- measurements ----

    public void startDetectHeart(IBleWriteResponse response, IHeartDataListener listener) {
        // The start's listener keeps receiving measurement replies until another command claims
        // the same first byte.
        begin(HeartDataHandler.class, listener).startDetectHeart(client(), mac, wrap(response));
    }

    public void stopDetectHeart(IBleWriteResponse response) {
        // Stop commands have no listener argument, so they reuse the listener of the handler's
        // current route. Replies to the stop then reach the same callback as the start did, or a
        // null listener when there was no start.
        begin(HeartDataHandler.class, routeListener(HeartDataHandler.class)).stopDetectHeart(client(), mac, wrap(response));
    }

    public void startDetectSPO2H(IBleWriteResponse response, ISpo2hDataListener listener) {
        begin(Spo2hDataHandler.class, listener).startDetectSpo2h(client(), mac, wrap(response));
    }

    /** Also hands the raw light (PPG) samples of the measurement to lightListener. */
    public void startDetectSPO2H(IBleWriteResponse response, ISpo2hDataListener listener, com.evmero.protocol.listener.data.ILightDataCallBack lightListener) {
        // Stored before the measurement starts so it is in place when samples arrive; a later call
        // without a light listener leaves this field as it is.
        this.lightDataCallBack = lightListener;
        startDetectSPO2H(response, listener);
    }

    private com.evmero.protocol.listener.data.ILightDataCallBack lightDataCallBack;

    public void stopDetectSPO2H(IBleWriteResponse response, ISpo2hDataListener listener) {
        // Unlike the heart-rate stop, this takes the caller's listener and replaces the one given
        // at start.
        begin(Spo2hDataHandler.class, listener).stopDetectSpo2h(client(), mac, wrap(response));
    }

    public void startDetectBP(IBleWriteResponse response, IBPDetectDataListener listener, EBPDetectModel model) {
        // Blood pressure runs through the Packet handler; the model chooses the measuring mode.
        begin(Packet.class, listener).startDetect(client(), mac, wrap(response), model);
    }

    public void stopDetectBP(IBleWriteResponse response, EBPDetectModel model) {
        // Same reuse of the start's listener as stopDetectHeart.
        begin(Packet.class, routeListener(Packet.class)).stopDetect(client(), mac, wrap(response), model);
    }

    public void startDetectTempture(IBleWriteResponse response, ITemptureDetectDataListener listener) {
        begin(TemperatureDetectHandler.class, listener).startDetect(client(), mac, wrap(response));
    }

    public void stopDetectTempture(IBleWriteResponse response, ITemptureDetectDataListener listener) {
        begin(TemperatureDetectHandler.class, listener).stopDetect(client(), mac, wrap(response));
    }

    public void startBloodGlucoseDetect(IBleWriteResponse response, IBloodGlucoseChangeListener listener) {
        begin(BloodGlucoseHandler.class, listener).sendStartCommand(client(), mac, wrap(response));
    }

    public void stopBloodGlucoseDetect(IBleWriteResponse response, IBloodGlucoseChangeListener listener) {
        begin(BloodGlucoseHandler.class, listener).sendStopCommand(client(), mac, wrap(response));
    }

    public void startDetectBodyComponent(IBleWriteResponse response, IBodyComponentDetectListener listener) {
        // The listener is given both to the route and to the detector directly.
        begin(BodyComponentDetector.class, listener).startDetect(client(), mac, wrap(response), listener);
    }

    public void stopDetectBodyComponent(IBleWriteResponse response) {
        begin(BodyComponentDetector.class, routeListener(BodyComponentDetector.class)).stopDetect(client(), mac, wrap(response));
    }

    public void startDetectECG(IBleWriteResponse response, boolean isSend, IECGDetectListener listener) {
        // isSend and the listener are passed through to the handler, which decides what to write.
        begin(EcgDetectHandler.class, listener).startDetectEcg(client(), mac, wrap(response), isSend, listener, false);
    }

    public void stopDetectECG(IBleWriteResponse response, boolean isSend, IECGDetectListener listener) {
        begin(EcgDetectHandler.class, listener).stopDetectEcg(client(), mac, wrap(response), isSend, listener, false);
    }

    /**
     * Finds the listener of a route owned by the cached handler of this class. It returns null
     * when the class was never built or has no route left, for example after disconnectWatch()
     * cleared them. If one handler owns routes under several bytes with different listeners, map
     * order decides which listener is returned.
     */
    private IListener routeListener(Class<? extends AbstractProtocolHandler> type) {
        AbstractProtocolHandler h = handlers.get(type);
        for (Route r : routes.values()) {
            if (r.handler == h) {
                return r.listener;
            }
        }
        return null;
    }

    // ---- settings ----

    public void settingSpo2hAutoDetect(IBleWriteResponse response, IAllSetDataListener listener, AllSetSetting setting) {
        // These automatic-detection switches go through AllSetCommand, a single settings command.
        begin(AllSetCommand.class, listener).setAllSet(client(), mac, wrap(response), setting);
    }

    public void settingLongSeat(IBleWriteResponse response, LongSeatSetting setting, ILongSeatDataListener listener) {
        begin(LongSeatHandler.class, listener).sendLongSeatSetting(client(), mac, wrap(response), setting);
    }

    public void settingWomenState(IBleWriteResponse response, IWomenDataListener listener, WomenSetting setting) {
        begin(WomenDataHandler.class, listener).sendWomenSetting(client(), mac, wrap(response), setting);
    }

    public void settingDetectBP(IBleWriteResponse response, IBPSettingDataListener listener, BpSetting setting) {
        begin(BpSettingSender.class, listener).setBpSetting(client(), mac, wrap(response), setting);
    }

    public void settingNightTurnWriste(IBleWriteResponse response, INightTurnWristeDataListener listener, boolean open) {
        // Boolean form that only switches the feature; the overload below sends a full setting.
        begin(NightTurnWristCommand.class, listener).sendSwitch(client(), mac, wrap(response), open);
    }

    public void settingNightTurnWriste(IBleWriteResponse response, INightTurnWristeDataListener listener, NightTurnWristSetting setting) {
        begin(NightTurnWristCommand.class, listener).sendSetting(client(), mac, wrap(response), setting);
    }

    public void settingSocialMsg(IBleWriteResponse response, ISocialMsgDataListener listener, FunctionSocailMsgData data) {
        begin(SocialMsgHandler.class, listener).sendSocialSupport(client(), mac, wrap(response), data);
    }

    public void sendSocialMsgContent(IBleWriteResponse response, ContentSetting content) {
        // Content sends have no listener parameter, so replies go to the listener of the last
        // settingSocialMsg call, if one is still routed.
        begin(SocialMsgHandler.class, routeListener(SocialMsgHandler.class)).sendContent(client(), mac, wrap(response), content);
    }

    public void settingWeatherStatusInfo(IBleWriteResponse response, WeatherStatusSetting setting, IWeatherStatusDataListener listener) {
        begin(WeatherSettingWriter.class, listener).sendWeatherSetting(client(), mac, wrap(response), setting);
    }

    public void settingWeatherData(IBleWriteResponse response, WeatherData data, IWeatherStatusDataListener listener) {
        begin(WeatherSettingWriter.class, listener).sendWeatherData(client(), mac, wrap(response), data);
    }

    public void addTextAlarm(IBleWriteResponse response, ITextAlarmDataListener listener, TextAlarm2Setting setting) {
        TextAlarmProtocol h = begin(TextAlarmProtocol.class, listener);
        // The handler is reinitialised on every add with the current mac, context and listener,
        // since the cached instance is shared between calls.
        h.init(mac, mContext, listener, null);
        h.setAlarm(client(), mac, wrap(response), setting);
    }

    public void settingMusicData(IBleWriteResponse response, MusicData data, IMusicControlListener listener) {
        begin(MusicCommandSender.class, listener).sendMusic(client(), mac, wrap(response), data);
    }

    public void settingVolume(int level, IBleWriteResponse response, IMusicControlListener listener) {
        begin(MusicCommandSender.class, listener).sendVoiceLevel(client(), mac, wrap(response), level);
    }

    public void startCamera(IBleWriteResponse response, ICameraDataListener listener) {
        begin(CameraHandler.class, listener).openCamera(client(), mac, wrap(response));
    }

    public void stopCamera(IBleWriteResponse response, ICameraDataListener listener) {
        begin(CameraHandler.class, listener).closeCamera(client(), mac, wrap(response));
    }

    public void startFindDeviceByPhone(IBleWriteResponse response, IFindDevicelistener listener) {
        // The final argument is 1 to start finding and 0 to stop, as the next method shows.
        begin(FindPhoneHandler.class, listener).findDeviceByPhone(client(), mac, wrap(response), 1);
    }

    public void stopFindDeviceByPhone(IBleWriteResponse response, IFindDevicelistener listener) {
        begin(FindPhoneHandler.class, listener).findDeviceByPhone(client(), mac, wrap(response), 0);
    }

    // ---- contacts ----

    public void addContact(Contact contact, IContactOptListener listener, IBleWriteResponse response) {
        // The handler is the ContactCommand singleton taken by handler(), so every contact call
        // shares its state.
        begin(ContactCommand.class, listener).setContact(contact, client(), mac, wrap(response));
    }

    public void deleteContact(Contact contact, IContactOptListener listener, IBleWriteResponse response) {
        begin(ContactCommand.class, listener).deleteContact(contact, client(), mac, wrap(response));
    }

    public void readContact(int crc, IContactOptListener listener, IBleWriteResponse response) {
        // The crc is passed through unchanged to the handler.
        begin(ContactCommand.class, listener).readContacts(crc, client(), mac, wrap(response));
    }

    // ---- watch UI (custom dial, server dial, AGPS, G15 images) ----

    public void readWatchUiInfo(IBleWriteResponse response, EUIFromType fromType, IUIBaseInfoListener<?> listener) {
        // All watch-UI calls share the one cached UiDataSender, so each call's listener replaces
        // the previous one on the command byte it writes.
        begin(UiDataSender.class, listener).sendUiFromType(client(), mac, wrap(response), fromType);
    }

    public void setCustomWacthUi(IBleWriteResponse response, UICustomSetData data, IUIBaseInfoListener<UIDataCustom> listener) {
        begin(UiDataSender.class, listener).sendCustomSetting(client(), mac, wrap(response), data);
    }

    public void makeDeviceIntoUpdateModeG15ImgTheme1(IBleWriteResponse response, UIDataG15Img data, IUIOprateListener listener) {
        begin(UiDataSender.class, listener).sendThemeOneImage(client(), mac, wrap(response), data);
    }

    public void makeDeviceIntoUpdateModeG15ImgTheme2(IBleWriteResponse response, UIDataG15Img data, IUIOprateListener listener) {
        begin(UiDataSender.class, listener).sendThemeTwoImage(client(), mac, wrap(response), data);
    }

    public void makeDeviceIntoUpdateModeG15ImgProfile(IBleWriteResponse response, UIDataG15Img data, IUIOprateListener listener) {
        begin(UiDataSender.class, listener).sendProfileImage(client(), mac, wrap(response), data);
    }

    public void makeDeviceIntoUpdateModeG15ImgAppDownloadQRCode(IBleWriteResponse response, UIDataG15Img data, IUIOprateListener listener) {
        begin(UiDataSender.class, listener).sendImgData(client(), mac, wrap(response), data);
    }

    public void makeDeviceIntoUpdateModeServer(IBleWriteResponse response, UIDataServer data, IUIOprateListener listener) {
        begin(UiDataSender.class, listener).sendServerData(client(), mac, wrap(response), data);
    }

    public void makeDeviceIntoUpdateModeAGPS(IBleWriteResponse response, UIDataAGPS data, int fileCrc, IUIOprateListener listener) {
        begin(UiDataSender.class, listener).sendAgpsData(client(), mac, wrap(response), data, fileCrc);
    }

    /** The custom-dial form (the callers name it after the AGPS one). */
    public void makeDeviceIntoUpdateModeAGPS(IBleWriteResponse response, UIDataCustom data, IUIOprateListener listener) {
        begin(UiDataSender.class, listener).sendCustomData(client(), mac, wrap(response), data);
    }

    public void startUiUpdate(IBleWriteResponse response, boolean enable) {
        // This step and the transfer steps below take the listener of the UI call that began the
        // exchange, found through routeListener.
        begin(UiDataSender.class, routeListener(UiDataSender.class)).sendEnableState(client(), mac, wrap(response), enable);
    }

    public void startClearUi(IBleWriteResponse response, int address, long length) {
        begin(UiDataSender.class, routeListener(UiDataSender.class)).sendFileInfo(client(), mac, wrap(response), address, length);
    }

    public void endUiUpdate(IBleWriteResponse response) {
        begin(UiDataSender.class, routeListener(UiDataSender.class)).sendStatusRequest(client(), mac, wrap(response));
    }

    public void sendUiData(IBleWriteResponse response, byte[] data) {
        // Uses handler() rather than begin(), so no new route is made here; because pending is
        // never cleared, the write still files the last begin's Route under the data's first byte.
        handler(UiDataSender.class).sendRawData(client(), mac, wrap(response), data);
    }

    public void checkUiCrc(IBleWriteResponse response, int crc) {
        begin(UiDataSender.class, routeListener(UiDataSender.class)).sendNumericCommand(client(), mac, wrap(response), crc);
    }

    public void setOnUIDataNotify(BleNotifyResponse response) {
        // Only stores the observer that onNotify() feeds and reports the connection state: 0 when
        // the current mac is connected, otherwise REQUEST_FAILED. No extra subscription is made.
        this.uiDataNotify = response;
        if (response != null) {
            response.onResponse(BluetoothClient.isConnected(mac) ? 0 : BluetoothClient.REQUEST_FAILED);
        }
    }

    public void setOnUIDataUnNotify(BleUnnotifyResponse response) {
        // Clearing the observer stops the copies in onNotify(); routing of the same frames
        // continues.
        this.uiDataNotify = null;
        if (response != null) {
            response.onResponse(BluetoothClient.isConnected(mac) ? 0 : BluetoothClient.REQUEST_FAILED);
        }
    }

    // ---- OAD firmware upgrade ----

    public void enterOad(IBleWriteResponse response) {
        // Reuses TimeCommand's raw send with a null listener, in the same way as clearDeviceData.
        begin(TimeCommand.class, null).sendRaw(client(), mac, wrap(response), ENTER_OAD);
    }

    public void findOadModelDevice(OadSetting setting, OnFindOadDeviceListener listener) {
        // Each call builds and starts a new upgrader with the current context; nothing here keeps
        // or stops an earlier one.
        new OadUpgrader(mContext, setting, listener).start();
    }

    public ECpuType getCpuType() {
        // Always the first constant of the enum, whatever device is connected; getCPUPlatform
        // below does the same.
        return ECpuType.values()[0];
    }

    public ECPUPlatform getCPUPlatform() {
        return ECPUPlatform.values()[0];
    }

    // ---- Jieli watches (dial files, OTA, authentication) ----

    public boolean isJLNotifyOpened() {
        return jlNotifyOpened;
    }

    /** Subscribes to the Jieli data channel; the listener hears whether it opened. */
    public void openJLDataNotify(INotifyResponse listener) {
        // Frames on this characteristic are received but ignored; the only effect is that
        // jlNotifyOpened records whether the subscription answered 0.
        BluetoothClient c = client();
        c.notify(mac, CommandCodes.NOTIFY_SERVICE_UUID, CommandCodes.EXTRA_COMMAND_UUID, new BleNotifyResponse() {
            @Override
            public void onNotify(UUID service, UUID character, byte[] value) {
            }

            @Override
            public void onResponse(int code) {
                jlNotifyOpened = code == 0;
                if (listener != null) {
                    listener.notifyState(code);
                }
            }
        });
    }

    /**
     * A null response is ignored. An earlier pass reports success at once; a device that is not
     * connected fails. Otherwise the pass is recorded in RcspAuthManager and success is reported,
     * so later calls skip straight to success.
     */
    public void startJLDeviceAuth(RcspAuthResponse response) {
        if (response == null) {
            return;
        }
        response.onRcspAuthStart();
        if (RcspAuthManager.getInstance().isAuthPass()) {
            response.onRcspAuthSuccess();
        } else if (!BluetoothClient.isConnected(mac)) {
            response.onRcspAuthFailed();
        } else {
            RcspAuthManager.getInstance().setAuthPass(true);
            response.onRcspAuthSuccess();
        }
    }

    /**
     * Without a listener nothing is done, not even setting the dial.
     */
    public void setJLWatchDial(String path, JLWatchHolder.OnSetJLWatchDialListener listener) {
        if (listener == null) {
            return;
        }
        listener.onStart();
        // The listener hears -1 when the watch is not connected, the path is null, or the path
        // does not name an existing regular file.
        if (!BluetoothClient.isConnected(mac) || path == null || !new java.io.File(path).isFile()) {
            listener.onFiled(-1, "device not connected or dial file missing");
            return;
        }
        JLWatchFaceManager.getInstance().setDial(path);
        // Progress goes straight to 100 after setDial, with no intermediate values.
        listener.onProgress(100);
        listener.onComplete(path);
    }

    /** Lists the dial files on a Jieli watch; the callback hears the list, or the failure. */
    public void listJLWatchList(com.jieli.jl_rcsp.interfaces.watch.OnWatchOpCallback<java.util.ArrayList<com.jieli.jl_fatfs.model.FatFile>> callback) {
        // The watch's file system is reached only over the Jieli link, which the stand-in BLE layer
        // does not carry: a connected watch reports no dial files, an absent one the failure.
        if (callback == null) {
            return;
        }
        // The callback hears either an empty list or the -1 failure; a null callback is ignored.
        if (BluetoothClient.isConnected(mac)) {
            callback.onSuccess(new java.util.ArrayList<>());
        } else {
            callback.onFailed(new com.jieli.jl_rcsp.model.base.BaseError(-1, "device not connected"));
        }
    }

    public void setJLWatchPhotoDial(String path, JLWatchFaceManager.JLTransferPicDialListener listener) {
        // Passes straight to the Jieli watch-face manager, which reports through the given
        // listener.
        JLWatchFaceManager.getInstance().setPictureDial(path, listener);
    }

    public void startJLDeviceOTAUpgrade(String filePath, JLOTAHolder.OnJLDeviceOTAListener listener) {
        // Passes straight to the Jieli OTA holder, with no connection or file checks here.
        JLOTAHolder.getInstance().startOTA(filePath, listener);
    }
}
