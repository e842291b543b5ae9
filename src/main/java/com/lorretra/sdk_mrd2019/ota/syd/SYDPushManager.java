/*
 * Runs a SYD firmware push through one shared instance. connectDevice sets the ConnectDevice
 * stage; startPush then sets Start, which sends the DFU command. Device replies drive the
 * pack-by-pack transfer until a success or an error reply arrives. Every stage change goes through
 * pushSYD, which notifies the registered listener and restarts the 30000 timer. Successful and
 * Error fall through to End, which cancels the timer and destroys the Bluetooth link.
 */
package com.lorretra.sdk_mrd2019.ota.syd;

import android.content.Context;

import com.lorretra.sdk_mrd2019.ota.TimeOutUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import app.callback.CallbackDispatcher;

/**
 * @des 提供 SYD OTA 推送管理者
 */
public class SYDPushManager {
    private static SYDPushManager mInstance;
    private SYDBluetooth dialBluetooth;
    private SYDConfig sydConfig;
    private SYDListener listener2;
    private TimeOutUtils timeOutUtils;
    /**
     * 当前推送类型
     */
    private SYDPushType type = SYDPushType.End;
    /**
     * Receives state codes from SYDConfig; 2049 or 2050 fails a push in progress, and every code
     * is passed on to the registered listener.
     */
    private SYDListener listener = new SYDListener() {
        @Override
        public void onStateChanged(int state) {
            // 连接失败
            if (state == 2049 || state == 2050) {
                // Stage End means no push is active, so a failure at that point is passed on
                // without raising an Error stage.
                if (type != SYDPushType.End) {
                    type = SYDPushType.Error;
                    pushSYD();
                }
            }
            if (listener2 != null) listener2.onStateChanged(state);
        }

        @Override
        public void onProgressChanged(float progress) {

        }

        @Override
        public void onSYDPushChanged(SYDPushType type) {

        }
    };
    private SYDBluetoothListener bluetoothListener = new SYDBluetoothListener() {
        @Override
        public void onCharacteristicChanged(byte[] value) {
            // Notifications that start with 0xfb are OTA replies: 0x80 starts the pack stream,
            // 0x81 ends it with success when the third byte is 0, and 0x83 is an error.
            if ((value[0] & 0xff) == 0xfb) {
                // 开始 ota 返回
                if ((value[1] & 0xff) == 0x80) {
                    sydConfig.resetPackCnt();
                    dialBluetooth.sendData(sydConfig.getOtaNextPack());
                } else if ((value[1] & 0xff) == 0x81) {
                    // ota 更新成功
                    if (value[2] == 0) {
                        type = SYDPushType.Successful;
                        pushSYD();
                    }
                    // 更新失败
                    else {
                        type = SYDPushType.Error;
                        pushSYD();
                    }
                } else if ((value[1] & 0xff) == 0x83) {
                    type = SYDPushType.Error;
                    pushSYD();
                }
            }
        }

        @Override
        public void onCharacteristicWrite(byte[] value) {
            // Write confirmations that start with 0xfa restart the timeout.
            if ((value[0] & 0xff) == 0xfa) {
                timeOutUtils.resetTime();
                // 判断前一包发送是否成功
                if ((value[1] & 0xff) == 0x01) {
                    // 全部文件发送完成跳出循环
                    if (sydConfig.otaPackCntAccumulate() < 256) {
                        dialBluetooth.sendData(sydConfig.getOtaNextPack());
                        // Progress is 100 times progress() divided by the total pack count: 50 of
                        // 200 gives 25.0.
                        listener2.onProgressChanged(100 * (sydConfig.progress() * 1.0f) / sydConfig.getOtaFilePackTotalNum());
                    }
                }
            }
        }
    };

    private SYDPushManager(Context context) {
        this.sydConfig = new SYDConfig(context);
        sydConfig.initialize(listener, bluetoothListener);
        dialBluetooth = new SYDBluetooth(sydConfig);
        // 超时后标记为错误
        timeOutUtils = new TimeOutUtils(context, new CallbackDispatcher(this, 9));
        timeOutUtils.setTimer(30000L);
    }

    public static void forceError(SYDPushManager ss) {
        ss.markError();
    }

    /**
     * Creates the instance lazily under a class lock; the context from the first call is kept and
     * later contexts are ignored.
     */
    public static SYDPushManager getInstance(Context context) {
        if (mInstance == null) {
            synchronized (SYDPushManager.class) {
                if (mInstance == null) {
                    mInstance = new SYDPushManager(context);
                }
            }
        }
        return mInstance;
    }

    /**
     * Follows the same path as an error reply: notify Error, then End, then tear down.
     */
    private void markError() {
        this.type = SYDPushType.Error;
        pushSYD();
    }

    /**
     * OTA 状态推送
     */
    private void pushSYD() {
        if (listener2 != null) {
            listener2.onSYDPushChanged(type);
        }
        timeOutUtils.resetTime();
        switch (type) {
            case Start:
                dialBluetooth.sendData(sydConfig.otaDfuCmd());
                break;
            case Successful:
            case Error:
                // Switching to End and recursing notifies the listener of End and cancels the
                // timer before the Bluetooth link is destroyed.
                type = SYDPushType.End;
                pushSYD();
                timeOutUtils.candle();
                destroy();
                break;
            case ConnectDevice:

                break;
            case End:
                timeOutUtils.candle();
                break;
        }
    }

    public void connectDevice(String address) {
        // If the address matches and the state is already 1024, no reconnect is made and the state
        // goes straight to the listener, which can then start the push.
        if (address.equals(sydConfig.address) && sydConfig.state == 1024) {
            type = SYDPushType.ConnectDevice;
            pushSYD();
            listener2.onStateChanged(sydConfig.state);
        } else {
            type = SYDPushType.ConnectDevice;
            pushSYD();
            sydConfig.setAddress(address);
            // Otherwise the new address is stored and any old link is dropped before a new GATT
            // connection is opened.
            dialBluetooth.disconnect();
            dialBluetooth.connectGatt();
        }
    }

    /**
     * Resets the stage to End without notifying the listener.
     */
    public void destroy() {
        dialBluetooth.destroy();
        type = SYDPushType.End;
    }

    public void initialize(SYDListener listener) {
        this.listener2 = listener;
    }

    /**
     * 如果类型不是最初始值传 true
     */
    public boolean isInstall() {
        return type != SYDPushType.End;
    }

    public void setAddress(String address) {
        sydConfig.setAddress(address);
    }

    public void setFile(InputStream open, long size) {
        try {
            sydConfig.setFile(open, size);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void setFile(File file, long size) {
        try {
            sydConfig.setFile(file, size);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void startPush() {
        // Acts only after connectDevice, so a second call during a push is ignored.
        if (type == SYDPushType.ConnectDevice) {
            sydConfig.startPush();
            type = SYDPushType.Start;
            pushSYD();
        }
    }
}
