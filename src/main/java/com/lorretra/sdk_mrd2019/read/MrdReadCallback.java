/*
 * Factory for read parsers: each call returns a new MrdBleReadCallback when
 * EncryptReadUtils.verification passes, and a new MrdReadError otherwise; read turns a raw BLE
 * value into an MrdReadRequest.
 */
package com.lorretra.sdk_mrd2019.read;

import android.content.Context;

import com.lorretra.sdk_mrd2019.send.MrdSendCallback;
import com.lorretra.sdk_mrd2019.utils.EncryptReadUtils;

import unnamed.MrdBleReadCallback;

/**
 * @des 读取监听回调
 */
public abstract class MrdReadCallback {

    public static MrdReadCallback getInstance(Context context) {
        // Locks on MrdSendCallback.class, so this runs serialised with any other code that holds
        // that same lock.
        synchronized (MrdSendCallback.class) {
            boolean verification = EncryptReadUtils.verification(context);
            if (verification) {
                return new MrdBleReadCallback();
            } else {
                return new MrdReadError();
            }
        }
    }

    public abstract MrdReadRequest read(byte[] value);

}
