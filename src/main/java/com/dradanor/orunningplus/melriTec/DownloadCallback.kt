/*
 * Routes the three network download callbacks (error, response code and completion) to one of five
 * screen-specific behaviours, chosen by the integer kind fixed at construction. The untyped target
 * is cast to whatever type that kind expects, so a mismatched pair throws ClassCastException at
 * the first callback. Kind 0 hands the outcome to a suspended coroutine through its Continuation.
 * The other kinds dismiss progress dialogs, cancel timeout subscriptions and post EventBus
 * messages. On completion, data is read as a directory path, and only the first entry listed in it
 * is passed on: to a database write, a BLE packet queue, a coroutine or the OTA loader.
 */
package com.dradanor.orunningplus.melriTec

import androidx.health.connect.client.records.b
import androidx.lifecycle.lifecycleScope
import org.greenrobot.eventbus.EventBus
import app.fundo.command.CommandPacker
import app.fundo.command.OtaManager
import com.dradanor.orunningplus.function.firmware.FirmwareUpdateActivity
import com.dradanor.orunningplus.function.firmware.saveFirmwareFile
import com.dradanor.orunningplus.function.firmware.SaveFirmwarePathAction
import com.dradanor.orunningplus.function.main.clockface.ClockFaceFragment
import com.dradanor.orunningplus.function.main.clockface.firstFileRealmCoroutine
import com.dradanor.orunningplus.function.main.clockface.firstFileRealmWriteCoroutine
import com.dradanor.orunningplus.function.main.clockface.MassiveDialFragment
import com.dradanor.orunningplus.function.sportPush.SportPushActivity
import com.dradanor.orunningplus.function.sportPush.SportPushUiRunnable
import com.dradanor.orunningplus.function.sportPush.uploadFirstFile
import com.dradanor.orunningplus.manager.BleSyncManager
import com.dradanor.orunningplus.manager.DeviceEventHandler
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.manager.UserManager
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.NetworkCallback
import com.dradanor.orunningplus.utils.SharedPrefUtils
import app.db.DatabaseHolder
import event.EventMessage
import io.realm.kotlin.internal.RealmImpl
import kotlinx.coroutines.launch
import runner.ActionRunnable
import java.io.ByteArrayInputStream
import java.io.File
import java.io.Serializable
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.jvm.internal.Ref

/**
 * Download callback shared by several screens.
 * [kind] selects the variant: 0=MelriTec, 1=Firmware, 2=ClockFace, 3=MassiveDial, other=SportPush.
 */
