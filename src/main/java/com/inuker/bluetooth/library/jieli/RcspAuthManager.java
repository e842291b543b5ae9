/*
 * Runs the RCSP device authentication handshake for one BLE device through a single shared
 * instance and routes the result. A caller picks one of three start methods, each of which sets
 * the mode flags, stops any running authentication for the device and starts a new one. RcspAuth
 * then asks this class to write handshake bytes over BLE, and the device's replies come back
 * through handleAuthData. On success the flags decide whether the OTA manager, the watch manager
 * or neither is told the device is connected, and any registered listener is notified of success
 * or failure. Device, gatt, listener and flags are shared mutable state, so the most recent start
 * call decides how the result is handled.
 */
package com.inuker.bluetooth.library.jieli;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.util.Log;

import com.inuker.bluetooth.library.jieli.dial.WatchManager;
import com.inuker.bluetooth.library.jieli.ota.JLOTAManager;
import com.inuker.bluetooth.library.jieli.sender.JLBleDataManager;
import com.inuker.bluetooth.library.utils.BluetoothLog;
import com.jieli.jl_rcsp.impl.RcspAuth;
import com.jieli.jl_rcsp.util.CHexConver;

public class RcspAuthManager implements RcspAuth.OnRcspAuthListener, RcspAuth.IRcspAuthOp {

    public static final String TAG = "RcspAuthManager-杰理-";

    private RcspAuth mRcspAuth;
    public BluetoothDevice device;
    public BluetoothGatt gatt;
    private RcspAuthListener listener;
    /**
     * Reset to false by initRcsp and by the OTA and watch start methods, set true only in
     * onAuthSuccess, and overridable through setAuthPass.
     */
    private boolean isAuthPass = false;
    /**
     * Read only when isJustDeviceAuth is false, where true selects the OTA library and false
     * selects the watch library.
     */
    private boolean isOTAOpt;
    /**
     * Set true by startAuth and stays true until startDevAuthByOTAManager or
     * startDevAuthByWatchManager clears it.
     */
    private boolean isJustDeviceAuth = false;

    private RcspAuthManager() {
        initRcsp();
    }

    public static class RcspAuthManagerHolder {
        /**
         * Built when the holder class is first initialised, which the JVM does once and
         * thread-safely on the first getInstance call.
         */
        private static RcspAuthManager INSTANCE = new RcspAuthManager();

        private RcspAuthManagerHolder() {}
    }

    public static RcspAuthManager getInstance() {
        return RcspAuthManagerHolder.INSTANCE;
    }

