/*
 * Runnable that holds a preview callback, a preview bitmap and a kind, and when run passes the
 * bitmap to DiyDialUtilsFatherClosure.dispatchPreview.
 */
package com.zaldevel.ble.custom;

import android.graphics.Bitmap;

import com.zaldevel.ble.callback.DiyDialPreviewCallBack;

// 根据 kind 把预览图转发给对应的回调
public final class DiyPreviewBitmapTask implements Runnable {
    public final int kind;
    public final DiyDialPreviewCallBack callback;
    public final Bitmap bitmap;

    public DiyPreviewBitmapTask(DiyDialPreviewCallBack callback, Bitmap bitmap, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        // Both branches make the same call, so the kind value does not change what run does.
        switch (kind) {
            case 0:
                DiyDialUtilsFatherClosure.dispatchPreview(callback, bitmap);
                break;
            default:
                DiyDialUtilsFatherClosure.dispatchPreview(callback, bitmap);
                break;
        }
    }
}
