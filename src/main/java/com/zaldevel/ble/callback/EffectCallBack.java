package com.zaldevel.ble.callback;

import android.graphics.Bitmap;

/** Listener of the ZH watch SDK; CallBackUtils holds the registered one. */
public interface EffectCallBack {
    void onEffectBitmap(Bitmap bitmap);
}
