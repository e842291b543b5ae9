/*
 * Follows the Jieli watch-face info fetch on behalf of the shared EvmeroManager. Each stage is
 * logged. The success stage writes one summary of the photo, server and system dial paths, then
 * logs each file on its own line. The complete stage marks the manager's file system as
 * initialised and starts its server dial step.
 */
package com.dradanor.orunningplus.manager;

import com.inuker.bluetooth.library.jieli.dial.JLWatchFaceManager;
import com.jieli.jl_fatfs.model.FatFile;
import com.jieli.jl_rcsp.model.base.BaseError;

import logging.Logger2;

import java.util.List;

public final class WatchDialInfoListener
        implements JLWatchFaceManager.OnWatchDialInfoGetListener {
    public final EvmeroManager manager;

    public WatchDialInfoListener(EvmeroManager evmeroManager) {
        this.manager = evmeroManager;
    }

    /**
     * 当获取手表的表盘文件系统列表发生异常
     *
     * @param baseError 异常
     */
    @Override
    public void onWatchDialInfoGetFailed(BaseError baseError) {
        Logger2.log("\u83b7\u53d6\u6587\u4ef6\u7cfb\u7edf\u5217\u8868" + baseError);
    }

    /**
     * 当开始获取手表表盘信息时
     */
    @Override
    public void onWatchDialInfoGetStart() {
        Logger2.log("\u5f00\u59cb\u83b7\u53d6\u624b\u8868\u8868\u76d8\u4fe1\u606f");
    }

    /**
     * 当获取文件系统列表成功
     *
     * @param systemFatFiles 系统表盘文件信息
     * @param serverFatFiles 服务器表盘文件信息
     * @param picFatFile     照片表盘文件信息
     */
    @Override
    public void onWatchDialInfoGetSuccess(List<FatFile> systemFatFiles, List<FatFile> serverFatFiles, FatFile picFatFile) {
        // Both lists are iterated directly, so they must be non-null; null entries inside them,
        // and a null photo file, print NULL instead of a path.
        StringBuilder sb = new StringBuilder();
        sb.append("\u6770\u7406\u8868\u76d8\u7cfb\u7edf\u66f4\u65b0=============================Start");
        sb.append("\t\t\t\n[\u7167\u7247\u8868\u76d8] picFatFile = ");
        sb.append(picFatFile == null ? "NULL" : picFatFile.getPath());
        for (FatFile fatFile : serverFatFiles) {
            sb.append("\t\t\t\n[\u670d\u52a1\u5668\u8868\u76d8] serverFatFile = ");
            sb.append(fatFile == null ? "NULL" : fatFile.getPath());
        }
        for (FatFile fatFile : systemFatFiles) {
            sb.append("\t\t\t\n[\u7cfb\u7edf\u8868\u76d8] systemFatFile = ");
            sb.append(fatFile == null ? "NULL" : fatFile.getPath());
        }
        sb.append("\t\t\t\n[\u5f53\u524d\u7684\u670d\u52a1\u5668\u8868\u76d8] serverFatFile = ");
        // The first server entry is reported as the current one, and an empty list prints a fixed
        // placeholder instead; a null first entry would throw here, unlike in the loop above.
        sb.append(serverFatFiles.isEmpty() ? "\u3010\u8fd8\u672a\u8bbe\u7f6e\u3011" : serverFatFiles.get(0).getPath());
        sb.append("\n\u6770\u7406\u8868\u76d8\u7cfb\u7edf\u66f4\u65b0=============================End");

        Logger2.log(sb.toString());
        // These per-file lines print each whole FatFile object rather than only its path.
        for (FatFile fatFile : systemFatFiles) {
            Logger2.log("\u7cfb\u7edf\u8868\u76d8--->" + fatFile);
        }
        for (FatFile fatFile : serverFatFiles) {
            Logger2.log("\u670d\u52a1\u5668\u8868\u76d8--->" + fatFile);
        }
        Logger2.log("\u7167\u7247\u8868\u76d8--->" + picFatFile);
    }

    /**
     * 当获取表盘信息流程完成
     */
    @Override
    public void onWatchDialInfoGetComplete() {
        Logger2.log("\u83b7\u53d6\u8868\u76d8\u4fe1\u606f\u6d41\u7a0b\u5b8c\u6210");
        EvmeroManager mgr = this.manager;
        // The flag is set just before it is read back, so serverDial runs whenever the manager
        // reports the value just set.
        mgr.setJerryFileInitialization(true);
        if (mgr.isJerryFileInitialization()) {
            mgr.serverDial();
        }
    }

    /**
     * 当正在获取表盘信息时，请勿做其他蓝牙操作
     */
    @Override
    public void onGettingWatchDialInfo() {
        Logger2.log("\u83b7\u53d6\u8868\u76d8\u4fe1\u606f\u4e2d... \u6b64\u65f6\u8bf7\u52ff\u505a\u5176\u4ed6\u84dd\u7259\u64cd\u4f5c");
    }
}