    /**
     * 初始化设备认证
     */
    private void initRcsp() {
        isAuthPass = false;
        if (mRcspAuth != null) mRcspAuth = null;
        // Passing this as both the listener and the send operation means every outgoing packet and
        // every verdict goes through this class; rebuilding the object drops any earlier handshake
        // state.
        mRcspAuth = new RcspAuth(this, this);
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public BluetoothGatt getGatt() {
        return gatt;
    }

    /**
     * 处理传给杰理RCSP库的，设备认证的回复数据
     *
     * @param data
     */
    public void handleAuthData(BluetoothDevice device, byte[] data) {
        // Device replies must be fed in here for a handshake to finish, since the outcome is
        // reported through onAuthSuccess or onAuthFailed.
        if (mRcspAuth != null) mRcspAuth.handleAuthData(device, data);
    }

    /**
     * 保存 gatt 及其设备
     *
     * @param gatt
     */
    public void init(BluetoothGatt gatt) {
        this.gatt = gatt;
        // gatt must not be null, because the device is read from it.
        this.device = gatt.getDevice();
    }

    public boolean isAuthPass() {
        return isAuthPass;
    }

    @Override
    public void onAuthFailed(BluetoothDevice device, int code, String message) {
        BluetoothLog.d(TAG + "-onAuthSuccess- 设备认证失败 【 name = " + device.getName() + " , address = " + device.getAddress() + " 】 code = " + code + " , msg = " + message);
        isAuthPass = false;
        Log.e(TAG, "STEP.2==============================设备认证失败==============================");
        if (listener != null) listener.onRcspAuthFailed();

    }

    @Override
    public void onAuthSuccess(BluetoothDevice device) {
        BluetoothLog.d(TAG + "-onAuthSuccess- 设备认证通过 【 name = " + device.getName() + " , address = " + device.getAddress() + " 】");
        Log.e(TAG, "STEP.1-【E N D】 -onAuthSuccess-==============================设备认证通过==============================");

        isAuthPass = true;

        // Example: after startDevAuthByOTAManager, isJustDeviceAuth is false and isOTAOpt is true,
        // so JLOTAManager gets state 1; after startAuth, neither library is updated.
        if (!isJustDeviceAuth) {
            //认证成功后才进行杰理下的OTA库（和 健康库）的连接状态更新
            if (isOTAOpt) {
                //【杰理OTA库】连接状态更新
                BluetoothLog.d(TAG + "-onAuthSuccess- 设备认证通过 更新OTA库连接状态");
                Log.e(TAG, "==============================更新OTA库连接状态==============================");
                JLOTAManager.getInstance().onBtDeviceConnection(device, 1);
            } else {
                //【杰理健康库】连接状态更新
                BluetoothLog.d(TAG + "-onAuthSuccess- 设备认证通过 更新Watch库连接状态");
                Log.e(TAG, "==============================更新Watch库连接状态==============================");
                Log.e(TAG, "STEP.2-【START】==============================更新Watch库连接状态==============================");
                WatchManager.getInstance().notifyBtDeviceConnection(device, 1);
            }
        }

        // The listener is called after the library update, so by then the OTA or watch library
        // already sees the device as connected.
        if (listener != null) listener.onRcspAuthSuccess();
    }

    @Override
    public void onInitResult(boolean init) {
        BluetoothLog.d(TAG + "-onInitResult-  设备认证 初始化结果 = " + init);
    }

    @Override
    public boolean sendAuthDataToDevice(BluetoothDevice device, byte[] data) {
        Log.e(TAG, "STEP.1.....==========>>>-sendAuthDataToDevice- 发送设备认证数据 : " + CHexConver.byte2HexStr(data));
        // The write is queued asynchronously and true is returned at once, so RcspAuth treats the
        // send as accepted whether or not the BLE write later succeeds.
        JLBleDataManager.getInstance().writeDataByBleAsync(data);
        return true;
    }

    public void setAuthPass(boolean value) {
        isAuthPass = value;
    }

    public void setDevice(BluetoothDevice device) {
        this.device = device;
    }

    public void setGatt(BluetoothGatt gatt) {
        this.gatt = gatt;
    }

    public void setRcspAuthListener(RcspAuthListener listener) {
        this.listener = listener;
    }

    /**
     * 开始 device 设备的认证（仅认证，不更新OTA库或健康库的连接状态）
     *
     * @param device
     */
    public void startAuth(BluetoothDevice device, RcspAuthListener listener) {
        // The only start path that rebuilds RcspAuth and replaces the listener; the other two
        // reuse the existing instance and listener.
        initRcsp();
        this.device = device;
        isJustDeviceAuth = true;
        this.listener = listener;
        // Stops any handshake still running for this device before a new one begins.
        mRcspAuth.stopAuth(device, false);
        Log.e(TAG, "STEP.1.....==========>>>-RcspAuth.startAuth(device)- 调用设备认证 ");
        mRcspAuth.startAuth(device);
    }

    /**
     * 开始 device 设备的认证，认证通过后更新杰理OTA库的连接状态
     *
     * @param device
     */
    public void startDevAuthByOTAManager(BluetoothDevice device) {
        BluetoothLog.d(TAG + "-startDevAuthByOTAManager- 开始设备认证 【通过杰理OTA库调用】");
        Log.e(TAG, "STEP.1.....==========>>>-RcspAuth.startAuth(device)- 开始设备认证 【通过杰理OTA库调用】 ");
        isAuthPass = false;
        this.device = device;
        isOTAOpt = true;
        isJustDeviceAuth = false;
        mRcspAuth.stopAuth(device, false);
        mRcspAuth.startAuth(device);
    }

    /**
     * 开始 device 设备的认证，认证通过后更新杰理健康库的连接状态
     *
     * @param device
     */
    public void startDevAuthByWatchManager(BluetoothDevice device) {
        BluetoothLog.d(TAG + "-startDevAuthByWatchManager- 开始设备认证 【通过杰理健康库调用】");
        isAuthPass = false;
        this.device = device;
        isOTAOpt = false;
        isJustDeviceAuth = false;
        mRcspAuth.stopAuth(device, false);
        mRcspAuth.startAuth(device);
    }

    /**
     * Neither callback carries the device or the error code, so callers that need them must read
     * getDevice or the logs.
     */
    public interface RcspAuthListener {
        void onRcspAuthFailed();

        void onRcspAuthSuccess();
    }

}
