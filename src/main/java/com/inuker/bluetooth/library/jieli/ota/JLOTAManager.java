/*
 * Adapts a BLE connection that the app already holds to the Jieli OTA library. One shared
 * instance, created on the first getInstance call, configures the library with a firmware path and
 * forwards connection states, MTU changes and incoming bytes to it; outgoing bytes go out through
 * JLBleDataManager. Incoming data goes to RcspAuthManager until device authentication passes, and
 * only then reaches the library. When the library reports a connected state, the manager marks
 * itself initialised, asks the device whether a mandatory upgrade is pending and sets the DFU-mode
 * flag from the answer. Listener calls are posted to the main thread, so initSDK must store the
 * listener before the connected state is reported.
 */
package com.inuker.bluetooth.library.jieli.ota;

import app.dispatch.StringBuilderHelper;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.inuker.bluetooth.library.BluetoothContext;
import com.inuker.bluetooth.library.jieli.RcspAuthManager;
import com.inuker.bluetooth.library.jieli.dial.AppUtil;
import com.inuker.bluetooth.library.jieli.dial.WatchManager;
import com.inuker.bluetooth.library.jieli.sender.JLBleDataManager;
import com.inuker.bluetooth.library.utils.BluetoothLog;
import com.jieli.jl_bt_ota.impl.BluetoothOTAManager;
import com.jieli.jl_bt_ota.interfaces.BtEventCallback;
import com.jieli.jl_bt_ota.interfaces.IActionCallback;
import com.jieli.jl_bt_ota.model.BluetoothOTAConfigure;
import com.jieli.jl_bt_ota.model.base.BaseError;
import com.jieli.jl_bt_ota.model.response.TargetInfoResponse;
import com.jieli.jl_bt_ota.tool.DeviceReConnectManager;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchCallback;
import com.jieli.jl_rcsp.util.CHexConver;

import java.io.File;
import java.util.Locale;

public class JLOTAManager extends BluetoothOTAManager {
    private static final String TAG = "JLOTAManager-杰理-";
    /**
     * Holder idiom: the JVM initialises this class, and so builds the single instance, only when
     * getInstance first reads the field, and class initialisation makes that build happen once
     * even across threads.
     */
    public static final class InstanceHolder {
        static final JLOTAManager instance = new JLOTAManager(BluetoothContext.get());

        private InstanceHolder() {}
    }

    public static JLOTAManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Set by each init path and returned to the library through getConnectedBluetoothGatt; a
     * disconnect does not clear it, unlike mTargetDevice.
     */
    private BluetoothGatt mConnectGatt; //连接上的Gatt
    private BluetoothDevice mTargetDevice;
    public static final String OTA_ZIP_SUFFIX = ".zip";
    public static final String OTA_FILE_SUFFIX = ".ufw";
    public static final String OTA_FILE_NAME = "update.ufw";
    /**
     * True only after the library reports status 1 and false again after status 0, so it tracks
     * the library's view of the link rather than the raw GATT state.
     */
    private boolean isJLOTAInitSuccess=false;
    /**
     * Set only by the connected-state query: true when the device answers that an upgrade is
     * required, false on any error reply.
     */
    public boolean isDeviceInMandatoryUpdate=false;

    /**
     * Field initialisers such as uiHandler, isJlDeviceDfuModel and reConnectManager = null run
     * before this body, so configureOTA can already use uiHandler. The reconnect manager assigned
     * here is not overwritten by its null initialiser.
     */
    private JLOTAManager(Context context) {
        super(context);
        isJLOTAInitSuccess=false;
        configureOTA();
        reConnectManager = new DeviceReConnectManager(context, this);
    }

    public interface OnOTASDKInitListener{
        void onInitSuccess();//初始化OTA库
        void queryMandatoryUpdateFinish();//查询是否需要强制升级
        void onInitFailed();//初始化OTA库失败
    }



