/*
 * Callback for reading a JL watch's dial information, bound to an EvmeroManager and a watch-face
 * path. When the read completes, it sets the manager's JL file-initialization flag. If the manager
 * holds custom UI data, it then sends the background at the stored path for the UI chosen from
 * that data's custom type. On failure it posts DIAL_SEND_END with FALSE, the same end event the
 * dial transfer listener posts. Success builds and logs a report of the photo, server and system
 * dial files.
 */
package com.dradanor.orunningplus.manager;

import com.inuker.bluetooth.library.jieli.dial.JLWatchFaceManager;
import com.jieli.jl_fatfs.model.FatFile;
import com.jieli.jl_rcsp.model.base.BaseError;
import com.evmero.protocol.model.datas.UIDataCustom;
import com.evmero.protocol.model.enums.EWatchUIType;

import event.EventMessage;
import org.greenrobot.eventbus.EventBus;
import java.util.List;
import logging.Logger2;

/**
 * 获取表盘信息回调
 */
public final class WatchFaceInfoListener implements JLWatchFaceManager.OnWatchDialInfoGetListener {

    public final EvmeroManager manager;
    /**
     * Used only when the read completes, as the target passed to sendWatchFaceBg.
     */
    public final String watchFacePath;

    public WatchFaceInfoListener(EvmeroManager manager, String watchFacePath) {
        this.manager = manager;
        this.watchFacePath = watchFacePath;
    }

    @Override
    public void onGettingWatchDialInfo() {
        Logger2.log("获取表盘信息中... 此时请勿做其他蓝牙操作");
    }

    @Override
    public void onWatchDialInfoGetComplete() {
        Logger2.log("获取表盘信息流程完成");
        // Set before the null check, so the flag is true even when no background is sent.
        manager.setJerryFileInitialization(true);
        // With no custom UI data held, the flow ends after setting the flag.
        if (manager.mUIDataCustom != null) {
            UIDataCustom UIType = manager.mUIDataCustom;
            EWatchUIType customUIType = UIType.getCustomUIType();
            manager.sendWatchFaceBg(manager.getCustomWatchUI(customUIType), watchFacePath);
        }
    }

    @Override
    public void onWatchDialInfoGetFailed(BaseError error) {
        Logger2.log("获取表盘信息失败" + error);
        EventBus.getDefault().post(new EventMessage("DIAL_SEND_END", Boolean.FALSE));
    }

    @Override
    public void onWatchDialInfoGetStart() {
        Logger2.log("开始获取手表表盘信息");
    }

    @Override
    public void onWatchDialInfoGetSuccess(List systemFatFiles, List serverFatFiles, FatFile picFatFile) {
        StringBuilder sb = new StringBuilder();
        // A null photo file is written as the text NULL rather than failing.
        sb.append("杰理表盘系统更新=============================Start").append("\t\t\t\n").append("[照片表盘] picFatFile = ").append(picFatFile == null ? "NULL" : picFatFile.getPath());

        // The raw lists are cast to List<FatFile> without a check, and null entries print as NULL.
        for (FatFile serverFatFile : (List<FatFile>) serverFatFiles) {
            sb.append("\t\t\t\n").append("[服务器表盘] serverFatFile = ").append((Object) (serverFatFile == null ? "NULL" : serverFatFile.getPath()));
        }

        for (FatFile systemFatFile : (List<FatFile>) systemFatFiles) {
            sb.append("\t\t\t\n").append("[系统表盘] systemFatFile = ").append((Object) (systemFatFile == null ? "NULL" : systemFatFile.getPath()));
        }
        // The first server file is reported as the current one; an empty list prints the
        // not-yet-set placeholder instead.
        sb.append("\t\t\t\n").append("[当前的服务器表盘] serverFatFile = ").append((Object) (serverFatFiles.isEmpty() ? "【还未设置】" : ((FatFile) serverFatFiles.get(0)).getPath()))
                .append("\n").append("杰理表盘系统更新=============================End");

        Logger2.log(sb.toString());
        // Each file is logged a second time through its own toString, after the path-only report.
        for (FatFile systemFatFile : (List<FatFile>) systemFatFiles) {
            Logger2.log("系统表盘--->" + systemFatFile);
        }
        for (FatFile serverFatFile : (List<FatFile>) serverFatFiles) {
            Logger2.log("服务器表盘--->" + serverFatFile);
        }
        Logger2.log("照片表盘--->" + picFatFile);
    }
}
