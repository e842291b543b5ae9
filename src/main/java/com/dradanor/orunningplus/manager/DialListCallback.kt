/*
 * Receives the watch-face store tags from the BLE SDK. For each tag it logs the tag and asks the
 * CRPManager's connection for that tag's watch-face list, with results going to a new
 * AppCallbackHub. The request info is read from the shared ObjectRef at each call, so the caller
 * must fill it in before tags arrive.
 */
package com.dradanor.orunningplus.manager

import app.task.UserInfoProvider
import com.caltenex.ble.conn.bean.CRPWatchFaceStoreRequestInfo
import com.caltenex.ble.conn.bean.CRPWatchFaceStoreTagInfo
import com.caltenex.ble.conn.callback.CRPWatchFaceStoreTagCallback
import com.dradanor.orunningplus.utils.AppCallbackHub
import com.dradanor.orunningplus.utils.LogConfig
import logging.Logger2
import kotlin.jvm.internal.Ref

// 包装 CRPWatchFaceStoreTagCallback 的数据回调
class DialListCallback(
    private val connectionHolder: CRPManager,
    private val requestRef: Ref.ObjectRef<CRPWatchFaceStoreRequestInfo?>
) : CRPWatchFaceStoreTagCallback {

    /**
     * Errors are only logged; no request is retried.
     */
    override fun onError(errMsg: String?) {
        LogConfig.LINE_SEPARATOR
        UserInfoProvider.logError("getDialList: watchFaceInfosp0 ", errMsg)
    }

    override fun onWatchFaceStoreTagChange(listInfo: List<CRPWatchFaceStoreTagInfo>?) {
        // A null list is ignored, and an empty one sends no requests.
        listInfo?.forEach { p0 ->
            LogConfig.LINE_SEPARATOR
            Logger2.d("getDialList: watchFaceInfosp0 ${p0.tagId}")
            Logger2.d("getDialList: watchFaceInfos ${p0.tagName}")
            Logger2.d("getDialList: watchFaceInfos ${p0.list}")
            val allDial = mutableListOf<Any>()
            // No request is sent while bleConnection is null.
            connectionHolder.bleConnection?.queryWatchFaceStoreList(requestRef.element, p0.tagId, AppCallbackHub())
        }
    }
}
