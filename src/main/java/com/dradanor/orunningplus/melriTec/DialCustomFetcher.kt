/*
 * Loads the list of custom dial styles by making two requests in sequence, each a suspendCoroutine
 * wrapped around an Rx subscription whose success and error handlers both receive the
 * continuation. The first request targets the dial custom endpoint and the second the GUI
 * endpoint; both send the lcd, tool version and raw version stored in SharedPrefUtils. Once both
 * have answered, the stored fit_cloud_gui flag decides which response becomes the StyleList, and a
 * bad response of the chosen kind throws UnSupportCustomException.
 */
package com.dradanor.orunningplus.melriTec

import api.DialApi
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.bean.DialInfoComplex
import com.dradanor.orunningplus.bean.MelriTecDialCustomInfo
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.RetrofitProvider
import com.dradanor.orunningplus.utils.SharedPrefUtils
import app.config.RemoteConfig
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import logging.Logger2
import ui.MainSchedulers
import workers.SchedulerHolder

class DialCustomFetcher(
    val dialDownloader: DialDownloader,
    val type: String
) {

    /**
     * If the first request fails, fetch throws at once and the second is never sent; otherwise
     * both requests complete before the mode flag is read.
     */
    suspend fun fetch(): StyleList {
        val dialCustom = suspendCoroutine<MelriTecDialCustomInfo> { cont ->
            val lcd = SharedPrefUtils.getInt("fit_cloud_lcd", 0)
            val toolVersion = SharedPrefUtils.getString("fit_cloud_tool_version", "")
            val rawVersion = SharedPrefUtils.getString("fit_cloud_raw_version", "")

            val serverParameters = OSportApplication.defaultServerParameters
            val url = RemoteConfig.getServerUrl()

            val sync_url = RemoteConfig.getString("hetangsmart_dialcustom_url")
            // Whether the configured dial URL counts as a sync server decides the route: the sync
            // route calls the server from getServerUrl with the server parameter maps, and the
            // other route calls the configured URL directly.
            if (AppUtils.isSyncServerUrl(sync_url)) {
                //同步服务器
                if (url.isEmpty() || !url.startsWith("https") && !url.startsWith("http")) {
                    // When the server URL is empty or not http(s), cont is resumed with an
                    // exception so fetch completes with an error.
                    cont.resumeWithException(UnSupportCustomException())
                    // Returning here skips the subscription, so nothing else resumes the
                    // continuation on this path.
                    return@suspendCoroutine
                }

                // Network work runs on the io scheduler, and both handlers are called on the main
                // thread.
                RetrofitProvider.sharedInstance
                    .createRetrofit(url)
                    .create(DialApi::class.java)
                    .getDialCustomBySync(rawVersion, lcd, toolVersion, serverParameters.valueMap, serverParameters.crcValueMap)
                    .subscribeOn(SchedulerHolder.io)
                    .observeOn(MainSchedulers.mainThread())
                    .subscribe(
                        DialResultCallback(0, cont),
                        DialResultCallback(1, cont))
            } else {
                //非同步服务器
                val dialUrl = RemoteConfig.getString("hetangsmart_dialcustom_url") + "/"
                RetrofitProvider.sharedInstance
                    .createRetrofit(dialUrl)
                    .create(DialApi::class.java)
                    .getDialCustom(lcd, toolVersion)
                    .subscribeOn(SchedulerHolder.io)
                    .observeOn(MainSchedulers.mainThread())
                    .subscribe(
                        DialResultCallback(2, cont),
                        DialResultCallback(3, cont))
            }
        }

        // The GUI request trims the raw version before sending it and, on the direct route, also
        // passes this fetcher's type.
        val dialCustom2 = suspendCoroutine<DialInfoComplex> { cont ->
            val lcd = SharedPrefUtils.getInt("fit_cloud_lcd", 0)
            val toolVersion = SharedPrefUtils.getString("fit_cloud_tool_version", "")
            val rawVersion = SharedPrefUtils.getString("fit_cloud_raw_version", "")
            Logger2.debug("自定义表盘: " + "lcd = $lcd")
            Logger2.debug("自定义表盘: tool = $toolVersion+${rawVersion.trim()}")
            //此处，使用自定义表盘GUI接口
            val serverParameters = OSportApplication.defaultServerParameters
            val url = RemoteConfig.getServerUrl()
            val sync_url = RemoteConfig.getString("hetangsmart_dialcustomgui_url")
            if (AppUtils.isSyncServerUrl(sync_url)) {
                //同步服务器
                if (url.isEmpty() || !url.startsWith("https") && !url.startsWith("http")) {
                    // Same as above: the continuation is resumed with an exception on a bad URL.
                    cont.resumeWithException(UnSupportCustomException())
                    return@suspendCoroutine
                }
                RetrofitProvider.sharedInstance
                    .createRetrofit(url)
                    .create(DialApi::class.java)
                    .getDialCustomGuiBySync(rawVersion.trim(), lcd, toolVersion, serverParameters.valueMap, serverParameters.crcValueMap)
                    .subscribeOn(SchedulerHolder.io)
                    .observeOn(MainSchedulers.mainThread())
                    .subscribe(
                        DialResultCallback(4, cont),
                        DialResultCallback(5, cont))
            } else {
                //非同步服务器
                val dialUrl = RemoteConfig.getString("hetangsmart_dialcustomgui_url")
                val fixedUlr = if ("" != dialUrl) {
                    dialUrl
                } else {
                    ""
                }
                RetrofitProvider.sharedInstance
                    .createRetrofit("$fixedUlr/")
                    .create(DialApi::class.java)
                    .getDialCustomGui(rawVersion.trim(), lcd, toolVersion, type)
                    .subscribeOn(SchedulerHolder.io)
                    .observeOn(MainSchedulers.mainThread())
                    .subscribe(
                        DialResultCallback(6, cont),
                        DialResultCallback(7, cont))
            }
        }

        Logger2.debug("自定义表盘: " + "$dialCustom" + "+" + dialCustom.errorCode + "+" + dialCustom.data)
        Logger2.debug("自定义表盘=: " + "${dialCustom2.data}")
        // Read only after both responses have arrived; a missing flag counts as false, which
        // selects the first response.
        val isGuiMode = SharedPrefUtils.getBoolean("fit_cloud_gui", false)
        Logger2.debug("自定义表盘3=:" + SharedPrefUtils.getBoolean("fit_cloud_gui", false))

        if (isGuiMode) {
            //gui模式直接返回
            return if (dialCustom2.errorCode == 0 && dialCustom2.data.isNotEmpty()) {
                val styleList = dialCustom2.data.map {
                    MelriTecStyle(it.name, it.binUrl, it.binSize.toInt())
                }
                StyleList(ArrayList(styleList))
            } else {
                throw UnSupportCustomException()
            }
        }

        //处理后台下发的自定义表盘数据
        return if (dialCustom.errorCode == 0 && dialCustom.data.isNotEmpty()) {
            // Presized to the entry count, since exactly one style is added per entry.
            val styleList = ArrayList<MelriTecStyle>(dialCustom.data.size)
            Logger2.debug("自定义表盘3:")
            dialCustom.data.forEach {
                styleList.add(MelriTecStyle(it.styleName, it.binUrl, it.binSize))
                Logger2.debug("自定义表盘2:" + it.styleName + "+ " + it.binUrl + "+" + it.binSize + ",=+" + styleList)
            }
            StyleList(styleList)
        } else {
            throw UnSupportCustomException()
        }
    }
}
