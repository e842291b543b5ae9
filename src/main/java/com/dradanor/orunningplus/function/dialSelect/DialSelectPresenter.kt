/*
 * Backs the dial (watch face) selection screen. It builds the device's dial slots from Realm
 * records and keeps two server-fed sets current: fixed dials from FixedDialApi and catalog dials
 * from ClockDialApi. Each network path stores the raw JSON per device mac in a Realm record. It
 * refetches only when that record is missing or older than a remotely configured window, and
 * otherwise replays the stored JSON. Results arrive asynchronously on the main thread and reach
 * the view through showCustomDials and showDials. Two in-memory timestamps drop repeat requests
 * made within 5 seconds.
 */
package com.dradanor.orunningplus.function.dialSelect

import api.FixedDialApi
import com.google.gson.Gson
import com.dradanor.db.model.FixWatchfaceRequestRecordModel
import com.dradanor.db.model.LocalDialModel
import com.dradanor.db.model.PrefabDialModel
import com.dradanor.db.model.WatchfaceRequestRecordModel
import com.dradanor.db.model.ZdDialEntityModel
import com.dradanor.db.model.ZdDialInfoModel
import com.dradanor.db.model.ZdDialModel
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.bean.DialBean
import com.dradanor.orunningplus.bean.WatchfaceBaseResponse
import com.dradanor.orunningplus.bean.WatchfaceCategoryResponse
import com.dradanor.orunningplus.bean.WatchfaceResponse
import com.dradanor.orunningplus.function.main.clockface.ClockDialApi
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.manager.UserManager
import com.dradanor.orunningplus.utils.RetrofitProvider
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.utils.TimeUtils
import app.config.RemoteConfig
import app.constants.AppConstants
import app.db.DatabaseHolder
import files.FileUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.realm.kotlin.ext.query
import logging.Logger2 as Logger
import remote.RemoteConfigHolder
import java.io.File

class DialSelectPresenter(val view: DialListView) : DialSelectRouter {
    /**
     * Epoch seconds of the last catalog request that was actually sent; checkClockDialRecord skips
     * a new request within 5 seconds of it. The value lives only in this presenter instance.
     */
    var lastDialCheckTime: Long = 0L
    /**
     * Epoch seconds of the last fixed-dial request; fetchFixedDial uses it for its own 5-second
     * throttle.
     */
    var lastFixDialRequestTime: Long = 0L

    init {
        view.setPresenter(this)
    }

    /**
     * 删除
     */
    override fun deleteDial(dialId: Long) {
        // Deletes every ZdDialModel with this dialId for any mac, in one blocking write on the
        // calling thread.
        DatabaseHolder.db.writeBlocking {
            delete(
                query<ZdDialModel>("dialId == $0", dialId).find()
            )
        }
    }

    /**
     * 将云上获取的表盘id和高级模板表盘id匹配
     */
    override fun matchDialPrefabs(dialLists: List<ItemDialSelect>): ItemDialSelect? {
        // The stored device dial entities are compared with the given list position by position.
        val sDialList = DatabaseHolder.db.query<ZdDialEntityModel>("TRUEPREDICATE").find()

        if (sDialList.isNotEmpty()) {
            for (index in 0 until sDialList.size) {
                // Only the first position whose ids differ is handled, and the method returns
                // there. Example: stored ids [5,7,9] and list ids [5,8,9] give index 1 set to 7
                // and that item returned.
                if (sDialList[index].dialId != dialLists[index].dialId) {
                    dialLists[index].dialId = sDialList[index].dialId
                    val mac = UserDataRepository.getInstance().getMac()
                    // The current device's cloud dial records are searched for a preview image
                    // matching the new id.
                    val list =
                        DatabaseHolder.db.query<ZdDialModel>("mac == $0", mac)
                            .find()
                            .toList()
                            .toMutableList()
                    for (da in list) {
                        if (dialLists[index].dialId == da.dialId) {
                            dialLists[index].dialPreviewPath = da.previewImgPath
                            return dialLists[index]
                        }
                    }
                    // With no matching record, the item is still returned with an empty preview
                    // path, so the caller learns which slot changed.
                    dialLists[index].dialPreviewPath = ""
                    return dialLists[index]
                }
            }
        }
        // Null means there are no stored entities or every compared position already matched.
        return null
    }

