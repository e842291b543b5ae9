/*
 * Exposes a device-connection and data-transfer API as a lazily created singleton that wraps one
 * BluetoothHelper. init() builds that helper from the application Context, two credentials and a
 * mode bit set, and destroy() releases it. Most public methods check the helper under the instance
 * lock, copy it to a local and forward the call, so a concurrent destroy() cannot null the
 * reference they use. Before init, calls log an error and either return a neutral value (null,
 * false, 0, 23, 190) or throw IllegalStateException, depending on the method. Overload families
 * fill in defaults and end in a single worker method.
 */
package com.valbelia.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Location;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;
import androidx.core.os.OperationCanceledException;
import androidx.core.util.Consumer;

import com.obvelio.fundo.ViewClickListener;
import com.obvelio.fundo.WatchFace.*;
import com.valbelia.bluetooth.bean.BluetoothLeDevice;
import com.valbelia.bluetooth.bean.CustomClockDialCompatInfo;
import com.valbelia.bluetooth.bean.CustomClockDialItem;
import com.valbelia.bluetooth.bean.CustomClockDialStatus;
import com.valbelia.bluetooth.bean.FavoriteContact;
import com.valbelia.bluetooth.bean.FirmwareVersion;
import com.valbelia.bluetooth.bean.MedicineRemindItem;
import com.valbelia.bluetooth.callback.ClockDialPushCallback;
import com.valbelia.bluetooth.callback.IConnectListener;
import com.valbelia.bluetooth.callback.IDFUProgressCallback;
import com.valbelia.bluetooth.callback.ILogger;
import com.valbelia.bluetooth.callback.PushFlashDataCallback;
import com.valbelia.bluetooth.callback.ScanCallback;
import com.valbelia.bluetooth.callback.StatusListener;
import com.valbelia.bluetooth.conn.ClockDialPushController;
import com.valbelia.bluetooth.conn.PacketTask;
import com.valbelia.bluetooth.conn.PushFlashDataController;
import com.valbelia.bluetooth.le.scanner.ScanFilter;
import com.valbelia.bluetooth.le.scanner.ScanSettings;
import com.valbelia.bluetooth.utils.Log;
import com.valbelia.bluetooth.utils.Utils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * State is held in three fields, appContext, core and initMode, and they are assigned only inside
 * synchronized init() and destroy(). Readers take the same monitor, so a thread that finds core
 * non-null also sees the appContext set before it.
 */
public class KCTBluetoothManager {
    private static final String LOG_TAG = "KCTBluetoothManager";
    /**
     * Codes returned by getConnectState(): 0 and 2 through 10 are defined and 1 is not, so
     * getConnectStateName(1) gives null.
     */
    public static final int STATE_NONE = 0;
    public static final int STATE_CONNECT_FAIL = 4;
    public static final int STATE_CONNECTED = 3;
    public static final int STATE_CONNECTING = 2;
    public static final int STATE_BOND_AUTH_IN_PROGRESS = 5;
    public static final int STATE_BOND_AUTH_REJECTED = 6;
    public static final int STATE_PAIRING = 7;
    public static final int STATE_PAIRING_REQUEST = 8;
    public static final int STATE_PAIR_SUCCESS = 9;
    public static final int STATE_PAIR_FAIL = 10;
    /**
     * Reverse table from a state code to its constant's name, filled once by the static block
     * below and keyed on plain int without boxing.
     */
    private static final SparseArrayCompat<String> STATE_NAMES = new SparseArrayCompat<String>();
    static {
        STATE_NAMES.put(STATE_NONE, "STATE_NONE");
        STATE_NAMES.put(STATE_CONNECT_FAIL, "STATE_CONNECT_FAIL");
        STATE_NAMES.put(STATE_CONNECTED, "STATE_CONNECTED");
        STATE_NAMES.put(STATE_CONNECTING, "STATE_CONNECTING");
        STATE_NAMES.put(STATE_BOND_AUTH_IN_PROGRESS, "STATE_BOND_AUTH_IN_PROGRESS");
        STATE_NAMES.put(STATE_BOND_AUTH_REJECTED, "STATE_BOND_AUTH_REJECTED");
        STATE_NAMES.put(STATE_PAIRING, "STATE_PAIRING");
        STATE_NAMES.put(STATE_PAIRING_REQUEST, "STATE_PAIRING_REQUEST");
        STATE_NAMES.put(STATE_PAIR_SUCCESS, "STATE_PAIR_SUCCESS");
        STATE_NAMES.put(STATE_PAIR_FAIL, "STATE_PAIR_FAIL");
    }
    /**
     * Returns null for any code the table lacks, such as 1 or -1, so a caller that logs the name
     * must handle null.
     */
    public static String getConnectStateName(int state) {
        return STATE_NAMES.get(state);
    }

    /**
     * Device type codes accepted by the connect overloads and wrapped into BluetoothLeDevice;
     * connect(BluetoothDevice) picks DEVICE_BLE when no type is given.
     */
    public static final int DEVICE_NONE = 0;
    public static final int DEVICE_BLE = 1;
    public static final int DEVICE_MTK = 2;
    public static final int DEVICE_MTK_SPP = 131074;
    public static final int DEVICE_ANDROID = 3;
    private static final SparseArrayCompat<String> DEVICE_NAMES = new SparseArrayCompat<String>();
    static {
        DEVICE_NAMES.put(DEVICE_NONE, "DEVICE_NONE");
        DEVICE_NAMES.put(DEVICE_BLE, "DEVICE_BLE");
        DEVICE_NAMES.put(DEVICE_MTK, "DEVICE_MTK");
        DEVICE_NAMES.put(DEVICE_ANDROID, "DEVICE_ANDROID");
        DEVICE_NAMES.put(DEVICE_MTK_SPP, "DEVICE_MTK_SPP");
    }
    /**
     * Null for a type missing from the table, e.g. 4, because SparseArrayCompat.get returns null
     * on a missing key.
     */
    public static String getDeviceTypeName(int type) {
        return DEVICE_NAMES.get(type);
    }

    /**
     * Must be volatile for the double-checked locking in getInstance(). Without it, another thread
     * could see a non-null reference before the constructor's writes became visible.
     */
    private static volatile KCTBluetoothManager instance;

    /**
     * Application context captured by init(). destroy() does not clear it, so the logging methods,
     * which test this field instead of core, keep working after destroy().
     */
    private Context appContext;
    /**
     * The helper that does all device work. It is non-null from a successful init() until
     * destroy(), and null means "not initialised" to every delegating method.
     */
    private BluetoothHelper core;
    /**
     * Mode bits given to init(). This class reads only INIT_MODE_DISABLE_LOG_TO_DEFAULT_FILE from
     * them and passes the whole value on to BluetoothHelper.
     */
    private long initMode;

    /**
     * Each flag uses its own bit, so flags combine with bitwise OR. For example, INIT_MODE_DEFAULT
     * | INIT_MODE_DISABLE_LOG_TO_DEFAULT_FILE sets bit 48 on top of the default, and init() then
     * turns default-file logging off.
     */
    public static final long INIT_MODE_BASE                         = 0x10_0000_0000_0000L;// 4503599627370496
    public static final long INIT_MODE_BOND_AUTH_ALWAYS_HIDE        =   0x100_0000L;// 始终隐藏绑定认证
    public static final long INIT_MODE_RETRY_CONNECT_ON_GATT_133_ERROR = 0x1_0000L;// 连接时遇到GATT ERROR 133自动重试
    public static final long INIT_MODE_CALLBACK_ON_NON_UI_THREAD    =   0x4_0000_0000L;// 回调在非UI线程
    public static final long INIT_MODE_DISPATCH_DATA_ON_CMD_TIMEOUT =   0x1_0000_0000L;// 当CMD超时时分发已收到的数据
    public static final long INIT_MODE_DISPATCH_DATA_ON_NON_UI_THREAD = 0x2_0000_0000L;// 在非UI线程分发数据
    public static final long INIT_MODE_DISABLE_LOG_TO_DEFAULT_FILE  = 0x1_0000_0000_0000L;// 禁用日志输出到默认文件
    /**
     * INIT_MODE_DEFAULT equals INIT_MODE_BASE | INIT_MODE_SCAN_CONTAIN_BLE, and INIT_MODE_FULL
     * equals INIT_MODE_BASE | INIT_MODE_SCAN_FULL; the decimal trailers are the same values in
     * base ten.
     */
    public static final long INIT_MODE_DEFAULT                      = 0x10_0000_0000_0001L;// 4503599627370497
    public static final long INIT_MODE_FULL = 0x10_0000_0000_000FL; // 4503599627370511
    /**
     * The scan-content flags take the lowest four bits. INIT_MODE_SCAN_FULL is all four ORed
     * together without the base bit, while INIT_MODE_SCAN_DEFAULT holds the same value as
     * INIT_MODE_DEFAULT.
     */
    public static final long INIT_MODE_SCAN_CONTAIN_BLE      =    0b0001L;
    public static final long INIT_MODE_SCAN_CONTAIN_Android  =    0b0010L;
    public static final long INIT_MODE_SCAN_CONTAIN_MTK      =    0b0100L;
    public static final long INIT_MODE_SCAN_CONTAIN_HENG_YUN =    0b1000L;
    public static final long INIT_MODE_SCAN_DEFAULT = 0x10_0000_0000_0001L;// 4503599627370497
    public static final long INIT_MODE_SCAN_FULL = 0b1111L;

