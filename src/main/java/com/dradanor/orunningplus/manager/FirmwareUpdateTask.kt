package com.dradanor.orunningplus.manager

import android.net.Uri
import app.task.UserInfoProvider
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager
import dfu.DfuManager
import org.greenrobot.eventbus.EventBus
import event.EventMessage
import files.SafeParcelReader
import logging.Logger2
import support.BitmapTinter
import java.io.File

internal suspend fun DeviceSyncManager.firmwareUpdateTask(dfuFilePath: String, sdpathFirmware: String) {
    try {
        // 解压DFU包到固件目录
        SafeParcelReader.unzip(dfuFilePath, sdpathFirmware)

        val splitStrings = SafeParcelReader.listFiles(sdpathFirmware)

        splitStrings?.let {

            for (subStr in splitStrings) {

                // Names holding "._" are skipped for role matching.
                if (!subStr.contains("._")) {
                    if (subStr.contains("app_MP")) melriTecDfuPck = subStr
                    if (subStr.contains("JY")) melriTecDfuUpgradeZip = subStr
                }
                // While no "app_MP" file has been seen, any entry, including "._" ones, becomes
                // the fallback package, and later matches overwrite it.
                if (melriTecDfuPck == "") {
                    melriTecDfuPck = subStr
                }
            }
        }


        Logger2.log("解析DFU地址    melriTecDfuPck  $melriTecDfuPck")

        // With no UI archive only the firmware package is flashed, and the direct-upgrade flag is
        // set so the later flow can tell.
        if (melriTecDfuUpgradeZip.isNullOrEmpty()) {

            Logger2.log("UI部分为空 --直接升级固件部分   $melriTecDfuPck")
            isDirectFirmwareUpgrade = true
            BitmapTinter.await(DfuManager.startUpgrade(getDfuManager(), 1, Uri.fromFile(File(melriTecDfuPck)), 0))
        } else {

            Logger2.log("MelriTec 解压文件  先升级固件 UI部分   $melriTecDfuUpgradeZip")
            BitmapTinter.await(DfuManager.startUpgrade(getDfuManager(), 1, Uri.fromFile(File(melriTecDfuPck)), 0))
        }


    } catch (e: Exception) {
        e.printStackTrace()
        // On any failure the reconnect flag is cleared and listeners get a failed end event, so
        // the UI does not wait forever.
        isDfuReconnecting = false
        RealmUpdateManager.getInstance().updateConnectState("CONNECTION_FAILED_RECONNECT")
        EventBus.getDefault().post(EventMessage("FIRMWARE_UPDATE_END", false))
        UserInfoProvider.logError("文件解压出错  ", e)
    }
}
