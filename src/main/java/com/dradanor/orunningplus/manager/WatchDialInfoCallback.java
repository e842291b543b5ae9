/*
 * Tracks the watch's dial-info read and, once it completes, starts sending dialFile to the watch.
 * Start and failure only log. Success builds one report of the photo, server and system dial files
 * and logs it, then logs each file again. Completion sets the EvmeroManager's Jerry file
 * initialization flag and calls VPOperateManager.setJLWatchDial with dialFile's absolute path and
 * a new DialSetListener.
 */
package com.dradanor.orunningplus.manager;

import logging.Logger2;
import com.inuker.bluetooth.library.jieli.dial.JLWatchFaceManager;
import com.jieli.jl_fatfs.model.FatFile;
import com.jieli.jl_rcsp.model.base.BaseError;
import com.dradanor.orunningplus.utils.LogConfig;
import com.evmero.protocol.VPOperateManager;

import java.io.File;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class WatchDialInfoCallback implements JLWatchFaceManager.OnWatchDialInfoGetListener {

    public final EvmeroManager manager;
    public final File dialFile;

    public WatchDialInfoCallback(EvmeroManager manager, File dialFile) {
        this.manager = manager;
        this.dialFile = dialFile;
    }

    @Override
    public final void onGettingWatchDialInfo() {
        String str = LogConfig.LINE_SEPARATOR;
        Logger2.log("获取表盘信息中... 此时请勿做其他蓝牙操作");
    }

    @Override
    public final void onWatchDialInfoGetComplete() {
        String str = LogConfig.LINE_SEPARATOR;
        Logger2.log("获取表盘信息流程完成");
        EvmeroManager evmeroManager = this.manager;
        // The flag is set just before the check, so the send goes ahead whenever the getter
        // returns what the setter stored.
        evmeroManager.setJerryFileInitialization(true);
        if (evmeroManager.isJerryFileInitialization()) {
            Logger2.log("【杰理表盘传输】onStart---> ");
            VPOperateManager instance = VPOperateManager.getInstance();
            String absolutePath = this.dialFile.getAbsolutePath();
            // Each completion call creates a new DialSetListener and starts its own transfer.
            instance.setJLWatchDial(absolutePath, new DialSetListener());
        }
    }

    @Override
    public final void onWatchDialInfoGetFailed(BaseError error) {
        String str = LogConfig.LINE_SEPARATOR;
        Logger2.log("获取文件系统列表" + error);
    }

    @Override
    public final void onWatchDialInfoGetStart() {
        String str = LogConfig.LINE_SEPARATOR;
        Logger2.log("开始获取手表表盘信息");
    }

    @Override
    public final void onWatchDialInfoGetSuccess(List systemFatFiles, List serverFatFiles, FatFile picFatFile) {
        // Null lists make these checks throw; picFatFile may be null and is then reported as NULL.
        Intrinsics.checkNotNullParameter(systemFatFiles, "systemFatFiles");
        Intrinsics.checkNotNullParameter(serverFatFiles, "serverFatFiles");
        StringBuilder sb = new StringBuilder();
        sb.append("杰理表盘系统更新=============================Start\t\t\t\n[照片表盘] picFatFile = " + (picFatFile == null ? "NULL" : picFatFile.getPath()));
        // Null entries in either list are printed as NULL rather than dereferenced.
        for (FatFile fatFile : (List<FatFile>) serverFatFiles) {
            sb.append("\t\t\t\n[服务器表盘] serverFatFile = " + (fatFile == null ? "NULL" : fatFile.getPath()));
        }
        for (FatFile fatFile2 : (List<FatFile>) systemFatFiles) {
            sb.append("\t\t\t\n[系统表盘] systemFatFile = " + (fatFile2 == null ? "NULL" : fatFile2.getPath()));
        }
        // The first server file is reported as the current one. An empty server list gets a fixed
        // text instead, so get(0) is never reached on an empty list.
        sb.append("\t\t\t\n[当前的服务器表盘iTextAlarmDataListener] serverFatFile = " + (serverFatFiles.isEmpty() ? "【还未设置】" : ((FatFile) serverFatFiles.get(0)).getPath()) + "\n杰理表盘系统更新=============================End");

        String str = LogConfig.LINE_SEPARATOR;
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "sb.toString()");
        Logger2.log(sb2);
        // These loops log each list again, using each FatFile's toString, with one log call per
        // file.
        for (FatFile fatFile4 : (List<FatFile>) systemFatFiles) {
            String str2 = LogConfig.LINE_SEPARATOR;
            Logger2.log("系统表盘--->" + fatFile4);
        }
        for (FatFile fatFile5 : (List<FatFile>) serverFatFiles) {
            String str3 = LogConfig.LINE_SEPARATOR;
            Logger2.log("服务器表盘--->" + fatFile5);
        }
        String str4 = LogConfig.LINE_SEPARATOR;
        Logger2.log("照片表盘--->" + picFatFile);
    }

}
