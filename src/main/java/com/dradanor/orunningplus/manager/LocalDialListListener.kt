/*
 * Sends a local picture as the custom dial's background once the Jieli file system read answers.
 * The manager's file system flag is set on success and cleared on failure.
 */
package com.dradanor.orunningplus.manager

import com.jieli.jl_fatfs.model.FatFile
import com.jieli.jl_rcsp.interfaces.watch.OnWatchOpCallback
import com.jieli.jl_rcsp.model.base.BaseError
import event.EventMessage
import logging.Logger2
import org.greenrobot.eventbus.EventBus

/** Once the Jieli file system answers, the local picture dial at [path] is sent in the watch's UI type. */
class LocalDialListListener(private val manager: EvmeroManager, private val path: String) :
    OnWatchOpCallback<ArrayList<FatFile>> {

    override fun onSuccess(result: ArrayList<FatFile>?) {
        manager.isJerryFileInitialization = true
        val custom = manager.mUIDataCustom
        Logger2.log("输出bmp====￥$path++$custom")
        // Without the stored custom UI data there is no UI type to send in, so the send ends at
        // once with a false DIAL_SEND_END.
        if (custom == null) {
            EventBus.getDefault().post(EventMessage("DIAL_SEND_END", false))
            return
        }
        manager.sendWatchFaceBg(manager.getCustomWatchUI(custom.customUIType), path)
    }

    override fun onFailed(error: BaseError?) {
        Logger2.log("获取文件系统失败：$error")
        manager.isJerryFileInitialization = false
        EventBus.getDefault().post(EventMessage("DIAL_SEND_END", false))
    }
}
