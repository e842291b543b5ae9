/*
 * Follows a flash data push and reports it as EventBus events. onPrePush stores the start time and
 * total length. onProgress posts progress at most once per second. onSuccess or onError posts the
 * end event, and onSuccess also logs the elapsed time and average rate from the values onPrePush
 * stored. mode is always 3 here, so the DIAL_SEND_* branches run and the FLASH_SEND_* branches
 * would need another mode.
 */
package com.dradanor.orunningplus.manager;

import android.os.SystemClock;

import com.valbelia.bluetooth.callback.PushFlashDataCallback;
import com.valbelia.bluetooth.conn.PushFlashDataController;

import event.EventMessage;

import logging.Logger2;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class FlashDataPushCallback implements PushFlashDataCallback {
    public final int mode;
    public final FunDoManager owner;

    /**
     * Starts at 0, and elapsedRealtime counts milliseconds since boot, so the first progress call
     * passes the one-second check unless the device booted less than a second ago.
     */
    public long lastProgressTime;
    public long startTime;
    /**
     * Set by onPrePush and used for the rate in onSuccess. It stays 0 if onPrePush never ran.
     */
    public long totalBytes;

    public FlashDataPushCallback(FunDoManager funDoManager) {
        mode = 3;
        owner = funDoManager;
    }

    @Override // com.valbelia.bluetooth.callback.PushFlashDataCallback
    public final void onCancelled(PushFlashDataController controller) {
        Intrinsics.checkNotNullParameter(controller, "controller");
        owner.getClass();
    }

    @Override // com.valbelia.bluetooth.callback.PushFlashDataCallback
    public final void onError(PushFlashDataController controller, Throwable throwable) {
        Intrinsics.checkNotNullParameter(controller, "controller");
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        if (mode == 3) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage("DIAL_SEND_END", Boolean.FALSE));
            Logger2.log("--- fundo  DIAL_SEND_END  false");
        } else {
            org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage("FLASH_SEND_END", Boolean.FALSE));
        }
        owner.getClass();
        androidx.health.connect.client.records.b.w("FLASH发送: 失败 ", throwable.getMessage());
    }

    @Override // com.valbelia.bluetooth.callback.PushFlashDataCallback
    public final void onPrePush(PushFlashDataController pushFlashDataController, long length, long offset) {
        Intrinsics.checkNotNullParameter(pushFlashDataController, "pushFlashDataController");
        // Elapsed realtime is used, so wall-clock changes during the push do not distort the
        // duration.
        startTime = SystemClock.elapsedRealtime();
        totalBytes = length;
    }

    @Override // com.valbelia.bluetooth.callback.PushFlashDataCallback
    public final void onProgress(PushFlashDataController controller, int total, int current, long sentLength, long totalLength) {
        Intrinsics.checkNotNullParameter(controller, "controller");
        long elapsedRealtime = SystemClock.elapsedRealtime();
        long elapsed = elapsedRealtime - lastProgressTime;
        // Report progress at most once per second
        if (elapsed >= 1000) {
            // A current of 0 posts nothing, but the timestamp below is still updated, so the next
            // report waits another second.
            if (current != 0) {
                float packCurrent = (float) current;
                // Percentage from packet counts: current 25 of total 200 gives 12.5.
                float pro = packCurrent / ((float) total) * 100;
                Logger2.log("progress  " + pro + "  packCurrent " + current + " packTotal  " + total + " ");
                if (mode == 3) {
                    // Dial progress is the truncated percentage plus 100, so 12.5 is sent as 112
                    // and a finished push (current equal to total) as 200.
                    org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage("DIAL_SEND_PROGRESS", Integer.valueOf(((int) pro) + 100)));
                } else {
                    org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage("FLASH_SEND_PROGRESS", Float.valueOf(pro)));
                }
            }
            lastProgressTime = elapsedRealtime;
        }
    }

    @Override // com.valbelia.bluetooth.callback.PushFlashDataCallback
    public final void onSuccess(PushFlashDataController controller) {
        Intrinsics.checkNotNullParameter(controller, "controller");
        float elapsedMillis = (float) (SystemClock.elapsedRealtime() - startTime);
        owner.getClass();
        // For example, 2500 ms gives 2.5 s.
        float seconds = elapsedMillis / 1000.0f;
        Logger2.log("FLASH发送: 完成");
        if (mode == 3) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage("DIAL_SEND_END", Boolean.TRUE));
        } else {
            org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage("FLASH_SEND_END", Boolean.TRUE));
        }
        // The rate is bytes per second: 100000 bytes over 2.5 s gives 40000. With zero elapsed
        // time, the float division yields Infinity or NaN instead of throwing.
        Object[] objArr = {Float.valueOf(seconds), Long.valueOf(totalBytes), Float.valueOf(((float) totalBytes) / seconds)};
        String format = String.format("效果: 用时 %.02f 秒，传输了 %d 字节，平均速率: %.02f", Arrays.copyOf(objArr, objArr.length));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        Logger2.log(format);
    }
}
