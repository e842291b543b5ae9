/*
 * Runs the Jieli device authentication step of a BLE connection as a request. processRequest
 * checks the connection status, and only status 19 leads to authentication, which is skipped when
 * RcspAuthManager already reports a pass. Authentication needs the worker's gatt and device, and a
 * success may also wait for the OTA library to initialise. Results go back through
 * onRequestCompleted, with 0 for success and -1 for failure.
 */
package com.inuker.bluetooth.library.connect.request;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.util.Log;

import com.inuker.bluetooth.library.connect.BleConnectWorker;
import com.inuker.bluetooth.library.connect.response.BleGeneralResponse;
import com.inuker.bluetooth.library.jieli.RcspAuthManager;
import com.inuker.bluetooth.library.jieli.dial.JLWatchFaceManager;
import com.inuker.bluetooth.library.jieli.dial.WatchManager;
import com.inuker.bluetooth.library.jieli.ota.JLOTAManager;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchCallback;

public class BleJLDeviceAuthRequest extends BleRequest {

    private final static String TAG = "BleJLDeviceAuthRequest-杰理-";

    public BleJLDeviceAuthRequest(BleGeneralResponse response) {
        super(response);
    }

    /**
     * Set only from the watch system init callback, and true when that callback reports code 0.
     */
    private boolean isJLFileSystemInit = false;

    /**
     * Fuller flow: sets an auth listener whose results are posted to mHandler, registers a watch
     * callback, then starts WatchManager on the device. Both listeners are set before init so that
     * events raised by init reach them.
     */
    private void startDeviceAuth() {
        //对BluetoothGatt的写入，必须先初始化
        RcspAuthManager.getInstance().init(getGatt());
        RcspAuthManager.getInstance().setRcspAuthListener(new RcspAuthManager.RcspAuthListener() {
            @Override
            public void onRcspAuthFailed() { // 认证失败
                Log.e(TAG, "杰理设备认证-->失败");
                // Completion is posted to mHandler so onRequestCompleted runs on that handler's
                // thread rather than on the thread that delivered the callback.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        onRequestCompleted(-1);
                    }
                });
            }

            @Override
            public void onRcspAuthSuccess() {// 认证成功
                Log.e(TAG, "杰理设备认证-->成功");
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        onRequestCompleted(0);
                    }
                });
            }
        });
        Log.e(TAG, "STEP.1-【START】==============================开始设备认证============================== registerOnWatchCallback");
        WatchManager.getInstance().registerOnWatchCallback(new OnWatchCallback() {
            @Override
            public void onMandatoryUpgrade(BluetoothDevice device) {
                super.onMandatoryUpgrade(device);
                Log.e("Test1", "onMandatoryUpgrade");
            }

            @Override
            public void onResourceUpdateUnfinished(BluetoothDevice device) {
                super.onResourceUpdateUnfinished(device);
                Log.e("Test1", "onResourceUpdateUnfinished");
            }

            @Override
            public void onWatchSystemInit(int i) {
                super.onWatchSystemInit(i);
                Log.e(TAG, "STEP.3-【START】==============================系统初始化回调==============================");
                Log.e(TAG, "杰理文件系统初始化==============================code = " + i);
                // Only code 0 marks the file system ready and starts the watch-face dial setup.
                // Any other code just logs the failure and leaves completion to the auth listener.
                isJLFileSystemInit = i == 0;
                if (isJLFileSystemInit) {
                    Log.e(TAG, "杰理文件系统初始化成功");
                    Log.e(TAG, "STEP.3-【E N D】==============================系统初始化成功==============================");
                    Log.e(TAG, "杰理文件系统初始化成功------->开始获取文件列表");
                    JLWatchFaceManager.getInstance().initWatchServiceDials();
                } else {
                    Log.e(TAG, "杰理文件系统初始化失败");
                    Log.e(TAG, "STEP.3-【E N D】==============================系统初始化失败==============================");
                }

            }
        });
        Log.e(TAG, "==============================开始设备认证==============================");
        WatchManager.getInstance().init(getDevice());
    }

    /**
     * Auth-only flow: starts authentication directly and completes the request from the auth
     * callback, here on whichever thread delivers it rather than through mHandler.
     */
    private void startOnlyDeviceAuth() {
        //对BluetoothGatt的写入，必须先初始化
        RcspAuthManager.getInstance().init(getGatt());
        RcspAuthManager.getInstance().startAuth(getDevice(), new RcspAuthManager.RcspAuthListener() {
            @Override
            public void onRcspAuthFailed() { // 认证失败
                Log.e(TAG, "杰理设备认证-->失败");
                onRequestCompleted(-1);
            }

            @Override
            public void onRcspAuthSuccess() {// 认证成功
                Log.e(TAG, "杰理设备认证-->成功");
                // After auth passes, success is reported at once only when the OTA library is also
                // ready; otherwise completion waits for the OTA init callbacks.
                if (RcspAuthManager.getInstance().isAuthPass() && JLOTAManager.getInstance().isJLOTAInitSuccess()) {//杰理设备认证已通过且杰理OTA库已初始化
                    Log.d(TAG, "-checkInit2StartOTA- 设备认证已通过且杰理OTA库已初始化");
                    onRequestCompleted(0);
                } else {
                    //初始化OTA模块
                    JLOTAManager.getInstance().initSDK(new JLOTAManager.OnOTASDKInitListener() {
                        // Nothing completes here; the request finishes when the mandatory update
                        // query ends or init fails.
                        @Override
                        public void onInitSuccess() {
                        }

                        // An OTA init failure still completes with 0, so the authentication result
                        // alone decides success; the listener is removed first.
                        @Override
                        public void onInitFailed() {
                            JLOTAManager.getInstance().removeInitListener();
                            onRequestCompleted(0);
                        }

                        @Override
                        public void queryMandatoryUpdateFinish() {
                            onRequestCompleted(0);
                        }
                    });
                }
            }
        });
    }

    public BluetoothDevice getDevice() {
        return getRealBleWorker().getBluetoothDevice();
    }

    public BluetoothGatt getGatt() {
        return getRealBleWorker().getBluetoothGatt();
    }

    /**
     * mWorker must be a BleConnectWorker. Any other worker type makes this cast, and so getDevice
     * and getGatt, throw ClassCastException.
     */
    public BleConnectWorker getRealBleWorker() {
        return (BleConnectWorker) mWorker;
    }

    @Override
    public void processRequest() {
        Log.e(TAG, "杰理设备认证 -- processRequest : " + getCurrentStatus());
        //杰理的认证是连接设备后都需要进行
        switch (getCurrentStatus()) {
            case 0: {
                onRequestCompleted(-1);
                break;
            }
            // Status 19 is the only status that authenticates; an existing pass in RcspAuthManager
            // completes immediately without a new handshake.
            case 19:
            {
                if (RcspAuthManager.getInstance().isAuthPass()) {
                    Log.e(TAG, "杰理设备认证已通过");
                    onRequestCompleted(0);
                } else {
                    startOnlyDeviceAuth();
                }
                break;
            }
            default: {
                onRequestCompleted(-1);
                break;
            }
        }
    }
}