    /**
     * 请求固定表盘
     */
    override fun requestFixedDialIfOnline(): Unit {
        if (UserManager.getInstance().isConnected()) {
            val mac = UserDataRepository.getInstance().getMac()
            // The stored record may be null. It is passed on so the fetch can send its digest and
            // fall back to its JSON.
            val fixDialRecord =
                DatabaseHolder.db.query<FixWatchfaceRequestRecordModel>("mac == $0", mac).first().find()
            // This path skips the time window used in getDialList; only the 5-second throttle in
            // fetchFixedDial applies.
            fetchFixedDial(fixDialRecord)
        } else {
            Logger.e("固定表盘请求失败，设备未连接！")
        }
    }

    override fun getDialList(
    ): ArrayList<ItemDialSelect> {
        // Ten built-in images. Their count caps how many dial slots the list can show.
        val sys_imgs = arrayOf(
            DrawableIds2.dial_design_mark1,
            DrawableIds2.dial_design_mark2,
            DrawableIds2.dial_design_mark3,
            DrawableIds2.dial_design_mark4,
            DrawableIds2.dial_design_mark5,
            DrawableIds2.dial_design_mark6,
            DrawableIds2.dial_design_mark7,
            DrawableIds2.dial_design_mark8,
            DrawableIds2.dial_design_mark9,
            DrawableIds2.dial_design_mark10,
        )
        val dialimgs = sys_imgs.toList()
        // If no info record exists, one is created and persisted, so the logging below always has
        // an object.
        val dialInfoModel = DatabaseHolder.db.query<ZdDialInfoModel>("TRUEPREDICATE").first().find()
            ?: DatabaseHolder.db.writeBlocking { copyToRealm(ZdDialInfoModel()) }

        Logger.d("手环表盘总个数：${dialInfoModel.dialCount}")
        Logger.d("手环表盘固定表盘个数：${dialInfoModel.dialCustomizeCount}")
        Logger.d("手环表盘自定义表盘个数：${dialInfoModel.dialPrefabCount}")

        //获取自定义表盘实体
        val sDialList = DatabaseHolder.db.query<ZdDialEntityModel>("TRUEPREDICATE").find()

        Logger.d("自定义表盘信息：$sDialList")

        //获取预支表盘信息
        val prefabDialModels = DatabaseHolder.db.query<PrefabDialModel>("TRUEPREDICATE").find()

        if (UserManager.getInstance().isConnected()) {

            //获取云端表盘id
            val mac = UserDataRepository.getInstance().getMac()
            val fixDialRecord =
                DatabaseHolder.db.query<FixWatchfaceRequestRecordModel>("mac == $0", mac).first().find()

            // 1.是否需要请求网络（上次请求是否在设置的时间内）
            val shieldTimeStr = RemoteConfig.getString("clock_dial_fixed_shielding_time")
            // The remote value is in hours, and a blank value falls back to 24. Example: 24 hours
            // gives 24*60*60 = 86400 seconds.
            val shieldTime = if (shieldTimeStr.isNotEmpty()) shieldTimeStr.toInt() else 24
            val intervalSeconds = shieldTime * 60 * 60
            // Record times are epoch seconds, matching currentTime below.
            val requiredTime = fixDialRecord?.time ?: 0L
            val currentTime = System.currentTimeMillis() / 1000
            // 2.读取存储的固定表盘信息
            if (fixDialRecord == null || currentTime - requiredTime > intervalSeconds) {
                fetchFixedDial(fixDialRecord)
            } else {
                val jsonStr = fixDialRecord?.jsonStr ?: ""
                // Parse errors are only logged, so building the list continues.
                try{
                    val dialInfo = Gson().fromJson(jsonStr, DialBean::class.java)
                    saveDialData(dialInfo.data)
                } catch (e : java.lang.Exception){
                    Logger.e(e)
                }
            }
        } else {
            Logger.e("固定表盘请求失败，设备未连接！")
        }

        // Also starts the catalog check, with a no-op progress callback. Both network results
        // reach the view later through its callbacks, not through this return value.
        checkClockDialRecord { }

        // 3.合并表盘: 自定义表盘 + 固定表盘
        val mac = UserDataRepository.getInstance().getMac()

        // This device's cloud dial records; they supply preview images for type-1 slots.
        val watchFaceModelList = DatabaseHolder.db.query<ZdDialModel>("mac == $0", mac)
            .find()
            .toList()
            .toMutableList()
        Logger.d("自定义表盘列表：${watchFaceModelList}")
        var item: ItemDialSelect;
        val list = java.util.ArrayList<ItemDialSelect>()

        // Entities beyond the ten built-in images are dropped, and fewer entities give fewer
        // items.
        val size=minOf(sDialList.size,dialimgs.size)
        //合并数据
        for (index in 0 until size) {
            var sDial = sDialList[index]
            Logger.d("getItemDialList $sDial")
            Logger.d("表盘预支表盘id："+sDialList[index].dialId.toString())
            Logger.d("表盘类型："+sDial.dialType)

            // The item's position is its index, and its image is the built-in image at the same
            // index.
            item = ItemDialSelect(sDial.dialType,index,dialimgs[index],sDial.dialId)
            // Type 0 takes its preview only from the prefab table. Type 1 takes the prefab preview
            // first, then lets a matching cloud record override it. Other types get no preview
            // path. Within each loop, the last match wins.
            when (sDial.dialType) {
                0 -> {
                    if (prefabDialModels.isNotEmpty()) {
                        //获取预装表盘
                        for (prefabDialModel in prefabDialModels) {
                            // saveDialData stores prefab ids as decimal strings, so the numeric
                            // dialId is compared as a string.
                            if (prefabDialModel.id == sDial.dialId.toString()) {
                                //获取预装表盘预览图
                                item.dialPreviewPath = prefabDialModel.dialPreviewPath
                            }
                        }
                    }
                }
                1 -> {
                    if (prefabDialModels.isNotEmpty()) {
                        //获取预装表盘
                        for (prefabDialModel in prefabDialModels) {
                            if (prefabDialModel.id == sDial.dialId.toString()) {
                                //获取预装表盘预览图
                                item.dialPreviewPath = prefabDialModel.dialPreviewPath
                            }
                        }
                    }
                    //获取自定义表盘，云端预览图。 匹配id
                    for (cus_dial in watchFaceModelList){
                        if(cus_dial.dialId==sDial.dialId){
                            Logger.d("匹配预览图ID："+cus_dial.dialId)
                            item.dialPreviewPath = cus_dial.previewImgPath
                        }
                    }
                }
            }

            list.add(item);
        }

        return list
    }