    /**
     * The outer null test skips locking once the instance exists. The inner test stops two threads
     * that both passed the outer test from each creating an instance. The object returned still
     * needs init() before it can do device work.
     */
    public static KCTBluetoothManager getInstance() {
        if (instance == null) {
            synchronized (KCTBluetoothManager.class) {
                if (instance == null) {
                    instance = new KCTBluetoothManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns after only logging when uninitialised; otherwise it asks the helper to clear its
     * connect cache.
     */
    public void cleanBondAuthInfo() {
        synchronized (this) {
            if (core == null) {
                Log.e(LOG_TAG ,"not init. please call init(Context context)");
                return;
            }
        }
        Log.i(LOG_TAG, "cleanBondAuthInfo()");
        core.clearConnectCache();
    }

    /**
     * Passes null for both credentials, so init() reads both from manifest meta-data, and uses
     * INIT_MODE_DEFAULT.
     */
    public void init(Context context) {
        this.init(context, null, null);
    }
    /**
     * 使用默认策略初始化，若appKey为null则从manifest元信息中读取appKey
     */
    public void init(Context context, String appKey, String appSecret) {
        // Equivalent to the four-argument init() with INIT_MODE_DEFAULT; whichever credential is
        // null is looked up in the manifest.
        this.init(context, appKey, appSecret, INIT_MODE_DEFAULT);
    }
    /**
     * Custom mode bits with both credentials taken from the manifest meta-data.
     */
    public void init(Context context, long mode) {
        this.init(context, null, null, mode);
    }

    public synchronized void init(Context context, String appKey, String appSecret, long mode) {
        // Initialising twice does nothing: once core exists, a later call returns at once, even
        // with a different mode or key. A caller must destroy() first to re-initialise with new
        // settings.
        if (core != null)
            return;
        Log.i(LOG_TAG, "init");
        // The application context is kept rather than the caller's, so an Activity passed here is
        // not held. It must be set before the two log calls below, which return false while
        // appContext is null. Their nested synchronized blocks re-enter the monitor this method
        // already holds.
        this.appContext = context.getApplicationContext();
        initMode = mode;
        // 按传入的模式配置日志行为
        setLogToConsole(true);// 默认开启
        // File logging stays on unless the disable bit is set. INIT_MODE_DEFAULT &
        // INIT_MODE_DISABLE_LOG_TO_DEFAULT_FILE is 0, so the argument is true for the default
        // mode.
        setLogToDefaultFile((initMode & INIT_MODE_DISABLE_LOG_TO_DEFAULT_FILE) == 0);// 默认开启

        // Meta-data is consulted only for a credential the caller left null. An explicit value,
        // even an empty string, is kept as given.
        if (appKey == null || appSecret == null) {
            try {
                // ApplicationInfo.metaData is null when the manifest declares no meta-data, so
                // getString below then throws NullPointerException. The catch turns that, like a
                // package lookup failure, into warnings and leaves the credentials null.
                ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (appKey == null) {
                    appKey = ai.metaData.getString("com.obvelio.fundo.sdk.appKey");
                    if (appKey == null)
                        Log.i(LOG_TAG, "init: meta-data: com.obvelio.fundo.sdk.appKey is null");
                    else if (appKey.isEmpty())
                        Log.w(LOG_TAG, "init: meta-data: com.obvelio.fundo.sdk.appKey is empty");
                }
                if (appSecret == null) {
                    appSecret = ai.metaData.getString("com.obvelio.fundo.sdk.appSecret");
                    if (appSecret == null)
                        Log.i(LOG_TAG, "init: meta-data: com.obvelio.fundo.sdk.appSecret is null");
                    else if (appSecret.isEmpty())
                        Log.w(LOG_TAG, "init: meta-data: com.obvelio.fundo.sdk.appSecret is empty");
                }
            } catch (Exception e) {
                // Warns only about credentials still null after the failure. If the key was read
                // but reading the secret threw, only the secret warning is logged.
                if (appKey == null)
                    Log.w(LOG_TAG, "init: meta-data: com.obvelio.fundo.sdk.appkey error: " + Utils.getCauseChain(e));
                if (appSecret == null)
                    Log.w(LOG_TAG, "init: meta-data: com.obvelio.fundo.sdk.appSecret error: " + Utils.getCauseChain(e));
            }
        }

        // Created last, so if anything above throws, core stays null and init() can be called
        // again. Credentials that are still null are passed to the helper as they are.
        core = new BluetoothHelper(appContext, appKey, appSecret, initMode);
    }

    /**
     * 销毁并释放内部资源
     */
    public synchronized void destroy() {
        // Nulling core sends every delegating method back to its not-initialised branch and lets a
        // later init() build a new helper. appContext and the log settings stay as they were, and
        // a second call only logs.
        Log.i(LOG_TAG, "destroy KctBluetooth");
        if (core != null) {
            core.release();
            core = null;
        }
    }

    /**
     * Returns exactly what getMtu() returns, including 23 before init.
     */
    @Deprecated
    public int getBluetoothGattMtu() {
        return getMtu();
    }

    /**
     * 获取连接设备的蓝牙类型。
     */
    public int getDeviceType() {
        // Before init this returns STATE_NONE, which is 0, the same number as DEVICE_NONE, so the
        // result still reads as "no device type".
        BluetoothHelper helper;
        // Reading core into a local under the lock and calling it after the lock is released keeps
        // the lock short. A destroy() running in between cannot then make this call dereference
        // null, although the helper it uses may already be released.
        synchronized (this) {
            helper = core;
            if (helper == null) {
                Log.e(LOG_TAG ,"not init. please call init(Context context)");
                return STATE_NONE;
            }
        }
        return helper.getDeviceType2();
    }

    /**
     * 获取当前连接状态
     */
    public int getConnectState() {
        // Before init this reads as STATE_NONE, which callers cannot tell apart from a helper that
        // itself reports STATE_NONE.
        BluetoothHelper helper;
        synchronized (this) {
            helper = core;
            if (helper == null) {
                Log.e(LOG_TAG ,"not init. please call init(Context context)");
                return STATE_NONE;
            }
        }
        return helper.getConnectState();
    }

    /**
     * 获取设备列表
     */
    public List<BluetoothLeDevice> getLeDeviceList() {
        // Null rather than an empty list when uninitialised; otherwise it returns the helper's
        // connected-device list.
        BluetoothHelper helper;
        synchronized (this) {
            helper = core;
            if (helper == null) {
                Log.e(LOG_TAG ,"not init. please call init(Context context)");
                return null;
            }
        }
        return helper.getConnectedDevices();
    }

    /**
     * 获取当前连接的设备
     */
    public BluetoothDevice getConnectDevice() {
        // Null both before init and when the helper has no current device; otherwise it unwraps
        // the platform BluetoothDevice.
        BluetoothLeDevice bleDevice = getConnectLeDevice();
        return bleDevice != null ? bleDevice.getDevice() : null;
    }
    /**
     * 获取当前连接的设备
     */
    public BluetoothLeDevice getConnectLeDevice() {
        BluetoothHelper helper;
        synchronized (this) {
            helper = core;
            if (helper == null) {
                Log.e(LOG_TAG ,"not init. please call init(Context context)");
                return null;
            }
        }
        return helper.getCurrentDevice();
    }

    /**
     * 断开与已连接到的设备
     */
    public void disConnect_a2d() {
        // A null device is passed through, so the helper chooses what to disconnect.
        this.disConnect_a2d(null);
    }
    /**
     * 断开连接
     */
    public void disConnect_a2d(BluetoothLeDevice device) {
        synchronized (this) {
            if (core == null) {
                Log.e(LOG_TAG ,"not init. please call init(Context context)");
                return;
            }
        }
        Log.i(LOG_TAG, "disConnect_a2d");
        // Uses the same helper call as close(), which passes true instead of false as the second
        // argument.
        core.disconnect3(device, false);
    }

    /**
     * 是否支持长消息
     */
    public boolean supportLongMessagePush() {
        // Reports the helper's isFlagSet() result, and false before init.
        BluetoothHelper helper;
        synchronized (this) {
            helper = core;
            if (helper == null) {
                Log.e(LOG_TAG ,"not init. please call init(Context context)");
                return false;
            }
        }
        return helper.isFlagSet();
    }

    /**
     * 获取支持的最大发包长度
     */
    @IntRange(from = 190L, to = 65535L)
    public int getSupportedPktLength() {
        BluetoothHelper helper;
        synchronized (this) {
            helper = core;
            if (helper == null) {
                Log.e(LOG_TAG ,"not init. please call init(Context context)");
                // The fallback of 190 is the lower bound of the method's IntRange, so the declared
                // range holds even before init.
                return 190;
            }
        }
        return helper.getMaxPacketSize();
    }

    @Deprecated
    public void setDilog(boolean ON, StatusListener callback) {
        // Forwards the switch and listener to the helper's setDeviceCallback.
        BluetoothHelper helper;
        synchronized (this) {
            helper = core;
            if (helper == null) {
                Log.e(LOG_TAG ,"not init. please call init(Context context)");
                return;
            }
        }
        helper.setDeviceCallback(ON, callback);
    }

    /**
     * 获取闹钟版本
     */
    public int getAlarmClockVersion() {
        // Zero before init, the same fallback used by getWeatherSupportType() and
        // getGPSChipType().
        BluetoothHelper helper;
        synchronized (this) {
            helper = core;
            if (helper == null) {
                Log.e(LOG_TAG ,"getAlarmClockVersion: not init. please call init(Context context)");
                return 0;
            }
        }
        return helper.getAlarmClockVersion();
    }

    /**
     * 获取天气支持类型
     */
    public int getWeatherSupportType() {
        // The helper's weather type code, or 0 when uninitialised.
        BluetoothHelper helper;
        synchronized (this) {
            helper = core;
            if (helper == null) {
                Log.e(LOG_TAG ,"not init. please call init(Context context)");
                return 0;
            }
        }
        return helper.getWeatherType();
    }

    /**
     * 获取GPS芯片类型
     */
    public int getGPSChipType() {
        // getAGPS_data() overloads without an explicit chip type take this value, so before init
        // they get 0.
        BluetoothHelper helper;
        synchronized (this) {
            helper = core;
            if (helper == null) {
                Log.e(LOG_TAG ,"getGPSChipType: not init. please call init(Context context)");
                return 0;
            }
        }
        return helper.getGpsChipType();
    }

    @Deprecated
    public boolean hidConnect(BluetoothDevice bluetoothDevice) {
        // Returns the helper's isBondedDevice() answer for the given device, or false before init.
        BluetoothHelper helper;
        synchronized (this) {
            helper = core;
            if (helper == null) {
                Log.e(LOG_TAG ,"hidConnect: not init. please call init(Context context)");
                return false;
            }
        }
        return helper.isBondedDevice(bluetoothDevice);
    }

    @Deprecated
    public boolean hidDisConnect(BluetoothDevice bluetoothDevice) {
        // Returns the helper's shouldPairDevice() answer for the given device, or false before
        // init.
        BluetoothHelper helper;
        synchronized (this) {
            helper = core;
            if (helper == null) {
                Log.e(LOG_TAG ,"hidDisConnect: not init. please call init(Context context)");
                return false;
            }
        }
        return helper.shouldPairDevice(bluetoothDevice);
    }

    /**
     * 扫描设备
     */
    public void scanDevice(boolean enable) {
        // Passes the flag to the helper's scanDevice2(). This path uses no ScanCallback, unlike
        // startScan() and stopScan() further down.
        BluetoothHelper helper;
        synchronized (this) {
            helper = core;
            if (helper == null) {
                Log.e(LOG_TAG ,"not init. please call init(Context context)");
                return;
            }
        }
        helper.scanDevice2(enable);
    }

    /**
     * 注册连接状态监听器对象
     */
    public void registerListener(IConnectListener listener) {
        // A listener registered before init is dropped with only a log, so registration must come
        // after init().
        BluetoothHelper helper;
        synchronized (this) {
            helper = core;
            if (helper == null) {
                Log.e(LOG_TAG ,"not init. please call init(Context context)");
                return;
            }
        }
        helper.addConnectListener(listener);
    }

    /**
     * 取消注册连接状态监听器对象
     */
    public void unregisterListener(IConnectListener listener) {
        // Does nothing but log when uninitialised; otherwise the helper removes the listener.
        BluetoothHelper helper;
        synchronized (this) {
            helper = core;
            if (helper == null) {
                Log.e(LOG_TAG ,"not init. please call init(Context context)");
                return;
            }
        }
        helper.removeConnectListener(listener);
    }

    /**
     * The callback is stored in the helper, so it is lost if init() has not run.
     */
    @Deprecated
    public void registerDFUProgressListener(IDFUProgressCallback callback) {
        BluetoothHelper helper;
        synchronized (this) {
            helper = core;
            if (helper == null) {
                Log.e(LOG_TAG ,"not init. please call init(Context context)");
                return;
            }
        }
        helper.setDfuCallback(callback);
    }
    /**
     * Releases whichever DFU callback the helper holds; it takes no argument because only one is
     * kept by this path.
     */
    @Deprecated
    public void unregisterDFUProgressListener() {
        BluetoothHelper helper;
        synchronized (this) {
            helper = core;
            if (helper == null) {
                Log.e(LOG_TAG ,"not init. please call init(Context context)");
                return;
            }
        }
        helper.releaseDfuCallback();
    }
    /**
     * Returns the helper's isConnectionAlive() result, or false before init.
     */
    public boolean isPktLengthExchanged() {
        BluetoothHelper helper;
        synchronized (this) {
            helper = core;
            if (helper == null) {
                Log.e(LOG_TAG ,"isPktLengthExchanged: not init. please call init(Context context)");
                return false;
            }
        }
        return helper.isConnectionAlive();
    }

    /**
     * Adds 3 to the helper's figure, so a helper value of 244 gives 247. Before init it returns
     * 23, the lower bound of the IntRange.
     */
    @IntRange(from = 23L, to = 517L)
    public int getMtu() {
        BluetoothHelper helper;
        synchronized (this) {
            helper = core;
            if (helper == null) {
                Log.e(LOG_TAG ,"not init. please call init(Context context)");
                return 23;
            }
        }
        return helper.getMaxMtu()+3;
    }

    /*
     * 是否升级模式
     */
    public boolean isDfuMode() {
        // Returns the helper's firmware-upgrade-mode flag, or false before init.
        BluetoothHelper helper;
        synchronized (this) {
            helper = core;
            if (helper == null) {
                Log.e(LOG_TAG ,"isDfuMode: not init. please call init(Context context)");
                return false;
            }
        }
        return helper.isFirmwareUpgradeMode();
    }

    /**
     * The same helper call as disConnect_a2d(), with a null device and true as the second
     * argument.
     */
    public void close() {
        BluetoothHelper helper;
        synchronized (this) {
            helper = core;
            if (helper == null) {
                Log.e(LOG_TAG ,"not init. please call init(Context context)");
                return;
            }
        }
        helper.disconnect3(null, true);
    }

    /**
     * 解绑
     *
     * @return 是否成功解绑
     */
    public boolean unPair(BluetoothDevice device) {
        // The result is whatever helper.isKctDevice(device) reports, and false before init.
        BluetoothHelper helper;
        synchronized (this) {
            helper = core;
            if (helper == null) {
                Log.e(LOG_TAG ,"not init. please call init(Context context)");
                return false;
            }
        }
        return helper.isKctDevice(device);
    }

    //=== 设备升级 START ============

    /**
     * 检查设备端是否可升级
     */
    @Deprecated
    @Nullable
    public String checkDFU_upgrade(int type) throws Exception {
        // Null before init; otherwise it returns the helper's getDialPanelName(type) result, and
        // helper exceptions propagate unchanged.
        BluetoothHelper helper;
        synchronized (this) {
            helper = core;
            if (helper == null) {
                Log.e(LOG_TAG ,"checkDFU_upgrade: not init. please call init(Context context)");
                return null;
            }
        }
        return helper.getDialPanelName(type);
    }

    /**
     * 获取升级数据
     */
    @Deprecated
    @Nullable
    public byte[] getDFU_data(int version) throws Exception {
        // Null before init; otherwise it returns the helper's encrypted resource for the version,
        // and exceptions pass through.
        BluetoothHelper helper;
        synchronized (this) {
            helper = core;
            if (helper == null) {
                Log.e(LOG_TAG ,"getDFU_data: not init. please call init(Context context)");
                return null;
            }
        }
        return helper.getEncryptedResource(version);
    }
    /**
     * BK获取升级数据
     */
    @Deprecated
    public String getDFU_dataForBK(int version) throws Exception {
        BluetoothHelper helper;
        synchronized (this) {
            helper = core;
            if (helper == null) {
                Log.e(LOG_TAG ,"getDFU_dataForBK: not init. please call init(Context context)");
                return null;
            }
        }
        return helper.getDialResourceName(version);
    }

    /**
     * 获取FLASH升级数据
     */
    @Deprecated
    public byte[] getFlash_data() throws Exception {
        BluetoothHelper helper;
        synchronized (this) {
            helper = core;
            if (helper == null) {
                Log.e(LOG_TAG ,"getFlash_data: not init. please call init(Context context)");
                return null;
            }
        }
        return helper.getLicenseBytes();
    }

    /**
     * 获取最新版本的固件信息
     */
    public FirmwareVersion getNewestFirmwareVersion(int deviceId, @Nullable String firmwareName) throws Exception {
        // A null return can mean either "not initialised" or a null result from the helper;
        // firmwareName may be null and is passed on as is.
        BluetoothHelper helper;
        synchronized (this) {
            helper = core;
            if (helper == null) {
                Log.e(LOG_TAG, "getNewestFirmwareVersion: " + "not init. please call init(Context context)");
                return null;
            }
        }
        return helper.getFirmwareVersion(deviceId, firmwareName);
    }

    /**
     * 下载固件
     */
    public File downloadFirmware(FirmwareVersion firmwareVersion) throws Exception {
        // The argument is checked before the init state, so a null FirmwareVersion throws even
        // before init. A valid argument before init yields null instead.
        if (firmwareVersion == null) {
            Log.d("KCTBluetoothManager", "downloadFirmware: the FirmwareVersion is null");
            throw new IllegalArgumentException("the FirmwareVersion is null");
        }
        BluetoothHelper helper;
        synchronized (this){
            helper = core;
            if(helper == null){
                Log.e(LOG_TAG ,"downloadFirmware: not init. please call init(Context context)");
                return null;
            }
        }
        return helper.downloadFirmware(firmwareVersion);
    }

    /**
     * 设置LOG是否打印到Console。
     *
     * @return true:success
     */
    public boolean setLogToConsole(boolean enabled){
        // Tests appContext rather than core, so this works inside init() and after destroy(), and
        // returns false only before the first init().
        Context context;
        synchronized (this){
            if(appContext == null){
                Log.e(LOG_TAG ,"not init. please call init(Context context)");
                return false;
            }
            context = appContext;
        }
        Log.getInstance(context).setEnabled(enabled);
        return true;
    }
    /**
     * 设置LOG是否输出到默认存储
     *
     * @return true:success
     */
    public boolean setLogToDefaultFile(boolean enabled){
        Context context;
        synchronized (this){
            if(appContext == null){
                Log.e(LOG_TAG ,"not init. please call init(Context context)");
                return false;
            }
            context = appContext;
        }
        // Unlike setLogToConsole(), the result here comes from the logger itself, so it can be
        // false even after init.
        return Log.getInstance(context).setFileLoggingEnabled(enabled);
    }
    /**
     * 注册LOG到ILogger
     *
     * @return true:success
     */
    public boolean registerLogTo(@Nullable ILogger loggers){
        Context context;
        // A null logger is rejected before the init check, so it returns false with a warning even
        // when uninitialised.
        if (loggers == null){
            Log.w(LOG_TAG,"ILogger is null");
            return false;
        }
        synchronized (this){
            if(appContext == null){
                Log.e(LOG_TAG ,"not init. please call init(Context context)");
                return false;
            }
            context = appContext;
        }
        return Log.getInstance(context).addLogger(loggers);
    }
    /**
     * 注册LOG到文件<br>
     *
     * @return true:success
     */
    public boolean registerLogTo(@Nullable File txtFile) throws IOException {
        // The null check again comes first. IOException from opening the file writer propagates to
        // the caller.
        Context context;
        if (txtFile == null) {
            Log.w(LOG_TAG,"File is null");
            return false;
        }
        synchronized (this) {
            if(appContext == null){
                Log.e(LOG_TAG ,"not init. please call init(Context context)");
                return false;
            }
            context = appContext;
        }
        return Log.getInstance(context).registerFileWriter(txtFile);
    }
    /**
     * 取消注册LOG到ILogger<br>
     * @return true:success
     */
    public boolean unregisterLogTo(@Nullable ILogger iLogger){
        Context conext;
        if(iLogger == null){
            Log.w(LOG_TAG,"ILogger is null");
            return false;
        }
        synchronized (this){
            if (appContext == null){
                Log.e(LOG_TAG ,"not init. please call init(Context context)");
                return false;
            }
            conext = appContext;
        }
        // The result reports whether the logger's removeLogger() succeeded.
        return Log.getInstance(conext).removeLogger(iLogger);
    }
    /**
     * 取消注册LOG到文件
     * @return true:success
     */
    public boolean unregisterLogTo(@Nullable File file){
        Context context;
        // Returns false with a warning for a null file before looking at the init state.
        if (file == null) {
            Log.w(LOG_TAG,"File is null");
            return false;
        }
        synchronized (this) {
            if (appContext == null){
                Log.e(LOG_TAG ,"not init. please call init(Context context)");
                return false;
            }
            context = appContext;
        }
        return Log.getInstance(context).closeFileWriter(file);
    }

    /**
     * 取消注册所有ILogger
     * @return true:success
     */
    public boolean unregisterLogToILoggers(){
        Context context;
        synchronized (this) {
            if (appContext == null){
                Log.e(LOG_TAG ,"not init. please call init(Context context)");
                return false;
            }
            context = appContext;
        }
        // Reports true as soon as appContext is set, regardless of how many listeners were
        // removed, including none.
        Log.getInstance(context).clearListeners();
        return true;
    }

    /**
     * 取消注册所有日志文件
     * @return true:success
     */
    public boolean unregisterLogToFiles(){
        Context context;
        synchronized (this) {
            if(appContext == null){
                Log.e(LOG_TAG ,"not init. please call init(Context context)");
                return false;
            }
            context = appContext;
        }
        // Like unregisterLogToILoggers(), it returns true once appContext is set, without checking
        // what closeOtherFileWriters() did.
        Log.getInstance(context).closeOtherFileWriters();
        return true;
    }


    /**
     * 发送DFU升级指令
     *
     * @param filePath DFU升级文件
     * @param address 目标设备的MAC地址
     * @return 返回{@link KCTDFUServiceController}
     */
    @Deprecated
    public KCTDFUServiceController upgrade_DFU(@NonNull String filePath, @NonNull String address) throws IllegalArgumentException {
        // The DFU overloads default forceDfu to false, turn a path String into a File, and end in
        // one of the two startDfuUpgrade() variants, split by address or BluetoothDevice.
        return upgrade_DFU(filePath, address, false);
    }
    /**
     * 发送DFU升级指令
     *
     * @param filePath DFU升级文件
     * @param address 目标设备的MAC地址
     * @return 返回{@link KCTDFUServiceController}
     */
    @Deprecated
    public KCTDFUServiceController upgrade_DFU(@NonNull String filePath, @NonNull String address, boolean forceDfu) throws IllegalArgumentException {
        // The path is wrapped without checking that the file exists; any failure shows up in the
        // helper.
        return upgrade_DFU(new File(filePath), address, forceDfu);
    }
    /**
     * 发送DFU升级指令
     *
     * @param filePath DFU升级文件
     * @param device 目标设备
     * @return 返回{@link KCTDFUServiceController}
     */
    @Deprecated
    public KCTDFUServiceController upgrade_DFU(@NonNull String filePath, @NonNull BluetoothDevice device) {
        return upgrade_DFU(filePath, device, false);
    }
    /**
     * 发送DFU升级指令
     *
     * @param filePath DFU升级文件
     * @param device 目标设备
     * @return 返回{@link KCTDFUServiceController}
     */
    @Deprecated
    public KCTDFUServiceController upgrade_DFU(@NonNull String filePath, @NonNull BluetoothDevice device, boolean forceDfu) {
        return upgrade_DFU(new File(filePath), device, forceDfu);
    }
    /**
     * 发送DFU升级指令
     *
     * @param file DFU升级文件
     * @param address 目标设备的MAC地址
     * @return 返回{@link KCTDFUServiceController}
     */
    @Deprecated
    public KCTDFUServiceController upgrade_DFU(@NonNull File file, @NonNull String address) throws IllegalArgumentException {
        return upgrade_DFU(file, address, false);
    }
    /**
     * 发送DFU升级指令
     *
     * @param file DFU升级文件
     * @param address 目标设备的MAC地址
     * @return 返回{@link KCTDFUServiceController}
     */
    @Deprecated
    public KCTDFUServiceController upgrade_DFU(@NonNull File file, @NonNull String address, boolean forceDfu) throws IllegalArgumentException {
        // The File forms pass a null Uri and the Uri forms pass a null File, so each of these
        // overloads supplies exactly one source.
        return startDfuUpgrade(null, file, address, forceDfu);
    }
    /**
     * 发送DFU升级指令
     *
     * @param uri DFU升级文件
     * @param address 目标设备的MAC地址
     * @return 返回{@link KCTDFUServiceController}
     */
    @Deprecated
    public KCTDFUServiceController upgrade_DFU(@NonNull Uri uri, @NonNull String address) throws IllegalArgumentException {
        return upgrade_DFU(uri, address, false);
    }
    /**
     * 发送DFU升级指令
     *
     * @param uri DFU升级文件
     * @param address 目标设备的MAC地址
     * @return 返回{@link KCTDFUServiceController}
     */
    @Deprecated
    public KCTDFUServiceController upgrade_DFU(@NonNull Uri uri, @NonNull String address, boolean forceDfu) throws IllegalArgumentException {
        return startDfuUpgrade(uri, null, address, forceDfu);
    }
    /**
     * 发送DFU升级指令
     *
     * @param device 目标设备
     * @return 返回{@link KCTDFUServiceController}
     */
    @Deprecated
    public KCTDFUServiceController upgrade_DFU(@NonNull File file, @NonNull BluetoothDevice device) {
        return upgrade_DFU(file, device, false);
    }
    /**
     * 发送DFU升级指令
     *
     * @param device 目标设备
     * @return 返回{@link KCTDFUServiceController}
     */
    @Deprecated
    public KCTDFUServiceController upgrade_DFU(@NonNull File file, @NonNull BluetoothDevice device, boolean forceDfu) {
        return startDfuUpgrade(null, file, device, forceDfu);
    }
    /**
     * 发送DFU升级指令
     *
     * @param device 目标设备
     * @return 返回{@link KCTDFUServiceController}
     */
    @Deprecated
    public KCTDFUServiceController upgrade_DFU(@NonNull Uri uri, @NonNull BluetoothDevice device) {
        return upgrade_DFU(uri, device, false);
    }
    /**
     * 发送DFU升级指令
     *
     * @param device 目标设备
     * @return 返回{@link KCTDFUServiceController}
     */
    @Deprecated
    public KCTDFUServiceController upgrade_DFU(@NonNull Uri uri, @NonNull BluetoothDevice device, boolean forceDfu) {
        return startDfuUpgrade(uri, null, device, forceDfu);
    }
    /**
     * Validation failures are reported by logging and returning null, not by throwing. This covers
     * no source at all and an address that TextUtils.isEmpty treats as empty, meaning null or "".
     */
    @Deprecated
    private KCTDFUServiceController startDfuUpgrade(@Nullable Uri uri, @Nullable File file, @NonNull String address, boolean forceDfu) throws IllegalArgumentException {
        if (uri == null && file == null) {
            Log.e(LOG_TAG, "one of Uri and File must non null");
            return null;
        }
        if (TextUtils.isEmpty(address)) {
            Log.e(LOG_TAG, "address is empty");
            return null;
        }
        BluetoothHelper helper;
        synchronized (this) {
            helper = core;
            if (helper == null) {
                Log.e(LOG_TAG, "not init. please call init(Context context)");
                return null;
            }
        }
        // The controller comes straight from the helper. It is null only from the checks above or
        // from the helper itself.
        return helper.startDfu(uri, file, address, forceDfu);
    }
    /**
     * Same checks as the address variant, with a null device in place of an empty address.
     */
    @Deprecated
    private KCTDFUServiceController startDfuUpgrade(@Nullable Uri uri, @Nullable File file, @NonNull BluetoothDevice device, boolean forceDfu) {
        if (uri == null && file == null) {
            Log.e(LOG_TAG, "one of Uri and File must non null");
            return null;
        }
        if (device == null) {
            Log.e(LOG_TAG, "device is null");
            return null;
        }
        BluetoothHelper helper;
        synchronized (this) {
            helper = core;
            if (helper == null) {
                Log.e(LOG_TAG, "not init. please call init(Context context)");
                return null;
            }
        }

        return helper.startDfuWithDevice(uri, file, device, forceDfu);
    }

    //=== 设备升级 END ============
    //=== 并发功能的集成 START ======

    /**
     * 给设备端发送通知信息
     *
     * @param type        通知类型
     * @param title       通知标题
     * @param content     通知内容
     * @param callBackObj 结果回调
     */
    public void sendNotification(@Nullable Integer type, String title, String content, String extra, @Nullable Consumer<Boolean> callBackObj) throws IllegalStateException {
        // Unlike the query methods, an uninitialised call throws IllegalStateException here. A
        // null type or callback is passed to the helper as is.
        BluetoothHelper helper;
        synchronized (this) {
            helper = core;
            if (helper == null) {
                Log.e(LOG_TAG, "sendNotification: not init. please call init(Context context)");
                throw new IllegalStateException("not init. please call init(Context context)");
            }
        }
        helper.sendNotification(type, title, content, extra, callBackObj);
    }

    /**
     * Before init it returns without reading or closing either stream, so the caller still holds
     * them untouched.
     */
    public void cmprs1(InputStream in, OutputStream out, int keyType) throws Exception {
        BluetoothHelper helper;
        synchronized (this) {
            helper = core;
            if (helper == null) {
                Log.e(LOG_TAG, "not init. please call init(Context context)");
                return;
            }
        }
        helper.encodeStream(in, out, keyType);
    }
    /**
     * The reverse stream transform, with the same early return that leaves both streams untouched
     * when uninitialised.
     */
    public void dcmprs1(InputStream in, OutputStream out, int keyType) throws Exception {
        BluetoothHelper helper;
        synchronized (this) {
            helper = core;
            if (helper == null) {
                Log.e(LOG_TAG, "not init. please call init(Context context)");
                return;
            }
        }
        helper.decodeStream(in, out, keyType);
    }
    /**
     * The byte-array form returns null before init and takes no keyType, unlike dcmprs1(byte[],
     * int).
     */
    public byte[] cmprs1(byte[] input) throws Exception {
        BluetoothHelper helper;
        synchronized (this) {
            helper = core;
            if (helper == null) {
                Log.e(LOG_TAG, "not init. please call init(Context context)");
                return null;
            }
        }
        return helper.encryptPayload(input);
    }
    /**
     * Null before init; otherwise it returns the helper's decryptPayload result for the given key
     * type.
     */
    public byte[] dcmprs1(byte[] input, int keyType) throws Exception {
        BluetoothHelper helper;
        synchronized (this) {
            helper = core;
            if (helper == null) {
                Log.e(LOG_TAG, "not init. please call init(Context context)");
                return null;
            }
        }
        return helper.decryptPayload(input, keyType);
    }

    /**
     * 发送命令
     *
     * @param cmd       {@link PacketTask}
     * @return true: the command send succeed, false: the cmd is null or not init
     */
    public boolean sendCommand(PacketTask cmd) {
        // A null command is rejected before the init check, so it returns false with a debug log
        // even when uninitialised.
        if (cmd == null) {
            Log.d(LOG_TAG, "the cmd is null");
            return false;
        }
        BluetoothHelper helper;
        synchronized (this) {
            helper = core;
            if (helper == null) {
                Log.e(LOG_TAG, "not init. please call init(Context context)");
                return false;
            }
        }

        return helper.sendCommand(cmd);
    }
    /**
     * 发送命令
     *
     * @param builder       {@link PacketTask.Builder}
     * @return true: the command send succeed, false: the builder is null or not init
     */
    public boolean sendCommandBuilder(PacketTask.Builder builder) {
        // A non-null builder goes to the helper's adjustAlarmPacket(), and its boolean becomes the
        // result.
        if (builder == null) {
            Log.d(LOG_TAG, "the cmdBuilder is null");
            return false;
        }
        BluetoothHelper helper;
        synchronized (this) {
            helper = core;
            if (helper == null) {
                Log.e(LOG_TAG, "not init. please call init(Context context)");
                return false;
            }
        }

        return helper.adjustAlarmPacket(builder);
    }

    /**
     * 向指定设备发送命令
     *
     * @param cmd       {@link PacketTask}
     * @return true: the command send succeed, false: a parameter is null or not init
     */
    public boolean sendCommandToDevice(BluetoothLeDevice hostDeviceInfo, PacketTask cmd) {
        // Arguments are checked in order, the device first and then the command, so when both are
        // null only the device message is logged.
        if (hostDeviceInfo == null) {
            Log.d(LOG_TAG, "the BluetoothLeDevice is null");
            return false;
        }
        if (cmd == null) {
            Log.d(LOG_TAG, "the cmd is null");
            return false;
        }
        BluetoothHelper helper;
        synchronized (this) {
            helper = core;
            if (helper == null) {
                Log.e(LOG_TAG, "not init. please call init(Context context)");
                return false;
            }
        }

        return helper.sendToDevice(hostDeviceInfo, cmd);
    }

    /**
     * 发送数据，应用层自组包
     *
     * @param data       数据体
     * @return true: send data succeed, false: the data is null or empty, or send failed
     */
    public boolean sendCommand_a2d(byte[] data) {
        // The defaults along this chain are needACK true, timeout null and canCallback true.
        return this.sendCommand_a2d(data, true);
    }
    /**
     * 发送数据，应用层自组包
     *
     * @param data    数据体
     * @param needACK 是否需要收到ACK才算成功
     * @return true: send data succeed, false: the data is null or empty, or send failed
     */
    public boolean sendCommand_a2d(byte[] data, boolean needACK) {
        // The two three-argument overloads are picked by the third argument's type. (data, true,
        // 5000L) or (data, true, null) reaches the Long timeout form, and (data, true, false)
        // reaches the canCallback form.
        return this.sendCommand_a2d(data, needACK, null);
    }
    /**
     * 发送数据，应用层自组包
     *
     * @param data    数据体
     * @param needACK 是否需要收到ACK才算成功
     * @param timeout 发送后等待ACK的超时时间
     * @return true: send data succeed, false: the data is null or empty, or send failed
     */
    public boolean sendCommand_a2d(byte[] data, boolean needACK, Long timeout) {
        return this.sendCommand_a2d(data, needACK, timeout, true);
    }
    /**
     * 发送数据，应用层自组包
     *
     * @param data        数据体
     * @param needACK     是否需要收到ACK才算成功
     * @param canCallback 是否可以回调发送结果
     * @return true: send data succeed, false: the data is null or empty, or send failed
     */
    public boolean sendCommand_a2d(byte[] data, boolean needACK, boolean canCallback) {
        return this.sendCommand_a2d(data, needACK, null, canCallback);
    }
    /**
     * 发送数据，应用层自组包
     *
     * @param data        数据体
     * @param needACK     是否需要收到ACK才算成功
     * @param timeout     发送后等待ACK的超时时间
     * @param canCallback 是否可以回调发送结果
     * @return true: send data succeed, false: the data is null or empty, or send failed
     */
    public boolean sendCommand_a2d(byte[] data, boolean needACK, Long timeout, boolean canCallback) {
        // Null and empty data are refused before the init check, so an uninitialised call with an
        // empty array logs only "the data is empty".
        if (data == null) {
            Log.d(LOG_TAG, "the data is null");
            return false;
        }
        if (data.length == 0) {
            Log.d(LOG_TAG, "the data is empty");
            return false;
        }
        BluetoothHelper helper;
        synchronized (this) {
            helper = core;
            if (helper == null) {
                Log.e(LOG_TAG, "not init. please call init(Context context)");
                return false;
            }
        }

        // The timeout may be null, meaning none was chosen by the caller, and is handed over as
        // is.
        return helper.sendRawBytes(data, needACK, timeout, canCallback);
    }

    /**
     * 执行操作命令
     *
     * @param cmd {@link ViewClickListener}
     * @return true: the command execute succeed, false: the cmd is null or not init
     */
    public boolean executeCommand(ViewClickListener cmd) {
        // A null command gives false before the init check; otherwise the result is the helper's.
        if (cmd == null) {
            Log.d(LOG_TAG, "the cmd is null");
            return false;
        }
        BluetoothHelper helper;
        synchronized (this) {
            helper = core;
            if (helper == null) {
                Log.e(LOG_TAG, "not init. please call init(Context context)");
                return false;
            }
        }

        return helper.executeCommand(cmd);
    }

    /**
     * 推送数据到设备Flash
     */
    public PushFlashDataController pushFlashData(int dataType, int dataIndex, byte[] data, PushFlashDataCallback callback)
            throws Exception {
        // The byte-array overloads default offset to 0 and packetSize and timeout to null.
        return pushFlashData(dataType, dataIndex, data, 0, callback);
    }

    public PushFlashDataController pushFlashData(int dataType, int dataIndex, byte[] data, int offset,
            PushFlashDataCallback callback) throws Exception {
        return pushFlashData(dataType, dataIndex, data, offset, null, null, callback);
    }

    public PushFlashDataController pushFlashData(int dataType, int dataIndex, byte[] data, int offset, Integer packetSize,
            Long timeout, PushFlashDataCallback callback) throws Exception {
        if (data == null) {
            Log.d(LOG_TAG, "pushFlashData: the data is null");
            throw new IllegalArgumentException("the data is null");
        }
        // Empty data is only logged at verbose level and still pushed; with offset 0 it passes the
        // check below.
        if (data.length == 0) {
            Log.v(LOG_TAG, "pushFlashData: the data is empty");
        }
        // An offset equal to data.length is accepted and leaves nothing to send. For a 10-byte
        // array, 10 passes and 11 throws, and a negative offset is caught later by
        // pushFlashDataInternal().
        if (offset > data.length) {
            Log.d(LOG_TAG, "pushFlashData: the offset is greater than data.length");
            throw new IllegalArgumentException("the offset greater than data.length");
        }
        // Goes through the public InputStream overload, so ownsStream is false. The
        // ByteArrayInputStream holds no system resource that would need closing.
        return pushFlashData(dataType, dataIndex, new ByteArrayInputStream(data), offset, packetSize, timeout, callback);
    }

    /**
     * The File overloads default offset to 0 and packetSize and timeout to null; the int offset is
     * widened to long later.
     */
    public PushFlashDataController pushFlashData(int dataType, int dataIndex, File file, PushFlashDataCallback callback)
            throws Exception {
        return pushFlashData(dataType, dataIndex, file, 0, callback);
    }

    public PushFlashDataController pushFlashData(int dataType, int dataIndex, File file, int offset,
            PushFlashDataCallback callback) throws Exception {
        return pushFlashData(dataType, dataIndex, file, offset, null, null, callback);
    }

    public PushFlashDataController pushFlashData(int dataType, int dataIndex, File file, int offset, Integer packetSize,
            Long timeout, PushFlashDataCallback callback) throws Exception {
        if (file == null) {
            Log.d(LOG_TAG, "pushFlashData: the file is null");
            throw new IllegalArgumentException("the file is null");
        }
        // The stream is opened here, so ownsStream is true. If opening or the hand-off throws, the
        // stream is closed here and the original throwable rethrown. Close errors are ignored so
        // they cannot replace it.
        InputStream stream = null;
        try {
            stream = new FileInputStream(file);
            return pushFlashDataInternal(dataType, dataIndex, stream, true, offset, packetSize, timeout, callback);
        } catch (Throwable e) {
            if (stream != null) {
                try {
                    stream.close();
                } catch (Throwable ignored) {
                }
            }
            throw e;
        }
    }

    /**
     * Same defaults as the File overloads, with the stream opened through the content resolver.
     */
    public PushFlashDataController pushFlashData(int dataType, int dataIndex, Uri uri, PushFlashDataCallback callback)
            throws Exception {
        return pushFlashData(dataType, dataIndex, uri, 0, callback);
    }

    public PushFlashDataController pushFlashData(int dataType, int dataIndex, Uri uri, int offset,
            PushFlashDataCallback callback) throws Exception {
        return pushFlashData(dataType, dataIndex, uri, offset, null, null, callback);
    }

    public PushFlashDataController pushFlashData(int dataType, int dataIndex, Uri uri, int offset, Integer packetSize,
            Long timeout, PushFlashDataCallback callback) throws Exception {
        if (uri == null) {
            Log.d(LOG_TAG, "pushClockDial: the file Uri is null");
            throw new IllegalArgumentException("the file Uri is null");
        }
        InputStream stream = null;
        try {
            // Opened with the application context's ContentResolver and then handled like the File
            // variant, including closing on failure and passing ownsStream true.
            stream = appContext.getContentResolver().openInputStream(uri);
            return pushFlashDataInternal(dataType, dataIndex, stream, true, offset, packetSize, timeout, callback);
        } catch (Throwable e) {
            if (stream != null) {
                try {
                    stream.close();
                } catch (Throwable ignored) {
                }
            }
            throw e;
        }
    }

    /**
     * With a caller-supplied stream, ownsStream is false, so the caller decides when it is closed.
     */
    public PushFlashDataController pushFlashData(int dataType, int dataIndex, InputStream stream,
            PushFlashDataCallback callback) throws Exception {
        return pushFlashData(dataType, dataIndex, stream, 0L, callback);
    }

    public PushFlashDataController pushFlashData(int dataType, int dataIndex, InputStream stream, long offset,
            PushFlashDataCallback callback) throws Exception {
        return pushFlashData(dataType, dataIndex, stream, offset, null, null, callback);
    }

    public PushFlashDataController pushFlashData(int dataType, int dataIndex, InputStream stream, long offset,
            Integer packetSize, Long timeout, PushFlashDataCallback callback) throws Exception {
        // The offset is long here, so a caller's stream can be skipped past 2 GiB, unlike the int
        // offsets of the byte-array, File and Uri forms.
        return pushFlashDataInternal(dataType, dataIndex, stream, false, offset, packetSize, timeout, callback);
    }

    // ownsStream: 流是否由本类打开
    private PushFlashDataController pushFlashDataInternal(int dataType, int dataIndex, InputStream stream,
            boolean ownsStream, long offset, Integer packetSize, Long timeout, PushFlashDataCallback callback)
            throws Exception {
        // Checks run in a fixed order: stream, offset, callback, then init state. A call with a
        // null callback before init therefore throws IllegalArgumentException, not
        // IllegalStateException.
        if (stream == null) {
            Log.d(LOG_TAG, "pushFlashData: the inputStream is null");
            throw new IllegalArgumentException("the inputStream is null");
        }
        if (offset < 0L) {
            Log.d(LOG_TAG, "pushFlashData: the offset is negative");
            throw new IllegalArgumentException("the offset negative not allowed");
        }
        if (callback == null) {
            Log.d(LOG_TAG, "pushFlashData: the callback is null");
            throw new IllegalArgumentException("the callback is null");
        }
        BluetoothHelper helper;
        synchronized (this) {
            helper = core;
            if (helper == null) {
                Log.e(LOG_TAG, "pushFlashData: not init. please call init(Context context)");
                throw new IllegalStateException("not init. please call init(Context context)");
            }
        }
        // The returned controller is the handle the callbacks receive as their first argument.
        return helper.pushFlashData(dataType, dataIndex, stream, ownsStream, offset, packetSize, timeout, callback);
    }

    /**
     * 批量推送用户联系人到手表
     * @param callback 回调
     * @param data 联系人
     * @return 推送控制器
     */
    public PushFlashDataController favoriteContactsPush(PushFlashDataCallback callback, FavoriteContact... data)
            throws Exception {
        // Throws IllegalStateException before init. The varargs array, possibly empty, goes to the
        // helper unchanged.
        BluetoothHelper helper;
        synchronized (this) {
            helper = core;
            if (helper == null) {
                Log.e(LOG_TAG, "favoriteContactsPush: not init. please call init(Context context)");
                throw new IllegalStateException("not init. please call init(Context context)");
            }
        }
        return helper.pushFavoriteContacts(callback, data);
    }

    /**
     * Adapts two Consumers to PushFlashDataCallback. Pre-push and progress events are dropped,
     * success passes null, and both failure and cancellation go to the error consumer,
     * cancellation as OperationCanceledException. Either consumer may be null, and the push
     * controller is not returned.
     */
    public void favoriteContactsPush(Consumer<Void> success, Consumer<Throwable> error, FavoriteContact... data)
            throws Exception {
        favoriteContactsPush(new PushFlashDataCallback() {
            @Override
            public void onPrePush(PushFlashDataController cancellationSignal, long maxIndex, long maxSize) {

            }
            @Override
            public void onProgress(PushFlashDataController cancellationSignal, int currentIndex, int item_progress, long total, long progress) {

            }
            @Override
            public void onSuccess(PushFlashDataController cancellationSignal) {
                if(success != null) {
                    success.accept(null);
                }
            }
            @Override
            public void onError(PushFlashDataController cancellationSignal, @NonNull Throwable exception) {
                if(error != null) {
                    error.accept(exception);
                }
            }
            @Override
            public void onCancelled(PushFlashDataController cancellationSignal) {
                // Cancellation shares the error path, so an error consumer checks for
                // OperationCanceledException to tell cancellation from failure.
                if(error != null) {
                    error.accept(new OperationCanceledException());
                }
            }
        }, data);
    }

    /**
     * 批量推送吃药提醒数据到手表
     * @param callback 结束回调
     * @param data     推送的提醒数据
     * @return 推送控制器
     */
    public PushFlashDataController medicineRemindPush(PushFlashDataCallback callback, MedicineRemindItem... data)
            throws Exception {
        BluetoothHelper helper;
        synchronized (this) {
            helper = core;
            if (helper == null) {
                Log.e(LOG_TAG, "medicineRemindPush: not init. please call init(Context context)");
                throw new IllegalStateException("not init. please call init(Context context)");
            }
        }
        return helper.pushMedicineReminds(callback, data);
    }
    /**
     * Same Consumer adapter as favoriteContactsPush(): success gets null, errors and cancellations
     * reach the error consumer, and a null consumer is skipped.
     */
    public void medicineRemindPush(Consumer<Void> success, Consumer<Throwable> error, MedicineRemindItem... data)
            throws Exception {
        medicineRemindPush(new PushFlashDataCallback() {
            @Override
            public void onPrePush(PushFlashDataController cancellationSignal, long maxIndex, long maxSize) {

            }
            @Override
            public void onProgress(PushFlashDataController cancellationSignal, int currentIndex, int item_progress, long total, long progress) {

            }
            @Override
            public void onSuccess(PushFlashDataController cancellationSignal) {
                if(success != null) {
                    success.accept(null);
                }
            }
            @Override
            public void onError(PushFlashDataController cancellationSignal, @NonNull Throwable exception) {
                if(error != null) {
                    error.accept(exception);
                }
            }
            @Override
            public void onCancelled(PushFlashDataController cancellationSignal) {
                if(error != null) {
                    error.accept(new OperationCanceledException());
                }
            }
        }, data);
    }

    //=== 并发功能的集成 END ======
    //=== 表盘 START ======

    public int[] getEcgData(int dialNum) {
        // Returns the helper's getCustomDialSizes(dialNum) array, or null before init.
        BluetoothHelper helper;
        synchronized (this) {
            helper = core;
            if (helper == null) {
                Log.e(LOG_TAG, "not init. please call init(Context context)");
                return null;
            }
        }
        return helper.getCustomDialSizes(dialNum);
    }

    /**
     * Returns the helper's getDialRange(start, end) array, or null before init.
     */
    public int[] getEcgData(int start, int end) {
        BluetoothHelper helper;
        synchronized (this) {
            helper = core;
            if (helper == null) {
                Log.e(LOG_TAG, "not init. please call init(Context context)");
                return null;
            }
        }
        return helper.getDialRange(start, end);
    }

    /**
     * Converts the WatchFaceInfo into the older CustomClockDialCompatInfo, with the third
     * constructor argument fixed to false, and downloads the item list through the helper. It then
     * copies each older item into a new WatchFaceItem, so the result is always a fresh ArrayList.
     */
    public List<WatchFaceItem> watchFaceDownloadItemList(WatchFaceInfo compatInfo) throws Exception {
        synchronized (this){
            if(core == null){
                Log.e(LOG_TAG ,"watchFaceDownloadItemList: not init. please call init(Context context, String appKey)");
                throw new IllegalStateException("not init. please call init(Context context, String appKey)");
            }
        }
        final ArrayList<WatchFaceItem> result = new ArrayList<WatchFaceItem>();
        List<CustomClockDialItem> list = core.downloadDialItemList(new CustomClockDialCompatInfo(compatInfo.seriesNumber, compatInfo.supportCustomFace, false, compatInfo.screenWidth, compatInfo.screenHeight, compatInfo.rawData));
        // When the download yields an empty list, the loop is skipped and an empty result is
        // returned, not null.
        if (!list.isEmpty()) {
            for (CustomClockDialItem oldItem : list) {
                // The nine fields are copied one to one in constructor order, from dialId through
                // supportMultiBg.
                result.add(new WatchFaceItem(oldItem.dialId, oldItem.name, oldItem.extraInfo, oldItem.width, oldItem.height, oldItem.dialFileSize, oldItem.isCircle, oldItem.supportSwitchBg, oldItem.supportMultiBg));
            }
        }
        return result;
    }

    public void watchFaceDownloadPreview(WatchFaceItem watchFaceItem, File dstFile) throws Exception {
        BluetoothHelper helper;
        synchronized (this){
            helper = core;
            if(helper == null){
                Log.e(LOG_TAG ,"watchFaceDownloadPreview: not init. please call init(Context context, String appKey)");
                throw new IllegalStateException("not init. please call init(Context context, String appKey)");
            }
        }
        // Same download as customClockDialDownloadDialPreview(), selected by the "preview"
        // argument.
        helper.downloadWatchFace(watchFaceItem.dialId, dstFile, "preview");
    }

    public void watchFaceDownloadPreviewForeground(WatchFaceItem watchFaceItem, File dstFile) throws Exception {
        BluetoothHelper helper;
        synchronized (this) {
            helper = core;
            if (helper == null) {
                Log.e(LOG_TAG, "watchFaceDownloadPreviewForeground: not init. please call init(Context context, String appKey)");
                throw new IllegalStateException("not init. please call init(Context context, String appKey)");
            }
        }
        // Differs from watchFaceDownloadPreview() only in the "transPreview" argument given to the
        // helper.
        helper.downloadWatchFace(watchFaceItem.dialId, dstFile, "transPreview");
    }

    /**
     * The result arrives through the Consumer; this method itself throws only when uninitialised.
     */
    public void watchFaceGetCompatInfo(Consumer<WatchFaceInfo> callBackObj) throws IllegalStateException {
        BluetoothHelper helper;
        synchronized (this) {
            helper = core;
            if (helper == null) {
                Log.e(LOG_TAG, "watchFaceGetCompatInfo: not init. please call init(Context context)");
                throw new IllegalStateException("not init. please call init(Context context)");
            }
        }
        helper.watchFaceGetCompatInfo(callBackObj);
    }

    public int watchFaceMaxBackgroundNumber(@Nullable WatchFaceInfo compatInfo, @NonNull WatchFaceItem watchFaceItem) {
        // The item is checked before the init state, while compatInfo may be null and is passed
        // through.
        if (watchFaceItem == null) {
            Log.d(LOG_TAG, "watchFaceMaxBackgroundNumber: the WatchFaceItem is null");
            throw new IllegalArgumentException("the WatchFaceItem is null");
        }
        BluetoothHelper helper;
        synchronized (this) {
            helper = core;
            if (helper == null) {
                Log.e(LOG_TAG, "watchFaceMaxBackgroundNumber: not init. please call init(Context context, String appKey)");
                throw new IllegalStateException("not init. please call init(Context context, String appKey)");
            }
        }
        return helper.getMaxBackgroundNumber(compatInfo, watchFaceItem);
    }

    /**
     * The status is delivered through the Consumer by the helper's watchFaceGetStatus().
     */
    public void getWatchFaceStatus(Consumer<WatchFaceId> callBackObj) throws IllegalStateException {
        BluetoothHelper helper;
        synchronized (this) {
            helper = core;
            if (helper == null) {
                Log.e(LOG_TAG, "watchFaceGetStatus: not init. please call init(Context context)");
                throw new IllegalStateException("not init. please call init(Context context)");
            }
        }
        helper.watchFaceGetStatus(callBackObj);
    }

    /**
     * Forwards the dial id and callback to the helper's deleteDialItem(); the Boolean passed to
     * the callback comes from the helper.
     */
    public void switchWatchFace(int dialId, Consumer<Boolean> callBackObj) throws Exception {
        BluetoothHelper helper;
        synchronized (this) {
            helper = core;
            if (helper == null) {
                Log.e(LOG_TAG, "watchFaceSwitchTo: not init. please call init(Context context)");
                throw new IllegalStateException("not init. please call init(Context context)");
            }
        }
        helper.deleteDialItem(dialId, callBackObj);
    }

    /**
     * All watch-face push overloads end in the int/Bitmap[]/Bitmap form. A single background is
     * wrapped into a one-element array, a null background stays null rather than an empty array,
     * and file_bg defaults to null.
     */
    public WatchFaceStateListener watchFacePush(int dialId, WatchFaceObserver callback) throws Exception {
        return watchFacePush(dialId, (Bitmap) null, callback);
    }

    public WatchFaceStateListener watchFacePush(int dialId, @Nullable Bitmap watch_bg, WatchFaceObserver callback) throws Exception {
        return watchFacePush(dialId, watch_bg != null ? new Bitmap[]{watch_bg} : null, callback);
    }

    public WatchFaceStateListener watchFacePush(int dialId, @Nullable Bitmap[] watch_bg, WatchFaceObserver callback) throws Exception {
        return watchFacePush(dialId, watch_bg, null, callback);
    }

    public WatchFaceStateListener watchFacePush(int dialId, @Nullable Bitmap watch_bg, @Nullable Bitmap file_bg, WatchFaceObserver callback) throws Exception {
        return watchFacePush(dialId, watch_bg != null ? new Bitmap[]{watch_bg} : null, file_bg, callback);
    }

    public WatchFaceStateListener watchFacePush(@NonNull WatchFaceItem watchFaceItem, WatchFaceObserver callback) throws Exception {
        return watchFacePush(watchFaceItem, (Bitmap) null, callback);
    }

    public WatchFaceStateListener watchFacePush(@NonNull WatchFaceItem watchFaceItem, @Nullable Bitmap watch_bg, WatchFaceObserver callback) throws Exception {
        return watchFacePush(watchFaceItem, watch_bg != null ? new Bitmap[]{watch_bg} : null, callback);
    }

    public WatchFaceStateListener watchFacePush(@NonNull WatchFaceItem watchFaceItem, @Nullable Bitmap[] watch_bg, WatchFaceObserver callback) throws Exception {
        return watchFacePush(watchFaceItem, watch_bg, null, callback);
    }

    public WatchFaceStateListener watchFacePush(@NonNull WatchFaceItem watchFaceItem, @Nullable Bitmap watch_bg, @Nullable Bitmap file_bg, WatchFaceObserver callback) throws Exception {
        return watchFacePush(watchFaceItem.dialId, watch_bg != null ? new Bitmap[]{watch_bg} : null, file_bg, callback);
    }

    public WatchFaceStateListener watchFacePush(@NonNull WatchFaceItem watchFaceItem, @Nullable Bitmap[] watch_bg, @Nullable Bitmap file_bg, WatchFaceObserver callback) throws Exception {
        return watchFacePush(watchFaceItem.dialId, watch_bg, file_bg, callback);
    }

    /**
     * The target of every watchFacePush() overload; it throws IllegalStateException when
     * uninitialised.
     */
    public WatchFaceStateListener watchFacePush(int dialId, @Nullable Bitmap[] watch_bg, @Nullable Bitmap file_bg, WatchFaceObserver callback) throws Exception {
        BluetoothHelper helper;
        synchronized (this) {
            helper = core;
            if (helper == null) {
                Log.e(LOG_TAG, "watchFacePush: not init. please call init(Context context)");
                throw new IllegalStateException("not init. please call init(Context context)");
            }
        }
        // The helper receives null as the second argument, and true for the third argument and for
        // both trailing flags.
        return helper.pushWatchFace(dialId, null, true, watch_bg, file_bg, true, true, callback);
    }

    /**
     * Forwards the id and callback to the helper's setDialBackground().
     */
    public void deleteWatchFace(int dialId, Consumer<Boolean> callback) throws Exception {
        BluetoothHelper helper;
        synchronized (this) {
            helper = core;
            if (helper == null) {
                Log.e(LOG_TAG, "watchFaceDelete: not init. please call init(Context context)");
                throw new IllegalStateException("not init. please call init(Context context)");
            }
        }
        helper.setDialBackground(dialId, callback);
    }

    /**
     * Pushes a background with a null dial id, unlike the WatchFaceItem overload below, which
     * sends the item's id.
     */
    public WatchFaceStateListener pushWatchFaceBackground(@NonNull Bitmap backgroundBitmap, WatchFaceObserver callback) throws Exception {
        if (backgroundBitmap == null) {
            Log.d(LOG_TAG, "watchFacePushBackground: the background bitmap is null");
            throw new IllegalArgumentException("the background bitmap is null");
        }
        BluetoothHelper helper;
        synchronized (this) {
            helper = core;
            if (helper == null) {
                Log.e(LOG_TAG, "watchFacePushBackground: not init. please call init(Context context)");
                throw new IllegalStateException("not init. please call init(Context context)");
            }
        }
        return helper.pushWatchFace(null, null, true, new Bitmap[]{backgroundBitmap}, null, true, true, callback);
    }

    /**
     * Both arguments are checked before the init state, the item first.
     */
    public WatchFaceStateListener pushWatchFaceBackground(@NonNull WatchFaceItem dialItem, @NonNull Bitmap backgroundBitmap, WatchFaceObserver callback) throws Exception {
        if (dialItem == null) {
            Log.d(LOG_TAG, "watchFacePushBackground: the WatchFaceItem is null");
            throw new IllegalArgumentException("the WatchFaceItem is null");
        }
        if (backgroundBitmap == null) {
            Log.d(LOG_TAG, "watchFacePushBackground: the background bitmap is null");
            throw new IllegalArgumentException("the background bitmap is null");
        }
        BluetoothHelper helper;
        synchronized (this) {
            helper = core;
            if (helper == null) {
                Log.e(LOG_TAG, "watchFacePushBackground: not init. please call init(Context context)");
                throw new IllegalStateException("not init. please call init(Context context)");
            }
        }
        return helper.pushWatchFace(dialItem.dialId, null, true, new Bitmap[]{backgroundBitmap}, null, true, true, callback);
    }

    /**
     * Throws IllegalStateException when uninitialised, even though the signature lists no
     * exception.
     */
    public void deleteWatchFaceBackground(Consumer<Boolean> callback) {
        BluetoothHelper helper;
        synchronized (this) {
            helper = core;
            if (helper == null) {
                Log.e(LOG_TAG, "watchFaceDeleteBackground: not init. please call init(Context context)");
                throw new IllegalStateException("not init. please call init(Context context)");
            }
        }
        helper.watchFaceDeleteBackground(callback);
    }
    /**
     * 获取用于判断本端是否可以下载和安装自定义表盘的兼容数据
     * @param callBackObj 获取结束后回调
     */
    @Deprecated
    public void customClockDialGetCompatInfo(final Consumer<CustomClockDialCompatInfo> callBackObj) throws IllegalStateException {
        // The older compat-info query, which reports through the Consumer.
        BluetoothHelper helper;
        synchronized (this) {
            helper = core;
            if (helper == null) {
                Log.e(LOG_TAG, "customClockDialGetCompatInfo: not init. please call init(Context context)");
                throw new IllegalStateException("not init. please call init(Context context)");
            }
        }
        helper.getCustomClockDialCompatInfo(callBackObj);
    }
    /**
     * 下载可以下载到表端的自定义表盘清单
     * @param compatInfo 用于判断本端是否可以下载和安装自定义表盘的兼容数据
     * @return 自定义表盘基本信息的列表
     * @throws Exception 会抛出异常, 请注意处理
     */
    @Deprecated
    public List<CustomClockDialItem> customClockDialDownloadDialItemList(CustomClockDialCompatInfo compatInfo) throws Exception {
        // Returns the helper's list directly, without the WatchFaceItem conversion that
        // watchFaceDownloadItemList() applies.
        BluetoothHelper helper;
        synchronized (this){
            helper = core;
            if(helper == null){
                Log.e(LOG_TAG ,"customClockDialDownloadDialItemList: not init. please call init(Context context, String appKey)");
                throw new IllegalStateException("not init. please call init(Context context, String appKey)");
            }
        }
        return helper.downloadDialItemList(compatInfo);
    }

    /**
     * 下载对应id的表盘预览文件
     *
     * @param dialItem 指定需要下载预览图的自定义表盘的信息项，由表盘列表查询接口获得
     * @param dstFile 用于存放下载下来的表盘预览文件
     * @throws Exception 会抛出异常, 请注意处理
     */
    @Deprecated
    public void customClockDialDownloadDialPreview(final CustomClockDialItem dialItem, final File dstFile) throws Exception {
        // Uses the same "preview" download as watchFaceDownloadPreview(), keyed on the item's
        // dialId.
        BluetoothHelper helper;
        synchronized (this){
            helper = core;
            if(helper == null){
                Log.e(LOG_TAG ,"customClockDialDownloadDialPreview: not init. please call init(Context context, String appKey)");
                throw new IllegalStateException("not init. please call init(Context context, String appKey)");
            }
        }
        helper.downloadWatchFace(dialItem.dialId, dstFile, "preview");
    }

    /**
     * 获取自定义表盘当前功能状态的信息
     *
     * @param callBackObj 获取自定义表盘状态信息结束后回调，成功时参数为CustomClockDialStatus
     */
    @Deprecated
    public void customClockDialGetStatus(final Consumer<CustomClockDialStatus> callBackObj) throws IllegalStateException {
        // The status arrives asynchronously through the Consumer.
        BluetoothHelper helper;
        synchronized (this) {
            helper = core;
            if (helper == null) {
                Log.e(LOG_TAG, "customClockDialGetStatus: not init. please call init(Context context)");
                throw new IllegalStateException("not init. please call init(Context context)");
            }
        }
        helper.getClockDialStatus(callBackObj);
    }

    /**
     * 推送表盘底图
     *
     * @param clockDialBackgroundBitmap 要推送的表盘底图
     * @param callback 推送进度回调
     */
    @Deprecated
    public ClockDialPushController customClockDialPushBackground(@NonNull Bitmap clockDialBackgroundBitmap, ClockDialPushCallback callback) throws Exception {
        // Calls pushClockDial() with a null id and with false for the third argument and both
        // trailing flags. pushWatchFaceBackground() instead goes through pushWatchFace() with true
        // for each.
        if (clockDialBackgroundBitmap == null) {
            Log.d(LOG_TAG, "pushClockDialBackground: the background bitmap is null");
            throw new IllegalArgumentException("the background bitmap is null");
        }
        BluetoothHelper helper;
        synchronized (this) {
            helper = core;
            if (helper == null) {
                Log.e(LOG_TAG, "customClockDialPushBackground: not init. please call init(Context context)");
                throw new IllegalStateException("not init. please call init(Context context)");
            }
        }

        return helper.pushClockDial(null, null, false, clockDialBackgroundBitmap, null, false, false, callback);
    }

    /**
     * The short overloads default both supportSwitchBg and supportMultiBg to true and the
     * background to null.
     */
    @Deprecated
    public ClockDialPushController customClockDialPushDial(int customDialId, ClockDialPushCallback callBackObj) throws Exception {
        return customClockDialPushDial(customDialId, true, true, callBackObj);
    }
    @Deprecated
    public ClockDialPushController customClockDialPushDial(CustomClockDialItem dialItem, ClockDialPushCallback callBackObj) throws Exception {
        return customClockDialPushDial(dialItem, true, true, callBackObj);
    }

    /**
     * 推送自定义表盘
     *
     * @param customDialId 自定义的表盘id
     * @param callBackObj 推送进度回调
     */
    @Deprecated
    public ClockDialPushController customClockDialPushDial(int customDialId, boolean supportSwitchBg, boolean supportMultiBg, ClockDialPushCallback callBackObj) throws Exception {
        return customClockDialPushDial(customDialId, supportSwitchBg, supportMultiBg, null, callBackObj);
    }

    /**
     * 推送用户指定的自定义表盘
     *
     * @param dialItem 从表盘列表中选择的表盘对象
     * @param callBackObj 推送进度回调
     */
    @Deprecated
    public ClockDialPushController customClockDialPushDial(CustomClockDialItem dialItem, boolean supportSwitchBg, boolean supportMultiBg, ClockDialPushCallback callBackObj) throws Exception {
        // Only the item's dialId is used; its own supportSwitchBg and supportMultiBg fields are
        // not read here.
        return customClockDialPushDial(dialItem.dialId, supportSwitchBg, supportMultiBg, callBackObj);
    }

    /**
     * 推送自定义表盘及其底图
     *
     * @param customDialId 自定义的表盘id，不小于0x10000
     * @param backgroundBitmap 要推送的表盘底图
     * @param callBackObj 推送进度回调
     */
    @Deprecated
    public ClockDialPushController customClockDialPushDial(int customDialId, boolean supportSwitchBg, boolean supportMultiBg, Bitmap backgroundBitmap, ClockDialPushCallback callBackObj) throws Exception {
        // The id is compared as an unsigned 32-bit value. 65536 passes and 100 throws, while -1
        // becomes 4294967295 and passes.
        if((customDialId & 0xFFFFFFFFL) < 0x10000L){
            Log.d(LOG_TAG, "customClockDialPushDial: the dialId invalid");
            throw new IllegalArgumentException("the dialId invalid");
        }
        BluetoothHelper helper;
        synchronized (this) {
            helper = core;
            if (helper == null) {
                Log.e(LOG_TAG, "customClockDialPushDial: not init. please call init(Context context)");
                throw new IllegalStateException("not init. please call init(Context context)");
            }
        }
        // Passes false as the third argument where watchFacePush() passes true, and forwards the
        // caller's flags and optional background.
        return helper.pushClockDial(customDialId, null, false, backgroundBitmap, null, supportSwitchBg, supportMultiBg, callBackObj);
    }

    /**
     * 切换手表中存在的自定义表盘
     *
     * @param index 自定义表盘在手表中存在的索引
     * @param callBackObj 切换结束后回调
     */
    @Deprecated
    public void customClockDialSwitchTo(int index, Consumer<Boolean> callBackObj) throws Exception {
        // Switches by the dial's index on the watch, not by dialId.
        BluetoothHelper helper;
        synchronized (this) {
            helper = core;
            if (helper == null) {
                Log.e(LOG_TAG, "customClockDialSwitchTo: not init. please call init(Context context)");
                throw new IllegalStateException("not init. please call init(Context context)");
            }
        }
        helper.switchCustomDial(index, callBackObj);
    }

    /**
     * 删除手表中的自定义表盘
     *
     * @param index 自定义表盘在手表中存在的索引
     * @param callBackObj 删除自定义表盘后回调
     */
    @Deprecated
    public void customClockDialDeleteDial(int index, Consumer<Boolean> callBackObj) throws Exception {
        // Deletes by index on the watch; the Boolean result reaches the callback from the helper.
        BluetoothHelper helper;
        synchronized (this) {
            helper = core;
            if (helper == null) {
                Log.e(LOG_TAG, "customClockDialDeleteDial: not init. please call init(Context context)");
                throw new IllegalStateException("not init. please call init(Context context)");
            }
        }
        helper.deleteDialByIndex(index, callBackObj);
    }

    /**
     * 删除手表中已存在的表盘底图
     */
    @Deprecated
    public void customClockDialDeleteBackground(Consumer<Boolean> callBackObj) throws Exception {
        // Goes to the helper's deleteDialBackground(). deleteWatchFaceBackground() uses
        // watchFaceDeleteBackground() instead.
        BluetoothHelper helper;
        synchronized (this) {
            helper = core;
            if (helper == null) {
                Log.e(LOG_TAG, "customClockDialDeleteBackground: not init. please call init(Context context)");
                throw new IllegalStateException("not init. please call init(Context context)");
            }
        }
        helper.deleteDialBackground(callBackObj);
    }

    //=== 表盘 END ======

    /**
     * 开始扫描设备
     */
    public boolean startScan(@Nullable ScanSettings settings, @NonNull ScanCallback callback) throws IllegalArgumentException, IllegalStateException {
        // A null callback throws before the init check; before init the method returns false. Null
        // settings are passed through.
        if (callback == null) {
            throw new IllegalArgumentException("callback is null");
        }
        BluetoothHelper helper;
        synchronized (this) {
            helper = core;
            if (helper == null) {
                Log.e(LOG_TAG, "not init. please call init(Context context)");
                return false;
            }
        }
        return helper.startScanDefault(settings, callback);
    }

    /**
     * 连接设备
     * <p>
     * 此方法等效于
     * <pre class=prettyprint>connect(device, DEVICE_BLE);</pre>
     *
     * @param device 待连接设备
     */
    public void connect(BluetoothDevice device) {
        // The connect overloads that take a BluetoothDevice default to DEVICE_BLE, bondRequired
        // false, and autoConnect and retryOnFail false.
        connect(device, DEVICE_BLE);
    }

    /**
     * 连接设备
     * <p>
     * 此方法等效于
     * <pre class=prettyprint>connect(device, deviceType, false);</pre>
     *
     * @param device 待连接设备
     * @param deviceType 连接设备类型
     */
    public void connect(BluetoothDevice device, int deviceType) {
        connect(device, deviceType, false);
    }

    /**
     * 连接设备
     *
     * @param device 待连接设备
     * @param deviceType 连接设备类型
     * @param bondRequired 是否强制绑定
     */
    public void connect(BluetoothDevice device, int deviceType, boolean bondRequired) {
        // bondRequired is boxed to Boolean.FALSE here. The BluetoothLeDevice overloads pass null
        // instead, which the javadoc below defines as "ignore".
        connect(new BluetoothLeDevice(device, deviceType), bondRequired, false, false);
    }

    /**
     * 连接设备
     *
     * @param device 待连接设备
     * @param deviceType 连接设备类型
     * @param bondRequired 是否强制绑定
     * @param autoConnect 是否自动连接
     */
    public void connect(BluetoothDevice device, int deviceType, boolean bondRequired, boolean autoConnect, boolean retryOnFail) {
        // Wraps the device with its type and forwards all three flags unchanged.
        connect(new BluetoothLeDevice(device, deviceType), bondRequired, autoConnect, retryOnFail);
    }

    /**
     * 连接设备
     * <p>
     * 此方法等效于
     * <pre class=prettyprint>connect(device, false, false);</pre>
     *
     * @param device 待连接设备
     */
    public void connect(BluetoothLeDevice device) {
        // Defaults autoConnect and retryOnFail to false and leaves bondRequired null.
        this.connect(device, false, false);
    }

    /**
     * 连接设备，不指定是否强制绑定
     *
     * @param device 待连接设备
     * @param autoConnect 是否自动连接
     */
    public void connect(BluetoothLeDevice device, boolean autoConnect, boolean retryOnFail){
        // Passes null for bondRequired, so the helper does not receive a forced bonding choice.
        this.connect(device, null, autoConnect, retryOnFail);
    }

    /**
     * 连接设备
     *
     * @param device 待连接设备
     * @param bondRequired 是否强制绑定。null：代表忽略此参数
     * @param autoConnect 是否自动连接
     */
    public void connect(BluetoothLeDevice device, @Nullable Boolean bondRequired, boolean autoConnect, boolean retryOnFail) {
        // A null device only logs a warning and returns, with no exception.
        if (device == null) {
            Log.w(LOG_TAG, "BluetoothLeDevice is null");
            return;
        }
        BluetoothHelper helper;
        synchronized (this) {
            helper = core;
            if (helper == null) {
                Log.e(LOG_TAG, "not init. please call init(Context context)");
                return;
            }
        }
        // The connection outcome is not returned; it reaches listeners added through
        // registerListener().
        helper.connect2(device, bondRequired, autoConnect, retryOnFail);
    }

    /**
     * 停止扫描
     */
    public void stopScan(@NonNull ScanCallback callback) throws IllegalArgumentException {
        // A null callback throws even before init; an uninitialised call otherwise only logs.
        if (callback == null) {
            throw new IllegalArgumentException("callback is null");
        }
        BluetoothHelper helper;
        synchronized (this) {
            helper = core;
            if (helper == null) {
                Log.e(LOG_TAG, "not init. please call init(Context context)");
                return;
            }
        }
        helper.stopScan2(callback);
    }

    /**
     * 按过滤条件开始扫描设备
     */
    public boolean startScan(@Nullable List<ScanFilter> filters, @Nullable ScanSettings settings, @NonNull ScanCallback callback) throws IllegalArgumentException, IllegalStateException {
        // The filtered form calls the helper's startScan2(), while the unfiltered form uses
        // startScanDefault(); filters and settings may be null.
        if (callback == null) {
            throw new IllegalArgumentException("callback is null");
        }
        BluetoothHelper helper;
        synchronized (this) {
            helper = core;
            if (helper == null) {
                Log.e(LOG_TAG, "not init. please call init(Context context)");
                return false;
            }
        }
        return helper.startScan2(filters, settings, callback);
    }

    /**
     * Takes the chip type from getGPSChipType(). Before init that returns 0, and the main overload
     * then also returns null, so two error lines are logged.
     */
    public byte[] getAGPS_data() throws Exception {
        return getAGPS_data(getGPSChipType(), null);
    }
    public byte[] getAGPS_data(@Nullable Location location) throws Exception {
        return getAGPS_data(getGPSChipType(), location);
    }
    public byte[] getAGPS_data(int chipType) throws Exception {
        return getAGPS_data(chipType, null);
    }
    /**
     * The chip type and the nullable location are passed to the helper's getAgpsData(); the result
     * is null before init.
     */
    public byte[] getAGPS_data(int chipType, @Nullable Location location) throws Exception {
        BluetoothHelper helper;
        synchronized (this) {
            helper = core;
            if(helper == null){
                Log.e(LOG_TAG, "getAGPS_data: not init. please call init(Context context)");
                return null;
            }
        }
        return helper.getAgpsData(chipType, location);
    }

}
