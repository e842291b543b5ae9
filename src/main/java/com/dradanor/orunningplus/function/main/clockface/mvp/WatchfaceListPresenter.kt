/*
 * Loads the watch-face list for the connected device and hands it to the attached TodayDialView.
 * loadDialList picks a path by the stored device type: some types hand off to a device manager,
 * some call an HTTP dial API directly, and all other types use a per-MAC cached JSON record in the
 * local database. That record is reused while it is younger than the remote-config cache window;
 * otherwise requestWatchfaceList fetches fresh data. Cached JSON goes through
 * parseAndCacheResponse, which rewrites the record when the digest changes and then dispatches to
 * handleWatchfaceResponse or handleCategoryResponse. Those map entries to LocalDialModel objects
 * for view.showDialList, and view may be nulled by detachView at any time.
 */
package com.dradanor.orunningplus.function.main.clockface.mvp

import com.google.gson.Gson
import com.dradanor.db.model.LocalDialModel
import com.dradanor.db.model.WatchfaceRequestRecordModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.RxCompleteAction as TaskCallback
import com.dradanor.orunningplus.bean.CommonServerParameter
import com.dradanor.orunningplus.bean.WatchfaceBaseResponse
import com.dradanor.orunningplus.bean.WatchfaceCategoryResponse
import com.dradanor.orunningplus.bean.WatchfaceResponse
import com.dradanor.orunningplus.function.main.clockface.ClockDialApi
import com.dradanor.orunningplus.function.main.today.mvp.TodayBaseView
import com.dradanor.orunningplus.function.main.today.mvp.TodayDialView
import com.dradanor.orunningplus.manager.CRPManager
import com.dradanor.orunningplus.manager.FunDoManager
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.manager.EvmeroManager
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.RetrofitProvider
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.utils.TimeUtils
import app.config.RemoteConfig
import app.db.DatabaseHolder
import api.DialApi
import logging.Logger2
import app.util2.ToastHelper
import app.resources.StringResources
import scheduler.SchedulerHolder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class WatchfaceListPresenter : TodayBaseView {
    @JvmField
    var view: TodayDialView? = null
    /**
     * Holds the TimeUtils.now() value of the last request that passed the throttle; the initial 0
     * lets the first call through.
     */
    var lastRequestTime = 0L // 上次请求表盘时间

    // 首次加载时，页数为 1
    var pageIndex: Int = 1

    /**
     * 从服务器获取表盘数据
     */
    fun requestWatchfaceList(parameter: CommonServerParameter, record: WatchfaceRequestRecordModel?) {
        val currentTime = TimeUtils.now()
        // Calls fewer than 5 TimeUtils units apart are dropped with no callback to the view; e.g.
        // last 100 and now 103 gives 3, so the call returns.
        if (currentTime - lastRequestTime < 5) return // 防止短时间内重复请求表盘
        // The timestamp is set before the request is sent, so a request that fails still blocks
        // another one inside the window.
        lastRequestTime = currentTime

        val serverUrl = RemoteConfig.getBaseUrl()
        Logger2.debug("checkClockDial $serverUrl")
        Logger2.debug("checkClockDialrecord $record")

        // A new Retrofit client is built on every call against the remote-config base URL.
        val http = RetrofitProvider.sharedInstance.createRetrofit(serverUrl).create(ClockDialApi::class.java)

        // A null record or an empty digest selects the endpoint without a digest; otherwise the
        // stored digest is sent so the server can compare it.
        val observable = if (record?.digest.isNullOrEmpty()) {
            http.checkClockDialWithoutDigest(parameter.valueMap, parameter.crcValueMap,2)
        } else {
            http.checkClockDial(parameter.valueMap, parameter.crcValueMap,2, record?.digest ?: "")
        }

        // The network call runs on the io scheduler and results arrive on the main thread;
        // WatchFaceRequestCallback is built twice with its arguments in swapped order, for the
        // success and the error handler.
        observable.subscribeOn(SchedulerHolder.io)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(WatchFaceRequestCallback(this, record),
                WatchFaceRequestCallback(record, this), TaskCallback(8))
    }


    /**
     * 上拉加载更多表盘
     */
    fun loadMore() {
        Logger2.debug("onLoadMore: 上拉加载更多")
        // Only a CRPManager queries a page; pageIndex is advanced afterwards so the next call asks
        // for the following page.
        when (val device = RealmUpdateManager.getInstance().currentManager) {
            is CRPManager -> {
                device.queryDialList(pageIndex)
            }
        }
        pageIndex++
    }


    /**
     * 加载表盘数据：优先使用本地缓存
     */
    fun loadDialList() {
        // When no device is connected, nothing is loaded; the user only sees a toast and a warning
        // is logged.
        if (RealmUpdateManager.getInstance().isConnected()) {
            // Device types not matched below fall through to the cache-or-request path after the
            // when block.
            when (UserDataRepository.getInstance().getDeviceInfo().deviceType) {
                "DEVICE_FUNDO" -> {
                    // For DEVICE_FUNDO the branch returns without loading, so this presenter sends
                    // no list to the view.
                    val device = RealmUpdateManager.getInstance().currentManager
                    if (device is FunDoManager) {
                    }
                    return
                }
                "DEVICE_ZH" -> {
                    // DEVICE_ZH ignores the cache age and always requests, though still subject to
                    // the throttle in requestWatchfaceList.
                    refreshDialList()
                    return
                }
                "DEVICE_MELRITEC" -> {
                    // pageNo defaults to 0 and both version keys default to empty strings when the
                    // preferences were never written.
                    val pageNo = SharedPrefUtils.getInt("fit_cloud_lcd", 0)
                    val othersKey = SharedPrefUtils.getString("fit_cloud_tool_version", "")
                    val lowerKey = SharedPrefUtils.getString("fit_cloud_raw_version", "")
                    val params = OSportApplication.serverParameter

                    // 表盘列表接口
                    val serviceUrl = RemoteConfig.getBaseUrl()
                    val dialUrl = RemoteConfig.getString("hetangsmart_diallist_url")
                    // This check is true exactly when dialUrl is empty; the base URL endpoint is
                    // then used, and it is called only if that URL starts with "http".
                    if (dialUrl.ifEmpty { "" }.isEmpty()) {
                        if (serviceUrl.isNotEmpty() && (serviceUrl.startsWith("https") or serviceUrl.startsWith("http"))) {
                            val http = RetrofitProvider.sharedInstance.createRetrofit(serviceUrl)
                                .create(DialApi::class.java)
                            http.getWatchfaceService(
                                lowerKey.trim(), pageNo, othersKey,
                                params.valueMap, params.crcValueMap
                            )
                                .subscribeOn(SchedulerHolder.io)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                    { response: WatchfaceResponse ->
                                        try {
                                            // Both a parse failure and a request failure end in
                                            // showEmpty, so the view always gets a result on this
                                            // path.
                                            handleWatchfaceResponse(
                                                response
                                            )
                                        } catch (e: Exception) {
                                            view?.showEmpty()
                                            Logger2.logException("解析海量表盘失败e", e)
                                        }
                                    },
                                    { throwable: Throwable ->
                                        view?.showEmpty()
                                        Logger2.warn("请求海量表盘失败: " + throwable.message)
                                    })
                        }
                        // If the base URL is empty or not http(s), the method returns with no
                        // callback to the view.
                        return
                    }
                    val listUrl = RemoteConfig.getString("hetangsmart_diallist_url")
                    // A trailing "/" is appended because Retrofit requires base URLs to end with a
                    // slash.
                    val http = RetrofitProvider.sharedInstance.createRetrofit(listUrl.ifEmpty { "" } + "/")
                        .create(DialApi::class.java)
                    // Unlike the base URL endpoint, this call sends no server parameter maps.
                    http.getWatchfaceListSimple(
                        lowerKey.trim(),
                        pageNo,
                        othersKey
                    )
                        .subscribeOn(SchedulerHolder.io)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { response: WatchfaceResponse ->
                                try {
                                    handleWatchfaceResponse(
                                        response
                                    )
                                } catch (e: Exception) {
                                    view?.showEmpty()
                                    Logger2.logException("解析海量表盘失败e", e)
                                }
                            },
                            { throwable: Throwable ->
                                view?.showEmpty()
                                Logger2.warn("请求海量表盘失败: " + throwable.message)
                            })
                    return
                }
                "DEVICE_EVMERO" -> {
                    // The Evmero manager fetches its own market dials, so results do not come back
                    // through this presenter here.
                    EvmeroManager.getInstance().getMarketDial()
                    return
                }
                "DEVICE_CRP" -> {
                    // The page index is reset to 1 for the first query, then advanced to 2 so
                    // loadMore continues from the next page.
                    pageIndex = 1
                    val device = RealmUpdateManager.getInstance().currentManager
                    if (device is CRPManager) {
                        device.queryDialList(pageIndex)
                    }
                    pageIndex++
                    return
                }
            }

            val parameter = OSportApplication.serverParameter
            val bleAddress = UserDataRepository.getInstance().getMac()
            val realm = DatabaseHolder.db
            // Looks up the cached record by the device MAC; the result is null when none exists.
            val cachedRecord = realm.query(WatchfaceRequestRecordModel::class, "mac == $0", bleAddress).first().find()

            // Converts the configured hours to seconds; e.g. 2 hours gives 7200.
            val cacheAgeSeconds = RemoteConfig.getCacheHours() * 3600
            val lastCacheTime = cachedRecord?.time ?: 0L
            val currentTime = System.currentTimeMillis() / 1000
            // Record time is compared in seconds since the epoch; e.g. time 1000 and now 8000
            // gives 7000, which is within 7200, so the cache is used.
            val ageSeconds = currentTime - lastCacheTime

            // A missing record always triggers a request; a fresh record whose JSON is blank leads
            // to neither parsing nor a request.
            if (cachedRecord != null && ageSeconds <= cacheAgeSeconds) {
                val cacheJson = cachedRecord.jsonStr
                if (!cacheJson.isNullOrBlank()) {
                    // The record's own time and the record itself are passed, so the digests match
                    // and the stored row is left as it is.
                    parseAndCacheResponse(cacheJson, cachedRecord.time, cachedRecord)
                }
            } else {
                requestWatchfaceList(parameter, cachedRecord)
            }
        }else{
            ToastHelper.show(OSportApplication.getContext(),(OSportApplication.getContext().resources.getString(StringResources.device_state_not_conn)))
            Logger2.warn("请求海量表盘失败，设备未连接！")
        }
    }

    override fun detachView() {
        // Pending callbacks reach the view only through safe calls, so they do nothing after
        // detach.
        view = null
    }

    /**
     * 强制刷新表盘列表
     */
    fun refreshDialList() {
        // Skips the cache-age check but not the throttle in requestWatchfaceList.
        if (RealmUpdateManager.getInstance().isConnected()) {
            val parameter = OSportApplication.serverParameter
            val bleAddress = UserDataRepository.getInstance().getMac()
            val realm = DatabaseHolder.db
            val cachedRecord = realm.query(WatchfaceRequestRecordModel::class, "mac == $0", bleAddress).first().find()
            requestWatchfaceList(parameter,cachedRecord)
        }else{
            val stringResId = StringResources.device_state_not_conn
            ToastHelper.show(OSportApplication.getContext(),(OSportApplication.getContext().resources.getString(stringResId)))
        }
    }

    /**
     * The time argument is stored unchanged in a new record, so the cache age follows the caller's
     * timestamp and not the parse time.
     */
    fun parseAndCacheResponse(jsonString: String, time: Long, lastRecord: WatchfaceRequestRecordModel?) {
        val bleAddress = UserDataRepository.getInstance().getMac()
        try {
            // 解析 JSON 响应
            val gson = Gson()
            val baseResponse = gson.fromJson(jsonString, WatchfaceBaseResponse::class.java)
            val realm = DatabaseHolder.db
            // writeBlocking returns the block's last expression, which becomes the JSON used
            // below.
            val json = realm.writeBlocking {
                // 数字签名不一致，则说明表盘信息有变，重新缓存数据
                if (lastRecord?.digest != baseResponse.digest) {
                    val newRecord = WatchfaceRequestRecordModel()
                    newRecord.mac = bleAddress
                    newRecord.jsonStr = jsonString
                    newRecord.digest = baseResponse.digest
                    newRecord.time = time
                    // 删除旧记录
                    delete(query(WatchfaceRequestRecordModel::class, "mac == $0", bleAddress).find())
                    // 保存数字签名及请求时间
                    copyToRealm(newRecord)
                    jsonString
                } else {
                    // With an unchanged digest, the stored JSON is reused, and an absent string
                    // becomes empty, which blocks display below.
                    lastRecord!!.jsonStr ?: ""
                }
            }

            // Display needs status 0, msg "success" and non-empty JSON; format "1" is a flat list,
            // "2" is grouped by category, and any other format shows nothing.
            if (baseResponse.status == 0 && baseResponse.msg == "success" && json.isNotEmpty()) {
                if(baseResponse.format == "1"){
                    val watchfaceResponse = gson.fromJson(json, WatchfaceResponse::class.java)
                    handleWatchfaceResponse(watchfaceResponse)
                }
                if(baseResponse.format == "2"){
                    val watchfaceResponse = gson.fromJson(json, WatchfaceCategoryResponse::class.java)
                    handleCategoryResponse(watchfaceResponse)
                }

            } else {
                Logger2.debug("请求海量表盘失败")
            }
        } catch (e: Exception) {
            // Any JSON or database exception in this method ends in showEmpty.
            view?.showEmpty()
            Logger2.logException("解析海量表盘失败e", e)
        }
    }

    /**
     * 解析按分类返回的表盘数据
     */
    fun handleCategoryResponse(response: WatchfaceCategoryResponse) {
        if (response.status == 0 && response.msg == "success") {
            val watchfaceList: MutableList<LocalDialModel> = ArrayList()
            val realm = DatabaseHolder.db
            // The models are built in memory and not copied into the database, so the view
            // receives unmanaged objects.
            realm.writeBlocking {
                for (data in response.data) {
                    val list = data.watchfaceList
                    val items1: MutableList<LocalDialModel> = ArrayList()
                    for (i in list.indices) {
                        val id: String
                        val hex: String
                        val strId = list[i].id
                        // An "ID_" id takes characters 2 to 9 of the remainder as hex; e.g.
                        // "ID_0x0000001A" gives "0000001A", which becomes "26". A remainder
                        // shorter than 10 characters throws to the caller.
                        id = if (strId.startsWith("ID_")) {
                            val strings = strId.split("ID_").toTypedArray()
                            hex = strings[1].substring(2, 10)
                            hex.toLong(16).toString()
                        } else {
                            strId
                        }

                        val model = LocalDialModel()
                        model.id = id
                        model.adapterID = (list[i].adapterID)
                        model.dialName = list[i].dialName
                        model.dialSize = list[i].dialSize
                        model.dialPreviewPath= list[i].dialPreviewPath
                        model.filePath = list[i].filePath
                        model.appDescribe =list[i].appDescribe.toString()
                        // Every item takes the category of its group, not a value of its own.
                        model.category = data.category

                        items1.add(model)
                    }
                    watchfaceList.addAll(items1)
                }
            }
            // The second argument is true only when more than one category was returned.
            view?.showDialList(ArrayList<Any>(watchfaceList), response.data.size > 1)
        } else {
            Logger2.warning("请求海量表盘失败: ", response.msg)
        }
    }


    /**
     * 解析并显示表盘数据
     */
    fun handleWatchfaceResponse(response: WatchfaceResponse) {
        if (response.status == 0 && response.msg == "success") {
            val watchfaceList: MutableList<LocalDialModel> = ArrayList()
            val realm = DatabaseHolder.db
            realm.writeBlocking {
                val items1: MutableList<LocalDialModel> = ArrayList()
                for (i in response.data.indices) {
                    val id: String
                    val hex: String
                    val strId = response.data[i].id
                    // Same "ID_" hex conversion as in handleCategoryResponse, with the same length
                    // requirement.
                    id = if (strId.startsWith("ID_")) {
                        val strings = strId.split("ID_").toTypedArray()
                        hex = strings[1].substring(2, 10)
                        hex.toLong(16).toString()
                    } else {
                        strId
                    }

                    val model = LocalDialModel()
                    model.id = id
                    model.adapterID = (response.data[i].adapterID)
                    model.dialName = response.data[i].dialName
                    model.dialSize = response.data[i].dialSize
                    model.dialPreviewPath= response.data[i].dialPreviewPath
                    model.filePath = response.data[i].filePath
                    model.appDescribe =response.data[i].appDescribe.toString()
                    // In the flat format, each item carries its own category.
                    model.category = response.data[i].category

                    items1.add(model)
                }

                watchfaceList.addAll(items1)
            }
            // A flat list always passes false as the second argument, even when items have
            // different categories.
            view?.showDialList(ArrayList<Any>(watchfaceList), false)
        } else {
            Logger2.warning("请求海量表盘失败: ", response.msg)
        }
    }
}