class DownloadCallback(val target: Any, val data: Serializable, val kind: Int) :
    NetworkCallback {

    /**
     * Reorders its arguments into the primary constructor and fixes data as a String, which every
     * onComplete branch other than kind 0 needs because it casts data back to String.
     */
    constructor(kind: Int, data: String, target: Any) : this(target, data, kind)

    /**
     * 返回错误
     */
    override fun onError(msg: String?, e: Exception) {
        // Each branch casts target without checking it, so the caller must pair each kind with the
        // matching object: Continuation, FirmwareUpdateActivity, ClockFaceFragment,
        // MassiveDialFragment or SportPushActivity.
        when (kind) {

            0 -> {
                // Resuming with the exception ends the caller's suspension by throwing e at its
                // suspension point.
                LogConfig.log("MelriTec 下载表盘 失败 $e+${msg}")
                (target as Continuation<String>).resumeWithException(e)
            }

            //文件下载错误返回
            1 -> {
                // The timeout is cancelled and the dialog closed before firmware_request_timed_out
                // is posted, so a download error reaches listeners through the same event name as
                // a timeout.
                LogConfig.log("文件下载错误：$e $msg")

                // 取消固件版本请求超时定时器
                (target as FirmwareUpdateActivity).cancelTimeout()

                // fa is the same object as target; the cast on the line above smart-casts target,
                // so no second cast is needed.
                val fa = target
                if (fa.progressDialog?.isShowing == true) {
                    fa.progressDialog?.dismiss()
                }
                fa.runOnUiThread(ActionRunnable(target, 8))

                // 下载错误提示
                EventBus.getDefault().post(EventMessage("firmware_request_timed_out"))
            }
            // 表盘下载错误
            2 -> {
                LogConfig.logError(e, "文件下载错误 ${msg}")

                // Kinds 2 and 3 differ only in the fragment type; both post DIAL_SEND_END with
                // false, so listeners treat the dial send as failed.
                val fb = target as ClockFaceFragment
                // 隐藏表盘升级进度弹窗
                if (fb.progressDialog?.isShowing == true) {
                    fb.progressDialog?.dismiss()
                }
                EventBus.getDefault().post(
                    EventMessage(
                        "DIAL_SEND_END",
                        false
                    )
                )
            }
            // 海量表盘下载错误
            3 -> {
                LogConfig.logError(e, "文件下载错误 $msg")
                // 隐藏表盘升级进度弹窗
                val fc = target as MassiveDialFragment
                if (fc.progressDialog?.isShowing == true) {
                    fc.progressDialog?.dismiss()
                }
                EventBus.getDefault().post(
                    EventMessage(
                        "DIAL_SEND_END",
                        false
                    )
                )

            }
            // 运动推荐错误
            else -> {
                // For sport push, the only reaction is a UI-thread runnable built with code 1; no
                // dialog is touched and no event is posted.
                LogConfig.logError(e, "文件下载错误 $msg")
                (target as SportPushActivity).runOnUiThread(SportPushUiRunnable(target, 1))
            }
        }
    }


    /**
     * Called with the server response code; despite the log labels, no branch forwards rspCode as
     * a progress value.
     */
    override fun onResponseCode(rspCode: Int) {
        when (kind) {
            0 -> {
                b.t("MelriTec 下载表盘 进度 = ", rspCode)
            }
            // 文件下载响应码
            1 -> {
                // 取消固件版本请求超时定时器
                (target as FirmwareUpdateActivity).cancelTimeout()

                // The progress event always carries 0, whatever rspCode was received.
                EventBus.getDefault().post(
                    EventMessage(
                        "FIRMWARE_DOWNLOAD_PROGRESS",
                        0
                    )
                )
            }
            // 表盘文件下载响应码
            2 -> {
                val fd = target as ClockFaceFragment
                // 取消表盘目录升级定时器，清空定时器
                if (fd.timeoutSubscription != null) {
                    fd.timeoutSubscription?.dispose()
                    fd.timeoutSubscription = null
                    LogConfig.log("取消升级监听 ")
                }
                LogConfig.log("表盘文件下载进度 $rspCode  ")
            }
            // 海量表盘文件下载响应码
            3 -> {
                // 取消表盘目录升级定时器，清空定时器
                val fe = target as MassiveDialFragment
                // Same cancel-once pattern as kind 2, applied to the MassiveDialFragment field
                // downloadTimeout.
                if (fe.downloadTimeout != null) {
                    fe.downloadTimeout?.dispose()
                    fe.downloadTimeout = null
                    LogConfig.log("取消升级监听 ")
                }
                LogConfig.log("表盘文件下载进度 $rspCode  ")
            }
            // 运动推荐文件下载相应码
            else -> {
                LogConfig.log("文件下载进度 $rspCode  ")
            }
        }
    }

    override fun onComplete() {
        when (kind) {
            0 -> {
                // The caller's suspension returns data, the string given at construction, rather
                // than anything read from the download.
                LogConfig.log("MelriTec 下载表盘 成功")
                (target as Continuation<String>).resume(data as String)
            }

            // 文件下载完成
            1 -> {
                LogConfig.log("下载成功！！！")
                val sDownloadPath: String = data as String
                LogConfig.log("下载成功  -》文件路径：$sDownloadPath")
                // listFiles returns null when the path is not a readable directory; together with
                // an empty directory, that leaves fwFile null and skips saving. The order of
                // listFiles is unspecified, so with several files, which one counts as first is
                // not defined.
                val fwFiles = File(sDownloadPath).listFiles()
                val fwFile = fwFiles?.firstOrNull()
                if (fwFile != null) {
                    b.w("表盘路径：", fwFile.path)
                    val fw = target as FirmwareUpdateActivity
                    // When isUnfinished is true, the path is persisted to the preferences (only if
                    // the DFU state flag is set), to the database and through a coroutine;
                    // otherwise it goes straight to onFileDownloaded.
                    if (fw.isUnfinished) {
                        //文件下载完成之后保存到sp
                        if (SharedPrefUtils.getBoolean(
                                "kct_device_dfu_state",
                                false
                            )
                        ) {
                            // putValue receives the value first and the key second.
                            SharedPrefUtils.putValue(
                                fwFile.path,
                                "kct_device_dfu_file_path"
                            )
                        }
                        //文件下载完成之后保存到数据库
                        val model = UserDataRepository.instance.getDeviceInfo()
                        (DatabaseHolder.db as RealmImpl).o(SaveFirmwarePathAction(model, fwFile))

                        // Launched in the activity's lifecycleScope, so the save is cancelled if
                        // the activity is destroyed.
                        fw.lifecycleScope.launch { saveFirmwareFile(fwFile) }
                    } else {
                        fw.onFileDownloaded(fwFile.path)
                    }
                }
                //关闭dialog
                val fd = target as FirmwareUpdateActivity
                // The dialog is closed whether or not a file was found.
                if (fd.progressDialog?.isShowing == true) {
                    fd.progressDialog?.dismiss()
                }
            }
            // 表盘文件下载完成
            2 -> {
                val syncPath: String = data as String
                b.w("表盘下载完成  ", syncPath)
                val ff = target as ClockFaceFragment
                // 取消表盘目录升级定时器，清空定时器
                if (ff.timeoutSubscription != null) {
                    ff.timeoutSubscription?.dispose()
                    ff.timeoutSubscription = null
                    LogConfig.log(" com 取消升级监听 ")
                }
                // 隐藏表盘升级进度弹窗
                if (ff.progressDialog?.isShowing == true) {
                    ff.progressDialog?.dismiss()
                }
                // The same first-entry rule as kind 1 applies, and a missing or empty directory
                // does nothing further.
                val path2 =
                    File(syncPath).listFiles()?.firstOrNull()
                if (path2 != null) {
                    b.w("表盘路径：", path2.path)
                    // Under BLE sync, only a target packet built from currentIndex and the file
                    // length as an Int is queued. The file path is stored in pendingDialPath and
                    // is not sent here.
                    if (UserManager.instance.currentManager is BleSyncManager) {
                        // This local data shadows the constructor property for the rest of the
                        // block.
                        val data = CommandPacker.getInstance()
                            .buildTargetPacket(ff.currentIndex, path2.length().toInt())

                        b.v("表盘下标：", ff.currentIndex, "，文件大小：", path2.length().toInt())
                        BleSyncManager.instance.enqueueData(data)
                        ff.pendingDialPath = path2.path
                    } else {
                        // Any other current manager hands the file to a coroutine in the
                        // fragment's lifecycleScope.
                        ff.lifecycleScope.launch { firstFileRealmCoroutine(path2) }
                    }

                }
            }
            // 海量表盘下载完成
            3 -> {
                val sSyncDocumentPath: String = data as String
                b.w("表盘下载完成  ", sSyncDocumentPath)
                val fg = target as MassiveDialFragment
                // 取消表盘目录升级定时器，清空定时器
                if (fg.downloadTimeout != null) {
                    fg.downloadTimeout?.dispose()
                    fg.downloadTimeout = null
                    LogConfig.log(" com 取消升级监听 ")
                }
                // 隐藏表盘升级进度弹窗
                if (fg.progressDialog?.isShowing == true) {
                    fg.progressDialog?.dismiss()
                }
                val syncDocumentFile = File(sSyncDocumentPath)
                val files = syncDocumentFile.listFiles()
                val path2 = files?.let {
                    it.firstOrNull()
                }
                if (path2 != null) {
                    // 文件路径
                    LogConfig.log("表盘路径：" + path2.path)
                    // Massive dials have no BLE branch; the file always goes to the write
                    // coroutine.
                    fg.lifecycleScope.launch { firstFileRealmWriteCoroutine(path2) }
                }
            }
            // 运动推荐文件下载完成
            else -> {
                LogConfig.log("下载完成")
                val fh = target as SportPushActivity
                // The device type is compared as an exact string; only that value takes the upload
                // coroutine path.
                if (fh.deviceType == "DEVICE_MELRITEC") {
                    // 文稿路径
                    val syncDocumentFile = File(data as String)
                    val files = syncDocumentFile.listFiles()
                    val path = files?.firstOrNull()
                    if (path != null) {
                        fh.lifecycleScope.launch { uploadFirstFile(path) }
                    }
                } else {

                    val files =
                        File(data as String).listFiles()
                    val path = files?.firstOrNull()
                    if (path != null) {
                        b.w("推送运动bin文件路径：", path.path)
                        // A null result from readFileBytes silently ends the push.
                        val fwBytes = BleSyncManager.instance.readFileBytes(path.path)

                        if (fwBytes != null) {
                            // OTA loading happens only for this bracelet type string; any other
                            // type reads the file and then does nothing with it.
                            if (UserDataRepository.instance
                                    .getDeviceInfo().braceletType == "100"
                            ) {
                                val packet =
                                    OtaManager.buildOtaHeader(fwBytes, 2)
                                // The buffer holds the first 53 header bytes followed by the whole
                                // file; a 1000-byte file gives 1053 bytes. The header must be at
                                // least 53 bytes long, or copyInto throws.
                                val otaBytes = ByteArray(fwBytes.size + 53)
                                packet.copyInto(otaBytes, 0, 0, 53)
                                fwBytes.copyInto(otaBytes, 53, 0, fwBytes.size)
                                LogConfig.log("包大小：" + otaBytes.size)
                                OtaManager.getInstance()
                                    .loadFirmware(ByteArrayInputStream(otaBytes))
                                // The listener is attached only after loadFirmware has been given
                                // the stream.
                                OtaManager.getInstance()
                                    .listener = DeviceEventHandler(2)
                            }
                        }

                    }
                }
            }

        }
    }
}
