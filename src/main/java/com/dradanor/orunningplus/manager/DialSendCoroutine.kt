/*
 * Turns a user image into a custom watch face and hands its path to updateFirmwareOrDial. It picks
 * a style version from the device code, downloads and copies the dial file, decodes the image
 * downsampled for the dial shape, crops and composes it, and writes a temp file. DialSendCoroutine
 * is the launch block that runs this in a given scope; any exception posts DIAL_SEND_END with
 * false and cancels that scope.
 */
package com.dradanor.orunningplus.manager

import android.graphics.BitmapFactory
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import app.codec.MediaUtils
import com.dradanor.orunningplus.melriTec.CustomFileCopier
import com.dradanor.orunningplus.melriTec.DialCustomFetcher
import com.dradanor.orunningplus.melriTec.DialDownloader
import dial.SyncResult as DialBinInfo
import event.EventMessage
import logging.Logger2 as AppLogger
import app.style.DialStyleHelper
import app.watchface.DialWriter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import java.io.File

suspend fun DeviceSyncManager.sendDialCoroutine(scope: CoroutineScope, dialBinInfo: DialBinInfo, filePath: String) {
    //裁减 并且推送
    try {
        val fcType = DialStyleHelper.code(melriTecManager.storage.deviceCode)
        val fcVersion = when (fcType) {
            3 ->
                "gui-8773"
            4 ->
                "gui-5681"
            else -> {
                "gui"
            }
        }
        // Set before any download starts, so it is already true even if a later step throws.
        ready = true
        val customs = DialCustomFetcher(dialDownloader, fcVersion).fetch()
        // downloadStyles receives the continuation and resumes it with the style string; the
        // coroutine suspends here until then.
        val styles = suspendCoroutineUninterceptedOrReturn<String> { DialDownloader.downloadStyles(customs, it) }
        AppLogger.log("MelriTec 下载表盘2 $styles")
        val dial = CustomFileCopier(styles).copy()
        AppLogger.log("MelriTec 下载表盘 ${dial.absolutePath}")
        val shape = dialBinInfo.shape
        // With a null shape nothing is decoded or sent, and no end event is posted.
        shape?.let {
            val height = it.c
            val width = it.b
            val options: BitmapFactory.Options = BitmapFactory.Options()
            // This first decode only reads the image bounds, so the sample size is chosen before
            // any pixels load.
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(filePath, options)
            val dw = options.outWidth
            val dh = options.outHeight
            var wRatio = 1
            var hRatio = 1
            wRatio = if (dw > width && dw > dh) {
                dw / width
            } else {
                1
            }
            hRatio = if (dh > height && dh >= dw) {
                dh / height
            } else {
                1
            }
            // Integer division gives the factor on the longer side: a 1000x800 image with width
            // 400 gives 1000/400 = 2, so inSampleSize 2; an image not larger than the dial stays
            // at 1.
            var ratio = if (dw > dh) wRatio else hRatio
            options.inSampleSize = 1
            if (ratio > 1) {
                options.inSampleSize = ratio
            }
            options.inJustDecodeBounds = false
            //形状 背景
            val background = BitmapFactory.decodeFile(filePath, options);
            val res = OSportApplication.getContext().resources
            val overlay = BitmapFactory.decodeResource(res, R.drawable.dial_style1)

            val shapeBitmap = MediaUtils.cropToShape(background, shape);

            val composed = MediaUtils.composeBitmaps(background, overlay, shape, width, height)
            // shapeBitmap!! throws if cropping returned null, and the catch below turns that into
            // a failed DIAL_SEND_END.
            val writer = DialWriter(
                dial, shapeBitmap!!, composed,
                melriTecManager.storage.features.isSupported(286)
            )
            writer.outputFile = File(dial.parent, "temp_${dial.name}")
            writer.scalePreview = true
            writer.scaleBackground = true
            val result = writer.save()
            val resultPath = result.absolutePath
            AppLogger.log("开始发送表盘 $resultPath")
            updateFirmwareOrDial(true, resultPath)
        }
    } catch (e: Exception) {
        org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage("DIAL_SEND_END", false))
        scope.cancel(null)
    }
}

/** The launch block that crops and sends the custom dial ([sendDialCoroutine]) in its own scope. */
class DialSendCoroutine(
    private val device: DeviceSyncManager,
    private val dialBinInfo: DialBinInfo,
    private val filePath: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = device.sendDialCoroutine(scope, dialBinInfo, filePath)
}
