/*
 * Starts the dial upload once the Jieli file system read answers. Success marks the manager's file
 * system as initialized and passes the file's absolute path to setJLWatchDial, which reports
 * progress to WatchDialTransferListener.
 */
package com.dradanor.orunningplus.manager

import com.evmero.protocol.VPOperateManager
import com.jieli.jl_fatfs.model.FatFile
import com.jieli.jl_rcsp.interfaces.watch.OnWatchOpCallback
import com.jieli.jl_rcsp.model.base.BaseError
import event.EventMessage
import logging.Logger2
import org.greenrobot.eventbus.EventBus
import java.io.File

/** Once the Jieli file system answers, the dial [file] that waited on it is sent to the watch. */
class JlDialSendListener(private val manager: EvmeroManager, private val file: File) :
    OnWatchOpCallback<ArrayList<FatFile>> {

    override fun onSuccess(result: ArrayList<FatFile>?) {
        manager.isJerryFileInitialization = true
        Logger2.log("【杰理表盘传输】onStart---> " + file.absolutePath)
        VPOperateManager.getInstance().setJLWatchDial(file.absolutePath, WatchDialTransferListener())
    }

    override fun onFailed(error: BaseError?) {
        Logger2.log("获取文件系统失败：$error")
        manager.isJerryFileInitialization = false
        // Screens waiting on the upload get the end event with false, since no transfer was
        // started.
        EventBus.getDefault().post(EventMessage("DIAL_SEND_END", false))
    }
}