    override fun requestNetDials(function: (Int) -> Unit) {
        // When disconnected, only a log is written and the callback is never invoked.
        if (UserManager.getInstance().isConnected()) {
            checkClockDialRecord(function)
        } else {
            Logger.e("请求海量表盘失败，设备未连接！")
        }
    }

    fun fetchFixedDial(fixDialRecord: FixWatchfaceRequestRecordModel?) {
        val currentTime = TimeUtils.currentTimeSeconds()
        // Example: last request at 100 and now 103 means the call returns silently, without even
        // using cached data.
        if (currentTime - lastFixDialRequestTime < 5L) {
            return
        }
        lastFixDialRequestTime = currentTime
        var digest: String? = ""
        DatabaseHolder.db.writeBlocking {
            // findLatest inside the write resolves the record to its current stored version. A
            // deleted record yields null, and an empty digest is then sent.
            digest = fixDialRecord?.let { findLatest(it) }?.digest
        }
        Logger.d("checkClockDialrecord $digest")
        val serverParameter = OSportApplication.commonServerParameter
        Logger.d("=>>>请求固定表盘!!!")
        val mac = UserDataRepository.getInstance().getMac()
        val url = RemoteConfigHolder.remoteConfig.getServerUrl()
        val service = RetrofitProvider.getRetrofit(url).create(FixedDialApi::class.java)
        service.getFixedDials(
            serverParameter.valueMap,
            serverParameter.crcValueMap,
            digest ?: ""
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { body ->
                    val jsonStr = body.string()
                    // The new record's time is in seconds, so the window check in getDialList can
                    // compare it with the current time.
                    val record = FixWatchfaceRequestRecordModel().apply {
                        this.mac = mac
                        this.jsonStr = jsonStr
                        this.time = System.currentTimeMillis() / 1000
                    }
                    DatabaseHolder.db.writeBlocking {
                        // The old record is removed in the same transaction that adds the new one.
                        fixDialRecord?.let { findLatest(it) }?.let { delete(it) }
                        copyToRealm(record)
                    }
                    saveDialData(Gson().fromJson(jsonStr, DialBean::class.java).data)
                },
                { err ->
                    // 直接显示使用存储数据
                    val jsonStr = fixDialRecord?.jsonStr
                    if (!jsonStr.isNullOrEmpty()) {
                        saveDialData(Gson().fromJson(jsonStr, DialBean::class.java).data)
                    }
                },
                {}
            )
    }

