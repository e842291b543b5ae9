/*
 * Registered by WatchConnectionManager.init as a BleManager state listener, it turns raw
 * connection codes into RCSP connection states and, on any code other than 10, dismantles the
 * static agent state held by AliIotManager. Mode and owner are fixed at construction, and the
 * owner's type must match the mode or the casts throw ClassCastException.
 */
package app.device.link;

import android.content.Context;
import android.os.Handler;

import com.jieli.jl_rcsp.interfaces.watch.OnWatchCallback;
import com.jieli.jl_rcsp.util.RcspUtil;

import java.util.Locale;
import java.util.concurrent.LinkedBlockingQueue;

import watch.WatchCallbackQueue;

import client.BleClient;
import ble.command.queue.BleManager;
import callback.ConnectCallback;
import app.util2.ToastHelper;

/**
 * Mode 0 handles OTA connection codes for a BaseOtaManager owner, any other mode treats the owner
 * as a WatchConnectionManager and tears down Ali state on disconnect.
 */
public final class ConnectStatusListener implements ConnectCallback {

    public final Object owner;
    public int mode;

    public ConnectStatusListener(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    public ConnectStatusListener(WatchConnectionManager manager) {
        mode = 1;
        owner = manager;
    }

    @Override
    public void onConnectStateChanged(int code) {
        switch (mode) {
            // OTA回调模式
            case 0:
                // Code 0 in OTA mode tells the owning OTA manager that the link is usable (1).
                if (code == 0) {
                    ((BaseOtaManager) owner).onBtDeviceConnection(BleClient.getGatt().getDevice(), 1);
                }
                return;
            default:
                ToastHelper.log("zeno-------code==" + code);
                // Any code below 10 drops authentication, so a later authenticate call runs again;
                // code 10 keeps it and skips all further work.
                if (code < 10) {
                    ((WatchConnectionManager) owner).authenticated = false;
                }
                if (code != 10) {
                    int state;
                    // Maps codes before conversion: 1 gives 2; 2, 3 and 4 give 0; every other code
                    // except 10 gives 3. For example, code 5 becomes 3, and code 12 also becomes 3
                    // while leaving authenticated untouched.
                    switch (code) {
                        case 1:
                            state = 2;
                            break;
                        case 2:
                            state = 0;
                            break;
                        default:
                            if (code == 3 || code == 4) {
                                state = 0;
                            } else {
                                state = 3;
                            }
                            break;
                    }

                    int transformedState = RcspUtil.changeConnectStatus(state);
                    ToastHelper.log(String.format(Locale.getDefault(), "原连接状态: %d ==> 转换后连接状态: %d", state, transformedState));
                    // The notice is sent only while a GATT exists, because the device is read from
                    // it.
                    if (BleClient.getGatt() != null) {
                        // 触发连接状态变化通知
                        ((WatchConnectionManager)owner).notifyBtDeviceConnection(BleClient.getGatt().getDevice(), transformedState);
                        BleManager.getInstance();
                    }
                    Context context = ((WatchConnectionManager)owner).context;

                    AliIotManager instance1;
                    //清除ALI相关功能
                    synchronized (AliIotManager.class){
                        //初始化
                        if (AliIotManager.instance == null) {
                            AliIotManager.instance = new AliIotManager(context);
                        }
                        instance1 = AliIotManager.instance;
                    }

                    instance1.disconnectIotServer();
                    Handler handler = instance1.mainHandler;
                    if(handler != null){
                        // Passing null removes every pending callback and message on the
                        // main-thread handler.
                        handler.removeCallbacksAndMessages(null);
                    }
                    WatchCallbackQueue callbackQueue = AliIotManager.bleHelper;
                    if(callbackQueue != null ){
                        ToastHelper.log("zeno---destroy >> ");
                        //清空所有回调监听
                        ((LinkedBlockingQueue<?>)callbackQueue.queue).clear();
                        ((WatchConnectionManager)callbackQueue.watchManager).unregisterOnWatchCallback((OnWatchCallback)callbackQueue.watchCallback);
                    }
                    // Clearing these statics makes the next AliIotManager construction start from
                    // a fresh agent and queue.
                    AliIotManager.instance = null;
                    AliIotManager.agent = null;
                    AliIotManager.bleHelper = null;
                }
                break;
        }

    }
}
