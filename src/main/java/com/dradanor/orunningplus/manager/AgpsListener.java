/*
 * Reports how a background download ends, through NetworkCallback. A response code only logs
 * progress. Completion lists the directory at filePath and hands its first entry's path to the
 * device manager's sendAgpsFile. An error logs and writes a back-dated time to shared preferences
 * under device_sync_apgs_time. Each callback switches on type, but every branch runs the same
 * steps, so type does not change behaviour.
 */
package com.dradanor.orunningplus.manager;

import kotlin.Lazy;
import logging.Logger2;
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.NetworkCallback;
import com.dradanor.orunningplus.utils.SharedPrefUtils;

import java.io.File;
import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

public final class AgpsListener implements NetworkCallback {
    public final int type;

    /**
     * Must name a directory, because onComplete lists it rather than reading it as a file.
     */
    public final  String filePath;
    /**
     * Only onError reads this, subtracting it from the current time.
     */
    public final  long startTime;

    public AgpsListener(int i, String filePath, long startTime) {
        this.type = i;

        this.filePath = filePath;
        this.startTime = startTime;
    }

    /** AgpsManager's form: both types behave the same, so it takes type 0. */
    public AgpsListener(String filePath, long startTime) {
        this(0, filePath, startTime);
    }

    /**
     * On failure, stores now minus startTime under "device_sync_apgs_time". Both callers pass the
     * sync interval in milliseconds, so the next sync check lets a new download through at once.
     */
    @Override
    public final void onError(String str, Exception exc) {
        int i = this.type;
        long j = this.startTime;
        switch (i) {
            default:
                // A null exception makes this check throw before anything is logged or stored.
                Intrinsics.checkNotNullParameter(exc, "e");
                String str2 = LogConfig.LINE_SEPARATOR;
                Logger2.log("--- 后台下载AGPS文件失败 --- ");
                // Example: an interval of 86,400,000 ms and a failure at T store T - 86,400,000.
                long time = new Date().getTime() - j;
                Lazy preferenceStore = SharedPrefUtils.preferenceStore;
                SharedPrefUtils.putValue(time, "device_sync_apgs_time");
                return;
            case 0:
                Intrinsics.checkNotNullParameter(exc, "e");
                String str3 = LogConfig.LINE_SEPARATOR;
                Logger2.log("--- 后台下载AGPS文件失败 --- ");
                long time2 = new Date().getTime() - j;
                Lazy preferenceStore2 = SharedPrefUtils.preferenceStore;
                SharedPrefUtils.putValue(time2, "device_sync_apgs_time");
                return;
        }
    }
    @Override
    public final void onResponseCode(int i) {
        // The response code i is never read, and both branches log the same message.
        switch (this.type) {
            case 0:
                String str = LogConfig.LINE_SEPARATOR;
                Logger2.log("--- 后台正在下载AGPS文件 --- ");
                return;
            default:
                String str2 = LogConfig.LINE_SEPARATOR;
                Logger2.log("--- 后台正在下载AGPS文件 --- ");
                return;
        }
    }
    /**
     * Lists the directory at filePath and passes the picked entry's path to the device manager's
     * sendAgpsFile. If filePath is not a readable directory, listFiles returns null and nothing is
     * set.
     */
    @Override
    public final void onComplete() {
        int i = this.type;
        String fileString = this.filePath;
        switch (i) {
            default:
                String str = LogConfig.LINE_SEPARATOR;
                Logger2.log("后台Agps文件下载成功！！！");
                Logger2.log("后台Agps开始发送");
                File[] listFiles = new File(fileString).listFiles();
                // firstOrNull gives null for an empty directory, so an empty download sends
                // nothing. listFiles has no fixed order, so with several entries the file system
                // decides which one is sent.
                File file = listFiles != null ? kotlin.collections.ArraysKt.firstOrNull(listFiles) : null;
                if (file != null) {
                    androidx.health.connect.client.records.b.w("表盘路径：", file.getPath());
                    Lazy lazy = UserManager.lazyInstance;
                    // The path goes to the device manager fetched from RealmUpdateManager at call
                    // time, not to a stored reference.
                    UserManager deviceManager = RealmUpdateManager.getDeviceManager();
                    String path = file.getPath();
                    Intrinsics.checkNotNullExpressionValue(path, "firstFile.path");
                    deviceManager.sendAgpsFile(path);
                    return;
                }
                return;
            case 0:
                String str2 = LogConfig.LINE_SEPARATOR;
                Logger2.log("后台Agps文件下载成功！！！");
                Logger2.log("后台Agps开始发送");
                File[] listFiles2 = new File(fileString).listFiles();
                File file2 = listFiles2 != null ? kotlin.collections.ArraysKt.firstOrNull(listFiles2) : null;
                if (file2 != null) {
                    androidx.health.connect.client.records.b.w("表盘路径：", file2.getPath());

                    Lazy lazy = UserManager.lazyInstance;
                    UserManager deviceManager = RealmUpdateManager.getDeviceManager();
                    String path = file2.getPath();
                    Intrinsics.checkNotNullExpressionValue(path, "firstFile.path");
                    deviceManager.sendAgpsFile(path);
                }
                return;
        }
    }
}