    /**
     * Parses the envelope first to read its digest, status, message and format. A changed digest
     * stores the body as the device's new record. An unchanged digest means the stored JSON is
     * used instead of the body.
     */
    fun handleWatchfaceResponse(
        jsonStr: String,
        currentTime: Long,
        watchfaceRequestRecordModel: WatchfaceRequestRecordModel?
    ) {
        val mac = UserDataRepository.getInstance().getMac()
        try {
            val gson = Gson()
            val baseResponse = gson.fromJson(jsonStr, WatchfaceBaseResponse::class.java)
            // Shadows the parameter so stored JSON can take its place.
            var jsonStr = jsonStr

            // 记录表盘请求 digest
            if (watchfaceRequestRecordModel?.digest != baseResponse.digest) {
                // 更新请求记录
                val model = WatchfaceRequestRecordModel().apply {
                    this.mac = mac
                    this.jsonStr = jsonStr
                    this.digest = baseResponse.digest
                    this.time = currentTime
                }
                DatabaseHolder.db.writeBlocking {
                    // Every record for this mac is removed before the insert, so the later first()
                    // lookup finds this one.
                    delete(query<WatchfaceRequestRecordModel>("mac == $0", mac).find())
                    copyToRealm(model)
                }
            } else {
                // 数据相同使用之前的数据
                jsonStr = watchfaceRequestRecordModel!!.jsonStr ?: ""

            }

            // 记录数据
            if (baseResponse.status == 0 && baseResponse.msg == "success" && jsonStr.isNotEmpty()) {
                if (baseResponse.format == "1") {
                    val response = gson.fromJson(jsonStr, WatchfaceResponse::class.java)

                    // 保存表盘
                    saveWatchfaceDials(response)
                }
                if (baseResponse.format == "2") {
                    val response = gson.fromJson(jsonStr, WatchfaceCategoryResponse::class.java)

                    // 保存表盘
                    saveCategoryDials(response)
                }
            } else {
                Logger.d("请求海量表盘失败")
            }
        } catch (e: Exception) {
            Logger.e("解析海量表盘失败e" + e)
        }
    }

