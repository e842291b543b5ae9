/*
 * Builds and sends a custom watch face once the device reports it is ready for a dial file. It
 * combines the user's image with a text image bundled in the app's assets. The result of the send
 * goes to a DialSendCallback bound to the ZHManager. A timeout posts a DIAL_SEND_END event
 * carrying false.
 */
package com.dradanor.orunningplus.manager;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.dradanor.orunningplus.ApplicationHolder;
import com.dradanor.orunningplus.OSportApplication;
import com.zaldevel.ble.ControlBleTools;
import com.zaldevel.ble.callback.DeviceWatchFaceFileStatusListener;

import event.EventMessage;
import logging.Logger2;

import java.io.File;
import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

public final class WatchFaceFileListener implements DeviceWatchFaceFileStatusListener {
    /**
     * Path of the user's image. If no file exists there, the dial is built without it.
     */
    public final String imagePath;
    /**
     * The dial data passed to newCustomClockDialData.
     */
    public final byte[] dialData;
    /**
     * Receives the send result through the DialSendCallback created in onSuccess.
     */
    public final ZHManager callback;

    public WatchFaceFileListener(ZHManager callback, String imagePath, byte[] dialData) {
        this.imagePath = imagePath;
        this.dialData = dialData;
        this.callback = callback;
    }

    @Override // com.zaldevel.ble.callback.DeviceWatchFaceFileStatusListener
    public void onSuccess(int state, String statusName) {
        Intrinsics.checkNotNullParameter(statusName, "statusName");

        // Only the READY state does anything. Every other state returns without logging and
        // without sending.
        if (state == DeviceWatchFaceFileStatusListener.PrepareStatus.READY.getState()) {
            Logger2.logD("ZHManager 自定义表怕图片地址：" + this.imagePath);

            Context context;
            OSportApplication.helper.getClass();
            context = ApplicationHolder.getContext();
            // The text image path is fixed and is read from the app's assets.
            String filePath = "sifli/A501FF0010001" + File.separator + "img_zdy_text.png";
            AssetManager assets = context.getAssets();
            Bitmap secondBitmap;
            try {
                secondBitmap = BitmapFactory.decodeStream(assets.open(filePath));
            } catch (IOException e) {
                e.printStackTrace();
                secondBitmap = null;
            }

            Bitmap firstBitmap = null;

            // Throws if imagePath is null. This check runs after the asset has already been
            // loaded.
            Intrinsics.checkNotNullParameter(imagePath, "imagePath");
            File file = new File(imagePath);

            // A missing file leaves firstBitmap null instead of failing.
            if (file.exists()) {
                firstBitmap = BitmapFactory.decodeFile(imagePath);
            }

            // Builds the custom dial from the user's image and the bundled text image
            ControlBleTools.getInstance().newCustomClockDialData(dialData, 255, 255, 255, firstBitmap, secondBitmap, new DialSendCallback(callback), true);
        }
    }

    @Override // com.zaldevel.ble.callback.DeviceWatchFaceFileStatusListener
    public void timeOut() {
        // Posts DIAL_SEND_END with false so that anything waiting on the send sees it end. On
        // success, this class posts no event.
        Logger2.logE("ZHManager 表盘推送超时！");
        org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage("DIAL_SEND_END", Boolean.FALSE));
    }
}
