package com.dradanor.orunningplus.function.main.clockface

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.caltenex.ble.conn.bean.CRPWatchFaceBackgroundInfo
import com.caltenex.ble.conn.bean.CRPWatchFaceLayoutInfo
import com.caltenex.ble.conn.callback.CRPDeviceWatchFaceLayoutCallback
import com.caltenex.ble.conn.listener.CRPFileTransListener
import com.dradanor.orunningplus.manager.CRPManager
import event.EventMessage
import org.greenrobot.eventbus.EventBus

/**
 * The CRP watch's picture-face layout, asked for when a custom dial is sent ([SendCustomDialCoroutine]):
 * the picked picture is scaled to the face and thumbnail sizes the watch gives and sent as the face
 * background. Progress goes out as DIAL_SEND_PROGRESS, the result as DIAL_SEND_END.
 */
class CustomDialLayoutCallback(private val crpManager: CRPManager, private val imagePath: String) :
    CRPDeviceWatchFaceLayoutCallback, CRPFileTransListener {

    override fun onWatchFaceLayoutChange(info: CRPWatchFaceLayoutInfo) {
        val picture = BitmapFactory.decodeFile(imagePath)
        if (picture == null) {
            EventBus.getDefault().post(EventMessage("DIAL_SEND_END", false))
            return
        }
        val background = Bitmap.createScaledBitmap(picture, info.width, info.height, true)
        val thumb = Bitmap.createScaledBitmap(picture, info.thumWidth, info.thumHeight, true)
        crpManager.bleConnection?.sendWatchFaceBackground(CRPWatchFaceBackgroundInfo(background, thumb), this)
    }

    override fun onTransProgressStarting() {
    }

    override fun onTransProgressChanged(percent: Int) {
        EventBus.getDefault().post(EventMessage("DIAL_SEND_PROGRESS", percent))
    }

    override fun onTransCompleted() {
        EventBus.getDefault().post(EventMessage("DIAL_SEND_END", true))
    }

    override fun onError(error: Int) {
        EventBus.getDefault().post(EventMessage("DIAL_SEND_END", false))
    }
}