    // 处理网络请求逻辑
    override fun checkClockDialRecord(function: (Int) -> Unit) {
        // Progress value 1 is reported before any check, even when the request is later throttled
        // or served from cache.
        function(1)
        val serverParameter = OSportApplication.commonServerParameter
        // 1.是否需要请求网络（上次请求是否在设置的时间内）
        val mac = UserDataRepository.getInstance().getMac()
        val watchfaceRequestRecordModel =
            DatabaseHolder.db.query<WatchfaceRequestRecordModel>("mac == $0", mac).first().find()

        val shieldTime = RemoteConfig.getDialShieldingHours()
        val intervalSeconds = shieldTime * 60 * 60

        val requiredTime = watchfaceRequestRecordModel?.time ?: 0L
        val currentTime = System.currentTimeMillis() / 1000
        Logger.d("checkClockDialrecord " + watchfaceRequestRecordModel + "   " + currentTime + "  " + requiredTime + "   " + intervalSeconds)
        // This uses the same window rule as the fixed dials, but the hours come from
        // RemoteConfig.getDialShieldingHours.
        if (watchfaceRequestRecordModel == null || currentTime - requiredTime > intervalSeconds) {
            // This seconds value both throttles the request and becomes the time stored with a new
            // record.
            val currentTime = TimeUtils.currentTimeSeconds()
            if (currentTime - lastDialCheckTime < 5L) {
                return
            }
            lastDialCheckTime = currentTime
            val url = RemoteConfigHolder.remoteConfig.getServerUrl()
            Logger.d("checkClockDial $url")
            Logger.d("checkClockDialrecord " + watchfaceRequestRecordModel?.digest)
            val service = RetrofitProvider.getRetrofit(url).create(ClockDialApi::class.java)
            val digest = watchfaceRequestRecordModel?.digest
            // Without a stored digest, the endpoint that takes none is called. Otherwise the
            // stored digest is sent so the server response can be compared against it.
            val apiCall = if (digest.isNullOrEmpty()) {
                service.checkClockDialWithoutDigest(
                    serverParameter.valueMap,
                    serverParameter.crcValueMap,
                    2
                )
            } else {
                service.checkClockDial(
                    serverParameter.valueMap,
                    serverParameter.crcValueMap,
                    2,
                    watchfaceRequestRecordModel?.digest ?: ""
                )
            }
            apiCall.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { body ->
                        handleWatchfaceResponse(
                            body.string(),
                            currentTime,
                            watchfaceRequestRecordModel
                        )

                    },
                    { },
                    {}
                )
        } else {
            // Inside the window, the stored JSON is replayed through the same handler with the
            // record's own time. Its digest matches itself, so nothing is rewritten.
            val jsonStr = watchfaceRequestRecordModel.jsonStr ?: ""
            if (jsonStr.isNotBlank()) {
                handleWatchfaceResponse(
                    jsonStr,
                    watchfaceRequestRecordModel.time,
                    watchfaceRequestRecordModel
                )
            }
        }
    }

    /**
     * Turns each bean into a PrefabDialModel, replaces the whole prefab table with them and passes
     * the list to the view.
     */
    override fun saveDialData(dialBeans: List<DialBean.DataBean>?) {
        // Creates the "MiroRix" folder under the app files directory if it is missing.
        val dirPath = AppConstants.filesDir.absolutePath + File.separator + "MiroRix"

        if (!FileUtils.isFileExists(dirPath)) {
            FileUtils.createDir(dirPath)
        }
        val prefabDialModels =
            dialBeans?.map { bean ->
                // "ID_" 之后第 3~10 位是十六进制的表盘 id
                val idStr = bean.id?.split("ID_")?.get(1)?.substring(2, 10)
                val longId = idStr?.toLong(16)
                DatabaseHolder.db.writeBlocking {
                    PrefabDialModel().apply {
                        this.id = longId.toString()
                        this.dialPreviewPath = bean.dialPreviewPath ?: ""
                    }
                }
            }

        Logger.d("转换本地数据  $prefabDialModels")
        // The table is cleared and refilled in one transaction, so it mirrors only the latest
        // list. A null list leaves it empty.
        DatabaseHolder.db.writeBlocking {
            delete(query<PrefabDialModel>("TRUEPREDICATE").find())
            prefabDialModels?.forEach { copyToRealm(it) }
        }
        // A null input passes null to the view.
        view.showCustomDials(prefabDialModels?.let { ArrayList(it) })
    }

    /**
     * Flattens the categories into one list, tagging each dial with its category name. Only the
     * wallpaper flag is persisted; the dials go straight to the view.
     */
    fun saveCategoryDials(response: WatchfaceCategoryResponse) {
        if (response.status == 0 && response.msg == "success") {
            val models = mutableListOf<LocalDialModel>()
            val wallpaper = response.wallpaper
            val isSupportWallpaper = (!wallpaper.isNullOrEmpty())
            // True only when the response carries a non-empty wallpaper value.
            SharedPrefUtils.putValue(isSupportWallpaper, "is_support_net_dial_wallpaper")

            response.data.forEach { category ->
                val watchfaceList = category.watchfaceList
                val tableModels = mutableListOf<LocalDialModel>()

                watchfaceList.forEach { md ->

                    // "ID_" 格式的 id 取其十六进制部分转为十进制
                    val id = if (md.id.contains("ID_")) md.id.split("ID_")[1].substring(2, 10).toLong(16).toString() else md.id

                    val model = LocalDialModel().apply {
                        this.id = id
                        this.adapterID = md.adapterID
                        this.dialName = md.dialName
                        this.dialSize = md.dialSize
                        this.dialPreviewPath = md.dialPreviewPath
                        this.filePath = md.filePath
                        this.appDescribe = md.appDescribe.toString()
                        this.category = category.category
                    }
                    tableModels.add(model)
                }
                models.addAll(tableModels)
            }
            view.showDials(ArrayList(models))
        } else {
            Logger.d("请求海量表盘失败: ${response.msg}")
        }
    }

    /**
     * Same as saveCategoryDials for the flat format, except each dial carries its own category
     * field.
     */
    fun saveWatchfaceDials(response: WatchfaceResponse) {
        if (response.status == 0 && response.msg == "success") {
            val models = mutableListOf<LocalDialModel>()
            val wallpaper = response.wallpaper
            val isSupportWallpaper = (!wallpaper.isNullOrEmpty())
            SharedPrefUtils.putValue(isSupportWallpaper, "is_support_net_dial_wallpaper")

            val tableModels = mutableListOf<LocalDialModel>()
            response.data.forEach { md ->
                // "ID_" 格式的 id 取其十六进制部分转为十进制
                val id = if (md.id.contains("ID_")) md.id.split("ID_")[1].substring(2, 10).toLong(16).toString() else md.id
                val model = LocalDialModel().apply {
                    this.id = id
                    this.adapterID = md.adapterID
                    this.dialName = md.dialName
                    this.dialSize = md.dialSize
                    this.dialPreviewPath = md.dialPreviewPath
                    this.filePath = md.filePath
                    this.appDescribe = md.appDescribe.toString()
                    this.category = md.category
                }
                tableModels.add(model)
            }
            models.addAll(tableModels)

            view.showDials(ArrayList(models))
        } else {
            Logger.d("请求海量表盘失败: ${response.msg}")
        }
    }
}
