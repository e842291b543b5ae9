/*
 * An RxJava Action whose run() takes no value and performs one fixed step, picked by the taskId
 * given at construction. Most steps write one log message. A few steps also change shared state:
 * they set the "uploading_user_property" preference to true, post a DIAL_SEND_END event with FALSE
 * on the default EventBus, or turn off the RealmUpdateManager timeout. Several ids share the same
 * step, and tasks 16, 17 and 23 have no visible effect. ResultConsumer holds the matching per-type
 * failure, tick and subscribe handlers.
 */
package com.dradanor.orunningplus.base;

import com.dradanor.orunningplus.function.dialBg.DialBgActivity;
import com.dradanor.orunningplus.function.key.KeyCheckActivity;
import com.dradanor.orunningplus.function.main.clockface.ClockFaceFragment;
import com.dradanor.orunningplus.function.main.clockface.MassiveDialFragment;
import com.dradanor.orunningplus.function.main.startSport.GpsSportActivity;
import com.dradanor.orunningplus.function.themeColor.DisplaySetThemeActivity;
import com.dradanor.orunningplus.manager.DeviceSyncManager;
import com.dradanor.orunningplus.manager.UserManager;
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.SharedPrefUtils;
import logging.Logger2;

public final class NapClickListener implements io.reactivex.rxjava3.functions.Action {
    /**
     * This id picks the switch branch in run(). It is final, so an instance repeats the same step
     * on every call. Ids 0 to 28 have their own cases. Any other value, including negatives, takes
     * the default branch.
     */
    public final int taskId;