    /**
     * Bound to the main looper so listener callbacks reach UI code on the main thread, whatever
     * thread the library reports on.
     */
    private final Handler uiHandler = new Handler(android.os.Looper.getMainLooper());
    OnOTASDKInitListener listener;

    /**
     * The field is read once before posting and again inside each posted Runnable, so clearing it
     * here also suppresses callbacks that are already queued but have not yet run.
     */
    public void removeInitListener() {
        listener=null;
    }

    private void configureOTA() {
        BluetoothOTAConfigure configure = BluetoothOTAConfigure.createDefault();
        // Asks the library to negotiate the MTU with 20 as the requested size, and leaves device
        // authentication to RcspAuthManager instead of the library.
        configure.setPriority(0)
                .setNeedChangeMtu(true)
                .setMtu(20)
                .setUseAuthDevice(false)
                .setUseReconnect(true);
        String otaDirPath = AppUtil.createFilePath(BluetoothContext.get(), "hband", "jlOta");
        File otaDir = new File(otaDirPath);
        // 目录存在或创建成功时才设置固件路径
        if (otaDir.exists() || otaDir.mkdir()) {
            // Prefers a .ufw file that AppUtil finds in the directory and falls back to update.ufw
            // inside the same directory, so the path is fixed at construction even if no file
            // exists yet.
            String otaFilePath = AppUtil.obtainUpdateFilePath(otaDirPath, OTA_FILE_SUFFIX);
            if (otaFilePath == null) {
                otaFilePath = StringBuilderHelper.concatPath(otaDirPath, "/" + OTA_FILE_NAME);
            }
            BluetoothLog.e(TAG+"otaFilePath = "+otaFilePath);
            configure.setFirmwareFilePath(otaFilePath);//此处指向待更新的固件
        }
        configure(configure);
        // Watch-side reports of a mandatory upgrade or an unfinished resource update force the DFU
        // flag to true; nothing in these callbacks sets it back to false.
        WatchManager.getInstance().registerOnWatchCallback(new OnWatchCallback() {
            @Override
            public void onMandatoryUpgrade(BluetoothDevice device) {
                super.onMandatoryUpgrade(device);
                isJlDeviceDfuModel = true;
            }

            @Override
            public void onResourceUpdateUnfinished(BluetoothDevice device) {
                super.onResourceUpdateUnfinished(device);
                isJlDeviceDfuModel = true;
            }
        });
        registerBluetoothCallback(new BtEventCallback() {
            @Override
            public void onConnection(BluetoothDevice device, int status) {
                super.onConnection(device, status);
                BluetoothLog.e(TAG+"onConnection->device:"+device.toString()+" , status = "+status);
                // Status 1 is the library's "connection OK" code, which changeConnectStatus
                // produces from STATE_CONNECTED and initByConnect and init pass directly.
                if(status== 1){
                    isJLOTAInitSuccess=true;
                    // The null check before posting avoids queuing a Runnable with no one to call;
                    // the second check inside run covers removeInitListener being called in
                    // between.
                    if(listener!=null)uiHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            OnOTASDKInitListener current = listener;
                            if (current != null) current.onInitSuccess();
                        }
                    });
                    BluetoothLog.e(TAG+"-onConnection- -> device:"+device.toString()+" , status = "+status+"=>"+jlStatus2Str(status));
                    // The query runs on every connected report, so reconnecting repeats it and
                    // overwrites both flags with the newest answer.
                    queryMandatoryUpdate(new IActionCallback<TargetInfoResponse>() {

                        @Override
                        public void onSuccess(TargetInfoResponse message) {
                            int devVersionCode = message.getVersionCode();
                            String devVersionName = message.getVersionName();
                            String projectCode = message.getProjectCode();
                            isDeviceInMandatoryUpdate=true;
                            BluetoothLog.e(TAG + "需要强制升级->设备版本号:" + devVersionCode + " , 设备版本名 = " + devVersionName + " , 设备产品ID = " + projectCode);
                            // DFU mode holds if either condition is true; for example,
                            // isMandatoryUpgrade false with expand mode 1 still gives true.
                            isJlDeviceDfuModel = (message.isMandatoryUpgrade() || (message.getExpandMode() == 1));
                            if(listener!=null)uiHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    OnOTASDKInitListener current = listener;
                                    if (current != null) current.queryMandatoryUpdateFinish();
                                }
                            });
                        }

                        @Override
                        public void onError(BaseError error) {
                            isDeviceInMandatoryUpdate=false;
                            BluetoothLog.e(TAG + "-onError- " + "不需要强制升级:" + error);
                            // Only an error with code 0 and sub-code 0 reads cached device info to
                            // recompute the DFU flag; other errors leave the flag as it was, but
                            // the listener is still told the query finished.
                            if (error.getCode() == 0 && error.getSubCode() == 0x00) {
                                TargetInfoResponse target = getDeviceInfo();
                                int devVersionCode = target.getVersionCode();
                                String devVersionName = target.getVersionName();
                                String projectCode = target.getProjectCode();
                                BluetoothLog.e(TAG + "不需要强制升级->设备版本号:" + devVersionCode + " , 设备版本名 = " + devVersionName + " , 设备产品ID = " + projectCode);
                                isJlDeviceDfuModel = (target.isMandatoryUpgrade() || (target.getExpandMode() == 1));
                            }
                            if(listener!=null)uiHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    OnOTASDKInitListener current = listener;
                                    if (current != null) current.queryMandatoryUpdateFinish();
                                }
                            });
                        }
                    });
                }else if(status==0){
                    // No query is made on a disconnect, so isDeviceInMandatoryUpdate and the DFU
                    // flag keep their last values.
                    isJLOTAInitSuccess=false;
                    if(listener!=null)uiHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            OnOTASDKInitListener current = listener;
                            if (current != null) current.onInitFailed();
                        }
                    });
                }
            }

        });
    }

    /**
     * Uses the android.bluetooth.BluetoothProfile state constants 0 to 3; anything else is
     * reported as unknown. Used only for logging.
     */
    public static String newStatus2Str(int newStatus) {
        switch (newStatus) {
            case BluetoothProfile.STATE_DISCONNECTED:
                return "STATE_DISCONNECTED";
            case BluetoothProfile.STATE_CONNECTING:
                return "STATE_CONNECTING";
            case BluetoothProfile.STATE_CONNECTED:
                return "STATE_CONNECTED";
            case BluetoothProfile.STATE_DISCONNECTING:
                return "STATE_DISCONNECTING";
            default:
                return "BLE-Status-unknown";
        }
    }

    /**
     * 将BLE连接状态转换为杰理OTA库的连接状态
     */
    private int changeConnectStatus(int newStatus) {
        // Produces only 0, 1 or 3. STATE_DISCONNECTING matches no case and so also yields 0; for
        // example, newStatus 3 reports a disconnect to the library.
        int jlConnectStatus = 0;
        switch (newStatus) {
            case BluetoothProfile.STATE_CONNECTED:
                jlConnectStatus = 1;
                break;
            case BluetoothProfile.STATE_CONNECTING:
                jlConnectStatus = 3;
                break;
            case BluetoothProfile.STATE_DISCONNECTED:
                jlConnectStatus = 0;
                break;
        }

        return jlConnectStatus;
    }

    /**
     * 杰理OTA库连接状态转字符串
     */
    public static String jlStatus2Str(int jlStatus) {
        // Covers all five library codes, including 2 and 4, which changeConnectStatus never
        // produces, so log lines may show codes that came from the library itself.
        switch (jlStatus) {
            case 1:
                return "JL-CONNECTION_OK";
            case 3:
                return "JL-CONNECTION_CONNECTING";
            case 4:
                return "JL-CONNECTION_CONNECTED";
            case 0:
                return "JL-CONNECTION_DISCONNECT";
            case 2:
                return "JL-CONNECTION_FAILED";
            default:
                return "JL-Status-unknown";
        }
    }

    /**
     * Reports the link as OK without checking authentication. The gatt must be non-null, since
     * calling getDevice on null throws a NullPointerException.
     */
    private void initByConnect(BluetoothGatt connectGatt) {
        this.mConnectGatt = connectGatt;
        mTargetDevice = connectGatt.getDevice();
        onBtDeviceConnection(mTargetDevice, 1);
    }

    /**
     * The listener is stored before the connected report so that the onInitSuccess posted by the
     * connection callback can reach it.
     */
    public void initSDK(OnOTASDKInitListener listener) {
        this.listener = listener;
        initByConnect(RcspAuthManager.getInstance().gatt);
    }

    public void init(BluetoothGatt connectGatt) {
        mTargetDevice = connectGatt.getDevice();
        this.mConnectGatt=connectGatt;
        RcspAuthManager authManager = RcspAuthManager.getInstance();
        boolean isPass = authManager.isAuthPass();
        // Unlike initByConnect, the connected state is reported only once authentication has
        // passed; otherwise authentication is started and no status is sent from here.
        if (isPass) {
            BluetoothLog.e(TAG+"-init- 初始化杰理OTA库 （已通过设备认证）更新连接状态");
            onBtDeviceConnection(mTargetDevice, 1);//通知OTA库连接状态
        } else {//开始手表与APP的设备认证
            authManager.startDevAuthByOTAManager(mTargetDevice);
        }
    }

    public void initConnection(BluetoothDevice device, BluetoothGatt connectGatt) {
        BluetoothLog.e(TAG+"JL-OTA 更新连接状态");
        // A null device returns before any field changes, so the previous device and gatt stay in
        // place.
        if (device == null) {
            return;
        }
        mTargetDevice = device;
        mConnectGatt = connectGatt;
        // Goes through the state translation: STATE_CONNECTED (2) becomes library status 1, which
        // triggers the init-success and mandatory-upgrade path.
        handlerBtDeviceConnection(device, BluetoothProfile.STATE_CONNECTED);
    }

    public void handlerBtDeviceConnection(BluetoothDevice device, int newStatus) {
        // Clearing the device on disconnect makes getConnectedDevice return null, while the gatt
        // stays stored until the next init call.
        if(newStatus==BluetoothProfile.STATE_DISCONNECTED){
            mTargetDevice=null;
        }
        if(newStatus==BluetoothProfile.STATE_CONNECTED){
            mTargetDevice = device;
        }
        int status = changeConnectStatus(newStatus);//转换后连接状态
        BluetoothLog.d(TAG+String.format(Locale.CHINA,"JL-OTA 原连接状态: %d ==> 转换后连接状态: %d%n", newStatus, status));
        BluetoothLog.d(TAG+"JL-OTA 传递连接状态 " + newStatus2Str(newStatus) + "->" + jlStatus2Str(status));
        System.out.printf(Locale.getDefault(),
                "JL-OTA 原连接状态: %d ==> 转换后连接状态: %d%n", newStatus, status);
        onBtDeviceConnection(device, status);
    }

    public void handlerReceiveDeviceData(BluetoothDevice device, byte[] data) {
        BluetoothLog.d(TAG+String.format(Locale.CHINA,"HBand-JLFace 是否通过设备认证[%s] 接收到设备[%s]的数据[%s]"
                ,RcspAuthManager.getInstance().isAuthPass()?"是":"否",device,CHexConver.byte2HexStr(data)));
        RcspAuthManager authManager = RcspAuthManager.getInstance();
        // The order matters: until authentication passes, every packet is treated as
        // authentication traffic and the OTA library never sees it.
        if (!authManager.isAuthPass()) {
            authManager.handleAuthData(device, data);//先校验手表与APP的通信数据!!!
        } else {
            onReceiveDeviceData(device, data);//校验通过后，交给杰理OTA库处理
        }
    }

    public void handlerMtuChanged( BluetoothGatt gatt, int mtu, int status) {
        BluetoothLog.d(TAG+"HBand-JL-OTA handlerMtuChanged mtu = " + mtu);
        onMtuChanged(gatt, mtu, status);
    }

    /**
     * Returns true as soon as the write has been handed to JLBleDataManager; the write's outcome
     * is not checked here, and the device argument is ignored.
     */
    @Override
    public boolean sendDataToDevice(BluetoothDevice device, byte[] data) {
        JLBleDataManager.getInstance().writeDataByBleAsync(data);
        return true;
    }

    @Override
    public BluetoothGatt getConnectedBluetoothGatt() {
        return mConnectGatt;
    }

    @Override
    public BluetoothDevice getConnectedDevice() {
        return mTargetDevice;
    }

    /**
     * Only logs the device name and address; this method opens no GATT connection.
     */
    @Override
    public void connectBluetoothDevice(BluetoothDevice device) {
        Log.e(TAG,"=======连接蓝牙:"+device.getName()+"|"+device.getAddress()+"=======");
    }

    @Override
    public void disconnectBluetoothDevice(BluetoothDevice device) {
        Log.e(TAG,"=======断开蓝牙:"+device.getName()+"|"+device.getAddress()+"=======");
    }

    /**
     * 检测设备是否处于强制升级状态
     */
    public void checkDeviceIsInMandatoryUpdate() {
        // Runs the same query as the connected-state callback, but only logs the result, leaving
        // both flags and the listener untouched.
        queryMandatoryUpdate(new IActionCallback<TargetInfoResponse>() {

            @Override
            public void onSuccess(TargetInfoResponse message) {
                int devVersionCode = message.getVersionCode();
                String devVersionName = message.getVersionName();
                String projectCode = message.getProjectCode();
                BluetoothLog.e(TAG + "需要强制升级->设备版本号:" + devVersionCode + " , 设备版本名 = " + devVersionName + " , 设备产品ID = " + projectCode);
            }

            @Override
            public void onError(BaseError error) {
                BluetoothLog.e(TAG + "-onError- " + "不需要强制升级:" + error);
                if (error.getCode() == 0 && error.getSubCode() == 0x00) {
                    TargetInfoResponse target = getDeviceInfo();
                    int devVersionCode = target.getVersionCode();
                    String devVersionName = target.getVersionName();
                    String projectCode = target.getProjectCode();
                    BluetoothLog.e(TAG + "不需要强制升级->设备版本号:" + devVersionCode + " , 设备版本名 = " + devVersionName + " , 设备产品ID = " + projectCode);
                }
            }
        });
    }

    public boolean isJlDeviceDfuModel() {
        return isJlDeviceDfuModel;
    }

    public void setJlDeviceDfuModel(boolean jlDeviceDfuModel) {
        isJlDeviceDfuModel = jlDeviceDfuModel;
    }

    /**
     * Shared by the watch callback, both query handlers and the public setter; the last writer
     * wins.
     */
    private boolean isJlDeviceDfuModel = false;

    @Override
    public void release() {
        super.release();
    }



    /**
     * Used by setReconnectAddr; the constructor replaces this null right after configureOTA runs.
     */
    DeviceReConnectManager reConnectManager=null;

    /**
     * 设置重连设备地址
     * @param address 设备地址
     */
    public void setReconnectAddr(String address) {
        // android.bluetooth.BluetoothAdapter.checkBluetoothAddress accepts only the uppercase
        // colon-separated form such as 00:11:22:AA:BB:CC, so lowercase or malformed addresses are
        // silently ignored.
        if (!BluetoothAdapter.checkBluetoothAddress(address)) return;
        reConnectManager.setReconnectAddress(address);
    }

    public boolean isJLOTAInitSuccess() {
        return isJLOTAInitSuccess;
    }

    /**
     * Overrides the value kept by the connection callback; a later status 1 or 0 report overwrites
     * it again.
     */
    public void setJLOTAInitSuccess(boolean JLOTAInitSuccess) {
        isJLOTAInitSuccess = JLOTAInitSuccess;
    }
}
