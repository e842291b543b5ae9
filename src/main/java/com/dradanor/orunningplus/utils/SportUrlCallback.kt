/*
 * Handles the sport-mode URL response from OkHttp. It parses the JSON into SportUrlBean and stores
 * the icon, OSD and bin URLs in SportPushCache. It then compares them with the stored
 * SportPushUrlModel and enqueues downloads for changed or forced resources. Last, it overwrites
 * the stored record and saves a timestamp and the device name. The comparison must read the
 * database before SportPushUrlWriter replaces the record.
 */
package com.dradanor.orunningplus.utils

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.dradanor.db.model.SportPushUrlModel
import com.dradanor.orunningplus.AppCallbacks
import com.dradanor.orunningplus.bean.SportUrlBean
import com.dradanor.orunningplus.manager.UserDataRepository
import app.db.DatabaseHolder
import logging.Logger2
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Response
import app.net.request.GeocodeUrlChecker
import java.io.IOException

/**
 * 资源请求结果回调
 * @param baseUrl 资源基础接口
 * @param forceUpdate 是否强制更新
 * @param forceBinRefresh 是否强制更新资源
 */
class SportUrlCallback(
    val baseUrl: String,
    val forceUpdate: Boolean,
    val forceBinRefresh: Boolean
) : Callback {

    /**
     * push 完成回调
     */
    val onComplete = AppCallbacks.osdDownloaded

    /**
     * A failed request is only logged, so neither the cache nor the database changes.
     */
    override fun onFailure(call: Call, e: IOException) {
        Logger2.e("请求失败：${e}")
    }

    override fun onResponse(call: Call, response: Response) {
        // A response with no body returns without logging anything.
        val responseBody = response.body ?: return
        Logger2.d("请求成功！-！", "SportResourceUtils")

        try {
            val responseContent = responseBody.string()

            // A JSON array or primitive ends handling with nothing cached or stored; malformed
            // text throws, and the catch below logs it.
            if (!JsonParser.parseString(responseContent).isJsonObject) {
                return
            }
            Logger2.d("请求运动链接：$responseContent", "SportResourceUtils")
            val sportUrlBean = Gson().fromJson(responseContent, SportUrlBean::class.java)
            Logger2.d("请求返回结果：${sportUrlBean.getGetSportModeICON_url()}", "SportResourceUtils")
            Logger2.d("请求返回结果：${sportUrlBean.getGetSportModeBIN_url()}", "SportResourceUtils")
            Logger2.d("请求返回结果：${sportUrlBean.getGetSportModeOSD_url()}", "SportResourceUtils")
            // Missing URLs become empty strings, so they still compare against the stored record.
            SportPushCache.pushTitle = sportUrlBean.getGetSportModeICON_url() ?: ""
            SportPushCache.pushContent = sportUrlBean.getGetSportModeOSD_url() ?: ""
            SportPushCache.pushTarget = sportUrlBean.getGetSportModeBIN_url() ?: ""

            // 读取数据库中的历史记录
            val dbUrlC = DatabaseHolder.db.query(SportPushUrlModel::class, "TRUEPREDICATE")
                .find()
                .firstOrNull()

            // 比对内容有变化则重新下载
            val contentChanged = dbUrlC?.osdUrl != SportPushCache.pushContent
            // When no record is stored, dbUrlC is null and null != "" is true, so the first
            // response downloads both the OSD and the icon resources.
            val contentTitle = dbUrlC?.iconUrl != SportPushCache.pushTitle

            // The OSD content is fetched on forceUpdate or a changed OSD URL; it reports through
            // onComplete with tag 1.
            if (forceUpdate || contentChanged) {
                // 请求content运动资源文件
                GeocodeUrlChecker.buildRequest(SportPushCache.pushContent, true)
                    .build().let {
                        OkHttpClient().newCall(it).enqueue(SportResourceCallback(onComplete, 1))
                    }
            }
            //请求图标资源
            if (forceBinRefresh || contentTitle) {
                // The icon is fetched on forceBinRefresh or a changed icon URL; it reports through
                // iconDownloaded with tag 0.
                GeocodeUrlChecker.buildRequest(SportPushCache.pushTitle, true)
                    .build().let {
                        OkHttpClient().newCall(it).enqueue(SportResourceCallback(AppCallbacks.iconDownloaded, 0))
                    }
            }
            // The downloads above run asynchronously, so this blocking write can finish before
            // they complete.
            DatabaseHolder.db.writeBlocking(SportPushUrlWriter(baseUrl))
            // The stored time is in whole seconds since the epoch.
            SharedPrefUtils.put(System.currentTimeMillis() / 1000, "sport_mode_shielding_time")
            SharedPrefUtils.put(UserDataRepository.instance.getDeviceInfo().bleName, "sport_model_device")

        } catch (e: Exception) {
            // An exception skips every later step, so the stored record and preferences keep their
            // old values.
            Logger2.e(e)
        }

    }
}
