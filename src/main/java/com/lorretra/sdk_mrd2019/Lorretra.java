/*
 * Keeps one shared read handler and one shared send handler for the SDK in static fields. init
 * replaces both with the objects returned by MrdSendCallback.getInstance and
 * MrdReadCallback.getInstance for the given context. The getters return whatever is stored; if
 * nothing is stored yet, they lazily create an MrdReadError or MrdSendError under a class-wide
 * lock.
 */
package com.lorretra.sdk_mrd2019;

import android.content.Context;

import com.lorretra.sdk_mrd2019.read.MrdReadCallback;
import com.lorretra.sdk_mrd2019.read.MrdReadError;
import com.lorretra.sdk_mrd2019.send.MrdSendCallback;
import com.lorretra.sdk_mrd2019.send.MrdSendError;

/**
 * 用于初始化获取SDK实例
 */
public class Lorretra {
    private static MrdReadCallback  receiveInstance;
    private static MrdSendCallback  sendInstance;

    /**
     * 获取数据接收类
     * @return  数据接收类
     */
    public static MrdReadCallback getMrdRead() {
        // The outer check skips the lock once a handler is stored. The inner check stops two
        // threads that both saw null from each creating an object.
        if (receiveInstance == null) {
            synchronized (Lorretra.class) {
                if (receiveInstance == null) {
                    receiveInstance = new MrdReadError();
                }
            }
        }
        return receiveInstance;
    }

    /**
     * 获取数据发送单例
     * @return 数据发送单例
     */
    public static MrdSendCallback getMrdSend() {
        if (sendInstance == null) {
            synchronized (Lorretra.class) {
                if (sendInstance == null) {
                    sendInstance = new MrdSendError();
                }
            }
        }
        return sendInstance;
    }

    /**
     * 初始化SDK 参数
     * @param context Application
     */
    public static void init(Context context) {
        // Both fields are overwritten, including any fallback the getters made earlier, so callers
        // who kept a reference from before init still hold the old object.
        sendInstance = MrdSendCallback.getInstance(context);
        receiveInstance = MrdReadCallback.getInstance(context);
    }

}