    public NapClickListener(int taskId) {
        this.taskId = taskId;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            // Tasks 0 and 1 have the same effect and differ only in whether the log comes before
            // or after the preference write.
            case 0:
                int i = BaseActivity.TAG;
                SharedPrefUtils prefsHolder = SharedPrefUtils.INSTANCE;
                // Marks the user-property upload as finished. ResultConsumer types 1 and 3 write
                // false to this same key when the request fails.
                SharedPrefUtils.putValue(Boolean.valueOf(true),  "uploading_user_property");
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                Logger2.log("请求完成");
                return;
            case 1:
                int i2 = BaseFragment.TAG;
                String lineSeparator2 = LogConfig.LINE_SEPARATOR;
                Logger2.log("请求完成");
                SharedPrefUtils prefsHolder2 = SharedPrefUtils.INSTANCE;
                SharedPrefUtils.putValue(Boolean.valueOf(true),  "uploading_user_property");
                return;
            case 2:
                int i3 = DialBgActivity.defaultIndex;
                String lineSeparator3 = LogConfig.LINE_SEPARATOR;
                Logger2.log("壁纸请求完成");
                return;
            // Tasks 3, 4 and 8 write the same message, so the log alone cannot tell them apart.
            case 3:
                String lineSeparator4 = LogConfig.LINE_SEPARATOR;
                Logger2.log("表盘请求完成");
                return;
            case 4:
                String lineSeparator5 = LogConfig.LINE_SEPARATOR;
                Logger2.log("表盘请求完成");
                return;
            // Tasks 5, 11, 12 and 13 all log the same text.
            case 5:
                int i4 = KeyCheckActivity.defaultCode;
                String lineSeparator6 = LogConfig.LINE_SEPARATOR;
                Logger2.log("key 测试完成");
                return;
            // Tasks 6 and 7 do the same thing: they log and then post DIAL_SEND_END with
            // Boolean.FALSE.
            case 6:
                int i5 = ClockFaceFragment.DEFAULT_CODE;
                String lineSeparator7 = LogConfig.LINE_SEPARATOR;
                Logger2.log("--- 超时  DIAL_SEND_END  false");
                // Subscribers to the default EventBus get an EventMessage named DIAL_SEND_END with
                // FALSE as its value. A listener that checks the name must match this exact
                // string.
                org.greenrobot.eventbus.EventBus.getDefault().post(new event.EventMessage("DIAL_SEND_END", Boolean.FALSE));
                return;
            case 7:
                int i6 = MassiveDialFragment.DEFAULT_INDEX;
                String lineSeparator8 = LogConfig.LINE_SEPARATOR;
                Logger2.log("--- 超时  DIAL_SEND_END  false");
                org.greenrobot.eventbus.EventBus.getDefault().post(new event.EventMessage("DIAL_SEND_END", Boolean.FALSE));
                return;
            case 8:
                String lineSeparator9 = LogConfig.LINE_SEPARATOR;
                Logger2.log("表盘请求完成");
                return;
            case 9:
                int i7 = GpsSportActivity.DEFAULT_INDEX;
                String lineSeparator10 = LogConfig.LINE_SEPARATOR;
                Logger2.log("计时完成");
                return;
            case 10:
                // Task 10 does not log inline. It calls a static method on DisplaySetThemeActivity
                // instead.
                DisplaySetThemeActivity.logThemeRequestDone();
                return;
            case 11:
                String lineSeparator11 = LogConfig.LINE_SEPARATOR;
                Logger2.log("key 测试完成");
                return;
            case 12:
                String lineSeparator12 = LogConfig.LINE_SEPARATOR;
                Logger2.log("key 测试完成");
                return;
            case 13:
                String lineSeparator13 = LogConfig.LINE_SEPARATOR;
                Logger2.log("key 测试完成");
                return;
            case 14:
                Object configHolder = UserManager.Companion;
                String lineSeparator14 = LogConfig.LINE_SEPARATOR;
                // This passes a fixed label plus the current thread's name, which shows which
                // scheduler ran the completion. It follows the same pattern as ResultConsumer's
                // subscribe messages.
                androidx.health.connect.client.records.b.w("reScanDevice: onComplete scanDisposable thread : ", Thread.currentThread().getName());
                return;
            case 15:
                Object configHolder2 = UserManager.Companion;
                String lineSeparator15 = LogConfig.LINE_SEPARATOR;
                Logger2.log("搜索完毕");
                return;
            // Tasks 16 and 17 return at once with no effect.
            case 16:
            case 17:
                return;
            case 18:
                Object configHolder3 = DeviceSyncManager.Companion;
                String lineSeparator16 = LogConfig.LINE_SEPARATOR;
                Logger2.log("和唐月经发送成功config ");
                return;
            case 19:
                Object configHolder4 = DeviceSyncManager.Companion;
                String lineSeparator17 = LogConfig.LINE_SEPARATOR;
                Logger2.log("闹钟添加完成");
                return;
            case 20:
                Object configHolder5 = DeviceSyncManager.Companion;
                String lineSeparator18 = LogConfig.LINE_SEPARATOR;
                Logger2.log("断开手表  ");
                return;
            case 21:
                Object configHolder6 = DeviceSyncManager.Companion;
                String lineSeparator19 = LogConfig.LINE_SEPARATOR;
                Logger2.log("运动目标发送成功 ");
                return;
            case 22:
                Object configHolder7 = DeviceSyncManager.Companion;
                String lineSeparator20 = LogConfig.LINE_SEPARATOR;
                Logger2.log(" 数据同步完成");
                return;
            // Task 23 returns without logging or changing anything.
            case 23:
                Object configHolder8 = DeviceSyncManager.Companion;
                return;
            case 24:
                Object configHolder9 = DeviceSyncManager.Companion;
                String lineSeparator21 = LogConfig.LINE_SEPARATOR;
                Logger2.log("相机开启成功");
                return;
            case 25:
                Object configHolder10 = DeviceSyncManager.Companion;
                String lineSeparator22 = LogConfig.LINE_SEPARATOR;
                Logger2.log("格式同步 isLB   is24Hour");
                return;
            case 26:
                Object configHolder11 = DeviceSyncManager.Companion;
                String lineSeparator23 = LogConfig.LINE_SEPARATOR;
                Logger2.log("仿苹果 查找设备  ");
                return;
            // Task 27 writes its log line and then turns off the timeout on the shared
            // RealmUpdateManager instance. Reusing this id elsewhere would also turn that timeout
            // off.
            case 27:
                Object configHolder12 = DeviceSyncManager.Companion;
                String lineSeparator24 = LogConfig.LINE_SEPARATOR;
                Logger2.log("重置手环  ");
                Object configHolder13 = UserManager.Companion;
                // RealmUpdateManager.getInstance() is a shared object, so this change is visible
                // to every other user of the manager.
                RealmUpdateManager.getInstance().setTimeoutEnabled(false);
                return;
            case 28:
                Object configHolder14 = DeviceSyncManager.Companion;
                String lineSeparator25 = LogConfig.LINE_SEPARATOR;
                Logger2.log("联系人发送成功 ");
                return;
            // Task 29 and any id not listed end up here. A new task needs its own case, or it will
            // silently write this message instead.
            default:
                Object configHolder15 = DeviceSyncManager.Companion;
                String lineSeparator26 = LogConfig.LINE_SEPARATOR;
                Logger2.log(" 心率自动检测发送成功 ");
                return;
        }
    }
}
