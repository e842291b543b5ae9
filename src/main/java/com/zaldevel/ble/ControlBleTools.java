/*
 * A process-wide facade through which an app drives a BLE wearable. init binds to BluetoothService
 * and registers a Bluetooth state receiver. The ServiceConnection then stores the bound service
 * and runs any init callbacks that are waiting. Most other public methods turn their arguments
 * into a frame with WearCommandBuilder and hand it to that service. A command method first checks
 * that a service is bound; if not, it reports UNINITIALIZED (or a timeout to the file and
 * watch-face listeners) and sends nothing, otherwise it registers the caller's listener with
 * ParsingStateManager under the command id it also puts into the frame, then writes. If the
 * service is lost, the code releases, runs init again and reconnects to the device name and
 * address stored on BluetoothService.
 */
package com.zaldevel.ble;

import android.app.ActivityManager;
import android.app.Notification;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.google.protobuf.ByteString;
import com.dradanor.orunningplus.function.goal.GoalUiHelper;
import com.zh.ble.wear.protobuf.FitnessProtos;
import com.zaldevel.ble.bean.ActiveMeasureParamsBean;
import com.zaldevel.ble.bean.AlexaBean;
import com.zaldevel.ble.bean.BluetoothNameSettingBean;
import com.zaldevel.ble.bean.BodyTemperatureSettingBean;
import com.zaldevel.ble.bean.BreathingLightSettingsBean;
import com.zaldevel.ble.bean.ClassicBluetoothStateBean;
import com.zaldevel.ble.bean.ClockInfoBean;
import com.zaldevel.ble.bean.CommonReminderBean;
import com.zaldevel.ble.bean.ContactBean;
import com.zaldevel.ble.bean.ContactLotBean;
import com.zaldevel.ble.bean.ContinuousBloodOxygenSettingsBean;
import com.zaldevel.ble.bean.DiyWatchFaceConfigBean;
import com.zaldevel.ble.bean.DoNotDisturbModeBean;
import com.zaldevel.ble.bean.EmergencyContactBean;
import com.zaldevel.ble.bean.EventInfoBean;
import com.zaldevel.ble.bean.ExamSettingsBean;
import com.zaldevel.ble.bean.FamilyContactListBean;
import com.zaldevel.ble.bean.FindWearSettingsBean;
import com.zaldevel.ble.bean.HeartRateMonitorBean;
import com.zaldevel.ble.bean.MusicInfoBean;
import com.zaldevel.ble.bean.NotificationSettingsBean;
import com.zaldevel.ble.bean.PhoneSportDataBean;
import com.zaldevel.ble.bean.PhysiologicalCycleBean;
import com.zaldevel.ble.bean.PressureModeBean;
import com.zaldevel.ble.bean.RealTimeHeartRateConfigBean;
import com.zaldevel.ble.bean.RingAutoActiveSportConfigBean;
import com.zaldevel.ble.bean.RingSleepConfigBean;
import com.zaldevel.ble.bean.SchedulerBean;
import com.zaldevel.ble.bean.SchoolBean;
import com.zaldevel.ble.bean.ScreenDisplayBean;
import com.zaldevel.ble.bean.ScreenSettingBean;
import com.zaldevel.ble.bean.SendRingSportStatusBean;
import com.zaldevel.ble.bean.SettingTimeBean;
import com.zaldevel.ble.bean.SleepModeBean;
import com.zaldevel.ble.bean.SleepReminder;
import com.zaldevel.ble.bean.SportRequestBean;
import com.zaldevel.ble.bean.SportResponseBean;
import com.zaldevel.ble.bean.StockInfoBean;
import com.zaldevel.ble.bean.StockSymbolBean;
import com.zaldevel.ble.bean.UserInfo;
import com.zaldevel.ble.bean.WeatherDayBean;
import com.zaldevel.ble.bean.WeatherPerHourBean;
import com.zaldevel.ble.bean.WidgetBean;
import com.zaldevel.ble.bean.WorldClockBean;
import com.zaldevel.ble.bean.WristScreenBean;
import com.zaldevel.ble.bean.diydial.NewDiyParamsBean;
import com.zaldevel.ble.bean.diydial.NewZhDiyDialBean;
import com.zaldevel.ble.bean.diydial.OldDiyParamsBean;
import com.zaldevel.ble.callback.BleStateCallBack;
import com.zaldevel.ble.callback.CallBackUtils;
import com.zaldevel.ble.callback.ConnectSppCallback;
import com.zaldevel.ble.callback.DeviceLargeFileStatusListener;
import com.zaldevel.ble.callback.DeviceLogCallBack;
import com.zaldevel.ble.callback.DeviceWatchFaceFileStatusListener;
import com.zaldevel.ble.callback.DialDataCallBack;
import com.zaldevel.ble.callback.DiyDialDataCallBack;
import com.zaldevel.ble.callback.DiyDialPreviewCallBack;
import com.zaldevel.ble.callback.EffectCallBack;
import com.zaldevel.ble.callback.NotificationClickCallBack;
import com.zaldevel.ble.callback.ScanDeviceCallBack;
import com.zaldevel.ble.callback.UploadBigDataListener;
import com.zaldevel.ble.callback.WatchFaceListCallBack;
import com.zaldevel.ble.callback.ZHInitStatusCallBack;
import com.zaldevel.ble.custom.CustomClockDialNewUtils;
import com.zaldevel.ble.custom.DiyDialUtils;
import com.zaldevel.ble.parsing.BleParsing;
import com.zaldevel.ble.parsing.FitnessParsing;
import com.zaldevel.ble.parsing.ParsingStateManager;
import com.zaldevel.ble.parsing.SendCmdState;
import com.zaldevel.ble.parsing.SportParsing;
import com.zaldevel.ble.utils.BleLogModeUtils;
import com.zaldevel.ble.utils.DeviceLog;
import com.zaldevel.ble.utils.NotificationClickReceiver;

import io.reactivex.internal.util.o_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Only one instance is kept per process, in controlBleService. Its fields record the bound
 * service, the context the binding was made from, and the callbacks waiting for that binding.
 */
public class ControlBleTools {

    /**
     * volatile, so the double-checked locking in both getInstance overloads hands other threads a
     * fully constructed instance.
     */
    private static volatile ControlBleTools controlBleService;

    /**
     * The context used for bindService and registerReceiver and for undoing them. Each initParams
     * call replaces it, and the reconnect path in onServiceDisconnected reads it back.
     */
    public Context mContext;
    private final String TAG = "ControlBleTools";
    /**
     * True from initParams until release. init, initParams, isInit and release change or read it
     * under synchronized(this), and it decides whether the old binding must be undone before a new
     * bind.
     */
    private boolean isInit = false;
    /**
     * Set by onServiceConnected and cleared by release and onServiceDisconnected. Every command
     * method tests it for null and sends nothing while it is null.
     */
    BluetoothService bluetoothLeService;
    /**
     * Kept here so a callback given before the service exists can be handed to the service in
     * onServiceConnected.
     */
    private BleStateCallBack bleStateCallBack;
    /**
     * Static, so one callback is shared process-wide. setDeviceLogCallBack sets it and
     * getDeviceLogCallBack returns it, whether or not a service is bound.
     */
    static DeviceLogCallBack deviceLogCallBack;
    /**
     * Callbacks waiting for the service bind. The list is created on first use. onServiceConnected
     * or setInitStatusCallBack run and then empty it, and release empties it without running them.
     */
    private List<ZHInitStatusCallBack> initStatusCallBacks;

    /**
     * Receiver for BluetoothAdapter.ACTION_STATE_CHANGED. Non-null means it was registered on a
     * context by initParams.
     */
    private BluetoothStateReceiver bleReceiver;

    /**
     * Returns the shared instance, creating it with the no-argument constructor if none exists.
     * That path does not init, so the caller must still call init before any command can reach a
     * device.
     */
    public static ControlBleTools getInstance() {
        if (controlBleService == null) {
            synchronized (ControlBleTools.class) {
                if (controlBleService == null) {
                    controlBleService = new ControlBleTools();
                }
            }
        }
        return controlBleService;
    }

    /**
     * Creates the shared instance through the Context constructor, which calls init on the spot.
     * If an instance already exists, the context is ignored and no init happens.
     */
    public static ControlBleTools getInstance(Context context) {
        if (controlBleService == null) {
            synchronized (ControlBleTools.class) {
                if (controlBleService == null) {
                    controlBleService = new ControlBleTools(context);
                }
            }
        }
        return controlBleService;
    }

    /**
     * Leaves every field at its default, so isInit is false and bluetoothLeService is null until
     * some init overload runs.
     */
    private ControlBleTools() {
    }

    /**
     * Passes the current BluetoothService.writeDelay back in, so the delay and the notification
     * settings stay as they are; only the binding and the receiver are set up again.
     */
    public void init(Context mContext) {
        init(mContext, null, null, 0, BluetoothService.writeDelay, null, null);
    }

    /**
     * 初始化操作
     *
     * @param mContext mContext
     * @param back     ZHInitStatusCallBack
     */
    public void init(Context mContext, ZHInitStatusCallBack back) {
        // Null title, null content and resId 0 leave the service's notification fields unchanged.
        // back is queued and runs once the service binding delivers a service.
        init(mContext, null, null, 0, back);
    }

    /**
     * 初始化操作
     *
     * @param mContext mContext
     * @param title    notification标题内容
     * @param content  notification通知内容
     * @param resId    notification通知图标
     * @param back     ZHInitStatusCallBack
     */
    public void init(Context mContext, String title, String content, int resId, ZHInitStatusCallBack back) {
        // Reuses the current write delay and passes no state callback, so a state callback stored
        // earlier is kept.
        init(mContext, title, content, resId, BluetoothService.writeDelay, null, back);
    }

    /**
     * Sets the notification fields and the write delay without queuing any callback.
     */
    public void init(Context mContext, String title, String content, int resId, int writeDelay) {
        init(mContext, title, content, resId, writeDelay, null, null);
    }

    /**
     * 初始化操作
     *
     * @param mContext      mContext
     * @param title         notification标题内容
     * @param content       notification通知内容
     * @param resId         notification通知图标
     * @param writeDelay    命令发送间隔时间（ms）
     * @param bleStateCallBack BleStateCallBack
     */
    public void init(Context mContext, String title, String content, int resId, int writeDelay, BleStateCallBack bleStateCallBack) {
        // Goes through the full init with no init-status callback queued. The state callback is
        // stored only when non-null.
        init(mContext, title, content, resId, writeDelay, bleStateCallBack, null);
    }

    public void init(Context mContext, String title, String content, int resId, int writeDelay, ZHInitStatusCallBack back) {
        // Like the full init with no state callback. Because null never overwrites the stored
        // bleStateCallBack, a callback set earlier survives this call.
        init(mContext, title, content, resId, writeDelay, null, back);
    }

    /**
     * 初始化操作
     *
     * @param mContext         mContext
     * @param title            notification标题内容
     * @param content          notification通知内容
     * @param resId            notification通知图标
     * @param writeDelay       命令发送间隔时间（ms）
     * @param back             ZHInitStatusCallBack
     * @param bleStateCallBack BleStateCallBack
     */
    public void init(Context mContext, String title, String content, int resId, int writeDelay, BleStateCallBack bleStateCallBack, ZHInitStatusCallBack back) {
        // Every init overload ends here. The whole body holds the instance lock, so it cannot
        // interleave with initParams, isInit or release on another thread.
        synchronized (this) {
            BleLog.logDebug(TAG, "init() Context,String,String,int,int,BleStateCallBack,ZHInitStatusCallBack --> " + mContext +
                    "," + title + "," + content + "," + resId + "," + writeDelay + "," + bleStateCallBack + "," + back);

            // A null context aborts with only a log line. Nothing is stored, so the title, delay
            // and callbacks passed in this call are dropped.
            if (null == mContext) {
                Log.e(TAG, "init failure !!! context == null");
                return;
            } else {
                // The notification fields are statics on BluetoothService, so they outlive this
                // object. A null title or content, or resId 0, means keep the old value.
                if (title != null) {
                    BluetoothService.notificationTitle = title;
                }
                if (content != null) {
                    BluetoothService.notificationContent = content;
                }
                if (resId != 0) {
                    BluetoothService.notificationIcon = resId;
                }
                // Unlike the notification fields, the delay is always written. A caller passing 0
                // therefore stores 0; the shorter overloads avoid changing it by passing the
                // current value back.
                BluetoothService.writeDelay = writeDelay;

                // A null callback keeps the stored one, so the short init overloads never clear a
                // state callback that was set earlier.
                if (bleStateCallBack != null) {
                    this.bleStateCallBack = bleStateCallBack;
                }
                // Callbacks are appended, never replaced. Two init calls made before the bind
                // completes leave both in the list, and both run once when the service arrives.
                // The list is created on first use as a synchronized list.
                if (back != null) {
                    if (initStatusCallBacks == null) {
                        initStatusCallBacks = Collections.synchronizedList(new ArrayList<>());
                    }
                    initStatusCallBacks.add(back);
                }
                // Rebinds with the new context; initParams undoes any earlier binding first.
                initParams(mContext);
            }
        }
    }

    /**
     * isInit is still false on a fresh instance, so the first test is always true and this
     * constructor always runs init(mContext) with the current settings.
     */
    private ControlBleTools(Context mContext) {
        if (!isInit() || !isServiceRunning(BluetoothService.class, mContext)) {
            init(mContext);
        }
    }

    /**
     * 初始化操作
     *
     * @param mContext         mContext
     * @param bleStateCallBack BleStateCallBack
     */
    public void init(Context mContext, BleStateCallBack bleStateCallBack) {
        // Shorthand for init with only a state callback; the notification settings and the write
        // delay keep their current values.
        init(mContext, null, null, 0, bleStateCallBack);
    }

    /**
     * 初始化操作
     *
     * @param mContext    mContext
     * @param title       notification标题内容
     * @param content     notification通知内容
     * @param resId       notification通知图标
     * @param bleStateCallBack BleStateCallBack
     */
    public void init(Context mContext, String title, String content, int resId, BleStateCallBack bleStateCallBack) {
        // Uses the current write delay and queues no init-status callback.
        init(mContext, title, content, resId, BluetoothService.writeDelay, bleStateCallBack, null);
    }

