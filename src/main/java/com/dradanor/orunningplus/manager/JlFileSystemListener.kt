package com.dradanor.orunningplus.manager

import com.jieli.jl_fatfs.model.FatFile
import com.jieli.jl_rcsp.interfaces.watch.OnWatchOpCallback
import com.jieli.jl_rcsp.model.base.BaseError
import event.EventMessage
import logging.Logger2
import org.greenrobot.eventbus.EventBus

/** The Jieli watch's dial list answered: its file system is ready, so the market dials are read. */
class JlFileSystemListener(private val manager: EvmeroManager) : OnWatchOpCallback<ArrayList<FatFile>> {

    override fun onSuccess(result: ArrayList<FatFile>?) {
        Logger2.log("获取文件系统成功：$result")
        manager.isJerryFileInitialization = true
        manager.serverDial()
    }

    override fun onFailed(error: BaseError?) {
        Logger2.log("获取文件系统失败：$error")
        manager.isJerryFileInitialization = false
        EventBus.getDefault().post(EventMessage("DIAL_GET_LIST_ERROR"))
    }
}
