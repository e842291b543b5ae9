/*
 * Unzips a DFU package into the firmware directory and picks the firmware and UI files from its
 * listing. It then starts a DFU upgrade with the firmware file and waits for it. Any failure
 * clears the reconnect flag, marks the connection failed and posts a failed end event.
 */
package com.dradanor.orunningplus.manager

import android.net.Uri
import app.task.UserInfoProvider
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager
import org.greenrobot.eventbus.EventBus
import event.EventMessage
import logging.Logger2
import java.io.File
import kotlinx.coroutines.rx3.await
import zip.ArrayListHelper

internal suspend fun DeviceSyncManager.firmwareUpdateTask(dfuFilePath: String, sdpathFirmware: String) {
    try {
        // 解压DFU包到固件目录
        ArrayListHelper.unzip(dfuFilePath, sdpathFirmware)

        val splitStrings = File(sdpathFirmware).listFiles()?.map { it.path }

        splitStrings?.let {

            for (subStr in splitStrings) {

                if (!subStr.contains("._")) {
                    if (subStr.contains("app_MP")) dfuPackagePath = subStr
                    if (subStr.contains("JY")) uiPackagePath = subStr
                }
                // While dfuPackagePath is still empty, the path just checked becomes the fallback,
                // even a "._" one. A later app_MP match still replaces it.
                if (dfuPackagePath == "") {
                    dfuPackagePath = subStr
                }
            }
        }


        Logger2.log("解析DFU地址    melriTecDfuPck  $dfuPackagePath")

        // Both branches start the same upgrade of dfuPackagePath. Only the branch with no UI file
        // sets isDirectFirmwareUpgrade.
        if (uiPackagePath.isNullOrEmpty()) {

            Logger2.log("UI部分为空 --直接升级固件部分   $dfuPackagePath")
            isDirectFirmwareUpgrade = true
            dfuManager().startUpgrade(1, Uri.fromFile(File(dfuPackagePath)), 0).await()
        } else {

            Logger2.log("MelriTec 解压文件  先升级固件 UI部分   $uiPackagePath")
            dfuManager().startUpgrade(1, Uri.fromFile(File(dfuPackagePath)), 0).await()
        }


    } catch (e: Exception) {
        e.printStackTrace()
        // The failure path also covers unzip and listing errors, not only the upgrade.
        isDfuReconnecting = false
        RealmUpdateManager.getInstance().updateConnectState("CONNECTION_FAILED_RECONNECT")
        EventBus.getDefault().post(EventMessage("FIRMWARE_UPDATE_END", false))
        UserInfoProvider.logError("文件解压出错  ", e)
    }
}