    /**
     * Binding callbacks for BluetoothService. On connect it stores the service and releases the
     * waiting init callbacks. On disconnect it tears everything down, binds again and reconnects
     * to the stored device.
     */
    private final ServiceConnection conn = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            try {
                // Only a BluetoothService.BluetoothBinder is accepted. Any other binder leaves
                // bluetoothLeService null, so commands keep reporting UNINITIALIZED and the queued
                // callbacks stay pending.
                if (iBinder instanceof BluetoothService.BluetoothBinder) {
                    BluetoothService.BluetoothBinder binder = (BluetoothService.BluetoothBinder) iBinder;
                    bluetoothLeService = binder.getService();
                    // Pushes the callback stored by init or setBleStateCallBack, which may have
                    // been set before the service existed.
                    bluetoothLeService.setBleStateCallBack(bleStateCallBack);
                    // Each queued callback runs once, then the list is cleared so a later rebind
                    // does not run them again.
                    if (initStatusCallBacks != null) {
                        for (ZHInitStatusCallBack back : initStatusCallBacks) {
                            back.onInitComplete();
                        }
                        initStatusCallBacks.clear();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            BleLog.logDebug(TAG, "onServiceDisconnected() -- " + componentName.toString());
            // release drops pending callbacks, disconnects, unbinds and clears isInit, so the
            // following init starts from an unbound state.
            release();
            bluetoothLeService = null;
            // Inits again through the singleton, using the context the previous init stored. The
            // anonymous callback queued here runs when the new binding comes up. It then connects
            // with the name and address held at that moment in BluetoothService's statics.
            ControlBleTools.getInstance().init(ControlBleTools.getInstance().mContext, new ZHInitStatusCallBack() {
                @Override
                public void onInitComplete() {
                    BleLog.logDebug(TAG, "BLE STATE_ON to connect name = " + BluetoothService.bindName + " address = " + BluetoothService.bindAddress);
                    ControlBleTools.getInstance().connect(BluetoothService.bindName, BluetoothService.bindAddress);
                }
            });

        }
    };

    /**
     * Binds to BluetoothService and registers the state receiver. init already holds the lock when
     * it calls this; taking it again here works because Java monitors are reentrant.
     */
    private void initParams(Context mContext) {
        synchronized (this) {
            try {
                // DeviceLog is initialised on every call with the new context, before any
                // rebinding.
                DeviceLog.init(mContext);
                // On a second init, the old binding and receiver are undone on the old context
                // before mContext is overwritten. Once the field is overwritten, the old context
                // is no longer reachable for the unbind.
                if (isInit && this.mContext != null) {
                    this.mContext.unbindService(conn);
                    if (bleReceiver != null) {
                        this.mContext.unregisterReceiver(bleReceiver);
                        bleReceiver = null;
                    }
                }
                // Set before bindService returns, so isInit reports true even while the service
                // connection is still pending.
                isInit = true;
                this.mContext = mContext;

                Intent service = new Intent(this.mContext, BluetoothService.class);
                // BIND_AUTO_CREATE starts BluetoothService if it is not already running.
                // bluetoothLeService stays null until conn.onServiceConnected runs.
                this.mContext.bindService(service, conn, Context.BIND_AUTO_CREATE);
                // After release, isInit is false, so the cleanup block above is skipped. The
                // receiver registered by the earlier init is then kept rather than registered
                // again.
                if (bleReceiver == null) {
                    bleReceiver = new BluetoothStateReceiver();
                    IntentFilter intentFilter = new IntentFilter();
                    intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
                    this.mContext.registerReceiver(bleReceiver, intentFilter);
                }
                // BleBCManager is initialised on every call, including repeated inits.
                BleBCManager.getInstance().init(mContext);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 判断服务是否运行
     */
    private boolean isServiceRunning(Class<?> cls, Context mContext) {
        // Scans the running-service list for an entry whose class name equals cls's name. A null
        // context, a null list or an empty list all return false.
        if (null == mContext) {

            return false;
        }
        ActivityManager am = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for every running service. On newer Android versions
        // getRunningServices returns only the caller's own services.
        List<ActivityManager.RunningServiceInfo> serviceList = am.getRunningServices(Integer.MAX_VALUE);
        if (serviceList == null || serviceList.size() == 0) return false;
        for (int i = 0; i < serviceList.size(); i++) {
            if (serviceList.get(i).service.getClassName().equals(cls.getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 扫描设备
     *
     * @param scanDeviceCallBack 扫描设备回调
     */
    public void startScanDevice(ScanDeviceCallBack scanDeviceCallBack) {
        // While no service is bound nothing happens, and the scan callback is never called.
        if (bluetoothLeService != null) {
            BleLog.logDebug(TAG, "startScanDevice()");
            bluetoothLeService.scanDevice(scanDeviceCallBack);
        }
    }

    /**
     * 停止扫描
     */
    public void stopScanDevice() {
        // A no-op before the service is bound.
        if (bluetoothLeService != null) {
            BleLog.logDebug(TAG, "stopScanDevice()");
            bluetoothLeService.stopDevice();

        }
    }
    /**
     * 判断连接状态
     */
    public boolean isConnect() {
        // Reports false, not an error, while no service is bound.
        if (bluetoothLeService != null) {
            return bluetoothLeService.isConnect();
        }
        return false;
    }

    /**
     * 判断是否正在连接状态
     */
    public boolean isConnecting() {
        // false while no service is bound, the same as a device that is simply not connecting.
        if (bluetoothLeService != null) {
            return bluetoothLeService.isConnecting();
        }
        return false;
    }

    /**
     * 判断是否初始化完成
     */
    public boolean isInit() {
        // The lock keeps this read consistent with init and release. true only means bindService
        // was requested, not that a service has been delivered; isSdkServiceRunning also checks
        // for the service.
        synchronized (this) {
            BleLog.logDebug(TAG, "isInit() -->" + isInit);
            return isInit;
        }
    }

    /**
     * 设置当前设备名称
     *
     * @param bindName 设备名称
     */
    public void nativeMethodSetCurrentDeviceName(String bindName) {
        // Writes the static at once, with or without a bound service. getCurrentDeviceName and the
        // reconnect after a service loss read the same field.
        BluetoothService.bindName = bindName;
    }

    /**
     * 连接设备
     *
     * @param bindName    设备名称
     * @param bindAddress 设备mac
     */
    public void connect(String bindName, String bindAddress) {
        // When no service is bound this only logs. The name and address are not stored by this
        // method.
        if (bluetoothLeService != null) {
            BleLog.logDebug(TAG, "connect() name:" + bindName + ",address:" + bindAddress);
            bluetoothLeService.connect(bindName, bindAddress);

        } else {
            BleLog.logDebug(TAG, "connect() cancel bluetoothLeService is null");
        }
    }

    /**
     * 重新连接
     *
     * @param bindName    设备名称
     * @param bindAddress 设备mac
     */
    public void reconnectDevice(String bindName, String bindAddress) {
        // Silently does nothing while no service is bound.
        if (bluetoothLeService != null) {
            BleLog.logDebug(TAG, "reconnectDevice() name:" + bindName + ",address:" + bindAddress);
            bluetoothLeService.reconnectDevice(bindName, bindAddress);
        }
    }


    /**
     * 断开连接
     *
     * @param isUser 是否是用户主动断开
     */

    private void disconnect(boolean isUser) {
        // release calls this with false, so the service is told the disconnect was not asked for
        // by the user. The stored device name and address are kept.
        if (bluetoothLeService != null) {
            BleLog.logDebug(TAG, "disconnect() isUser:" + isUser);
            bluetoothLeService.disconnect(isUser);

        }
    }

    /**
     * 断开连接
     */
    public void disconnect() {
        // Clears the stored device before disconnecting, so getCurrentDeviceMac,
        // getCurrentDeviceName and the reconnect in onServiceDisconnected no longer see it. The
        // clearing happens even when no service is bound.
        BluetoothService.bindAddress = "";
        BluetoothService.bindName = "";
        if (bluetoothLeService != null) {
            BleLog.logDebug(TAG, "disconnect()");
            bluetoothLeService.disconnect(true);
        }
    }

    /**
     * 释放：断开连接并解绑服务
     */
    public void release() {
        // Order matters. Pending callbacks are cleared first, then the device is disconnected
        // while the service reference still exists, and only then is the service unbound and the
        // reference dropped.
        synchronized (this) {
            try {
                BleLog.logDebug(TAG, "release()");
                // A local copy, so the null test and the clear act on one list reference.
                List<ZHInitStatusCallBack> initStatusCallBacks = this.initStatusCallBacks;
                if (initStatusCallBacks != null) {
                    for (ZHInitStatusCallBack back : initStatusCallBacks) {
                    }
                    this.initStatusCallBacks.clear();
                }
                disconnect(false);
                Context mContext = this.mContext;
                // Unbinds only while isInit is true, so a second release does not unbind again.
                // The state receiver stays registered.
                if (mContext != null && isInit) {
                    mContext.unbindService(conn);
                    isInit = false;
                }
                // If unbindService throws, the catch skips this step and the old service reference
                // stays in place.
                bluetoothLeService = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 设置SDK回调
     *
     * @param bleStateCallBack BleStateCallBack回调
     */
    public void setBleStateCallBack(BleStateCallBack bleStateCallBack) {
        // Stores the callback for future binds and, if a service is bound now, hands it over at
        // once. Unlike init, this stores null too.
        BleLog.logDebug(TAG, "setBleStateCallBack()");
        this.bleStateCallBack = bleStateCallBack;
        if (bluetoothLeService != null) {
            bluetoothLeService.setBleStateCallBack(bleStateCallBack);
        }
    }

    /**
     * 设置SDK相关信息回调
     *
     * @param deviceLogCallBack DeviceLogCallBack
     */
    public void setDeviceLogCallBack(DeviceLogCallBack deviceLogCallBack) {
        // Static assignment, so it takes effect process-wide and without a bound service.
        ControlBleTools.deviceLogCallBack = deviceLogCallBack;
        BleLog.logDebug(TAG, "setDeviceLogCallBack()");
        BleLog.logDebug("sdkVersionCode", "n010_1.0.56");
    }

    /**
     * 设置SDK回调
     *
     * @param back ZHInitStatusCallBack
     */
    public void setInitStatusCallBack(ZHInitStatusCallBack back) {
        // If the service is already bound, the new callback and any still pending run at once and
        // the list is emptied. Otherwise the callback waits for onServiceConnected.
        BleLog.logDebug(TAG, "setInitStatusCallBack()");
        if (initStatusCallBacks == null) {
            initStatusCallBacks = o_2.h();
        }
        initStatusCallBacks.add(back);
        if (bluetoothLeService != null) {
            for (ZHInitStatusCallBack callBack : initStatusCallBacks) {
                callBack.onInitComplete();
            }
            initStatusCallBacks.clear();
        }
    }

    /**
     * 设置命令包发送间隔
     *
     * @param millis 毫秒
     */
    public void setCmdDelayTime(int millis) {
        // Changes the same static that init writes. This works whether or not a service is bound,
        // and needs no new init.
        BleLog.logDebug(TAG, "setCmdDelayTime() -->" + millis);
        BluetoothService.writeDelay = millis;
    }

    /**
     * 设置应用层MTU
     */
    public void setMtu(int maxMtu, int curMtu, int decMtu) {
        // Forwards the three values to WearCommandBuilder.setBleMtuConfig. Nothing is sent to the
        // device and no service is needed.
        BleLog.logDebug(TAG, "setMtu() mut:" + maxMtu + ",maxValue:" + curMtu + ",minValue:" + decMtu);
        WearCommandBuilder.setBleMtuConfig(maxMtu, curMtu, decMtu);
    }

    /**
     * 连接SPP设备
     */
    private void connectSpp() {
        // startUploadBigDataUseSpp sets CallBackUtils.connectSppCallback just before calling this.
        // When no service is bound, only a log line is written.
        if (bluetoothLeService != null) {
            bluetoothLeService.connectSPP();
        } else {
            BleLog.logDebug(TAG, "connectSpp() cancel bluetoothLeService is null");
        }
    }

    /**
     * 主动发起配对请求（已不支持）
     */
    @Deprecated
    private void requestPairing(ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        // Always answers NOT_SUPPORT without touching the device. The listener is called without a
        // null check, so it must be non-null.
        sendCmdStateListener.onState(SendCmdState.NOT_SUPPORT);
    }

    /**
     * 设备绑定结果确认
     */
    public void sendAppBindResult(String packageName, ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        // With no bound service the listener, if any, gets UNINITIALIZED and nothing is written.
        // Otherwise the listener is registered under 18, the id that also goes into the frame,
        // before the write.
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLog.logDebug(TAG, "sendAppBindResult() " + packageName);
        ParsingStateManager.addSendCmdStateListener(18, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildBindResult(18, packageName));
    }

    /**
     * 解绑
     */
    public void unbindDevice(ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        // Sends command 23 through buildBareFrame65, the same builder unbindDeviceWaitConfirmation
        // uses with 28.
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLog.logDebug(TAG, "unbindDevice()");
        ParsingStateManager.addSendCmdStateListener(23, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildBareFrame65(23));
    }

    /**
     * 绑定设备
     *
     * @param packageName packageName
     */
    public void bindDevice(String packageName, ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        // Pushes the BIND_ID log mode before logging. It then sends command 17 with a random-key
        // frame built from the package name; the bindDevice overload without a package also uses
        // 17, but through buildBindRequest.
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLogModeUtils.pushMode(BleLogModeUtils.BIND_ID);
        BleLog.logDebug(TAG, "bindDevice() " + packageName);
        ParsingStateManager.addSendCmdStateListener(17, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildBindRandomKey(17, packageName));
    }

    /**
     * 解绑设备，等待设备确认
     */
    public void unbindDeviceWaitConfirmation(ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        // Kept apart from unbindDevice only by its command id, 28, used for both the listener and
        // the frame.
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLog.logDebug(TAG, "needNConfirmUnbindDevice()");
        ParsingStateManager.addSendCmdStateListener(28, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildBareFrame65(28));
    }

    /**
     * 请求设备绑定状态
     */
    public void requestDeviceBindState(ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        // A query whose frame carries only id 16.
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLog.logDebug(TAG, "requestDeviceBindState()");
        ParsingStateManager.addSendCmdStateListener(16, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildBareFrame58(16));
    }

    /**
     * 校验用户ID
     */
    public void verifyUserId(String userId, ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        // userId goes into the frame as given, under id 19, and the same string is written to the
        // debug log.
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLog.logDebug(TAG, "verifyUserId() " + userId);
        ParsingStateManager.addSendCmdStateListener(19, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildVerifyUserNumber(19, userId));
    }

    /**
     * 实时数据开关
     */
    public void realTimeDataSwitch(boolean isOpen, ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        // Pushes the BASIC_ID log mode. Turning the data on and turning it off both go out under
        // id 164; only the frame content differs.
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLogModeUtils.pushMode(BleLogModeUtils.BASIC_ID);
        BleLog.logDebug(TAG, "realTimeDataSwitch() isOpen:" + isOpen);
        ParsingStateManager.addSendCmdStateListener(164, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildBasicDataMode(164, isOpen));
    }

    /**
     * 主动获取MTU
     */
    public void nativeMethodGetMtu(ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        // The listener is registered under 0, and the frame comes from buildBleConnectParameters,
        // which takes no id argument.
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLog.logDebug(TAG, "nativeMethodGetMtu()");
        ParsingStateManager.addSendCmdStateListener(0, sendCmdStateListener);
        if (bluetoothLeService != null) {
            bluetoothLeService.writeCmd(WearCommandBuilder.buildBleConnectParameters());
        }
    }

    /**
     * 确定运动类型
     */
    public void nativeMethodConfirmFitnessType(FitnessProtos.SEFitnessTypeId type) {
        // Fire-and-forget version: no listener and no log, and a silent no-op while no service is
        // bound. The frame carries id 115 and the fitness type.
        if (bluetoothLeService != null) {
            bluetoothLeService.writeCmd(WearCommandBuilder.buildWearFrame(115, type));
        }
    }

    /**
     * 确定运动类型
     */
    public void nativeMethodConfirmFitnessType(FitnessProtos.SEFitnessTypeId type, ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        // Builds the same frame as the overload without a listener; here the listener is
        // registered under 115 first.
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        ParsingStateManager.addSendCmdStateListener(115, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildWearFrame(115, type));
    }

    /**
     * 分组获取运动记录的数据
     */
    public void nativeMethodGetFitnessSportDataByIds(ByteString id) {
        // Sends the ids through buildSportIds with no listener. While no service is bound nothing
        // is sent and nothing is reported.
        if (bluetoothLeService != null) {
            bluetoothLeService.writeCmd(WearCommandBuilder.buildSportIds(id));
        }
    }

    /**
     * 确认某一组运动记录
     */
    public void nativeMethodConfirmFitnessSportDataByIds(ByteString ids) {
        // Like the fetch above, but through buildSportIdsAlt. No listener and no command id are
        // involved.
        if (bluetoothLeService != null) {
            bluetoothLeService.writeCmd(WearCommandBuilder.buildSportIdsAlt(ids));
        }
    }

    /**
     * SportDetail拉取完毕
     */
    public void nativeMethodSportSingleParsingCompletedByIds(ByteString ids) {
        // Only calls sportSingleCompleted on the service; no frame is built from ids.
        if (bluetoothLeService != null) {
            bluetoothLeService.sportSingleCompleted();
        }
    }

    /**
     * 从指定分片继续传输
     */
    public void nativeMethodBreakpointFromPiece(int piece) {
        // Example: piece 5 sets the service's current piece to 4, and then the piece upload is
        // started again from there.
        if (bluetoothLeService != null) {
            BleLog.logDebug(TAG, "breakpointFromPiece()");
            bluetoothLeService.setThemeCurPiece(piece - 1);
            bluetoothLeService.startUploadThemePiece();
        }
    }

    /**
     * 获取日常历史数据，正在解析时返回 DEPENDENCY_NOT_READY
     */
    public void getDailyHistoryData(ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        // Steps run in this order: the unbound check, then the DAILY_ID log mode push, then the
        // parsing check. The mode is therefore pushed even when the request is refused.
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLogModeUtils.pushMode(BleLogModeUtils.DAILY_ID);
        // While FitnessParsing reports that parsing is in progress, the listener gets
        // DEPENDENCY_NOT_READY and no frame is sent. A new history request cannot start over a
        // running parse.
        if (FitnessParsing.isParsing()) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.DEPENDENCY_NOT_READY);
            }
            BleLog.logDebug(TAG, "getDailyHistoryData() return --> already paring");
            return;
        }
        BleLog.logDebug(TAG, "getDailyHistoryData()");
        ParsingStateManager.addSendCmdStateListener(112, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildBareFrame67(112));
    }

    /**
     * 按类型获取日常数据
     *
     * @param id FitnessProtos.SEFitnessTypeId 类型
     */
    public void getDailyDataById(FitnessProtos.SEFitnessTypeId id, ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        // Sends id 113 plus the fitness type. Unlike getDailyHistoryData, this does not consult
        // FitnessParsing, so it can be sent while history is being parsed.
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLog.logDebug(TAG, "getDailyDataById() " + id);
        ParsingStateManager.addSendCmdStateListener(113, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildDailyDataRequest(113, id));
    }

    /**
     * 获取白天睡眠设置（通过用户信息获取）
     */
    public void getDayTimeSleep(ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        // Delegates entirely to getUserProfile, so the listener is registered under 70 and the
        // request frame is the user profile read.
        getUserProfile(sendCmdStateListener);
    }

    /**
     * 重启设备
     */
    public void rebootDevice(ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        // Sends id 24 with a bare frame and no payload.
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLog.logDebug(TAG, "rebootDevice()");
        ParsingStateManager.addSendCmdStateListener(24, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildBareFrame54(24));
    }

    /**
     * 设置用户信息
     */
    public void setUserProfile(UserInfo userInfo, ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        // Pushes the SET_ID mode and sends the whole UserInfo under 68. setAppWeatherSwitch,
        // setUserSleepTime and setDaytimeSleep all go through here with partly filled beans.
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLogModeUtils.pushMode(BleLogModeUtils.SET_ID);
        BleLog.logDebug(TAG, "setUserProfile() userInfo:" + userInfo);
        ParsingStateManager.addSendCmdStateListener(68, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildUserProfileFrame(68, userInfo));
    }

    /**
     * 设置单位及用户信息
     *
     * @param unitType      距离单位
     * @param temperatureId 温度单位
     * @param userInfo      UserInfo
     */
    public void setUserInformation(int unitType, int temperatureId, UserInfo userInfo, ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        // userInfo must be non-null, because toString is called for the log before anything is
        // registered. The units and the profile travel together under 69.
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLogModeUtils.pushMode(BleLogModeUtils.SET_ID);
        BleLog.logDebug(TAG, "setUserProfile() distanceUnit:" + unitType + ",temperatureUnit:" + temperatureId + ",userInfo:" + userInfo.toString());
        ParsingStateManager.addSendCmdStateListener(69, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildUserInformation(69, unitType, temperatureId, userInfo));
    }

    /**
     *获取事件列表信息
     */
    public void getEventInfoList(ParsingStateManager.SendCmdStateListener sendCmdStateListener) {

        // A plain read under 211; setEventInfoList writes under 212.
        if (bluetoothLeService==null){
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLog.logDebug(TAG, "getEventInfoList()");
        ParsingStateManager.addSendCmdStateListener(211, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildBareFrame59(211));
    }

    /**
     *设置事件列表信息
     */
    public void setEventInfoList(List<EventInfoBean>  eventInfoBeanList,ParsingStateManager.SendCmdStateListener sendCmdStateListener) {

        // Passes SET_ID, the tag, a label, id 212 and the listener to
        // GoalUiHelper.registerBleCmdListener, in place of the separate pushMode, log and register
        // steps other setters spell out. The list is then framed as given.
        if (bluetoothLeService==null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        GoalUiHelper.registerBleCmdListener(BleLogModeUtils.SET_ID, TAG, "setEventInfoList()", 212, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildEventInfo(212,eventInfoBeanList));
    }
    /**
     * 获取生理周期
     *
     * @param sendCmdStateListener sendCmdStateListener
     */
    public void getPhysiologicalCycle(ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        // A read under 244; setPhysiologicalCycle writes under 245.
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLog.logDebug(TAG, "getPhysiologicalCycle()");
        ParsingStateManager.addSendCmdStateListener(244, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildBareFrame20(244));
    }

    /**
     * 设置生理周期
     *
     * @param physiologicalCycleBean
     * @param sendCmdStateListener
     * @see PhysiologicalCycleBean
     */
    public void setPhysiologicalCycle(PhysiologicalCycleBean physiologicalCycleBean, ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        // Pushes the SET_ID mode, then sends the bean under 245.
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLogModeUtils.pushMode(BleLogModeUtils.SET_ID);
        BleLog.logDebug(TAG, "setPhysiologicalCycle() bean:" + physiologicalCycleBean);
        ParsingStateManager.addSendCmdStateListener(245, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildPhysiologicalCycle(245, physiologicalCycleBean));

    }

    /**
     * 获取抬腕亮屏设置
     */
    public void getWristScreen(ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        // A read under 208; setWristScreen writes under 209.
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLog.logDebug(TAG, "getWristScreen()");
        ParsingStateManager.addSendCmdStateListener(208, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildBareFrame49(208));
    }

    /**
     * 设置抬腕亮屏
     */
    public void setWristScreen(WristScreenBean wristScreenBean, ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        // Pushes the SET_ID mode, then sends the bean under 209.
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLogModeUtils.pushMode(BleLogModeUtils.SET_ID);
        BleLog.logDebug(TAG, "setWristScreen() bean:" + wristScreenBean);
        ParsingStateManager.addSendCmdStateListener(209, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildWristScreen(209, wristScreenBean));
    }

    /**
     * 一键关机
     */
    public void oneKeyShutdown() {
        // A fixed frame written straight to the characteristic pair CHAR_AA01 and CHAR_AA02 rather
        // than through writeCmd. There is no listener, no log and no result for the caller.
        if (bluetoothLeService != null) {
            bluetoothLeService.writeCharacteristic(WearCommandBuilder.buildFixedFrame6(), BleUuids.CHAR_AA01, BleUuids.CHAR_AA02);
        }
    }

    /**
     * 心率灯漏光测试（产测）
     */
    public void heartLightLeakTestByProduction() {
        // Fixed frame 5 on the same characteristic pair as oneKeyShutdown; the caller gets no
        // result.
        if (bluetoothLeService != null) {
            bluetoothLeService.writeCharacteristic(WearCommandBuilder.buildFixedFrame5(), BleUuids.CHAR_AA01, BleUuids.CHAR_AA02);
        }
    }

    /**
     * 产测复位
     */
    public void resetByProduction() {
        // Fixed frame 7 on that characteristic pair; nothing is registered, so no state comes
        // back.
        if (bluetoothLeService != null) {
            bluetoothLeService.writeCharacteristic(WearCommandBuilder.buildFixedFrame7(), BleUuids.CHAR_AA01, BleUuids.CHAR_AA02);
        }
    }

    /**
     * 产测重启
     */
    public void restartByProduction() {
        // Fixed frame 8, written the same way; this is a no-op while no service is bound.
        if (bluetoothLeService != null) {
            bluetoothLeService.writeCharacteristic(WearCommandBuilder.buildFixedFrame8(), BleUuids.CHAR_AA01, BleUuids.CHAR_AA02);
        }
    }

    /**
     * 测试模式
     */
    public void setTestMode() {
        // Fixed frame 1; setUserMode writes fixed frame 2 on the same pair.
        if (bluetoothLeService != null) {
            bluetoothLeService.writeCharacteristic(WearCommandBuilder.buildFixedFrame1(), BleUuids.CHAR_AA01, BleUuids.CHAR_AA02);
        }
    }

    /**
     * 用户模式
     */
    public void setUserMode() {
        // Fixed frame 2 on CHAR_AA01 and CHAR_AA02, with no listener.
        if (bluetoothLeService != null) {
            bluetoothLeService.writeCharacteristic(WearCommandBuilder.buildFixedFrame2(), BleUuids.CHAR_AA01, BleUuids.CHAR_AA02);
        }
    }

    /**
     * 获取设备电量
     *
     * @param sendCmdStateListener sendCmdStateListener
     */
    public void getDeviceBattery(ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        // A read whose frame carries only id 33.
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLog.logDebug(TAG, "getDeviceBattery()");
        ParsingStateManager.addSendCmdStateListener(33, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildBareFrame48(33));
    }

    /**
     * 获取快捷回复
     *
     * @param sendCmdStateListener sendCmdStateListener
     */
    public void getDevShortReplyData(ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        // A read under 181; setDevShortReplyData writes under 182.
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLog.logDebug(TAG, "getDevShortReplyData()");
        ParsingStateManager.addSendCmdStateListener(181, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildBareFrame11(181));

    }

    /**
     * 设置快捷回复
     *
     * @param shortReplyList       快捷回复列表
     * @param sendCmdStateListener sendCmdStateListener
     */
    public void setDevShortReplyData(List<String> shortReplyList, ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        // Goes through GoalUiHelper with SET_ID and id 182, then frames the reply list as given.
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        GoalUiHelper.registerBleCmdListener(BleLogModeUtils.SET_ID, TAG, "setDevShortReplyData()", 182, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildQuickReplies(182, shortReplyList));

    }

    /**
     * 获取简单设置
     */
    public void getSimpleSetting(ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        // A read whose frame carries only id 250.
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLog.logDebug(TAG, "getSimpleSetting()");
        ParsingStateManager.addSendCmdStateListener(250, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildBareFrame34(250));
    }

    /**
     * 获取应用列表
     */
    public void getApplicationList(ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        // Uses buildBareFrame46, the same builder getWidgetList uses; only the id differs, 169
        // here against 167.
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLog.logDebug(TAG, "getApplicationList()");
        ParsingStateManager.addSendCmdStateListener(169, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildBareFrame46(169));
    }

    /**
     * 设置应用列表
     */
    public void setApplicationList(List<WidgetBean> majorInfoList, ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        // Uses buildWidgetList under 168; setWidgetList uses the same builder under 166.
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        GoalUiHelper.registerBleCmdListener(BleLogModeUtils.SET_ID, TAG, "setApplicationList()", 168, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildWidgetList(168, majorInfoList));
    }

    /**
     * 获取屏幕设置
     */
    public void getScreenSetting(ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        // A read under 247; setScreenSetting writes under 248.
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLog.logDebug(TAG, "getScreenSetting()");
        ParsingStateManager.addSendCmdStateListener(247, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildBareFrame32(247));
    }

    /**
     * 设置屏幕设置
     */
    public void setScreenSetting(ScreenSettingBean screenSettingBean, ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        // Pushes the SET_ID mode, then sends the bean under 248.
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLogModeUtils.pushMode(BleLogModeUtils.SET_ID);
        BleLog.logDebug(TAG, "setScreenSetting() bean:" + screenSettingBean);
        ParsingStateManager.addSendCmdStateListener(248, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildScreenSetting(248, screenSettingBean));
    }

    /**
     * 获取屏幕显示设置
     */
    public void getScreenDisplay(ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        // A read under 241; setScreenDisplay writes under 242.
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLog.logDebug(TAG, "getScreenDisplay()");
        ParsingStateManager.addSendCmdStateListener(241, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildBareFrame31(241));
    }

    /**
     * 设置屏幕显示
     */
    public void setScreenDisplay(ScreenDisplayBean screenDisplayBean, ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        // Pushes the SET_ID mode, then sends the bean under 242.
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLogModeUtils.pushMode(BleLogModeUtils.SET_ID);
        BleLog.logDebug(TAG, "setScreenDisplay() bean:" + screenDisplayBean);
        ParsingStateManager.addSendCmdStateListener(242, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildScreenDisplay(242, screenDisplayBean));
    }


    /**
     * 获取振动强度
     */
    public void getDeviceVibrationIntensity(ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        // A read under 232; setDeviceVibrationIntensity writes under 233.
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLog.logDebug(TAG, "getDeviceVibrationIntensity()");
        ParsingStateManager.addSendCmdStateListener(232, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildBareFrame53(232));
    }

    /**
     * 设置振动强度
     *
     * @param index 强度
     */
    public void setDeviceVibrationIntensity(int index, ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        // index is passed to buildVibrationIntensity as given, under 233, after the SET_ID mode
        // push.
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLogModeUtils.pushMode(BleLogModeUtils.SET_ID);
        BleLog.logDebug(TAG, "setDeviceVibrationIntensity() mode:" + index);
        ParsingStateManager.addSendCmdStateListener(233, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildVibrationIntensity(233, index));

    }

    /**
     * 设置设备时间制式(24制或者12制)
     *
     * @param b boolean
     */
    public void setTimeFormat(boolean b, ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        // b is passed unchanged to buildTimeSync under 49; this method does not map it to a
        // format.
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLogModeUtils.pushMode(BleLogModeUtils.SET_ID);
        BleLog.logDebug(TAG, "setTimeFormat() b:" + b);
        ParsingStateManager.addSendCmdStateListener(49, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildTimeSync(49, b));

    }

    /**
     * 设置设备时间
     *
     * @param timestamp                         timestamp
     * @param sendCmdStateListener sendCmdStateListener
     */
    public void setTime(long timestamp, ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        // Uses writePrioritizedCmd rather than writeCmd, and passes null in place of is24Time.
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLogModeUtils.pushMode(BleLogModeUtils.SET_ID);
        BleLog.logDebug(TAG, "setTime() currentTimeMillis:" + timestamp);
        ParsingStateManager.addSendCmdStateListener(48, sendCmdStateListener);
        bluetoothLeService.writePrioritizedCmd(WearCommandBuilder.buildTimeSet(48, timestamp, null));
    }

    /**
     * 设置设备时间及时间制式
     *
     * @param timestamp                         timestamp
     * @param is24Time  时间制式
     * @param sendCmdStateListener sendCmdStateListener
     */
    public void setTime(long timestamp, Boolean is24Time, ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        // Same id 48 and the same prioritized write. is24Time is a boxed Boolean, so passing null
        // here frames the same request as the two-argument overload.
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLogModeUtils.pushMode(BleLogModeUtils.SET_ID);
        BleLog.logDebug(TAG, "setTime() currentTimeMillis:" + timestamp + ",is12:" + is24Time);
        ParsingStateManager.addSendCmdStateListener(48, sendCmdStateListener);
        bluetoothLeService.writePrioritizedCmd(WearCommandBuilder.buildTimeSet(48, timestamp, is24Time));
    }

    /**
     * 获取 设备信息(设备版本号等)
     */
    public void getDeviceInfo(ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        // A read whose frame carries only id 32.
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLog.logDebug(TAG, "getDeviceInfo()");
        ParsingStateManager.addSendCmdStateListener(32, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildBareFrame50(32));
    }

    /**
     * 获取省电模式
     */
    public void getPowerSaving(ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        // A read under 235; setPowerSaving writes under 236.
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLog.logDebug(TAG, "getPowerSaving()");
        ParsingStateManager.addSendCmdStateListener(235, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildBareFrame21(235));
    }

    /**
     * 设置省电模式
     *
     * @param isOn                 isOn
     * @param sendCmdStateListener sendCmdStateListener
     */
    public void setPowerSaving(boolean isOn, ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        // Pushes the SET_ID mode, then sends isOn under 236.
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLogModeUtils.pushMode(BleLogModeUtils.SET_ID);
        BleLog.logDebug(TAG, "setPowerSaving() isOn:" + isOn);
        ParsingStateManager.addSendCmdStateListener(236, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildPowerSaving(236, isOn));
    }

    /**
     * 获取用户信息
     */
    public void getUserProfile(ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        // A read under 70; getDayTimeSleep reaches the device only through this method.
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLog.logDebug(TAG, "getDeviceTrackingLog");
        ParsingStateManager.addSendCmdStateListener(70, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildBareFrame44(70));
    }


    /**
     * 获取设备log日志
     *
     * @param sendCmdStateListener sendCmdStateListener
     */
    public void getFirmwareLog(ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        // A read under 4109 using buildBareFrame64, the builder getMptPowerLogList also uses with
        // 36.
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLog.logDebug(TAG, "getFirmwareLog()");
        ParsingStateManager.addSendCmdStateListener(4109, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildBareFrame64(4109));

    }

    /**
     * 获取设备 Tracking log日志
     *
     * @param sendCmdStateListener sendCmdStateListener
     */
    public void getFirmwareTrackingLog(ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        // A read under 4110, built with buildBareFrame66.
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLog.logDebug(TAG, "getDeviceTrackingLog()");
        ParsingStateManager.addSendCmdStateListener(4110, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildBareFrame66(4110));

    }

    /**
     * 获取世界时钟时区
     *
     * @param sendCmdStateListener 回调
     */

    public void getWorldClockList(ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        // A read under 50; setWorldClockList writes under 51.
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLog.logDebug(TAG, "getWorldClockList()");
        ParsingStateManager.addSendCmdStateListener(50, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildBareFrame47(50));
    }

    /**
     * 设置世界时钟时区
     *
     * @param wclList              时区列表
     * @param sendCmdStateListener 回调
     */
    public void setWorldClockList(List<WorldClockBean> wclList, ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        // Goes through GoalUiHelper with SET_ID and id 51, then frames the whole list at once.
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        GoalUiHelper.registerBleCmdListener(BleLogModeUtils.SET_ID, TAG, "setWorldClockList()", 51, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildWorldClockSetting(51, wclList));
    }

    /**
     * Batch size for setContactLotList. It is also passed into every frame, so the batching loop
     * and the frame builder use the same 25.
     */
    private static final int CY_CONTACT_LOT_SPLIT_NUM = 25;

    /**
     * 分批发送联系人，每批成功后发送下一批
     */
    private void sendCYContactLot(int maxCount, final int allNum, final int executeIndex, final List<List<ContactBean>> temList, final List<ContactBean> contactList, final ParsingStateManager.SendCmdStateListener listener) {
        // A new listener is registered under 191 for every batch. On SUCCEED it sends the next
        // batch if one remains, otherwise the caller's listener gets the last state. With 60
        // contacts: after batch 0, 25 < 60 sends batch 1; after it, 50 < 60 sends batch 2; after
        // it, 75 < 60 fails, so the caller sees SUCCEED once.
        ParsingStateManager.addSendCmdStateListener(191, new ParsingStateManager.SendCmdStateListener() {
            @Override
            public void onState(SendCmdState sendCmdState) {

                // A state other than SUCCEED on any batch stops the chain and is passed to the
                // caller, so later batches are not sent.
                if (sendCmdState == SendCmdState.SUCCEED && (executeIndex + 1) * CY_CONTACT_LOT_SPLIT_NUM < allNum) {
                    sendCYContactLot(maxCount, allNum
                            , executeIndex + 1, temList, temList.get(executeIndex + 1), listener);
                } else if (listener != null) {
                    listener.onState(sendCmdState);
                }
            }
        });
        BleLog.logDebug(TAG, "sendCYContactLot() max:" + maxCount + ",allNum:" + allNum + ",execute:" + executeIndex);
        // Each frame carries maxCount, this batch, the total count, the batch index and the batch
        // size.
        bluetoothLeService.writeCmd(WearCommandBuilder.buildContactsCy2(
                191,
                maxCount, contactList, allNum, executeIndex, CY_CONTACT_LOT_SPLIT_NUM));
    }

    /**
     * 获取联系人
     */
    public void getContactList(ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        // A read under 184, built with buildBareFrame8.
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLog.logDebug(TAG, "getContactList()");
        ParsingStateManager.addSendCmdStateListener(184, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildBareFrame8(184));
    }


    /**
     * 设置联系人
     *
     * @param contactList          contactList
     * @param sendCmdStateListener sendCmdStateListener
     */
    public void setContactList(List<ContactBean> contactList, ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        // Sends the whole list in one frame under 185, unlike setContactLotList, which splits it
        // into batches.
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        GoalUiHelper.registerBleCmdListener(BleLogModeUtils.SET_ID, TAG, "setContactList()", 185, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildContacts(185, contactList));
    }


    /**
     * 获取联系人
     */
    public void getContactLotList(ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        // A read under 190 with buildBareFrame23, the builder getQuickWidgetList also uses with
        // 172.
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLog.logDebug(TAG, "getContactLotList()");
        // Resets the static result in BleParsing before the new request goes out.
        BleParsing.nativeContactLotBean = null;
        ParsingStateManager.addSendCmdStateListener(190, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildBareFrame23(190));
    }

    /**
     * 设置联系人，最多100个，每25个一批发送
     *
     * @param contactLotBean       contactLotBean
     * @param sendCmdStateListener sendCmdStateListener
     */
    public void setContactLotList(ContactLotBean contactLotBean, ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        // A null bean reports UNINITIALIZED, the same state as a missing service. A null data
        // list, checked after the service, reports PARAM_ERROR.
        if (null == contactLotBean) {
            BleLog.logDebug(TAG, "setContactLotList() contactLotBean == null");
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }

        List<ContactBean> contactList = contactLotBean.data;

        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        if (null == contactList) {
            BleLog.logDebug(TAG, "setContactLotList() contactLotBean.data == null");
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.PARAM_ERROR);
            }
            return;
        }

        // Only the first 100 contacts are sent; 130 contacts send 100 and drop 30. subList is a
        // view of the caller's list, so that list must not change while the batches are being
        // sent.
        List<ContactBean> cyList = contactList.size() > 100 ? contactList.subList(0, 100) : contactList;


        List<List<ContactBean>> temList = new ArrayList<>();


        // Splits the list into views of up to 25; 60 contacts give [0,25), [25,50) and [50,60).
        for (int i = 0; i < cyList.size(); i += CY_CONTACT_LOT_SPLIT_NUM) {
            temList.add(cyList.subList(i, Math.min(i + CY_CONTACT_LOT_SPLIT_NUM, cyList.size())));
        }

        BleLogModeUtils.pushMode(BleLogModeUtils.SET_ID);
        BleLog.logDebug(TAG, "setContactLotList()");
        // An empty list yields no batches, so the empty list itself goes out as batch 0 with total
        // 0. The check 25 < 0 then fails, and the caller gets the first state.
        sendCYContactLot(contactLotBean.maxCount, cyList.size(), 0, temList, temList.size() > 0 ? temList.get(0) : cyList, sendCmdStateListener);

    }

    /**
     * 超时提醒-获取设备超时提醒界面
     */
    public void getOverlayScreen(ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        // A read under 238; setOverlayScreen writes under 239.
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLog.logDebug(TAG, "getOverlayScreen()");
        ParsingStateManager.addSendCmdStateListener(238, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildBareFrame19(238));
    }

    /**
     * 超时提醒-手机设置，设备界面
     *
     * @param isOn                 isOn
     * @param sendCmdStateListener sendCmdStateListener
     */
    public void setOverlayScreen(boolean isOn, ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        // Pushes the SET_ID mode, then sends isOn under 239.
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLogModeUtils.pushMode(BleLogModeUtils.SET_ID);
        BleLog.logDebug(TAG, "setOverlayScreen() isOn:" + isOn);
        ParsingStateManager.addSendCmdStateListener(239, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildOverlayScreen(239, isOn));
    }

    /**
     * 勿扰提醒-获取设备勿扰打开状态
     */
    public void getDoNotDisturbMode(ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        // A read under 229; setDoNotDisturbMode writes under 230.
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLog.logDebug(TAG, "getDoNotDisturbMode()");
        ParsingStateManager.addSendCmdStateListener(229, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildBareFrame55(229));
    }

    /**
     * 勿扰提醒-手机设置，设备界面
     *
     * @param doNotDisturbOpen     doNotDisturbOpen
     * @param sendCmdStateListener sendCmdStateListener
     */
    public void setDoNotDisturbMode(DoNotDisturbModeBean doNotDisturbOpen, ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        // Pushes the SET_ID mode, then sends the bean under 230.
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLogModeUtils.pushMode(BleLogModeUtils.SET_ID);
        BleLog.logDebug(TAG, "setDoNotDisturbMode() bean:" + doNotDisturbOpen);
        ParsingStateManager.addSendCmdStateListener(230, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildDoNotDisturb(230, doNotDisturbOpen));

    }

    /**
     * 同步每日天气预报
     *
     * @param weatherDayBean       天气对象
     * @param sendCmdStateListener sendCmdStateListener
     * @see WeatherDayBean
     */
    public void sendWeatherDailyForecast(WeatherDayBean weatherDayBean, ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        // Uses the WEATHER_ID mode rather than SET_ID when going through GoalUiHelper, with id
        // 129.
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        GoalUiHelper.registerBleCmdListener(BleLogModeUtils.WEATHER_ID, TAG, "sendWeatherDailyForecast()", 129, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildForecastWeather(129, weatherDayBean));
    }

    /**
     * 同步每小时天气
     *
     * @param weatherPerHourBean   天气对象
     * @param sendCmdStateListener sendCmdStateListener
     * @see WeatherPerHourBean
     */
    public void sendWeatherPreHour(WeatherPerHourBean weatherPerHourBean, ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        // Also uses the WEATHER_ID mode, but with id 128 and the hourly builder.
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        GoalUiHelper.registerBleCmdListener(BleLogModeUtils.WEATHER_ID, TAG, "sendWeatherPreHour()", 128, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildHourlyWeather(128, weatherPerHourBean));
    }

    /**
     * App设置天气开关状态
     */
    public void setAppWeatherSwitch(boolean appWeatherSwitch, ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        // Sends a fresh UserInfo with only appWeatherSwitch set, through setUserProfile under 68.
        // Every other field goes out with whatever UserInfo's constructor left there.
        UserInfo userInfo = new UserInfo();
        userInfo.appWeatherSwitch = appWeatherSwitch;
        setUserProfile(userInfo, sendCmdStateListener);
    }


    /**
     * 上传大文件数据
     *
     * @param key1                 类型，如 ota
     * @param value1               byte[]
     * @param uploadBigDataListener uploadBigDataListener
     */
    public void startUploadBigData(String key1, byte[] value1, UploadBigDataListener uploadBigDataListener) {
        // && binds tighter than ||, so this bails out with onTimeout when no service is bound or
        // when the key and the data are both null. Once past this check, value1 must be non-null,
        // because its length is logged.
        if (bluetoothLeService == null || null == key1 && null == value1) {
            if (null != uploadBigDataListener) {
                uploadBigDataListener.onTimeout();
            }
            return;
        }
        // Only the keys ota, lto, watch and avatar push a log mode; any other key uploads without
        // one.
        if (TextUtils.equals(key1, "ota")) {
            BleLogModeUtils.pushMode(BleLogModeUtils.OTA_ID);
        } else if (TextUtils.equals(key1, "lto")) {
            BleLogModeUtils.pushMode(BleLogModeUtils.AGPS_ID);
        } else if (TextUtils.equals(key1, "watch")) {
            BleLogModeUtils.pushMode(BleLogModeUtils.DIAL_ID);
        } else if (TextUtils.equals(key1, "avatar")) {
            BleLogModeUtils.pushMode(BleLogModeUtils.AVATAR_ID);
        }
        BleLog.logDebug(TAG, "startUploadBigData() type:" + key1 + ",bytesize:" + value1.length);
        // This overload always sets isFinished to true, the same value the resumable overload
        // stores when isResumable is true.
        DataUploader.getInstance().isFinished = true;
        // The listener is a static in CallBackUtils, so a second upload replaces the first
        // upload's listener.
        CallBackUtils.uploadBigDataListener = uploadBigDataListener;
        bluetoothLeService.uploadBigData(key1, value1);
    }

    /**
     * 上传大文件数据
     *
     * @param key1                 类型，如 ota
     * @param value1               byte[]
     * @param isResumable          是否断点续传
     * @param uploadBigDataListener uploadBigDataListener
     */
    public void startUploadBigData(String key1, byte[] value1, boolean isResumable, UploadBigDataListener uploadBigDataListener) {
        // Same guard and mode choice as the two-argument overload; only the isFinished flag comes
        // from isResumable.
        if (bluetoothLeService == null || null == key1 && null == value1) {
            if (null != uploadBigDataListener) {
                uploadBigDataListener.onTimeout();
            }
            return;
        }
        if (TextUtils.equals(key1, "ota")) {
            BleLogModeUtils.pushMode(BleLogModeUtils.OTA_ID);
        } else if (TextUtils.equals(key1, "lto")) {
            BleLogModeUtils.pushMode(BleLogModeUtils.AGPS_ID);
        } else if (TextUtils.equals(key1, "watch")) {
            BleLogModeUtils.pushMode(BleLogModeUtils.DIAL_ID);
        } else if (TextUtils.equals(key1, "avatar")) {
            BleLogModeUtils.pushMode(BleLogModeUtils.AVATAR_ID);
        }
        BleLog.logDebug(TAG, "startUploadBigData() type:" + key1 + ",bytesize:" + value1.length + ",resumable:" + isResumable);
        DataUploader.getInstance().isFinished = isResumable;
        CallBackUtils.uploadBigDataListener = uploadBigDataListener;
        bluetoothLeService.uploadBigData(key1, value1);
    }


    /**
     * 通过SPP上传大文件数据，SPP连接成功后开始上传
     *
     * @param key1                  类型，如 ota
     * @param value1                byte[]
     * @param uploadBigDataListener uploadBigDataListener
     */
    public void startUploadBigDataUseSpp(String key1, byte[] value1, boolean isResumable, UploadBigDataListener uploadBigDataListener) {
        // Same guard as the other uploads, but the data goes over SPP only after the link comes
        // up. The connect callback is stored first, then connectSpp starts the link.
        if (bluetoothLeService == null || null == key1 && null == value1) {
            if (null != uploadBigDataListener) {
                uploadBigDataListener.onTimeout();
            }
            return;
        }
        // Only ota, lto and watch push a log mode here.
        if (TextUtils.equals(key1, "ota")) {
            BleLogModeUtils.pushMode(BleLogModeUtils.OTA_ID);
        } else if (TextUtils.equals(key1, "lto")) {
            BleLogModeUtils.pushMode(BleLogModeUtils.AGPS_ID);
        } else if (TextUtils.equals(key1, "watch")) {
            BleLogModeUtils.pushMode(BleLogModeUtils.DIAL_ID);
        }
        BleLog.logDebug(TAG, "startUploadBigData() type:" + key1 + ",bytesize:" + value1.length + ",resumable:" + isResumable);
        DataUploader.getInstance().isFinished = isResumable;
        CallBackUtils.uploadBigDataListener = uploadBigDataListener;
        // onSuccess starts uploadBigDataSpp with the captured key and bytes. onFail calls
        // onTimeout on uploadBigDataListener without a null check, so that listener must be
        // non-null.
        CallBackUtils.connectSppCallback = new ConnectSppCallback() {
            @Override
            public void onSuccess() {
                bluetoothLeService.uploadBigDataSpp(key1, value1);
                BleLog.logDebug(TAG, "Spp\u8fde\u63a5\u6210\u529f");
            }

            @Override
            public void onFail() {
                BleLog.logError(TAG, "Spp\u8fde\u63a5\u5931\u8d25");
                uploadBigDataListener.onTimeout();
            }
        };
        connectSpp();
    }

    /**
     * 获取设备端大文件状态
     *
     * @param isResumable          boolean
     * @param md5                  md5
     * @param deviceLargeFileStatusListener deviceLargeFileStatusListener
     */
    public void getDeviceLargeFileState(boolean isResumable, String value, String md5, final DeviceLargeFileStatusListener deviceLargeFileStatusListener) {
        // With no bound service the listener gets timeOut. Otherwise it is stored in
        // CallBackUtils, and the state listener under 144 reads that static when it fires, not the
        // listener passed to this call.
        if (bluetoothLeService == null) {
            if (null != deviceLargeFileStatusListener) {
                deviceLargeFileStatusListener.timeOut();
            }
            return;
        }
        BleLog.logDebug(TAG, "getDeviceLargeFileState() isForce:" + isResumable + ",version:" + value + ",md5:" + md5);
        CallBackUtils.deviceLargeFileStatusListener = deviceLargeFileStatusListener;
        ParsingStateManager.addSendCmdStateListener(144, new ParsingStateManager.SendCmdStateListener() {
            @Override
            public void onState(SendCmdState sendCmdState) {
                // Any state other than SUCCEED becomes timeOut; SUCCEED produces no call here.
                if (sendCmdState != SendCmdState.SUCCEED) {
                    DeviceLargeFileStatusListener currentListener = CallBackUtils.deviceLargeFileStatusListener;
                    if (null != currentListener) {
                        currentListener.timeOut();
                    }
                }
            }
        });
        // buildPrepareOta takes no id argument; isResumable, the value string and md5 go into the
        // frame.
        bluetoothLeService.writeCmd(WearCommandBuilder.buildPrepareOta(isResumable, value, md5));
    }

    /**
     * 获取振动时长
     *
     * @param sendCmdStateListener sendCmdStateListener
     */
    public void getDeviceVibrationDuration(ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        // A read under 727; setDeviceVibrationDuration writes under 728.
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLog.logDebug(TAG, "getDeviceVibrationDuration()");
        ParsingStateManager.addSendCmdStateListener(727, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildBareFrame52(727));
    }

    /**
     * 设置振动时长
     *
     * @param milliseconds         ms
     * @param sendCmdStateListener sendCmdStateListener
     */
    public void setDeviceVibrationDuration(int milliseconds, ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        // milliseconds is framed as given under 728, and no log mode is pushed.
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLog.logDebug(TAG, "setDeviceVibrationDuration() duration:" + milliseconds);
        ParsingStateManager.addSendCmdStateListener(728, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildVibrationTime(728, milliseconds));
    }

    /**
     * 获取当前运动状态
     */
    public void getSportStatus(ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        // A read whose frame carries only id 96.
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLog.logDebug(TAG, "getSportStatus()");
        ParsingStateManager.addSendCmdStateListener(96, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildBareFrame39(96));
    }

    /**
     * 获取运动类型图标列表
     */
    public void getSportTypeIconList(ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        // A read under 174; setSportTypeIconList writes under 173.
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLog.logDebug(TAG, "getSportTypeIconList()");
        ParsingStateManager.addSendCmdStateListener(174, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildBareFrame40(174));
    }

    /**
     * 设置运动类型图标列表
     */
    public void setSportTypeIconList(List<WidgetBean> majorInfoList, ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        // Goes through GoalUiHelper with id 173, then frames the list with buildSportIcons.
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        GoalUiHelper.registerBleCmdListener(BleLogModeUtils.SET_ID, TAG, "setSportTypeIconList()", 173, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildSportIcons(173, majorInfoList));
    }

    /**
     * 获取其他运动类型列表
     */
    public void getSportTypeOtherList(ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        // A read under 416; setSportTypeOtherList writes under 175.
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLog.logDebug(TAG, "getSportTypeOtherList()");
        ParsingStateManager.addSendCmdStateListener(416, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildBareFrame41(416));
    }

    /**
     * 设置其他运动类型列表
     *
     * @param majorInfoList        majorInfoList
     * @param sendCmdStateListener sendCmdStateListener
     */
    public void setSportTypeOtherList(List<WidgetBean> majorInfoList, ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        // Writes under 175 with buildSportOtherWidgets; the matching read uses 416.
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        GoalUiHelper.registerBleCmdListener(BleLogModeUtils.SET_ID, TAG, "setSportTypeOtherList()", 175, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildSportOtherWidgets(175, majorInfoList));
    }

    /**
     * 获取运动界面组件排序
     */
    public void getSportWidgetSortList(ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        // A read under 418; setSportWidgetSortList writes under 417.
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLog.logDebug(TAG, "getSportWidgetSortList()");
        ParsingStateManager.addSendCmdStateListener(418, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildBareFrame42(418));

    }

    /**
     * 设置运动界面组件排序
     *
     * @param majorInfoList        majorInfoList
     * @param sendCmdStateListener sendCmdStateListener
     */
    public void setSportWidgetSortList(List<WidgetBean> majorInfoList, ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        // Goes through GoalUiHelper with id 417 and frames the list with
        // buildSportIconInfoWidgets.
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        GoalUiHelper.registerBleCmdListener(BleLogModeUtils.SET_ID, TAG, "setSportWidgetSortList()", 417, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildSportIconInfoWidgets(417, majorInfoList));
    }

    /**
     * 获取紧急联系人
     *
     * @param sendCmdStateListener sendCmdStateListener
     */
    public void getEmergencyContacts(ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        // A read under 188; setEmergencyContacts writes under 189.
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLog.logDebug(TAG, "getEmergencyContacts()");
        ParsingStateManager.addSendCmdStateListener(188, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildBareFrame37(188));

    }

    /**
     * 设置紧急联系人
     *
     * @param emergencyContacts    emergencyContacts
     * @param sendCmdStateListener sendCmdStateListener
     */
    public void setEmergencyContacts(EmergencyContactBean emergencyContacts, ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        // Pushes the SET_ID mode, then sends the bean under 189.
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLogModeUtils.pushMode(BleLogModeUtils.SET_ID);
        BleLog.logDebug(TAG, "setEmergencyContacts()" + emergencyContacts);
        ParsingStateManager.addSendCmdStateListener(189, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildSosContacts(189, emergencyContacts));
    }

    /**
     * 获取家庭联系人
     *
     * @param sendCmdStateListener sendCmdStateListener
     */
    public void getFamilyContactInfo(ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        // A read under 434; setFamilyContactData writes under 435.
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLog.logDebug(TAG, "getFamilyContactInfo()");
        ParsingStateManager.addSendCmdStateListener(434, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildBareFrame61(434));
    }

    /**
     * 设置家庭联系人
     *
     * @param familyContactListBean list
     * @param sendCmdStateListener  sendCmdStateListener
     */
    public void setFamilyContactData(FamilyContactListBean familyContactListBean, ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        // Sends the bean under 435 without pushing a log mode.
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLog.logDebug(TAG, "setFamilyContactList()");
        ParsingStateManager.addSendCmdStateListener(435, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildFamilyAvatars(435, familyContactListBean));
    }

    /**
     * 获取断开连接原因
     */
    public void getDisconnectReason(ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        // A read whose frame carries only id 34.
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLog.logDebug(TAG, "getDisconnectReason()");
        ParsingStateManager.addSendCmdStateListener(34, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildBareFrame14(34));
    }

    /**
     * 设置距离单位
     *
     * @param distanceUnit         距离单位
     * @param sendCmdStateListener sendCmdStateListener
     */
    public void setDistanceUnit(int distanceUnit, ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        // Pushes the SET_ID mode and sends the unit as given under 66; setTemperatureUnit uses 67.
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLogModeUtils.pushMode(BleLogModeUtils.SET_ID);
        BleLog.logDebug(TAG, "setDistanceUnit() distanceUnit:" + distanceUnit);
        ParsingStateManager.addSendCmdStateListener(66, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildUnitType(66, distanceUnit));
    }

    /**
     * 设置温度单位
     *
     * @param weatherUnit          温度单位
     * @param sendCmdStateListener sendCmdStateListener
     */
    public void setTemperatureUnit(int weatherUnit, ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        // Pushes the SET_ID mode and sends the unit as given under 67.
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLogModeUtils.pushMode(BleLogModeUtils.SET_ID);
        BleLog.logDebug(TAG, "setTemperatureUnit() weatherUnit:" + weatherUnit);
        ParsingStateManager.addSendCmdStateListener(67, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildTemperatureType(67, weatherUnit));
    }

    /**
     * 同步音乐信息
     *
     * @param sendCmdStateListener sendCmdStateListener
     */
    public void syncMusicInfo(MusicInfoBean musiceInfoBean, ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        // Sends the bean under 195 without pushing a log mode.
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLog.logDebug(TAG, "syncMusicInfo() musiceInfoBean:" + musiceInfoBean);
        ParsingStateManager.addSendCmdStateListener(195, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildMusicInfo(195, musiceInfoBean));
    }

    /**
     * 获取服务是否运行
     */
    public boolean isSdkServiceRunning(Context context) {

        // True only when init has run, the system lists BluetoothService as running, and the
        // binding has delivered a service. Each of these can hold alone while commands would still
        // report UNINITIALIZED.
        boolean runningService = isServiceRunning(BluetoothService.class, context);

        boolean available = isInit && runningService && bluetoothLeService != null;
        BleLog.logDebug(TAG, "isSdkServiceRunning() isInit:" + isInit + ",running:" + runningService + ",Service:" + bluetoothLeService);
        return available;
    }

    /**
     * 获取前台服务的通知栏id
     */
    public int getNotificationId() {
        // 0 while no service is bound.
        if (bluetoothLeService != null) {
            return bluetoothLeService.getNotificationId();
        }
        return 0;
    }

    /**
     * 获取前台服务的通知栏
     */
    public Notification getNotification() {
        // null while no service is bound.
        if (bluetoothLeService != null) {
            return bluetoothLeService.getNotification();
        }
        return null;
    }

    /**
     * 同步股票信息
     *
     * @param sendCmdStateListener sendCmdStateListener
     */
    public void syncStockInfoList(List<StockInfoBean> stockInfoList, ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        // Sends under 466; this builder takes the list first and the id second.
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLog.logDebug(TAG, "syncStockInfoList()");
        ParsingStateManager.addSendCmdStateListener(466, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildStockInfo(stockInfoList, 466));
    }

    /**
     * 设置股票排序
     *
     * @param sendCmdStateListener sendCmdStateListener
     */
    public void setStockSymbolOrder(List<StockSymbolBean> stockSymbolList, ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        // Goes through GoalUiHelper with id 468, with the list passed before the id to the
        // builder.
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        GoalUiHelper.registerBleCmdListener(BleLogModeUtils.SET_ID, TAG, "setStockSymbolOrder()", 468, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildStockSymbols(stockSymbolList, 468));
    }

    /**
     * 获取股票排序
     *
     * @param sendCmdStateListener sendCmdStateListener
     */
    public void getStockSymbolList(ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        // A read under 469, built with buildBareFrame43.
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLog.logDebug(TAG, "getStockSymbolList()");
        ParsingStateManager.addSendCmdStateListener(469, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildBareFrame43(469));
    }

    /**
     * 删除设备股票
     *
     * @param stockSymbol          stockSymbol
     * @param sendCmdStateListener sendCmdStateListener
     */
    public void deleteStockBySymbol(String stockSymbol, ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        // The symbol is framed as given under 467.
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLog.logDebug(TAG, "deleteStockBySymbol() symbol:" + stockSymbol);
        ParsingStateManager.addSendCmdStateListener(467, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildSymbol(467, stockSymbol));
    }

    /**
     * 获取通话模式
     *
     * @param sendCmdStateListener sendCmdStateListener
     */
    public void getCallModeSettings(ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        // A read under 507; setCallModeSettings writes under 508.
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLog.logDebug(TAG, "getCallModeSettings()");
        ParsingStateManager.addSendCmdStateListener(507, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildBareFrame4(507));
    }

    /**
     * 设置通话模式
     *
     * @param state                state
     * @param rssi                 rssi
     * @param sendCmdStateListener sendCmdStateListener
     */
    public void setCallModeSettings(int state, int rssi, ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        // state and rssi are framed as given under 508, after the GoalUiHelper call.
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        GoalUiHelper.registerBleCmdListener(BleLogModeUtils.SET_ID, TAG, "setCallModeSettings()", 508, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildCallReminder(508, state, rssi));
    }

    /**
     * 设置呼吸灯设置
     *
     * @param breathingLightSettingsBean 相关数据
     * @param sendCmdStateListener       sendCmdStateListener
     */
    public void setBreathingLightSettings(BreathingLightSettingsBean breathingLightSettingsBean, ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        // Pushes the SET_ID mode, then sends the bean under 735; getBreathingLightSettings reads
        // under 734.
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLogModeUtils.pushMode(BleLogModeUtils.SET_ID);
        BleLog.logDebug(TAG, "setBreathingLightSettings()" + breathingLightSettingsBean);
        ParsingStateManager.addSendCmdStateListener(735, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildBreathingLight(735, breathingLightSettingsBean));
    }

    /**
     * 获取呼吸灯状态
     *
     * @param sendCmdStateListener sendCmdStateListener
     */
    public void getBreathingLightSettings(ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        // A read whose frame carries only id 734.
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLog.logDebug(TAG, "getDeviceTrackingLog()");
        ParsingStateManager.addSendCmdStateListener(734, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildBareFrame3(734));
    }

    /**
     * 设置闹钟信息
     *
     * @param clockInfoList        闹钟信息列表
     * @param sendCmdStateListener sendCmdStateListener
     */
    public void setClockInfoList(List<ClockInfoBean> clockInfoList, ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        // Goes through GoalUiHelper with id 221 and sends the whole clock list in one frame.
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        GoalUiHelper.registerBleCmdListener(BleLogModeUtils.SET_ID, TAG, "setClockInfoList()", 221, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildClockInfo(221, clockInfoList));
    }

    /**
     * 获取闹钟信息
     *
     * @param sendCmdStateListener sendCmdStateListener
     */
    public void getClockInfoList(ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        // A read under 220; getAlarmClock calls this method.
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLog.logDebug(TAG, "getClockInfoList()");
        ParsingStateManager.addSendCmdStateListener(220, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildBareFrame6(220));
    }

    /**
     * 获取收藏联系人
     *
     * @param sendCmdStateListener sendCmdStateListener
     */
    public void getCollectContactList(ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        // A read under 186; setCollectContactList writes under 187.
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLog.logDebug(TAG, "getCollectContactList()");
        ParsingStateManager.addSendCmdStateListener(186, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildBareFrame7(186));
    }

    /**
     * 设置收藏联系人
     *
     * @param contactList          contactList
     * @param sendCmdStateListener sendCmdStateListener
     */
    public void setCollectContactList(List<ContactBean> contactList, ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        // Goes through GoalUiHelper with id 187 and frames the list with buildCollectionContacts.
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        GoalUiHelper.registerBleCmdListener(BleLogModeUtils.SET_ID, TAG, "setCollectContactList()", 187, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildCollectionContacts(187, contactList));
    }

    /**
     * 获取小组件信息
     *
     * @param sendCmdStateListener sendCmdStateListener
     */
    public void getWidgetList(ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        // A read under 167 with buildBareFrame46, shared with getApplicationList.
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLog.logDebug(TAG, "getWidgetList()");
        ParsingStateManager.addSendCmdStateListener(167, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildBareFrame46(167));
    }

    /**
     * 设置小组件信息
     *
     * @param widgetList           widgetList
     * @param sendCmdStateListener sendCmdStateListener
     */
    public void setWidgetList(List<WidgetBean> widgetList, ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        // Goes through GoalUiHelper with id 166 and frames the list with buildWidgetList.
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        GoalUiHelper.registerBleCmdListener(BleLogModeUtils.SET_ID, TAG, "setWidgetList()", 166, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildWidgetList(166, widgetList));
    }

    /**
     * 静音音乐保活开关，时长不在 (0, 60000) 内时使用 5000ms
     */
    public void enableUseSilenceMusic(boolean enabled, long timeMillis) {
        // Worked values: 30000 stays 30000, while 0, -5 and 60000 all become 5000. Both statics
        // are set even when no service is bound; silenceMusic is called only when a service
        // exists.
        BleLog.logDebug(TAG, "enableUseSilenceMusic() " + enabled + "," + timeMillis);
        BluetoothService.musicEnabled = enabled;
        BluetoothService.musicDelay = (timeMillis <= 0 || timeMillis >= 60 * 1000L) ? 5 * 1000L : timeMillis;
        if (bluetoothLeService != null) {
            bluetoothLeService.silenceMusic();
        }
    }

    /**
     * All three Alexa methods use id 4353 for both the listener and the frame.
     */
    public void syncAlexaStatusToDevice(int status, ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLog.logDebug(TAG, "syncAlexaStatusToDevice()");
        ParsingStateManager.addSendCmdStateListener(4353, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildAlexaInstruction(4353, status));
    }

    /**
     * The title, the list item and the base64 image go into one general template frame under 4353.
     */
    public void syncAlexaTextToDevice(String title, String listItem,
                                      String imageBase64, ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLog.logDebug(TAG, "syncAlexaTextToDevice()");
        ParsingStateManager.addSendCmdStateListener(4353, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildTemplateGeneral(4353, title, listItem, imageBase64));
    }

    /**
     * status and the bean are framed together under 4353 by buildAlexaResult.
     */
    public void syncAlexaSkillToDevice(int status, AlexaBean alexaBean,
                                       ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLog.logDebug(TAG, "syncAlexaSkillToDevice()");
        ParsingStateManager.addSendCmdStateListener(4353, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildAlexaResult(4353, status, alexaBean));
    }

    /**
     * 绑定设备
     */
    public void bindDevice(ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        // Uses id 17 like the package-name overload, but goes through GoalUiHelper with BIND_ID
        // and builds the frame with buildBindRequest.
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        GoalUiHelper.registerBleCmdListener(BleLogModeUtils.BIND_ID, TAG, "bindDevice()", 17, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildBindRequest(17));
    }

    /**
     * A new UserInfo carrying only the two sleep times goes through setUserProfile under 68.
     */
    private void setUserSleepTime(SettingTimeBean userSleepStartTime, SettingTimeBean userSleepEndTime,
                                  ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        UserInfo userInfo = new UserInfo();
        userInfo.userSleepStartTime = userSleepStartTime;
        userInfo.userSleepEndTime = userSleepEndTime;
        setUserProfile(userInfo, sendCmdStateListener);
    }

    /**
     * Sends the bean under 105; activeMeasurementStop uses the same builder with 109.
     */
    public void activeMeasurementStart(ActiveMeasureParamsBean bean, ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLog.logDebug(TAG, "activeMeasurementStart() measureType:" + bean);
        ParsingStateManager.addSendCmdStateListener(105, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildActiveMeasure(bean, 105));
    }

    /**
     * Uses the same builder as activeMeasurementStart; only the id, 109, differs.
     */
    public void activeMeasurementStop(ActiveMeasureParamsBean bean, ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLog.logDebug(TAG, "activeMeasurementStart() measureType:" + bean);
        ParsingStateManager.addSendCmdStateListener(109, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildActiveMeasure(bean, 109));
    }

    /**
     * The watch-face id is framed as given under 82.
     */
    public void deleteDeviceWatchFromId(String watchId, ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLog.logDebug(TAG, "deleteDeviceWatchFromId() id:" + watchId);
        ParsingStateManager.addSendCmdStateListener(82, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildDeleteWatchFace(82, watchId));
    }

    /**
     * A read under 110, built with buildAutoSportRequest.
     */
    public void getAutoSportData(ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLog.logDebug(TAG, "getAutoSportData()");
        ParsingStateManager.addSendCmdStateListener(110, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildAutoSportRequest(110));
    }

    /**
     * A read under 4104; sendBlueToothName writes under 4103.
     */
    public void getBluetoothName(ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLog.logDebug(TAG, "getBluetoothName()");
        ParsingStateManager.addSendCmdStateListener(4104, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildBluetoothNameRequest(4104));
    }

    /**
     * A read under 480; setClassicBluetoothState writes under 481.
     */
    public void getClassicBluetoothState(ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLog.logDebug(TAG, "getClassicBluetoothState()");
        ParsingStateManager.addSendCmdStateListener(480, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildClassicBluetoothStateRequest(480));
    }

    /**
     * A read under 498; setContinuousBloodOxygenSettings writes under 499.
     */
    public void getContinuousBloodOxygenSettings(ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLog.logDebug(TAG, "getContinuousBloodOxygenSettings()");
        ParsingStateManager.addSendCmdStateListener(498, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildBloodOxygenSettingsRequest(498));
    }

    /**
     * A read under 477; setContinuousTemperature writes under 478.
     */
    public void getContinuousTemperature(ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLog.logDebug(TAG, "getContinuousTemperature()");
        ParsingStateManager.addSendCmdStateListener(477, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildTemperatureSettingsRequest(477));
    }

    /**
     * Returns the static on BluetoothService without needing a bound service. disconnect() resets
     * it.
     */
    public String getCurrentDeviceMac() {
        return BluetoothService.bindAddress;
    }

    /**
     * nativeMethodSetCurrentDeviceName and disconnect() write this same static.
     */
    public String getCurrentDeviceName() {
        return BluetoothService.bindName;
    }

    /**
     * Pure delegation to DiyDialUtils; no device or service is involved.
     */
    public DiyWatchFaceConfigBean getDefDiyWatchFaceConfig(String json) {
        return DiyDialUtils.getDefDiyWatchFaceConfig(json);
    }

    /**
     * Shares id 83 and the static listener with getDeviceWatchFace, but here only TIMEOUT is
     * reported as timeOut; other failures produce no call.
     */
    public void getDeviceDiyWatchFace(String watchFaceId, int fileSize, boolean isReplace, DiyWatchFaceConfigBean configBean,
                                      DeviceWatchFaceFileStatusListener deviceWatchFaceFileStatusListener) {
        if (bluetoothLeService == null) {
            if (deviceWatchFaceFileStatusListener != null) {
                deviceWatchFaceFileStatusListener.timeOut();
            }
            return;
        }
        BleLog.logDebug(TAG, "getDeviceWatchFace() watch_face_id:" + watchFaceId + ",fileSize:" + fileSize
                + ",isReplace:" + isReplace + ",configBean:" + configBean);
        CallBackUtils.deviceWatchFaceFileStatusListener = deviceWatchFaceFileStatusListener;
        ParsingStateManager.addSendCmdStateListener(83, new ParsingStateManager.SendCmdStateListener() {
            @Override
            public void onState(SendCmdState sendCmdState) {
                if (sendCmdState == SendCmdState.TIMEOUT) {
                    DeviceWatchFaceFileStatusListener currentListener = CallBackUtils.deviceWatchFaceFileStatusListener;
                    if (currentListener != null) {
                        currentListener.timeOut();
                    }
                }
            }
        });
        bluetoothLeService.writeCmd(WearCommandBuilder.buildDiyWatchFaceRequest(watchFaceId, fileSize, isReplace, configBean));
    }

    /**
     * Returns the static set by setDeviceLogCallBack, or null if none was set.
     */
    public DeviceLogCallBack getDeviceLogCallBack() {
        return deviceLogCallBack;
    }

    /**
     * Any state other than SUCCEED under 83 becomes timeOut on the listener that is stored in
     * CallBackUtils at the moment the state arrives.
     */
    public void getDeviceWatchFace(String watchFaceId, int fileSize, boolean isReplace,
                                   DeviceWatchFaceFileStatusListener deviceWatchFaceFileStatusListener) {
        if (bluetoothLeService == null) {
            if (deviceWatchFaceFileStatusListener != null) {
                deviceWatchFaceFileStatusListener.timeOut();
            }
            return;
        }
        BleLog.logDebug(TAG, "getDeviceWatchFace() watch_face_id:" + watchFaceId + ",fileSize:" + fileSize
                + ",isReplace:" + isReplace);
        CallBackUtils.deviceWatchFaceFileStatusListener = deviceWatchFaceFileStatusListener;
        ParsingStateManager.addSendCmdStateListener(83, new ParsingStateManager.SendCmdStateListener() {
            @Override
            public void onState(SendCmdState sendCmdState) {
                if (sendCmdState != SendCmdState.SUCCEED) {
                    DeviceWatchFaceFileStatusListener currentListener = CallBackUtils.deviceWatchFaceFileStatusListener;
                    if (currentListener != null) {
                        currentListener.timeOut();
                    }
                }
            }
        });
        bluetoothLeService.writeCmd(WearCommandBuilder.buildWatchFaceRequest(watchFaceId, fileSize, isReplace));
    }

    /**
     * The watch id is framed as given under 85; setDiyWatchFaceConfig writes under 86.
     */
    public void getDiyWatchFaceConfig(String watchId, ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLog.logDebug(TAG, "getDiyWatchFaceConfig() id:" + watchId);
        ParsingStateManager.addSendCmdStateListener(85, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildDiyWatchFaceConfigRequest(watchId, 85));
    }

    /**
     * A read under 226; setDrinkWaterReminder writes under 227.
     */
    public void getDrinkWaterReminder(ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLog.logDebug(TAG, "getDrinkWaterReminder()");
        ParsingStateManager.addSendCmdStateListener(226, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildDrinkWaterRequest(226));
    }

    /**
     * A read under 504; setExamReminderSettings writes under 505.
     */
    public void getExamReminderSettings(ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLog.logDebug(TAG, "getExamSettings()");
        ParsingStateManager.addSendCmdStateListener(504, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildExamSettingsRequest(504));
    }

    /**
     * A read under 501; setFindWearSettings writes under 502.
     */
    public void getFindWearSettings(ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLog.logDebug(TAG, "getFindWearSettings()");
        ParsingStateManager.addSendCmdStateListener(501, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildFindWearSettingsRequest(501));
    }

    /**
     * 获取运动记录id，正在同步运动数据时返回 FAILED
     */
    public void getFitnessSportIdsData(ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        // The SPORT_ID mode is pushed before the sync check. While SportParsing reports a sync in
        // progress, the listener gets FAILED and nothing is sent.
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLogModeUtils.pushMode(BleLogModeUtils.SPORT_ID);
        if (SportParsing.getInstance().isSyncingSportData) {
            BleLog.logError("ERR", "isSyncingSportData == true");
            if (sendCmdStateListener != null) {
                BleLog.logDebug(TAG, "");
                sendCmdStateListener.onState(SendCmdState.FAILED);
            }
            return;
        }
        BleLog.logDebug(TAG, "getFitnessSportIdsData()");
        ParsingStateManager.addSendCmdStateListener(117, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildSportIdsRequest(117));
    }

    /**
     * A read under 471; setHaveMealsWaterReminder writes under 472.
     */
    public void getHaveMealsReminder(ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLog.logDebug(TAG, "getHaveMealsReminder()");
        ParsingStateManager.addSendCmdStateListener(471, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildMealsReminderRequest(471));
    }

    /**
     * A read under 214; setHeartRateMonitor writes under 215.
     */
    public void getHeartRateMonitor(ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLog.logDebug(TAG, "getHeartRateMonitor()");
        ParsingStateManager.addSendCmdStateListener(214, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildHeartRateMonitorRequest(214));
    }

    /**
     * A read whose frame carries only id 25.
     */
    public void getInquiryClassicBleConnectStatus(ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLog.logDebug(TAG, "getInquiryClassicBleConnectStatus()");
        ParsingStateManager.addSendCmdStateListener(25, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildClassicConnectStatusRequest(25));
    }

    /**
     * A read that still goes through GoalUiHelper with the SET_ID mode, under 65; setLanguage
     * writes under 64.
     */
    public void getLanguageList(ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        GoalUiHelper.registerBleCmdListener(BleLogModeUtils.SET_ID, TAG, "getLanguageList()", 65, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildLanguageListRequest(65));
    }

    /**
     * A read under 436, built with buildLostAvatarRequest.
     */
    public void getLostAvatarFamilyContactInfo(ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLog.logDebug(TAG, "getFamilyContactInfo()");
        ParsingStateManager.addSendCmdStateListener(436, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildLostAvatarRequest(436));
    }

    /**
     * A read under 223; setMedicationReminder writes under 224.
     */
    public void getMedicationReminder(ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLog.logDebug(TAG, "getMedicationReminder()");
        ParsingStateManager.addSendCmdStateListener(223, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildMedicationReminderRequest(223));
    }

    /**
     * A read under 254; setMotionRecognition writes under 255.
     */
    public void getMotionRecognition(ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLog.logDebug(TAG, "getMotionRecognition()");
        ParsingStateManager.addSendCmdStateListener(254, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildMotionRecognitionRequest(254));
    }

    /**
     * Uses buildBareFrame64, the builder getFirmwareLog uses, here with id 36.
     */
    public void getMptPowerLogList(ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLog.logDebug(TAG, "getMptPowerLog()");
        ParsingStateManager.addSendCmdStateListener(36, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildBareFrame64(36));
    }

    /**
     * Delegates to DiyDialUtils; the result arrives through callBack and no bound service is
     * needed.
     */
    public void getNewDiyDialData(NewDiyParamsBean paramsBean, DiyDialDataCallBack callBack) {
        DiyDialUtils.getNewDiyDialData(paramsBean, callBack);
    }

    /**
     * Delegates to DiyDialUtils; the preview arrives through callBack.
     */
    public void getNewPreviewBitmap(NewDiyParamsBean paramsBean, DiyDialPreviewCallBack callBack) {
        DiyDialUtils.getNewPreviewBitmap(paramsBean, callBack);
    }

    /**
     * A read under 495; setNotificationSettings writes under 496.
     */
    public void getNotificationSettings(ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLog.logDebug(TAG, "getNotificationSettings()");
        ParsingStateManager.addSendCmdStateListener(495, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildNotificationSettingsRequest(495));
    }

    /**
     * Delegates to DiyDialUtils for the older parameter bean.
     */
    public void getOldDiyDialData(OldDiyParamsBean paramsBean, DiyDialDataCallBack callBack) {
        DiyDialUtils.getOldDiyDialData(paramsBean, callBack);
    }

    /**
     * Delegates to DiyDialUtils; the preview arrives through callBack.
     */
    public void getOldPreviewBitmap(OldDiyParamsBean paramsBean, DiyDialPreviewCallBack callBack) {
        DiyDialUtils.getOldPreviewBitmap(paramsBean, callBack);
    }

    /**
     * A read under 492; setPressureMode writes under 493.
     */
    public void getPressureMode(ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLog.logDebug(TAG, "getSleepMode()");
        ParsingStateManager.addSendCmdStateListener(492, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildPressureModeRequest(492));
    }

    /**
     * A read under 172 with buildBareFrame23, the builder getContactLotList also uses.
     */
    public void getQuickWidgetList(ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLog.logDebug(TAG, "getQuickWidgetList()");
        ParsingStateManager.addSendCmdStateListener(172, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildBareFrame23(172));
    }

    /**
     * A read under 251; setRapidEyeMovement writes under 252.
     */
    public void getRapidEyeMovement(ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLog.logDebug(TAG, "getRapidEyeMovement()");
        ParsingStateManager.addSendCmdStateListener(251, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildRapidEyeMovementRequest(251));
    }

    /**
     * A read under 730; setRealTimeHeartRateConfig writes under 731.
     */
    public void getRealTimeHeartRateConfig(ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLog.logDebug(TAG, "getRealTimeHeartRateConfig");
        ParsingStateManager.addSendCmdStateListener(730, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildRealTimeHeartRateRequest(730));
    }

    /**
     * A read under 72; setRingAllDaySleepConfig writes under 71.
     */
    public void getRingAllDaySleepConfig(ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLog.logDebug(TAG, "getRingAllDaySleepConfig()");
        ParsingStateManager.addSendCmdStateListener(72, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildRingSleepConfigRequest(72));
    }

    /**
     * A read under 320; setRingAutoActiveSportConfig writes under 73.
     */
    public void getRingAutoActiveSportConfig(ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLog.logDebug(TAG, "getRingAutoActiveSportConfig()");
        ParsingStateManager.addSendCmdStateListener(320, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildRingAutoSportConfigRequest(320));
    }

    /**
     * A read under 356; sendRingSportStatus writes under 355.
     */
    public void getRingSportStatus(ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLog.logDebug(TAG, "getRingSportStatus()");
        ParsingStateManager.addSendCmdStateListener(356, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildRingSportStatusRequest(356));
    }

    /**
     * A read under 486; setScheduleReminder writes under 487.
     */
    public void getScheduleReminder(ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLog.logDebug(TAG, "getScheduleReminder()");
        ParsingStateManager.addSendCmdStateListener(486, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildScheduleReminderRequest(486));
    }

    /**
     * A read under 483; setSchoolMode writes under 484.
     */
    public void getSchoolMode(ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLog.logDebug(TAG, "getSchoolMode()");
        ParsingStateManager.addSendCmdStateListener(483, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildSchoolModeRequest(483));
    }

    /**
     * A read under 217; setSedentaryReminder writes under 218.
     */
    public void getSedentaryReminder(ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLog.logDebug(TAG, "getSedentaryReminder()");
        ParsingStateManager.addSendCmdStateListener(217, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildSedentaryReminderRequest(217));
    }

    /**
     * Passes every argument unchanged to DiyDialUtils; no device work happens here.
     */
    public void getSimpleNumberDiyDialData(Bitmap bitmap, Bitmap bitmap1, String s, byte[] bs, byte[] bs1, int i,
                                           int i1, int i2, DiyWatchFaceConfigBean configBean, String s1, DiyDialDataCallBack callBack) {
        DiyDialUtils.getSimpleNumberDiyDialData(bitmap, bitmap1, s, bs, bs1, i, i1, i2, configBean, s1, callBack);
    }

    /**
     * Passes every argument unchanged to DiyDialUtils; the result arrives through callBack.
     */
    public void getSimplePointerDiyDialData(Bitmap bitmap, Bitmap bitmap1, byte[] bs, byte[] bs1,
                                            DiyWatchFaceConfigBean configBean, String s, DiyDialDataCallBack callBack) {
        DiyDialUtils.getSimplePointerDiyDialData(bitmap, bitmap1, bs, bs1, configBean, s, callBack);
    }

    /**
     * A read under 489; setSleepMode writes under 490.
     */
    public void getSleepMode(ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLog.logDebug(TAG, "getSleepMode()");
        ParsingStateManager.addSendCmdStateListener(489, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildSleepModeRequest(489));
    }

    /**
     * A read under 510; setSleepReminder writes under 511.
     */
    public void getSleepReminder(ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLog.logDebug(TAG, "getSleepReminder()");
        ParsingStateManager.addSendCmdStateListener(510, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildSleepReminderRequest(510));
    }

    /**
     * A read under 474; setWashHandReminder writes under 475.
     */
    public void getWashHandReminder(ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLog.logDebug(TAG, "getWashHandReminder()");
        ParsingStateManager.addSendCmdStateListener(474, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildWashHandReminderRequest(474));
    }

    /**
     * The callback is stored statically, and any state other than SUCCEED under 80 becomes timeOut
     * on whichever callback is stored then. buildWatchFaceListRequest takes no id.
     */
    public void getWatchFaceList(WatchFaceListCallBack watchFaceListCallBack) {
        if (bluetoothLeService == null) {
            if (watchFaceListCallBack != null) {
                watchFaceListCallBack.timeOut();
            }
            return;
        }
        BleLog.logDebug(TAG, "getWatchFaceList()");
        CallBackUtils.watchFaceListCallBack = watchFaceListCallBack;
        ParsingStateManager.addSendCmdStateListener(80, new ParsingStateManager.SendCmdStateListener() {
            @Override
            public void onState(SendCmdState sendCmdState) {
                if (sendCmdState != SendCmdState.SUCCEED) {
                    WatchFaceListCallBack currentCallBack = CallBackUtils.watchFaceListCallBack;
                    if (currentCallBack != null) {
                        currentCallBack.timeOut();
                    }
                }
            }
        });
        bluetoothLeService.writeCmd(WearCommandBuilder.buildWatchFaceListRequest());
    }

    /**
     * Pure delegation to DiyDialUtils; no device is involved.
     */
    public NewZhDiyDialBean getZhDiyDialBeanByJson(String json) {
        return DiyDialUtils.getZhDiyDialBeanByJson(json);
    }

    /**
     * Builds the effect bitmap on the calling thread and hands it to callBack if one is given;
     * with a null callback the bitmap is discarded.
     */
    public void myCustomClockUtils(byte[] bs, int i, int i1, int i2, Bitmap bitmap, Bitmap bitmap1, EffectCallBack callBack) {
        BleLog.logDebug(TAG, "myCustomClockUtils()");
        Bitmap effectBitmap = CustomClockDialNewUtils.createEffectBitmap(bs, i, i1, i2, bitmap, bitmap1);
        if (callBack != null) {
            callBack.onEffectBitmap(effectBitmap);
        }
    }

    /**
     * Passes the value straight to the bound service, with no frame, listener or log; nothing
     * happens while no service is bound.
     */
    public void nativeMethodAssignMTU(int mtu) {
        if (bluetoothLeService != null) {
            bluetoothLeService.setMTU(mtu);
        }
    }

    /**
     * Forwards to buildDialData with the boolean moved to the front; the result arrives through
     * callBack.
     */
    public void newCustomClockDialData(byte[] bs, int i, int i1, int i2, Bitmap bitmap, Bitmap bitmap1,
                                       DialDataCallBack callBack, boolean z) {
        BleLog.logDebug(TAG, "newCustomClockDialData()");
        CustomClockDialNewUtils.buildDialData(z, bs, i, i1, i2, bitmap, bitmap1, callBack);
    }

    /**
     * Returns the text bitmap from CustomClockDialNewUtils directly; no device is involved.
     */
    public Bitmap newTextBitmap(Bitmap bitmap, int i, int i1, int i2) {
        BleLog.logDebug(TAG, "newTextBitmap()");
        return CustomClockDialNewUtils.createTextBitmap(bitmap, i, i1, i2);
    }

    /**
     * Uses id 352, the same id as secondaryScreenSportRequest; only the builder differs.
     */
    public void replyDevSecondaryScreenSportRequest(SportResponseBean bean,
                                                    ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLog.logDebug(TAG, "sendPhoneSportData()");
        ParsingStateManager.addSendCmdStateListener(352, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildSecondaryScreenSportResponse(bean, 352));
    }

    /**
     * Sends the bean under 97 without pushing a log mode.
     */
    public void replyDevSportRequest(SportResponseBean bean, ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLog.logDebug(TAG, "replyDevSportRequest() bean:" + bean);
        ParsingStateManager.addSendCmdStateListener(97, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildSportResponse(97, bean));
    }

    /**
     * A read under 147, built with buildAgpsStateRequest.
     */
    public void requestAgpsState(ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLog.logDebug(TAG, "requestAgpsState()");
        ParsingStateManager.addSendCmdStateListener(147, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildAgpsStateRequest(147));
    }

    /**
     * Goes through GoalUiHelper with id 100; stopEcgMeasurement uses the same id.
     */
    public void requestEcgMeasurement(ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        GoalUiHelper.registerBleCmdListener(BleLogModeUtils.SET_ID, TAG, "requestEcgMeasurement()", 100, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildStartEcg(100));
    }

    /**
     * Shares id 352 with replyDevSecondaryScreenSportRequest but builds a request frame from
     * SportRequestBean.
     */
    public void secondaryScreenSportRequest(SportRequestBean bean, ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLog.logDebug(TAG, "sendPhoneSportData()");
        ParsingStateManager.addSendCmdStateListener(352, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildSecondaryScreenSportRequest(bean, 352));
    }

    /**
     * 发送应用通知，标题和ticker超过50字符、正文超过200字符时截断；任一参数为空则返回 FAILED
     */
    public void sendAppNotification(String appName, String pageName, String title, String text, String tickerText,
                                    ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        String sendText = text;
        String sendTickerText = tickerText;
        // The unbound check runs before any validation, so a missing service reports UNINITIALIZED
        // even when the strings are null.
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        // All five strings must be non-null; any null skips the send and reports FAILED.
        if (appName != null && pageName != null && title != null && text != null && tickerText != null) {
            // Example: a 60-char title becomes its first 49 chars plus "...", 52 in all, and a
            // 50-char title is kept. The ticker follows the same rule, and text over 200 chars
            // keeps 199 chars plus "...".
            String sendTitle = title.length() > 50 ? title.substring(0, 49) + "..." : title;
            if (tickerText.length() > 50) {
                sendTickerText = tickerText.substring(0, 49) + "...";
            }
            if (text.length() > 200) {
                sendText = text.substring(0, 199) + "...";
            }
            BleLogModeUtils.pushMode(BleLogModeUtils.NOTICE_ID);
            BleLog.logDebug(TAG, "sendAppNotification() appName\uff1a" + appName + ",pageName:" + pageName + ",title:"
                    + sendTitle + ",text:" + sendText + ",tickerText:" + sendTickerText);
            ParsingStateManager.addSendCmdStateListener(179, sendCmdStateListener);
            bluetoothLeService.writeCmd(WearCommandBuilder.buildAppNotification(179, appName, pageName, sendTitle, sendText, sendTickerText));
            return;
        }
        if (sendCmdStateListener != null) {
            sendCmdStateListener.onState(SendCmdState.FAILED);
        }
    }

    /**
     * Sends the bean under 4103; getBluetoothName reads under 4104.
     */
    public void sendBlueToothName(BluetoothNameSettingBean bean, ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLog.logDebug(TAG, "sendBlueToothName() bean:" + bean);
        ParsingStateManager.addSendCmdStateListener(4103, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildBluetoothName(4103, bean));
    }

    /**
     * Pushes the NOTICE_ID mode and sends state under 180.
     */
    public void sendCallState(int state, ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLogModeUtils.pushMode(BleLogModeUtils.NOTICE_ID);
        BleLog.logDebug(TAG, "sendCallState() state:" + state);
        ParsingStateManager.addSendCmdStateListener(180, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildCallState(180, state));
    }

    /**
     * Sends id 170 through buildCloseFindPhone.
     */
    public void sendCloseFindPhone(ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLog.logDebug(TAG, "sendCloseFindPhone()");
        ParsingStateManager.addSendCmdStateListener(170, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildCloseFindPhone(170));
    }

    /**
     * Uses writePrioritizedCmd rather than writeCmd, with id 161.
     */
    public void sendFindWear(ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLog.logDebug(TAG, "sendFindWear()");
        ParsingStateManager.addSendCmdStateListener(161, sendCmdStateListener);
        bluetoothLeService.writePrioritizedCmd(WearCommandBuilder.buildFindWear(161));
    }

    /**
     * mode is framed as given under 162.
     */
    public void sendPhonePhotogragh(int mode, ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLog.logDebug(TAG, "sendPhonePhotogragh() mode:" + mode);
        ParsingStateManager.addSendCmdStateListener(162, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildPhotograph(162, mode));
    }

    /**
     * Sends the bean under 98 without pushing a log mode.
     */
    public void sendPhoneSportData(PhoneSportDataBean bean, ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLog.logDebug(TAG, "sendPhoneSportData() bean\uff1a" + bean);
        ParsingStateManager.addSendCmdStateListener(98, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildPhoneSportData(98, bean));
    }

    /**
     * Pushes the SET_ID mode and frames the float pressure under 131.
     */
    public void sendPressureByWeather(float pressure, ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLogModeUtils.pushMode(BleLogModeUtils.SET_ID);
        BleLog.logDebug(TAG, "sendPressureByWeather() pressure:" + pressure);
        ParsingStateManager.addSendCmdStateListener(131, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildPressure(131, pressure));
    }

    /**
     * 发送戒指运动状态，仅支持运动类型 206-210
     */
    public void sendRingSportStatus(SendRingSportStatusBean bean, ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        // Types 206 through 210 pass. Any other type, such as 205 or 211, reports PARAM_ERROR and
        // nothing is sent.
        if (bean != null && bean.getSportType() != 206 && bean.getSportType() != 207 && bean.getSportType() != 208
                && bean.getSportType() != 209 && bean.getSportType() != 210) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.PARAM_ERROR);
            }
            return;
        }
        BleLog.logDebug(TAG, "SendRingSportStatus() bean:" + bean);
        ParsingStateManager.addSendCmdStateListener(355, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildRingSportStatus(bean, 355));
    }

    /**
     * 发送系统通知，联系人为空时用号码代替，消息超过200字符时截断
     */
    public void sendSystemNotification(int type, String phoneNumber, String contactsInfo, String messageText,
                                       ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        // A null or empty number becomes an empty string, so the builder never receives null for
        // it.
        if (TextUtils.isEmpty(phoneNumber)) {
            phoneNumber = "";
        }
        // Example: with no contact name but a number present, the number is used as the name; with
        // neither, the name is unknown.
        if (TextUtils.isEmpty(contactsInfo)) {
            if (!TextUtils.isEmpty(phoneNumber)) {
                contactsInfo = phoneNumber;
            } else {
                contactsInfo = "unknown";
            }
        }
        // A 250-char message becomes 199 chars plus "...", 202 in all; anything up to 200 chars
        // goes unchanged.
        if (!TextUtils.isEmpty(messageText) && messageText.length() > 200) {
            messageText = messageText.substring(0, 199) + "...";
        }
        BleLogModeUtils.pushMode(BleLogModeUtils.NOTICE_ID);
        BleLog.logDebug(TAG, "sendSystemNotification() type\uff1a" + type + ",phoneNumber:" + phoneNumber + ",contactsInfo:" + contactsInfo
                + ",messageText:" + messageText);
        ParsingStateManager.addSendCmdStateListener(178, sendCmdStateListener);
        // Sent with writePrioritizedCmd, like setTime and sendFindWear.
        bluetoothLeService.writePrioritizedCmd(WearCommandBuilder.buildSystemNotification(178, type, phoneNumber, contactsInfo, messageText));
    }

    /**
     * Pushes the SET_ID mode, then sends the bean under 481.
     */
    public void setClassicBluetoothState(ClassicBluetoothStateBean bean,
                                         ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLogModeUtils.pushMode(BleLogModeUtils.SET_ID);
        BleLog.logDebug(TAG, "setClassicBluetoothState()" + bean);
        ParsingStateManager.addSendCmdStateListener(481, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildClassicBluetoothState(481, bean));
    }

    /**
     * Pushes the SET_ID mode, then sends the bean under 499.
     */
    public void setContinuousBloodOxygenSettings(ContinuousBloodOxygenSettingsBean bean,
                                                 ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLogModeUtils.pushMode(BleLogModeUtils.SET_ID);
        BleLog.logDebug(TAG, "setContinuousBloodOxygenSettings() bean:" + bean);
        ParsingStateManager.addSendCmdStateListener(499, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildBloodOxygenSettings(499, bean));
    }

    /**
     * Pushes the SET_ID mode, then sends the bean under 478.
     */
    public void setContinuousTemperature(BodyTemperatureSettingBean bean,
                                         ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLogModeUtils.pushMode(BleLogModeUtils.SET_ID);
        BleLog.logDebug(TAG, "setContinuousTemperature() bean:" + bean);
        ParsingStateManager.addSendCmdStateListener(478, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildTemperatureSettings(478, bean));
    }

    /**
     * 设置白天睡眠：开启时睡眠时段为 8:00-20:00，否则为 20:00-8:00
     */
    public void setDaytimeSleep(boolean isOpen, ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        // true sends a start of 8:00 and an end of 20:00. false swaps them to 20:00 until 8:00,
        // across midnight. Both go through setUserProfile under 68.
        if (isOpen) {
            setUserSleepTime(new SettingTimeBean(8, 0), new SettingTimeBean(20, 0), sendCmdStateListener);
        } else {
            setUserSleepTime(new SettingTimeBean(20, 0), new SettingTimeBean(8, 0), sendCmdStateListener);
        }
    }

    /**
     * Pushes the SET_ID mode and frames the watch-face id under 81.
     */
    public void setDeviceWatchFromId(String watchId, ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLogModeUtils.pushMode(BleLogModeUtils.SET_ID);
        BleLog.logDebug(TAG, "setDeviceWatchFromId() id:" + watchId);
        ParsingStateManager.addSendCmdStateListener(81, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildWatchFaceId(81, watchId));
    }

    /**
     * Pushes the SET_ID mode; the builder takes the bean first and the id, 86, second.
     */
    public void setDiyWatchFaceConfig(DiyWatchFaceConfigBean bean, ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLogModeUtils.pushMode(BleLogModeUtils.SET_ID);
        BleLog.logDebug(TAG, "setDiyWatchFaceConfig()  bean\uff1a" + bean);
        ParsingStateManager.addSendCmdStateListener(86, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildDiyWatchFaceConfig(bean, 86));
    }

    /**
     * Asks the watch for its alarm clocks (the clock info list).
     */
    public void getAlarmClock(ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        // Delegates to getClockInfoList, so the listener is registered under 220.
        getClockInfoList(sendCmdStateListener);
    }

    /**
     * Sends every reminder of the list to the watch, each by its remindType: 0 sedentary, 1
     * drinking water, 2 medication.
     */
    public void setCommonReminderList(List<CommonReminderBean> list, ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        // A null list returns without calling the listener.
        if (list == null) {
            return;
        }
        // The same listener is registered once per bean, under 218, 227 or 224 depending on the
        // bean's type.
        for (CommonReminderBean bean : list) {
            addCommonReminder(bean, sendCmdStateListener);
        }
    }

    /** Adds the reminders of the list to those on the watch. */
    public void addCommonReminder(List<CommonReminderBean> list, ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        // Behaves exactly like setCommonReminderList; nothing on the watch is read first.
        setCommonReminderList(list, sendCmdStateListener);
    }

    public void addCommonReminder(CommonReminderBean bean, ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        // A null bean returns without calling the listener.
        if (bean == null) {
            return;
        }
        switch (bean.remindType) {
            case 0:
                setSedentaryReminder(bean, sendCmdStateListener);
                break;
            case 1:
                setDrinkWaterReminder(bean, sendCmdStateListener);
                break;
            // Any remindType other than 0 and 1 is sent as a medication reminder.
            default:
                setMedicationReminder(bean, sendCmdStateListener);
                break;
        }
    }

    /**
     * Pushes the SET_ID mode, then sends the bean under 227.
     */
    public void setDrinkWaterReminder(CommonReminderBean bean, ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLogModeUtils.pushMode(BleLogModeUtils.SET_ID);
        BleLog.logDebug(TAG, "setDrinkWaterReminder() bean\uff1a" + bean);
        ParsingStateManager.addSendCmdStateListener(227, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildDrinkWaterReminder(227, bean));
    }

    /**
     * Pushes the SET_ID mode and sends the whole list under 505.
     */
    public void setExamReminderSettings(List<ExamSettingsBean> list, ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLogModeUtils.pushMode(BleLogModeUtils.SET_ID);
        BleLog.logDebug(TAG, "setExamSettings() bean:" + list);
        ParsingStateManager.addSendCmdStateListener(505, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildExamSettings(505, list));
    }

    /**
     * Pushes the SET_ID mode, then sends the bean under 502.
     */
    public void setFindWearSettings(FindWearSettingsBean bean, ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLogModeUtils.pushMode(BleLogModeUtils.SET_ID);
        BleLog.logDebug(TAG, "setFindWearSettings() bean:" + bean);
        ParsingStateManager.addSendCmdStateListener(502, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildFindWearSettings(502, bean));
    }

    /**
     * Pushes the SET_ID mode, then sends the bean under 472 through buildMealsReminder.
     */
    public void setHaveMealsWaterReminder(CommonReminderBean bean, ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLogModeUtils.pushMode(BleLogModeUtils.SET_ID);
        BleLog.logDebug(TAG, "setHaveMealsWaterReminder() bean\uff1a" + bean);
        ParsingStateManager.addSendCmdStateListener(472, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildMealsReminder(472, bean));
    }

    /**
     * Pushes the SET_ID mode, then sends the bean under 215.
     */
    public void setHeartRateMonitor(HeartRateMonitorBean bean, ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLogModeUtils.pushMode(BleLogModeUtils.SET_ID);
        BleLog.logDebug(TAG, "setHeartRateMonitor()" + bean);
        ParsingStateManager.addSendCmdStateListener(215, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildHeartRateMonitor(215, bean));
    }

    /**
     * Pushes the SET_ID mode and frames languageId as given under 64.
     */
    public void setLanguage(int languageId, ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLogModeUtils.pushMode(BleLogModeUtils.SET_ID);
        BleLog.logDebug(TAG, "setLanguage() languageId:" + languageId);
        ParsingStateManager.addSendCmdStateListener(64, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildLanguage(64, languageId));
    }

    /**
     * Pushes the SET_ID mode, then sends the bean under 224.
     */
    public void setMedicationReminder(CommonReminderBean bean, ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLogModeUtils.pushMode(BleLogModeUtils.SET_ID);
        BleLog.logDebug(TAG, "setMedicationReminder() bean\uff1a" + bean);
        ParsingStateManager.addSendCmdStateListener(224, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildMedicationReminder(224, bean));
    }

    /**
     * Both switches go into one frame under 255.
     */
    public void setMotionRecognition(boolean isRecognitionOpen, boolean isPauseOpen, ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLogModeUtils.pushMode(BleLogModeUtils.SET_ID);
        BleLog.logDebug(TAG, "setMotionRecognition() isRecognitionOpen:" + isRecognitionOpen + ",isPauseOpen:" + isPauseOpen);
        ParsingStateManager.addSendCmdStateListener(255, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildMotionRecognition(255, isRecognitionOpen, isPauseOpen));
    }

    /**
     * Stored on NotificationClickReceiver, so no bound service is needed.
     */
    public void setNotificationClickCallBack(NotificationClickCallBack callBack) {
        NotificationClickReceiver.setClickCallBack(callBack);
    }

    /**
     * Pushes the SET_ID mode, then sends the bean under 496.
     */
    public void setNotificationSettings(NotificationSettingsBean bean,
                                        ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLogModeUtils.pushMode(BleLogModeUtils.SET_ID);
        BleLog.logDebug(TAG, "setNotificationSettings() bean:" + bean);
        ParsingStateManager.addSendCmdStateListener(496, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildNotificationSettings(496, bean));
    }

    /**
     * Pushes the SET_ID mode, then sends the bean under 493.
     */
    public void setPressureMode(PressureModeBean bean, ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLogModeUtils.pushMode(BleLogModeUtils.SET_ID);
        BleLog.logDebug(TAG, "setPressureMode() bean:" + bean);
        ParsingStateManager.addSendCmdStateListener(493, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildPressureMode(493, bean));
    }

    /**
     * Goes through GoalUiHelper with id 171 and frames the list with buildQuickWidgets.
     */
    public void setQuickWidgetList(List<WidgetBean> list, ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        GoalUiHelper.registerBleCmdListener(BleLogModeUtils.SET_ID, TAG, "setQuickWidgetList()", 171, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildQuickWidgets(171, list));
    }

    /**
     * Pushes the SET_ID mode and sends isOpen under 252.
     */
    public void setRapidEyeMovement(boolean isOpen, ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLogModeUtils.pushMode(BleLogModeUtils.SET_ID);
        BleLog.logDebug(TAG, "setRapidEyeMovement() isOpen:" + isOpen);
        ParsingStateManager.addSendCmdStateListener(252, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildRapidEyeMovement(252, isOpen));
    }

    /**
     * bean must be non-null, because its fields are read for the log line. No log mode is pushed.
     */
    public void setRealTimeHeartRateConfig(RealTimeHeartRateConfigBean bean,
                                           ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLog.logDebug(TAG, "setRealTimeHeartRateConfig switch=" + bean.status + ";frequency=" + bean.frequency + ";overtime="
                + bean.overtime);
        ParsingStateManager.addSendCmdStateListener(731, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildRealTimeHeartRateConfig(731, bean));
    }

    /**
     * Sends under 71 with no log mode; the builder takes the bean first and the id second.
     */
    public void setRingAllDaySleepConfig(RingSleepConfigBean bean, ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLog.logDebug(TAG, "setRingAllDaySleepConfig() config:" + bean);
        ParsingStateManager.addSendCmdStateListener(71, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildRingSleepConfig(bean, 71));
    }

    /**
     * Sends under 73 with no log mode, through buildRingAutoSportConfig.
     */
    public void setRingAutoActiveSportConfig(RingAutoActiveSportConfigBean bean,
                                             ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLog.logDebug(TAG, "setRingAutoActiveSportConfig() config:" + bean);
        ParsingStateManager.addSendCmdStateListener(73, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildRingAutoSportConfig(bean, 73));
    }

    /**
     * Pushes the SET_ID mode, then sends the bean under 487.
     */
    public void setScheduleReminder(SchedulerBean bean, ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLogModeUtils.pushMode(BleLogModeUtils.SET_ID);
        BleLog.logDebug(TAG, "setScheduleReminder() schedulerbean-> " + bean);
        ParsingStateManager.addSendCmdStateListener(487, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildScheduleReminder(487, bean));
    }

    /**
     * Pushes the SET_ID mode, then sends the bean under 484.
     */
    public void setSchoolMode(SchoolBean bean, ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLogModeUtils.pushMode(BleLogModeUtils.SET_ID);
        BleLog.logDebug(TAG, "setSchoolMode() schoolbean-> " + bean);
        ParsingStateManager.addSendCmdStateListener(484, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildSchoolMode(484, bean));
    }

    /**
     * Pushes the SET_ID mode, then sends the bean under 218.
     */
    public void setSedentaryReminder(CommonReminderBean bean, ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLogModeUtils.pushMode(BleLogModeUtils.SET_ID);
        BleLog.logDebug(TAG, "setSedentaryReminder() bean:" + bean);
        ParsingStateManager.addSendCmdStateListener(218, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildSedentaryReminder(218, bean));
    }

    /**
     * Pushes the SET_ID mode, then sends the bean under 490.
     */
    public void setSleepMode(SleepModeBean bean, ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLogModeUtils.pushMode(BleLogModeUtils.SET_ID);
        BleLog.logDebug(TAG, "setSleepMode() bean:" + bean);
        ParsingStateManager.addSendCmdStateListener(490, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildSleepMode(490, bean));
    }

    /**
     * Pushes the SET_ID mode, then sends the reminder under 511.
     */
    public void setSleepReminder(SleepReminder reminder, ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLogModeUtils.pushMode(BleLogModeUtils.SET_ID);
        BleLog.logDebug(TAG, "setSleepReminder() bean\uff1a" + reminder);
        ParsingStateManager.addSendCmdStateListener(511, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildSleepReminder(511, reminder));
    }

    /**
     * Pushes the SET_ID mode, then sends the bean under 475.
     */
    public void setWashHandReminder(CommonReminderBean bean, ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        BleLogModeUtils.pushMode(BleLogModeUtils.SET_ID);
        BleLog.logDebug(TAG, "setWashHandReminder() bean\uff1a" + bean);
        ParsingStateManager.addSendCmdStateListener(475, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildWashHandReminder(475, bean));
    }

    /**
     * Uses the same id, 100, as requestEcgMeasurement; only the frame builder differs.
     */
    public void stopEcgMeasurement(ParsingStateManager.SendCmdStateListener sendCmdStateListener) {
        if (bluetoothLeService == null) {
            if (sendCmdStateListener != null) {
                sendCmdStateListener.onState(SendCmdState.UNINITIALIZED);
            }
            return;
        }
        GoalUiHelper.registerBleCmdListener(BleLogModeUtils.SET_ID, TAG, "stopEcgMeasurement()", 100, sendCmdStateListener);
        bluetoothLeService.writeCmd(WearCommandBuilder.buildStopEcg(100));
    }
}
