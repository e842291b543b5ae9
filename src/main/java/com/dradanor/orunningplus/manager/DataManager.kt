/*
 * Stores and reads a watch app's health, sport, sleep, reminder and weather records in a Realm
 * database reached through DatabaseHolder.db. Queries filter by a time window built from a Date
 * and, in most methods, by mac. Several of them branch on the device type to pick the window or to
 * add an isHistory filter. Writes go through db.writeBlocking, with one write-block object per
 * record kind, and several save methods first query for a matching record so that duplicates are
 * skipped. After some writes an EventMessage is posted on the default EventBus so listeners can
 * refresh. saveSleepData reads its result back through querySleepList and may pass the sleep span
 * to Health Connect.
 */
package com.dradanor.orunningplus.manager

import com.obvelio.fundo.dfu.RealmQueries
import com.google.android.gms.internal.measurement.z4_2
import com.pelrorex.command.UiHelpers
import com.dradanor.db.model.BOModel
import com.dradanor.db.model.BPModel
import com.dradanor.db.model.BloodGlucoseModel
import com.dradanor.db.model.BodyCompositionModel
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.db.model.ECGModel
import com.dradanor.db.model.GpsModel
import com.dradanor.db.model.HeartRateModel
import com.dradanor.db.model.LocalWeatherModel
import com.dradanor.db.model.PressureModel
import com.dradanor.db.model.RemindModel
import com.dradanor.db.model.SleepModel
import com.dradanor.db.model.SportModel
import com.dradanor.db.model.SportPushModel
import com.dradanor.db.model.SportTriathlonModel
import com.dradanor.db.model.StepModel
import com.dradanor.db.model.TempModel
import com.dradanor.db.model.WeightModel
import com.dradanor.db.model.ZdDialElementModel
import com.dradanor.db.model.ZdDialModel
import com.dradanor.oplayerlibrary.bean.AlarmEntry
import com.dradanor.oplayerlibrary.bean.HeartRateBean
import com.dradanor.oplayerlibrary.bean.KilometerBean
import com.dradanor.oplayerlibrary.bean.ReminderEntry
import com.dradanor.oplayerlibrary.bean.StepBean
import com.dradanor.oplayerlibrary.bean.SwimBean
import com.dradanor.oplayerlibrary.bean.TriathlonData
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.bean.CityEntity
import com.dradanor.orunningplus.bean.CityListOutputBean
import com.dradanor.orunningplus.function.worldClock.RealmWriteBlocks
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.TimeUtils as DateUtils
import com.dradanor.orunningplus.utils.JsonUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import app.config.RemoteConfig
import constants.GpsConstants
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import app.constants.WeatherCodes
import app.db.DatabaseHolder
import event.EventMessage
import io.reactivex.rxjava3.core.Observable
import io.realm.kotlin.ext.query
import io.realm.kotlin.query.Sort
import logging.Logger2
import org.greenrobot.eventbus.EventBus
import org.slf4j.helpers.f_2
import java.time.ZonedDateTime
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

object DataManager {

    /**
     * 查询全部/分段睡眠
     *
     * @param date
     * @param isSegment false:全部，true:分段
     * @return
     */
    @JvmStatic
    fun querySleepList(date: Date, isSegment: Boolean): ArrayList<SleepModel> {
        // Picks a window by device type and runs one query per window: mac matches, subsection ==
        // true, time strictly after the window start and at or before its end, with both bounds in
        // seconds from calendar.time.time / 1000. Calendar is lenient, so day arithmetic rolls
        // over: on day 1 of a month, start - 1 is 0 and set lands on the last day of the previous
        // month. The five-argument set keeps the seconds and milliseconds from getInstance(), and
        // the six-argument set keeps the milliseconds, so each bound carries part of the current
        // time.
        val deviceType = UserManager.loadDeviceInfo().deviceType
        val mac: String = androidx.health.connect.client.records.b.h()
        val year = DateUtils.getYear(date)
        val month = DateUtils.getMonth(date)
        val start = DateUtils.getDay(date) //查询的日期
        var list = ArrayList<SleepModel>()
        val calendar = Calendar.getInstance()
        val results: List<SleepModel>
        when (deviceType) {
            "DEVICE_YC" -> {
                //yc设备，厂商开始接口和结束不是同一天，前一天20其到今日20时；所以返回数据
                val end0 = start - 1
                // YC window runs from the previous day at 20:00 (exclusive) to this day at 20:00
                // (inclusive). For day 10 it spans day 9 20:00 to day 10 20:00.
                calendar.set(year, month - 1, end0, 20, 0)
                val time = calendar.time.time / 1000

                calendar.set(year, month - 1, start, 20, 0, 0)
                val time2 = calendar.time.time / 1000

                results = z4_2.s(DatabaseHolder.db.query<SleepModel>("mac == $0 AND time > $1 AND time <= $2 AND subsection == true", mac, time, time2)).find().toList()
            }
            "DEVICE_ZH" -> {
                // ZH window runs from this day at 20:00 to the next day at 12:00. For day 10 it
                // spans day 10 20:00 to day 11 12:00. On the last day of a month, start + 1 rolls
                // over to day 1 of the next month.
                calendar.set(year, month - 1, start, 20, 0)
                val time = calendar.time.time / 1000
                calendar.set(year, month - 1, start + 1, 12, 0, 0)
                val time2 = calendar.time.time / 1000
                results = z4_2.s(DatabaseHolder.db.query<SleepModel>("mac == $0 AND time > $1 AND time <= $2 AND subsection == true", mac, time, time2)).find().toList()
            }
            "DEVICE_EVMERO" -> {
                //evmero,前一天20:00到当天20:59
                calendar.set(year, month - 1, start - 1, 20, 0)
                val time = calendar.time.time / 1000
                calendar.set(year, month - 1, start, 20, 59)
                val time2 = calendar.time.time / 1000
                results = z4_2.s(DatabaseHolder.db.query<SleepModel>("mac == $0 AND time > $1 AND time <= $2 AND subsection == true", mac, time, time2)).find().toList()
            }
            "DEVICE_MRD" -> {
                // MRD uses the same window as YC: the previous day at 20:00 to this day at 20:00.
                val end0 = start - 1
                calendar.set(year, month - 1, end0, 20, 0)
                val time = calendar.time.time / 1000

                calendar.set(year, month - 1, start, 20, 0, 0)
                val time2 = calendar.time.time / 1000

                results = z4_2.s(DatabaseHolder.db.query<SleepModel>("mac == $0 AND time > $1 AND time <= $2 AND subsection == true", mac, time, time2)).find().toList()
            }
            else -> {
                // All other devices get the evening of this day, 20:00 to 23:59:59. The block
                // below adds 00:00 to 18:59:59 of the same day, so for these devices a record
                // between 19:00 and 20:00 of that day falls in neither window.
                calendar.set(year, month - 1, start, 20, 0, 0)
                val time = calendar.time.time / 1000

                calendar.set(year, month - 1, start, 23, 59, 59)
                val time2 = calendar.time.time / 1000

                results = z4_2.s(DatabaseHolder.db.query<SleepModel>("mac == $0 AND time > $1 AND time <= $2 AND subsection == true", mac, time, time2)).find().toList()
            }
        }
        // The device window's results come first. For devices that get the second window, its
        // morning records are appended after them, so the evening part of the day precedes the
        // morning part in the list.
        list.addAll(results)

        // 非 evmero、yc、mrd 设备，再查当天 00:00 ~ 18:59:59 的数据
        if (deviceType != "DEVICE_EVMERO" && deviceType != "DEVICE_YC" && deviceType != "DEVICE_MRD") {
            calendar.set(year, month - 1, start, 0, 0)
            val time = calendar.time.time / 1000

            calendar.set(year, month - 1, start, 18, 59, 59)
            val time2 = calendar.time.time / 1000

            list.addAll(z4_2.s(DatabaseHolder.db.query<SleepModel>("mac == $0 AND time > $1 AND time <= $2 AND subsection == true", mac, time, time2)).find().toList())
        }


        // 如果设备类型为 DEVICE_OPLAYER 并且 isSegment 为 true，则进行处理
        if (deviceType == "DEVICE_OPLAYER" && isSegment) {
            // A record is flagged as a break when its duration is at least 90 more than the
            // previous record's. The first record is never flagged. Durations [30, 40, 150, 20]
            // give flags false, false, true, false.
            val segments = mutableListOf<SleepSegment>()

            // 遍历列表生成 SleepSegment 对象
            for (i in list.indices) {
                if (i != 0 && list[i].duration - list[i - 1].duration >= 90) {
                    segments.add(SleepSegment(list[i], true))
                } else {
                    segments.add(SleepSegment(list[i], false))
                }
            }
            val longestSleepSegments = mutableListOf<SleepSegment>()
            var maxSleepTime = 0
            Logger2.log("segmentssegments22=$segments")
            // 遍历分段列表并找到最长的连续睡眠时间
            val tempSleepSegments = mutableListOf<SleepSegment>()
            var totalSleepTime = 0

            // Unflagged records gather into the current run. A flagged record closes the run, the
            // run's duration sum is compared with the best so far, and the flagged record itself
            // joins no run. For [30, 40, 150, 20], the flag on 150 closes [30, 40] with sum 70,
            // which becomes the best, and 20 then starts the final run.
            for (segment in segments) {
                if (!segment.sublevel) {
                    tempSleepSegments.add(segment)
                } else {
                    // 计算连续睡眠时间
                    val tempSleepTime = tempSleepSegments.sumOf { it.sleepMode.duration }
                    if (tempSleepTime > maxSleepTime) {
                        longestSleepSegments.clear()
                        longestSleepSegments.addAll(tempSleepSegments)
                        maxSleepTime = tempSleepTime
                    }
                    tempSleepSegments.clear()
                }
            }


            // 最后一段也参与比较
            for (segment in tempSleepSegments) {
                totalSleepTime += segment.sleepMode.duration
            }
            // The run still open after the loop competes through its own sum. In the example, [20]
            // sums to 20, which is not greater than 70, so [30, 40] stays. On an empty list both
            // sums are 0, nothing wins and the result is empty.
            if (totalSleepTime > maxSleepTime) {
                longestSleepSegments.clear()
                longestSleepSegments.addAll(tempSleepSegments)
            }
            Logger2.log("longestFalseSegment=" + longestSleepSegments)

            // For OPLAYER with isSegment true, the result is only the winning run's records, in
            // their original order.
            list = ArrayList()
            for (segment in longestSleepSegments) {
                list.add(segment.sleepMode)
            }
        }
        return list
    }

    /**
     * 查询温度数据
     *
     * @param date 日期
     */
    @JvmStatic
    fun queryTempList(date: Date, isHistory: Boolean): List<TempModel> {
        // The device comes from Logger2's user data repository. Only OPLAYER with isHistory true
        // filters on the history flag. Every other call returns all temperature records of the
        // window, history or not. Results are sorted ascending by time, with bounds from f_2.i and
        // f_2.c applied to date.
        val device: DeviceInfoModel = Logger2.getUserDataRepository().getDeviceInfo()
        return if (device.deviceType == "DEVICE_OPLAYER" && isHistory) {
            RealmQueries.findSortedByTime(DatabaseHolder.db.query<TempModel>("mac == $0 AND time >= $1 AND time <= $2  AND isHistory == $3", device.bleAddress, f_2.i(date), f_2.c(date), isHistory), Sort.ASCENDING)
        } else {
            RealmQueries.findSortedByTime(DatabaseHolder.db.query<TempModel>("mac == $0 AND time >= $1 AND time <= $2", device.bleAddress, f_2.i(date), f_2.c(date)), Sort.ASCENDING)
        }
    }

    /**
     * 查询温度历史记录数据
     *
     * @param date 日期
     */
    @JvmStatic
    fun queryTempListByHistory(date: Date): List<TempModel> {
        // Uses the f_2.f and f_2.e bounds of date instead of f_2.i and f_2.c, and adds no sort.
        // Only OPLAYER restricts the result to isHistory == true records.
        val device: DeviceInfoModel = Logger2.getUserDataRepository().getDeviceInfo()
        return if (device.deviceType == "DEVICE_OPLAYER") {
            UiHelpers.queryList(DatabaseHolder.db, TempModel::class, "mac == $0 AND isHistory == $1 AND time >= $2 AND time <= $3", arrayOf<Any?>(device.bleAddress, true, f_2.f(date), f_2.e(date)))
        } else {
            UiHelpers.queryList(DatabaseHolder.db, TempModel::class, "mac == $0 AND time >= $1 AND time <= $2", arrayOf<Any?>(device.bleAddress, f_2.f(date), f_2.e(date)))
        }
    }

    /**
     * 查询主要时间段的睡眠数据
     *
     */
    @JvmStatic
    fun querySleepMain(date: Date): SleepModel? {
        // Returns one non-segment sleep record (subsection == false) for the night ending on date,
        // or null when the window holds no record.
        val device: DeviceInfoModel = Logger2.getUserDataRepository().getDeviceInfo()
        val calendar = Calendar.getInstance()

        // 查询前一天 19:00 到当天 23:59:59 的睡眠数据
        val year = DateUtils.getYear(date)
        val month = DateUtils.getMonth(date)
        val startTime = DateUtils.getDay(date)

        // The window runs from the previous day at 19:00 to this day at 23:59:59, both ends
        // inclusive. On day 1 of a month the previous day rolls back into the prior month.
        calendar.set(year, month - 1, startTime - 1, 19, 0)
        val time = calendar.time.time / 1000 // 前一日的日期

        calendar.set(year, month - 1, startTime, 23, 59, 59)
        val time2 = calendar.time.time / 1000 // 当前日期的结束时间

        // 初始化最长睡眠时间和睡眠模式
        var longestSleepMode: SleepModel? = null
        var maxSleepTime = 0

        // 查找睡眠数据
        val list: List<SleepModel> = z4_2.s(DatabaseHolder.db.query<SleepModel>(
            "time >= $0 AND time <= $1 AND mac == $2 AND subsection == $3",
            time, time2, device.bleAddress, false
        )).find().toList()

        // evmero 取最后一条记录，其它取第一条
        if (list.isNotEmpty()) {
            // The pick depends on the query's result order. evmero takes the last element and the
            // others take the first.
            longestSleepMode = if (device.deviceType == "DEVICE_EVMERO") {
                list.last()
            } else {
                list.first()
            }
        }

        // 如果设备类型为 DEVICE_OPLAYER，则取睡眠时长最长的一段
        if (device.deviceType == "DEVICE_OPLAYER") {
            // OPLAYER replaces the earlier pick with the record whose light + deep is largest.
            // Because the comparison is strict, the earliest record wins a tie. If no sum exceeds
            // 0, the list.first() chosen above stays.
            val segments = mutableListOf<SleepSegment>()

            // 遍历列表生成 SleepSegment 对象
            for (i in list.indices) {
                if (i != 0 && list[i].duration - list[i - 1].duration >= 90) {
                    segments.add(SleepSegment(list[i], true))
                } else {
                    segments.add(SleepSegment(list[i], false))
                }
            }
            Logger2.log("longestFalseSegment==$segments")
            for (segment in segments) {
                // 计算连续睡眠时间
                val tempSleepTime = segment.sleepMode.light + segment.sleepMode.deep
                // Example: with light + deep of 100, 250 and 250, the second record is returned
                // and maxSleepTime ends at 250.
                if (tempSleepTime > maxSleepTime) {
                    longestSleepMode = segment.sleepMode
                    maxSleepTime = tempSleepTime
                }
            }

            Logger2.log("longestFalseSegment=2=" + longestSleepMode)
            Logger2.log("longestFalseSegment=3=" + list)
        }

        return longestSleepMode
    }

    @JvmStatic
    fun queryWeightsDesc(date: Date): List<WeightModel> {
        // Reads weights of every mac in the window from f_2.i and f_2.c applied to date, newest
        // first.
        return RealmQueries.findSortedByTime(DatabaseHolder.db.query<WeightModel>("time >= $0 AND time <= $1", f_2.i(date), f_2.c(date)), Sort.DESCENDING)
    }

    @JvmStatic
    fun queryWeightsByRange(date: Date): List<WeightModel> {
        // Same as queryWeightsDesc, but the window comes from f_2.h and f_2.g applied to date.
        return RealmQueries.findSortedByTime(DatabaseHolder.db.query<WeightModel>("time >= $0 AND time <= $1", f_2.h(date), f_2.g(date)), Sort.DESCENDING)
    }

    /** 查询指定dialID的表盘元数据 */
    @JvmStatic
    fun queryDialElements(dialId: Long): List<ZdDialElementModel> {
        // Reads every dial element stored under dialId, in whatever order queryList returns them.
        return UiHelpers.queryList(DatabaseHolder.db, ZdDialElementModel::class, "dialId == $0", arrayOf<Any?>(dialId))
    }

    /** 查询指定dialID的表盘 */
    @JvmStatic
    fun queryDial(dialId: Long): ZdDialModel? {
        // Returns the first dial stored under dialId. The nullable return type leaves room for an
        // id with no dial.
        return RealmQueries.findFirst(DatabaseHolder.db, ZdDialModel::class, "dialId == $0", arrayOf<Any?>(dialId))
    }

    @JvmStatic
    fun saveGpsPoint(
        index: Int,
        lat: Double?,
        lon: Double?,
        dist: Int?,
        spee: Int?,
        pace: Int?,
        avgSpee: Int?,
        exerciseTime: Date
    ) {
        // Writes one point per call in its own blocking transaction. saveSportRecord passes the
        // new sport's id as index, and queryGpsById looks points up by that same number.
        Logger2.log("保存通用GPS index $index  lat $lat   lon $lon  $avgSpee")
        DatabaseHolder.db.writeBlocking(GpsRecordWriteBlock(index, lat, lon, dist, spee, pace, avgSpee, exerciseTime))
    }

    @JvmStatic
    fun saveWaterGoal(mWaterGoal: Int) {
        val mac = androidx.health.connect.client.records.b.h()
        // A goal of zero or below is ignored and nothing is written.
        if (mWaterGoal > 0) {
            DatabaseHolder.db.writeBlocking(SaveWaterGoalAction(mac, mWaterGoal))
        }
    }

    @JvmStatic
    fun saveCurrBP(hightBp: Int, lowBp: Int) {
        val mac = androidx.health.connect.client.records.b.h()

        /* 数据处理：与最后一条相同的血压值不重复保存 */
        val lastData = RealmQueries.findSortedByTime(DatabaseHolder.db.query<BPModel>("mac == $0", mac), Sort.DESCENDING)
        if (hightBp > 0 && lowBp > 0) {
            if (lastData.isNotEmpty() && lastData.first().sbp == hightBp && lastData.first().dbp == lowBp) {
                Logger2.log("當前血压力無效數據")
            } else {
                //bp保存数据
                val date = Date()
                val week = DateUtils.getWeek(date)
                // The record takes the current time, and the UPDATE_TYPE_BP event is posted only
                // after the write.
                DatabaseHolder.db.writeBlocking(BloodPressureWriter(hightBp, mac, lowBp, date, week))
                Logger2.log("saveCurrBP  hightBp  $hightBp  lowBp $lowBp")
                EventBus.getDefault().post(EventMessage("UPDATE_TYPE_BP"))
            }
        }
    }

    @JvmStatic
    fun saveHeartRate(heartRate: Int) {
        val mac = androidx.health.connect.client.records.b.h()

        val date = Date()
        val year = com.bumptech.glide.DateHelpers.year(date)
        val month = com.bumptech.glide.DateHelpers.month(date)
        val day = com.bumptech.glide.DateHelpers.dayOfMonth(date)

        val calendar = Calendar.getInstance()
        // Builds today's window from 00:00:00 to 23:59:59. The six-argument set keeps the current
        // milliseconds, and the query receives both bounds in seconds.
        calendar.set(year, month - 1, day, 0, 0, 0)
        val time1 = calendar.time
        calendar.set(year, month - 1, day, 23, 59, 59)
        val time2 = calendar.time

        /* 数据处理：与当天最后一条相同的心率不重复保存 */
        val heartRateModel = RealmQueries.findSortedByTime(DatabaseHolder.db.query<HeartRateModel>("mac == $0 AND isHistory == false AND time >= $1 AND time <= $2", mac, time1.time / 1000, time2.time / 1000), Sort.DESCENDING)

        if (heartRate > 0) {
            // A value equal to today's newest non-history heart rate is skipped. With 72 stored,
            // another 72 is dropped and 73 is saved. Values of 0 or below are never saved.
            if (heartRateModel.isNotEmpty() && heartRateModel.first().hrValue == heartRate) {
                Logger2.log("當前心率無效數據")
            } else {
                //心率保存数据
                val weekStr = DateUtils.getWeek(date)
                val hour = DateUtils.getHour(date)
                val minute = DateUtils.getMinute(date)
                val second = DateUtils.getSecond(date)
                DatabaseHolder.db.writeBlocking(InsertHeartRateIfAbsent(heartRate, weekStr, mac, date))
                EventBus.getDefault().post(EventMessage("UPDATE_TYPE_HR", heartRate))
                // 数据新增后上传到GoogleFit
                val isProductVersionSupported = RemoteConfig.isProductVersionSupported()
                val isHealthSyncEnabled = RemoteConfig.isHealthSyncEnabled()
                val isUsedHealthConnect = SharedPrefUtils.getBoolean("used_health_connect_flag", false)

                // Equivalent to isHealthSyncEnabled && (!isProductVersionSupported ||
                // !isUsedHealthConnect). When the product version is supported and the
                // used_health_connect_flag preference is set, the upload is skipped.
                if (isHealthSyncEnabled && (isProductVersionSupported && !isUsedHealthConnect || !isProductVersionSupported)) {
                    RealmUpdateManager.getGoogleFitHistory().uploadData(2, heartRate.toFloat(), date)
                }
            }
        }
    }

    @JvmStatic
    fun saveDailyRecord(mac: String, step: Int, year: Int, month: Int, day: Int, calories: Int) {
        // Builds midnight of the given day from an unpadded string, e.g. month 5 and day 3 give
        // "...-5-3 0:0:0". The record is written with distance 0 and calories converted to Float.
        val curDate = com.bumptech.glide.DateHelpers.parse("$year-$month-$day 0:0:0", "yyyy-MM-dd HH:mm:ss")
        DatabaseHolder.db.writeBlocking(StepRecordWriter(0f, calories.toFloat(), step, mac, curDate))
    }

    @JvmStatic
    fun saveStep(
        date: Date,
        i: Int,
        calories: Float,
        distance: Float
    ) {
        // Nothing is written and no event is posted when mac is empty. Otherwise the step record
        // is written without any duplicate check.
        val mac = androidx.health.connect.client.records.b.h()
        if (mac.isEmpty()) {
            return
        }
        DatabaseHolder.db.writeBlocking(SaveStepRecordBlock(calories, distance, i, mac, date))
        EventBus.getDefault().post(EventMessage("UPDATE_TYPE_STEP", date))
    }

    /**
     * 解析并保存 GPS 点，每条格式：年|月|日|时|分|秒|距离|平均速度|纬度|经度
     */
    @JvmStatic
    fun saveGpsList(list: ArrayList<String>, index: Int, type: Int) {
        // Each record's date and time are rebuilt into a timestamp. Speed and pace are then
        // derived from the distance to the last point that was saved. Processing stops at the
        // first empty string, and points saved before it remain.
        if (list.isEmpty()) return
        val currentDate = DateUtils.formatDateTime(Date())
        val today = currentDate.split(" ".toRegex()).toTypedArray()[0]
        val date = today.split("-".toRegex()).toTypedArray()
        val year = Integer.valueOf(date[0])
        val month = Integer.valueOf(date[1])
        val day = Integer.valueOf(date[2])

        Logger2.log("arrayList：${list.size}")
        var lastLat = 0.0
        var lastLon = 0.0
        var lastStamp = 0L
        for (i in 0 until list.size) {
            //拿到的GPS 数据为空，直接退出
            if (list[i].isEmpty()) {
                return
            }

            val str = list[i].split("|").toTypedArray()
            val gpsYear = Integer.valueOf(str[0].trim())
            val gpsMonth = Integer.valueOf(str[1].trim())
            val gpsDay = Integer.valueOf(str[2].trim())
            val hour = Integer.valueOf(str[3].trim())
            val minute = Integer.valueOf(str[4].trim())
            val second = Integer.valueOf(str[5].trim())
            val dist = Integer.valueOf(str[6].trim())
            val avgSpee = Integer.valueOf(str[7].trim())
            val lat = str[8].trim().toDouble()
            val lon = str[9].trim().toDouble()
            val strHour = "${if (hour < 10) "0" else ""}$hour"
            val strMinute = "${if (minute < 10) "0" else ""}$minute"
            val strSecond = "${if (second < 10) "0" else ""}$second"
            // Hour, minute and second are padded to two digits, e.g. 7:5:9 becomes "07:05:09". The
            // date part goes through DateUtils.formatDate.
            val dateStr = DateUtils.formatDate("$gpsYear-$gpsMonth-$gpsDay") + " " + strHour + ":" + strMinute + ":" + strSecond
            val pointDate = DateUtils.parseDate(dateStr, "yyyy-MM-dd HH:mm:ss")
            val stampStr = DateUtils.toTimestamp(dateStr)
            // The stamp is treated as milliseconds below, since the gap is divided by 1000 to get
            // seconds.
            val stamp = java.lang.Long.valueOf(stampStr)

            var spee = 0f
            val pace: Int
            // The first point has no predecessor, so it is saved with speed 0 and pace 0.
            if (lastStamp != 0L) {
                // For GPS_BLE types, pace is whole seconds times 1000 divided by distance. A 10 s
                // gap over 25 units gives 10 * 1000 / 25 = 400. A point with a zero gap or zero
                // distance is skipped through continue before lastStamp and the last coordinates
                // are updated, so the next point is measured from the last saved one.
                if (type in GpsConstants.GPS_BLE) {
                    val disTime = ((stamp - lastStamp) / 1000).toInt()
                    spee = AppUtils.calculateDistance(lastLat, lastLon, lat, lon)
                    if (disTime == 0 || spee == 0f) {
                        continue
                    }
                    pace = Math.round(disTime * 1000 / spee)
                } else {
                    // For other types, pace holds a speed: distance over seconds times 3.6, e.g.
                    // 25 units in 10 s gives 9.0, which is stored as 9.
                    val disTime = ((stamp - lastStamp) / 1000).toFloat()
                    spee = AppUtils.calculateDistance(lastLat, lastLon, lat, lon)
                    val speed = spee / disTime * 3.6f
                    // 0 / 0 yields NaN, and roundToInt throws on NaN, so that case is stored as 0.
                    pace = if (!speed.isNaN()) speed.roundToInt() else 0
                }
            } else {
                pace = 0
            }

            // Set only for points that reach the save below, so a skipped point never becomes the
            // reference for the next one.
            lastStamp = java.lang.Long.valueOf(stampStr)
            // The computed distance is stored truncated to Int as the point's speed argument, next
            // to the device's own dist and avgSpee.
            saveGpsPoint(index, lat, lon, dist, spee.toInt(), pace, avgSpee, pointDate)
            Logger2.log("arrayList：$i  $avgSpee")
            lastLat = lat
            lastLon = lon
        }
    }

    /*历史血压保存*/
    @JvmStatic
    fun saveHistoryBloodPressure(
        sbp: Int,
        dbp: Int,
        mac: String,
        exerciseTime: Date,
    ) {
        val weakStr = DateUtils.getWeek(exerciseTime)
        // A history reading is a duplicate only when a history record of this mac in the day
        // window has the same sbp and dbp. A different pair on the same day is still saved.
        val bpModels = UiHelpers.queryList(DatabaseHolder.db, BPModel::class, "mac == $0 AND time >= $1 AND time <= $2 AND isHistory == true AND sbp == $3  AND dbp == $4 ",
            arrayOf<Any?>(mac, f_2.i(exerciseTime), f_2.c(exerciseTime), sbp, dbp))
        if (bpModels.isEmpty()) {
            DatabaseHolder.db.writeBlocking(SaveBloodPressureTransaction(sbp, mac, dbp, exerciseTime, weakStr))
            Logger2.log(" 历史血压保存  ")
        } else {
            Logger2.log(" 历史血压数据重复  ")
        }
    }

    @JvmStatic
    fun saveBloodPressureHistory(
        exerciseTime: Date, sbp: Int, dbp: Int
    ) {
        val weakStr = DateUtils.getWeek(exerciseTime)
        val mac = androidx.health.connect.client.records.b.h()
        // Unlike saveHistoryBloodPressure, any history record of mac in the window counts as a
        // duplicate whatever its values, so this method stores at most one history reading per
        // window.
        val bpModels = UiHelpers.queryList(DatabaseHolder.db, BPModel::class, "mac == $0 AND time >= $1 AND time <= $2 AND isHistory == true",
            arrayOf<Any?>(mac, f_2.i(exerciseTime), f_2.c(exerciseTime)))
        if (bpModels.isEmpty()) {
            DatabaseHolder.db.writeBlocking(InsertBloodPressureTransaction(sbp, mac, dbp, exerciseTime, weakStr))
            Logger2.log(" 历史血压保存  ")
        } else {
            Logger2.log(" 历史血压数据重复  ")
        }
    }

    @JvmStatic
    fun saveMinuteRecord(macAddress: String, type: Int, year: Int, month: Int, day: Int, hour: Int, minute: Int, value: Int) {
        // Builds a minute-precision date with seconds fixed to 0 and writes one record of the
        // given type through MinuteRecordWriteBlock.
        val date = com.bumptech.glide.DateHelpers.parse("$year-$month-$day $hour:$minute:0", "yyyy-MM-dd HH:mm:ss")
        DatabaseHolder.db.writeBlocking(MinuteRecordWriteBlock(value, type, macAddress, date))
    }

    @JvmStatic
    fun saveIfChanged(heartRate: Int, date: Date): Boolean {

        if (heartRate <= 0) {
            return false
        }

        // A heart rate of 0 or below returns false without touching the database.
        val mac = androidx.health.connect.client.records.b.h()

        //心率保存数据
        val year = DateUtils.getYear(date)
        val month = DateUtils.getMonth(date)
        val day = DateUtils.getDay(date)
        val hour = DateUtils.getHour(date)
        val minute = DateUtils.getMinute(date)
        val second = DateUtils.getSecond(date)
        val weekStr = DateUtils.getWeek(date)
        // 写入结果由写入块回填
        val value = Ref.BooleanRef()
        DatabaseHolder.db.writeBlocking(HeartRateInsertAction(mac, date, heartRate, value, weekStr))
        return value.element
    }

    @JvmStatic
    fun saveAirPressure(jsonObject: HashMap<String, Any?>) {

        // The casts throw ClassCastException when a key holds a non-Int value. "pressure" must
        // also be present, since its cast is to a non-null Int.
        val year = jsonObject["year"] as Int?
        val month = jsonObject["month"] as Int?
        val day = jsonObject["day"] as Int?
        val hour = jsonObject["hour"] as Int?
        val minute = jsonObject["minute"] as Int?
        val sencond = jsonObject["second"] as Int?
        val pressureValue = jsonObject["pressure"] as Int
        // 历史气压 无效值 不保存
        if (pressureValue <= 0) {
            return
        }
        val calendar = Calendar.getInstance()
        // Without year and month the record keeps the current time from getInstance(). With year
        // and month present, a missing day, hour, minute or second throws at !!. The month is
        // decreased by one because Calendar months start at 0.
        if (year != null && month != null) {
            calendar.set(year, month - 1, day!!, hour!!, minute!!, sencond!!)
        }
        val realDate = calendar.time
        DatabaseHolder.db.writeBlocking(InsertPressureIfAbsent(realDate, pressureValue))
    }

    @JvmStatic
    fun saveSport(
        mac: String,
        year: Int,
        month: Int,
        day: Int,
        hour: Int,
        minute: Int,
        sencond: Int,
        model: Int,
        time: Long,
        step: Int,
        dis: Float,
        cal: Float,
        heartRateHigh: Int,
        heartRateLow: Int,
        heartRateAvg: Int,
        maxFrequency: Int?,
        minFrequency: Int?,
        avgFrequency: Int?,
        maxPace: Int?,
        minPace: Int?,
        avgPace: Int?
    ) {
        // Builds the start time from unpadded fields, e.g. hour 7 and minute 5 give "... 7:5:...".
        val date = com.bumptech.glide.DateHelpers.parse("$year-$month-$day $hour:$minute:$sencond", "yyyy-MM-dd HH:mm:ss")
        val weekStr = DateUtils.getWeek(date)

        // A sport counts as already stored only when mac, start time in seconds, step and calories
        // all match exactly. The same start with a different step count is stored again.
        val sportModel = RealmQueries.findFirst(DatabaseHolder.db, SportModel::class, "mac == $0 AND time == $1 AND step == $2 AND calories == $3",
            arrayOf<Any?>(mac, date.time / 1000, step, cal))
        if (sportModel == null) {
            // The new id is the current largest id plus one. The query is evaluated before the
            // write.
            val count = DatabaseHolder.db.query<SportModel>("TRUEPREDICATE").b(Int::class).find() ?: 0
            println("Number of records in SportModel: $count")

            // The heart, pace and frequency arrays start as empty strings, and deviceType is set
            // to 2 for every record this method creates.
            val saveModel = SportModel().apply {
                id = count + 1
                this.time = date.time / 1000
                this.mac = mac
                this.step = step
                this.distance = dis
                this.model = model
                this.week = weekStr
                this.sportTime = time
                this.calories = cal
                this.maxHeart = heartRateHigh
                this.minHeart = heartRateLow
                this.avgHeart = heartRateAvg
                this.maxFrequency = maxFrequency
                this.minFrequency = minFrequency
                this.avgFrequency = avgFrequency
                this.maxPace = maxPace
                this.minPace = minPace
                this.avgPace = avgPace
                heartArray = ""
                paceArray = ""
                frequencyArray = ""
                deviceType = 2
            }
            DatabaseHolder.db.writeBlocking(SportWriteBlock(saveModel))
            Logger2.log("DataManger sport $saveModel")
            Logger2.log("运动数据保存成功  $saveModel")
        } else {
            Logger2.log("重复运动数据 ")
        }
    }

    @JvmStatic
    fun saveSportRecord(
        exerciseTime: Date, model: Int, sportTime: Long, step: Int, dis: Float, cal: Float, maxHeart: Int, minHeart: Int,
        avgHeart: Int, maxFrequency: Int? = null, minFrequency: Int? = null, avgFrequency: Int? = null, maxPace: Int? = null, minPace: Int? = null, avgPace: Int? = null,
        heartRateArray: String? = null, gpsList: List<*>? = null, stepList: List<*>? = null, hearList: List<*>? = null, gpsWay: List<*>? = null,
        swimmList: List<*>? = null, heightHome: List<*>? = null, allLaps: List<*>? = null, goUpAltitude: Int? = null, dropAltitude: Int? = null, durationPause: Int? = null,
        effectiveExerciseTime: Int? = null, oneLap: Int? = null, distanceOneLap: Int? = null, sportsExperience: Int? = null, averageLapTime: Int? = null,
        averageStepLength: Int? = null, averageVerticalSpeed: Int? = null, avgSpeed: Int? = null, bestSpeed: Int? = null, bestPace: Int? = null,
        fatBurningWeight: Int? = null, heartRateRecoveryRate: Int? = null, anaerobic: Int? = null, aerobic: Int? = null, averageStrokeRate: Int? = null,
        pullAverage: Int? = null, impulseAverage: Int? = null, pullTotal: Int? = null, recoveryTotal: Int? = null, triathlonData: TriathlonData? = null
    ) {

        Logger2.log("gpsList个数：${gpsList?.size}")
        val deviceType = UserManager.loadDeviceInfo().deviceType

        // By default a sport is matched on the mac from b.h() and the exact start time in seconds.
        var sportModel = RealmQueries.findFirst(DatabaseHolder.db, SportModel::class, "mac == $0 AND time == $1",
            arrayOf<Any?>(androidx.health.connect.client.records.b.h(), exerciseTime.time / 1000))
        //CRP 设备使用起始时间上下一分钟来查询是否有此运动数据
        if (deviceType == "DEVICE_CRP" || deviceType == "DEVICE_CRP_RING") {
            val calendar = Calendar.getInstance()
            calendar.time = exerciseTime
            calendar.add(Calendar.MINUTE, -1)
            val date1 = calendar.time
            calendar.time = exerciseTime
            calendar.add(Calendar.MINUTE, 1)
            val date2 = calendar.time
            // CRP devices match any stored sport within one minute either side. A start at
            // 10:00:30 searches 09:59:30 to 10:01:30, both converted to seconds.
            sportModel = RealmQueries.findFirst(DatabaseHolder.db, SportModel::class, "mac == $0 AND time >= $1 AND time <= $2",
                arrayOf<Any?>(androidx.health.connect.client.records.b.h(), date1.time / 1000, date2.time / 1000))
            Logger2.log("gpsList个数date1：$date1 date2$date2")
        }

        val weekStr = DateUtils.getWeek(exerciseTime)
        // The new id is computed the same way as in saveSport. Optional metrics that are null are
        // stored as 0, and a null heartRateArray is stored as an empty string.
        if (sportModel == null) {
            val mac = androidx.health.connect.client.records.b.h()
            val count = DatabaseHolder.db.query<SportModel>("TRUEPREDICATE").b(Int::class).find() ?: 0

            val saveModel = SportModel().apply {
                id = count + 1
                this.time = exerciseTime.time / 1000
                this.mac = mac
                this.step = step
                this.distance = dis
                this.model = model
                this.week = weekStr

                this.sportTime = sportTime
                this.calories = cal
                this.maxHeart = maxHeart
                this.minHeart = minHeart
                this.avgHeart = avgHeart
                this.maxFrequency = maxFrequency
                this.minFrequency = minFrequency
                this.avgFrequency = avgFrequency
                this.maxPace = maxPace
                this.minPace = minPace
                this.avgPace = avgPace
                heartArray = heartRateArray ?: ""
                paceArray = ""
                frequencyArray = ""
                this.deviceType = 2
                //户外运动
                this.goUpAltitude = goUpAltitude ?: 0
                this.dropAltitude = dropAltitude ?: 0
                // 室内和泳池
                this.durationPause = durationPause ?: 0
                // 泳池
                this.effectiveExerciseTime = effectiveExerciseTime ?: 0
                this.oneLap = oneLap ?: 0
                this.distanceOneLap = distanceOneLap ?: 0
                this.sportsExperience = sportsExperience ?: 0
                this.averageLapTime = averageLapTime ?: 0
                this.averageStepLength = averageStepLength ?: 0
                this.averageVerticalSpeed = averageVerticalSpeed ?: 0
                this.averageSpeed = avgSpeed ?: 0
                this.bestSpeed = bestSpeed ?: 0
                this.bestPace = bestPace ?: 0
                this.fatBurningWeight = fatBurningWeight ?: 0
                this.heartRateRecoveryRate = heartRateRecoveryRate ?: 0
                this.anaerobic = anaerobic ?: 0
                this.aerobic = aerobic ?: 0
                this.averageStrokeRate = averageStrokeRate ?: 0
                this.pullAverage = pullAverage ?: 0
                this.impulseAverage = impulseAverage ?: 0
                this.pullTotal = pullTotal ?: 0
                this.recoveryTotal = recoveryTotal ?: 0
            }
            //运动保存
            DatabaseHolder.db.writeBlocking(SportSaveBlock(saveModel))
            Logger2.log("DataManger sport $saveModel")
            if (gpsList != null && gpsList.isNotEmpty()) {
                // The format is chosen from the first element only. Strings go through
                // saveGpsList, with the sport's model as the type, and GpsModel points are saved
                // one by one. A list mixing the two throws ClassCastException in the GpsModel
                // branch.
                when (gpsList.first()) {
                    is String -> {
                        val arrays = arrayListOf<String>()
                        gpsList.map {
                            it.toString()
                        }.toCollection(arrays)

                        saveGpsList(arrays, saveModel.id, saveModel.model)
                    }
                    is GpsModel -> {   // 存储GPS点数据
                        val models = gpsList.map {
                            it as GpsModel
                        }
                        // The GpsModel time is multiplied by 1000 before it is turned into a Date,
                        // so it is treated as seconds.
                        models.forEach { location ->
                            saveGpsPoint(
                                saveModel.id,
                                location.lat,
                                location.lon,
                                location.distance,
                                location.speed,
                                location.pace,
                                location.avgSpeed,
                                Date(location.time * 1000L)
                            )
                        }
                    }
                    else -> Logger2.log("格式不正正確")
                }
            }
            // The step, heart rate, kilometre and swim lists are written only when non-empty. Each
            // is cast element by element, and a wrong element type throws ClassCastException
            // before anything from that list is written.
            if (stepList != null && stepList.isNotEmpty()) {
                val list = stepList.map {
                    it as StepBean
                }
                DatabaseHolder.db.writeBlocking(SportStepWriteBlock(saveModel, list))
            }

            if (hearList != null && hearList.isNotEmpty()) {
                val hearRates = hearList.map {
                    it as HeartRateBean
                }
                DatabaseHolder.db.writeBlocking(SportHeartRateWriteBlock(saveModel, hearRates))
            }

            // 存储每1km数据
            if (gpsWay != null && gpsWay.isNotEmpty()) {
                val listGpsWay = gpsWay.map {
                    it as KilometerBean
                }
                DatabaseHolder.db.writeBlocking(SportKilometerWriter(saveModel, listGpsWay))
            }

            // 存储泳池的游泳数据
            if (swimmList != null && swimmList.isNotEmpty()) {
                val listSwimmList = swimmList.map {
                    it as SwimBean
                }
                DatabaseHolder.db.writeBlocking(SportSwimWriter(saveModel, listSwimmList))
            }

            // heightHome and allLaps are written whenever they are non-null, even when empty,
            // unlike the lists above.
            heightHome?.let {
                DatabaseHolder.db.writeBlocking(SportAltitudeWriteBlock(it, saveModel, mac, weekStr))
            }
            allLaps?.let {
                DatabaseHolder.db.writeBlocking(SportOneLapWriteBlock(it, saveModel, mac, weekStr))
            }
            // The triathlon block is typed to return a SportTriathlonModel from writeBlocking.
            if (triathlonData != null) {
                val sportTriathlonModel: SportTriathlonModel =
                    DatabaseHolder.db.writeBlocking(SaveTriathlonSportTransaction(triathlonData, saveModel, mac, weekStr))
            }

            Logger2.log("运动数据保存成功  $saveModel")
        } else {
            Logger2.log("重复运动数据 ")
        }

    }

    /**
     * 保存历史计步数据
     */
    @JvmStatic
    fun saveHistoryStep(transferRecordList: List<*>) {
        // Every element must be a HashMap. Iterating over the unchecked cast throws
        // ClassCastException on the first element that is not one.
        for (s in transferRecordList as List<HashMap<*, *>>) {
            Logger2.log("历史计步数据 saveHistoryStep  $s")
        }
        // 年月日 集合
        val year = ArrayList<Int>()
        val month = ArrayList<Int>()
        val day = ArrayList<Int>()

        // No scheduler is set, so subscribe runs the emitter on the calling thread, and each
        // record passes through StepHistorySyncObserver before this method returns. The three
        // lists are handed to the observer to fill.
        val source = Observable.create(ObservableOnSubscribe<Any> { emitter ->
            // Each record goes out in turn; the observer saves it and collects it for the upload.
            for (record in transferRecordList) emitter.onNext(record)
            emitter.onComplete()
        })
        source
            .doOnSubscribe { }
            .subscribe(StepHistorySyncObserver(year, month, day))
    }


    @JvmStatic
    fun saveGpsByHour(
        mac: String,
        year: Int,
        month: Int,
        day: Int,
        hour: Int,
        step: Int,
        distance: Float,
        calories: Float
    ) {
        // Builds an hour-precision date from an unpadded "year-month-day hour" string and writes
        // one step record through StepSaveAction.
        val cal = com.bumptech.glide.DateHelpers.parse("$year-$month-$day $hour", "yyyy-MM-dd HH")
        DatabaseHolder.db.writeBlocking(StepSaveAction(distance, calories, step, mac, cal))
    }

    @JvmStatic
    fun saveStepData(
        date: Date,
        step: Int,
        dist: Float,
        cal: Float,
    ) {

        val weekStr = DateUtils.getWeek(date)
        val year = com.bumptech.glide.DateHelpers.year(date)
        val month = com.bumptech.glide.DateHelpers.month(date)
        val day = com.bumptech.glide.DateHelpers.dayOfMonth(date)
        val hour = com.bumptech.glide.DateHelpers.hourOfDay(date)
        Logger2.logDetail("保存计步数据 date = $date")
        Logger2.logDetail("保存计步数据 week = $weekStr")
        val mac = androidx.health.connect.client.records.b.h()

        // At hour 0 the date is moved back one day, and SumYesterdaySteps writes a total for it
        // into the IntRef. When that total is at least step, nothing is saved: a total of 8000
        // drops a step of 8000, but a step of 8100 is written.
        if (DateUtils.getHour(date) == 0) { // 0 点时，前一天的步数不小于本次步数则不保存
            val calendar = Calendar.getInstance()
            calendar.time = date
            calendar.add(Calendar.DATE, -1)
            val time = calendar.time
            val total = Ref.IntRef()
            DatabaseHolder.db.writeBlocking(SumYesterdaySteps(mac, time, total))
            if (total.element >= step) {
                return
            }
        }
        DatabaseHolder.db.writeBlocking(StepSyncWriter(cal, dist, step, mac, date))
    }

    @JvmStatic
    fun saveSleepRecord(mac: String, year: Int, month: Int, day: Int, hour: Int, minute: Int, sleepType: Int, duration: Int) {
        // 类型 3 按 1 保存
        val type = Ref.IntRef()
        // The type travels inside an IntRef, so the write block receives the reference rather than
        // a copied Int.
        type.element = sleepType
        if (sleepType == 3) {
            type.element = 1
        }
        // Builds a minute-precision date from an unpadded string, e.g. hour 23 and minute 5 give
        // "... 23:5".
        val date = com.bumptech.glide.DateHelpers.parse("$year-$month-$day $hour:$minute", "yyyy-MM-dd HH:mm")
        val week = DateUtils.getWeek(date)
        DatabaseHolder.db.writeBlocking(SleepSaveBlock(mac, date, type, duration, week))
    }

    @JvmStatic
    fun clearRecords() {
        // Runs the shared clearDeviceInfos block in one blocking write.
        DatabaseHolder.db.writeBlocking(RealmWriteBlocks.clearDeviceInfos)
    }

    @JvmStatic
    fun saveSubSleep(date: Date, sleepType: Int, duration: Int) {
        val mac = androidx.health.connect.client.records.b.h()
        Logger2.log("开始保存睡眠: $date $sleepType $duration")
        // Nothing is written when mac is empty. Otherwise the record for date is written through
        // UpsertSleepTransaction, and the logged type is read back from the ref after the write.
        if (mac.isNotEmpty()) {
            // 类型 3 按 1 保存
            val type = Ref.IntRef()
            type.element = sleepType
            if (sleepType == 3) {
                type.element = 1
            }
            val week = DateUtils.getWeek(date)
            DatabaseHolder.db.writeBlocking(UpsertSleepTransaction(mac, date, type, duration, week))
            val savedType = type.element
            Logger2.log("save sub sleep $date  $savedType  $duration")
        }
    }

    @JvmStatic
    fun saveCityEntity(entity: CityEntity): ArrayList<LocalWeatherModel> {
        Logger2.log("saveCityEntity: cityEntity = $entity")
        val list = ArrayList<LocalWeatherModel>()
        // The !! and index 0 throw when entity.list is null or empty. main, sys, coord and weather
        // must also be non-null below.
        val bean = entity.list!![0]
        val main = bean.main
        val weather = bean.weather
        var cityName: String = bean.name
        // 韩语环境下使用城市的韩文名称
        val language = kotlinx.coroutines.d0_2.Y().language
        // The language "us" is mapped to "en" before it is joined with the country, and only "ko"
        // with "KR" turns on the name lookup.
        val isKorean = (if (language == "us") "en" else language) + "_" + kotlinx.coroutines.d0_2.Y().country == "ko_KR"
        var weatherCode = 1
        if (isKorean) {
            // The asset is read and parsed on every call. The first case-insensitive match by name
            // supplies nameKo. With no match the original name stays.
            val cities = JsonUtils.parseCityList(JsonUtils.readAssetJson("citylistoutput.json")).toMutableList()
            val matched = cities.filter { it.name.equals(cityName, true) }
            val city: CityListOutputBean? = matched.firstOrNull()
            if (city != null) {
                cityName = city.nameKo
            }
        }
        val model = LocalWeatherModel()
        model.currentTemp = main!!.temp
        model.tempMax = main.temp_max
        model.tempMin = main.temp_min
        model.cityName = cityName
        val sys = bean.sys!!
        model.country = sys.country.toString()
        model.cityId = bean.id
        model.lat = bean.coord!!.lat
        model.lon = bean.coord!!.lon
        // bean.dt is in seconds and is converted to milliseconds before it is passed to Date.
        model.date = DateUtils.format("yyyy-MM-dd", Date(bean.dt * 1000L))
        // Codes in WEATHER_TYPE_0 become 0, codes in WEATHER_TYPE_1 keep the initial 1, and codes
        // in TYPE_2 or TYPE_3 become 2 or 3. A code in none of the sets is stored as the raw id.
        // An empty weather list leaves weatherCode, weatherMain and weatherDescription unset.
        if (weather!!.isNotEmpty()) {
            val id = weather[0].id
            if (id in WeatherCodes.WEATHER_TYPE_0) {
                weatherCode = 0
            } else if (id !in WeatherCodes.WEATHER_TYPE_1) {
                weatherCode = if (id in WeatherCodes.WEATHER_TYPE_2) 2 else if (id in WeatherCodes.WEATHER_TYPE_3) 3 else id
            }
            model.weatherCode = weatherCode
            model.weatherMain = weather[0].main.toString()
            model.weatherDescription = weather[0].description.toString()
        }
        list.add(model)
        return list
    }

    @JvmStatic
    fun saveSleepPeriod(start: Date, sleepType: Int, end: Date) {
        // Nothing is written when mac is empty. The week string is taken from start, not end.
        val mac = androidx.health.connect.client.records.b.h()
        if (mac.isNotEmpty()) {
            // 类型 3 按 1 保存
            val type = Ref.IntRef()
            type.element = sleepType
            if (sleepType == 3) {
                type.element = 1
            }
            val week = DateUtils.getWeek(start)
            DatabaseHolder.db.writeBlocking(SleepInsertBlock(mac, start, end, type, week))
        }
    }

    @JvmStatic
    fun queryBloodOxygen(macAddress: String, date: Date, isHistory: Boolean): List<BOModel> {
        // With isHistory true, only history records are returned. With false, all records of the
        // window are returned, history included. Both are sorted newest first.
        val results =
            if (isHistory) {
                RealmQueries.findSortedByTime(DatabaseHolder.db.query<BOModel>("mac == $0 AND time >= $1 AND time <= $2 AND isHistory == $3", macAddress, f_2.i(date), f_2.c(date), true), Sort.DESCENDING)
            } else {
                RealmQueries.findSortedByTime(DatabaseHolder.db.query<BOModel>("mac == $0 AND time >= $1 AND time <= $2", macAddress, f_2.i(date), f_2.c(date)), Sort.DESCENDING)
            }

        return results
    }

    @JvmStatic
    fun saveSleepData(deep: Int, light: Int, date: Date, awake: Int) {
        val mac = androidx.health.connect.client.records.b.h()
        if (mac.isNotEmpty()) {
            val year = DateUtils.getYear(date)
            val month = DateUtils.getMonth(date)
            val day = DateUtils.getDay(date)
            val week = DateUtils.getWeek(date)
            // The summary is written and UPDATE_TYPE_SLEEP is posted before any Health Connect
            // work, so a failure there cannot undo the save.
            DatabaseHolder.db.writeBlocking(SleepRecordSaver(date, mac, week, light, deep, awake))
            EventBus.getDefault().post(EventMessage("UPDATE_TYPE_SLEEP"))
            // 分段睡眠的起止时间写入 Health Connect
            try {
                // Uses querySleepList in segmented mode. For OPLAYER this is the longest run, and
                // for other devices the full list of that night.
                val list = querySleepList(date, true)
                Logger2.log("查询分段睡眠数据：$list")
                if (list.isNotEmpty()) {
                    val first = list.first()
                    val last = list.last()
                    val now = ZonedDateTime.now()
                    val calendar = Calendar.getInstance()
                    // startTime is read as milliseconds. The span runs from the first record's
                    // start to the last record's start, with seconds set to 0 and nanoseconds and
                    // zone taken from now.
                    calendar.time = Date(first.startTime)
                    val startTime = ZonedDateTime.of(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH),
                        calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), 0, now.nano, now.zone)
                    calendar.time = Date(last.startTime)
                    val endTime = ZonedDateTime.of(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH),
                        calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), 0, now.nano, now.zone)
                    val manager = OSportApplication.getInstance().getHealthConnectManager()
                    // Runs only when the is_open_health_connect preference is on and sdkStatus
                    // equals 1.
                    if (SharedPrefUtils.getBoolean("is_open_health_connect", false) && manager.sdkStatus == 1) {
                        // The coroutine starts on the calling thread and runs until its first
                        // suspension. Failures inside it go to the empty Continuation and are
                        // dropped, so they never reach the catch below.
                        suspend {
                            manager.insertSleepSession(startTime, endTime)
                        }.startCoroutine(Continuation(EmptyCoroutineContext) { })
                    }
                }
            } catch (e: Exception) {
                Logger2.log("Health Connect ERROR: $e")
            }
        }
    }

    @JvmStatic
    fun queryBloodPressureDistinct(mac: String, date: Date): List<BPModel> {
        // distinctBy keeps the first record met for each whole minute of time / 60. Times 600 and
        // 659 share key 10, while 660 has key 11.
        return DatabaseHolder.db.query<BPModel>("mac == $0 AND time >= $1 AND time <= $2", mac, f_2.i(date), f_2.c(date))
            .e(Sort.DESCENDING).find()
            .distinctBy { it.time / 60 }
            .toList()
    }

    @JvmStatic
    fun saveAlarmList(list: List<*>) {
        val mac = androidx.health.connect.client.records.b.h()
        // Existing reminders are disabled before the list is saved, so an alarm missing from the
        // list stays stored but disabled.
        DatabaseHolder.db.writeBlocking(RealmWriteBlocks.disableReminds)
        for (item in list as List<HashMap<*, *>>) {
            // 重复位：最后一位移到最前
            val repeat = Ref.ObjectRef<String>()
            // repeat must have at least seven characters, or substring throws. The character at
            // index 6 moves to the front, so "ABCDEFG" becomes "GABCDEF".
            val raw = item["repeat"] as String
            repeat.element = raw
            val last = raw.substring(6, 7)
            val head = repeat.element.substring(0, 6)
            repeat.element = last + head
            val enable = item["enable"] as Boolean
            val hour = item["hour"] as Int
            val minute = item["minute"] as Int
            val type = item["type"] as Int
            //时或分为 255，或全部为默认值时不保存
            if (hour != 255 && minute != 255 && (hour != 0 || minute != 0 || enable || type != 0)) {
                DatabaseHolder.db.writeBlocking(CreateRemindRecord(mac, type, enable, hour, minute, repeat))
                Logger2.log("保存闹钟列表  $item  ${repeat.element}")
            }
        }

        Logger2.log("writeAlarmList 升级闹钟")
        // The event is posted even when every entry was skipped.
        EventBus.getDefault().post(EventMessage("UPDATE_TYPE_ALARM"))
    }

    @JvmStatic
    fun queryBloodGlucose(date: Date): List<BloodGlucoseModel> {
        val mac = androidx.health.connect.client.records.b.h()
        // Uses the day window from f_2.i and f_2.c applied to date, newest first, restricted to
        // mac.
        return RealmQueries.findSortedByTime(DatabaseHolder.db.query<BloodGlucoseModel>("mac == $0 AND time >= $1 AND time <= $2", mac, f_2.i(date), f_2.c(date)), Sort.DESCENDING)
    }

    @JvmStatic
    fun queryBodyComposition(date: Date): List<BodyCompositionModel> {
        val mac = androidx.health.connect.client.records.b.h()
        // Same window and ordering as queryBloodGlucose, applied to body composition records.
        return RealmQueries.findSortedByTime(DatabaseHolder.db.query<BodyCompositionModel>("mac == $0 AND time >= $1 AND time <= $2", mac, f_2.i(date), f_2.c(date)), Sort.DESCENDING)
    }

    @JvmStatic
    fun writeDndSchedule(map: HashMap<*, *>) {
        // Each key must be present with the cast type, or the cast throws before anything is
        // written.
        val enable = map["enable"] as Boolean
        val startHour = map["startHour"] as Int
        val startMin = map["startMin"] as Int
        val endHour = map["endHour"] as Int
        val endMin = map["endMin"] as Int

        val mac = androidx.health.connect.client.records.b.h()
        DatabaseHolder.db.writeBlocking(RemindCreateBlock(mac, enable, startHour, startMin, endHour, endMin))
    }

    @JvmStatic
    fun queryEcg(date: Date): List<ECGModel> {
        val mac = androidx.health.connect.client.records.b.h()
        // The day of date, from its start to its end (ECG times are in milliseconds).
        return RealmQueries.findSortedByTime(DatabaseHolder.db.query<ECGModel>("macAddress == $0 AND time >= $1 AND time <= $2", mac, DateUtils.startOfDay(date).time, DateUtils.endOfDay(date).time), Sort.DESCENDING)
    }

    @JvmStatic
    fun writeDrinkRemindList(map: HashMap<*, *>) {
        Logger2.log("保存喝水提醒 $map")
        val enable = map["enable"] as Boolean
        val startHour = map["startHour"] as Int
        val startMin = map["startMin"] as Int
        val endHour = map["endHour"] as Int
        val endMin = map["endMin"] as Int
        val repeat = Ref.ObjectRef<String>()
        // A null "repeat" passes this cast but throws at the !! below. The same index-6 rotation
        // as in saveAlarmList is applied before the write.
        repeat.element = map["repeat"] as String?
        val interval = map["interval"] as Int
        // 重复位：最后一位移到最前
        val last = repeat.element!!.substring(6, 7)
        val head = repeat.element.substring(0, 6)
        repeat.element = last + head
        val mac = androidx.health.connect.client.records.b.h()
        DatabaseHolder.db.writeBlocking(RepeatReminderWriteBlock(mac, startHour, startMin, endHour, endMin, interval, repeat.element, enable))
    }

    @JvmStatic
    fun queryGpsById(index: Int): List<GpsModel> {
        Logger2.log("queryGpsById==$index")
        // Returns every point stored under gpsIndex == index, in whatever order queryList returns
        // them.
        return UiHelpers.queryList(DatabaseHolder.db, GpsModel::class, "gpsIndex == $0", arrayOf<Any?>(index))
    }

    @JvmStatic
    fun writeGesture(gestureMap: HashMap<*, *>) {
        // Both flags are stored only in shared preferences under IS_RAISE and IS_WRIST, and no
        // database write happens.
        val raise = gestureMap["raise"] as Boolean
        val wrist = gestureMap["wrist"] as Boolean

        SharedPrefUtils.putValue(raise, "IS_RAISE")
        SharedPrefUtils.putValue(wrist, "IS_WRIST")

        Logger2.log("--writeGesture raise $raise ")
        Logger2.log("--writeGesture wrist $wrist ")
    }

    @JvmStatic
    fun queryHeartRate(mac: String, date: Date, isHistory: Boolean): List<HeartRateModel> {

        // Only OPLAYER with isHistory true filters on the history flag. Otherwise every record in
        // the window is returned. Results are sorted newest first.
        val results = if (Logger2.getUserDataRepository().getDeviceInfo().deviceType == "DEVICE_OPLAYER" && isHistory) {
            RealmQueries.findSortedByTime(DatabaseHolder.db.query<HeartRateModel>("mac == $0 AND time >= $1 AND time <= $2 AND isHistory == $3", mac, f_2.i(date), f_2.c(date), isHistory), Sort.DESCENDING)
        } else {
            RealmQueries.findSortedByTime(DatabaseHolder.db.query<HeartRateModel>("mac == $0 AND time >= $1 AND time <= $2", mac, f_2.i(date), f_2.c(date)), Sort.DESCENDING)
        }

        return results
    }

    @JvmStatic
    fun saveHeartRateSelfCheck(map: HashMap<*, *>) {

        Logger2.log("保存心率自定检测 $map")

        val mac = androidx.health.connect.client.records.b.h()

        // The unchecked cast lets any HashMap through, and HeartMapReminderWriteBlock receives the
        // whole map.
        DatabaseHolder.db.writeBlocking(HeartMapReminderWriteBlock(map as HashMap<String, Any>, mac))
    }

    @JvmStatic
    fun queryHeartRateHistory(mac: String, date: Date): List<HeartRateModel> {

        // Uses the f_2.f and f_2.e bounds of date, sorted ascending. Only OPLAYER restricts the
        // result to history records.
        val results = if (Logger2.getUserDataRepository().getDeviceInfo().deviceType == "DEVICE_OPLAYER") {
            RealmQueries.findSortedByTime(DatabaseHolder.db.query<HeartRateModel>("mac == $0 AND time >= $1 AND time <= $2 AND isHistory == true", mac, f_2.f(date), f_2.e(date)), Sort.ASCENDING)
        } else {
            RealmQueries.findSortedByTime(DatabaseHolder.db.query<HeartRateModel>("mac == $0 AND time >= $1 AND time <= $2", mac, f_2.f(date), f_2.e(date)), Sort.ASCENDING)
        }

        return results
    }

    @JvmStatic
    fun saveSitReminder(map: HashMap<*, *>) {

        Logger2.log("保存久坐提醒 $map")

        // start and end are single Ints, not hour and minute pairs. The "time" key becomes
        // interval, and "repeat" gets the same index-6 rotation as in saveAlarmList.
        val enable = map["enable"] as Boolean
        val start = map["start"] as Int
        val end = map["end"] as Int
        val repeatRemind = Ref.ObjectRef<String>()
        repeatRemind.element = map["repeat"] as String?
        val interval = map["time"] as Int
        val threshold = map["threshold"] as Int

        // 重复位：最后一位移到最前
        val last = repeatRemind.element!!.substring(6, 7)
        val head = repeatRemind.element.substring(0, 6)
        repeatRemind.element = last + head

        val mac = androidx.health.connect.client.records.b.h()

        DatabaseHolder.db.writeBlocking(RemindWriteBlock(mac, enable, start, end, repeatRemind, interval, threshold))
    }

    @JvmStatic
    fun queryPressureDistinct(mac: String, date: Date): List<PressureModel> {
        // Unlike queryBloodPressureDistinct, records are deduplicated by exact time, not by
        // minute.
        return DatabaseHolder.db.query<PressureModel>("mac == $0 AND time >= $1 AND time <= $2", mac, f_2.i(date), f_2.c(date))
            .e(Sort.DESCENDING).find()
            .distinctBy { it.time }
            .toList()
    }

    @JvmStatic
    fun saveTempReminder(tempRemind: HashMap<String, Any>) {
        Logger2.log("保存体温提醒 $tempRemind")

        val enable = tempRemind["enable"] as Boolean
        // toString().toInt() accepts an Int 8 or a String "8". A Double 8.0 turns into "8.0" and a
        // missing key turns into "null", and both throw NumberFormatException.
        val startHour = tempRemind["startHour"].toString().toInt()
        val startMin = tempRemind["startMin"].toString().toInt()
        val endHour = tempRemind["endHour"].toString().toInt()
        val endMin = tempRemind["endMin"].toString().toInt()
        val interval = tempRemind["interval"].toString().toInt()

        val mac = androidx.health.connect.client.records.b.h()
        DatabaseHolder.db.writeBlocking(ReminderWriter(mac, enable, startHour, startMin, endHour, endMin, interval))
    }

    @JvmStatic
    fun queryPressure(mac: String, date: Date): List<PressureModel> {
        return UiHelpers.queryList(DatabaseHolder.db, PressureModel::class, "mac == $0 AND time >= $1 AND time <= $2", arrayOf<Any?>(mac, f_2.f(date), f_2.e(date)))
    }

    @JvmStatic
    fun queryRemindList(): List<RemindModel> {
        // Returns records of mac with remind == false, the ones getReminds serves as alarms.
        val mac = androidx.health.connect.client.records.b.h()
        return UiHelpers.queryList(DatabaseHolder.db, RemindModel::class, "bleMac == $0 AND remind == $1", arrayOf<Any?>(mac, false))
    }

    /** The stored alarms of the current device (the records that are not reminders). */
    @JvmStatic
    fun getReminds(): List<RemindModel> = queryRemindList()

    @JvmStatic
    fun queryRemindsByType(type: Int): List<RemindModel> {
        val mac = androidx.health.connect.client.records.b.h()
        // Returns records of mac with remind == true and the given type, as opposed to the alarm
        // records from queryRemindList.
        return UiHelpers.queryList(DatabaseHolder.db, RemindModel::class, "bleMac == $0 AND remind == $1 AND type == $2", arrayOf<Any?>(mac, true, type))
    }

    @JvmStatic
    fun querySportsDistinct(): ArrayList<SportModel> {
        val mac = androidx.health.connect.client.records.b.h()
        // Includes sports stored with an empty mac. distinctBy keeps the first record for each
        // start time.
        val results = DatabaseHolder.db.query<SportModel>("mac == $0 OR mac == $1", mac, "")
            .find().toMutableList()
        val distinct = results.distinctBy { it.time }
        val list = mutableListOf<SportModel>()
        list.addAll(distinct)
        // The cast holds because mutableListOf creates a java.util.ArrayList on the JVM.
        return list as ArrayList<SportModel>
    }

    @JvmStatic
    fun querySportsByDay(date: Date): ArrayList<SportModel> {
        val mac = androidx.health.connect.client.records.b.h()
        // Returns only model == 2 sports of mac in the day window. Records sharing a start time
        // collapse to the first one.
        val results = DatabaseHolder.db.query<SportModel>("mac == $0 AND time >= $1 AND time <= $2 AND model == $3", mac, f_2.i(date), f_2.c(date), 2)
            .e(Sort.ASCENDING).find().toMutableList()
        //按时间去重
        val distinct = results.distinctBy { it.time }
        val list1 = mutableListOf<SportModel>()
        list1.addAll(distinct)
        return list1 as ArrayList<SportModel>
    }

    /**
     * 查询时间段内的运动
     */
    @JvmStatic
    fun querySportsBetween(start: Date, end: Date): ArrayList<SportModel> {
        val startCalendar = Calendar.getInstance()
        startCalendar.time = start
        val endCalendar = Calendar.getInstance()
        endCalendar.time = end
        // No mac filter, so sports of every device with model == 2 between start and end, in
        // seconds, are returned.
        val results = DatabaseHolder.db.query<SportModel>("time >= $0 AND time <= $1 AND model == $2",
            startCalendar.time.time / 1000, endCalendar.time.time / 1000, 2).find().toMutableList()
        //按时间去重
        val distinct = results.distinctBy { it.time }
        val list2 = mutableListOf<SportModel>()
        list2.addAll(distinct)
        return list2 as ArrayList<SportModel>
    }

    @JvmStatic
    fun querySportsByRange(start: Date, end: Date): ArrayList<SportModel> {
        val mac = androidx.health.connect.client.records.b.h()
        val startCalendar = Calendar.getInstance()
        startCalendar.time = start
        val endCalendar = Calendar.getInstance()
        endCalendar.time = end
        // Filters by mac but not by model, so sports of every model between start and end are
        // returned.
        val results = DatabaseHolder.db.query<SportModel>("mac == $0 AND time >= $1 AND time <= $2", mac,
            startCalendar.time.time / 1000, endCalendar.time.time / 1000).find().toMutableList()
        val distinct = results.distinctBy { it.time }
        val list3 = mutableListOf<SportModel>()
        list3.addAll(distinct)
        return list3 as ArrayList<SportModel>
    }

    @JvmStatic
    fun querySportsInMonth(year: Int, month: Int): ArrayList<SportModel> {
        val mac = androidx.health.connect.client.records.b.h()
        val calendar = Calendar.getInstance()
        // Sets the calendar to day 1 of the month at 00:00. The five-argument set keeps the
        // current seconds. The bounds then come from f_2.f and f_2.e of that date.
        calendar.set(year, month - 1, 1, 0, 0)

        val results = UiHelpers.queryList(DatabaseHolder.db, SportModel::class, "mac == $0 AND time >= $1 AND time <= $2",
            arrayOf<Any?>(mac, f_2.f(calendar.time), f_2.e(calendar.time)))
        val distinct = results.distinctBy { it.time }
        val list4 = mutableListOf<SportModel>()
        list4.addAll(distinct)
        return list4 as ArrayList<SportModel>
    }

    @JvmStatic
    fun querySportPush(isZdSport: Boolean): List<SportPushModel> {
        // Returns push records whose isZdSport flag matches the argument.
        return UiHelpers.queryList(DatabaseHolder.db, SportPushModel::class, "isZdSport == $0", arrayOf<Any?>(isZdSport))
    }

    @JvmStatic
    fun queryStep(start: Date, end: Date): StepModel? {
        val mac = androidx.health.connect.client.records.b.h()
        val startCalendar = Calendar.getInstance()
        startCalendar.time = start
        val endCalendar = Calendar.getInstance()
        endCalendar.time = end
        // Returns the first step record of mac between start and end, in seconds, or null when
        // there is none.
        return DatabaseHolder.db.query<StepModel>("mac == $0 AND time >= $1 AND time <= $2", mac,
            startCalendar.time.time / 1000, endCalendar.time.time / 1000).e(Sort.ASCENDING).find().firstOrNull()
    }

    @JvmStatic
    fun queryStepsBetween(mac: String, start: Date, end: Date): List<StepModel> {
        val startCalendar = Calendar.getInstance()
        startCalendar.time = start
        val endCalendar = Calendar.getInstance()
        endCalendar.time = end
        // Both bounds are inclusive and in seconds, and results are sorted oldest first.
        return RealmQueries.findSortedByTime(DatabaseHolder.db.query<StepModel>("mac == $0 AND time >= $1 AND time <= $2", mac,
            startCalendar.time.time / 1000, endCalendar.time.time / 1000), Sort.ASCENDING)
    }

    @JvmStatic
    fun queryStepsHistory(date: Date, isHistory: Boolean): List<StepModel> {
        val mac = androidx.health.connect.client.records.b.h()
        // Filters mac, the history flag and the day window from f_2.i and f_2.c of date.
        val resultsList = z4_2.s(DatabaseHolder.db.query<StepModel>("mac == $0 AND isHistory == $1 AND time >= $2 AND time <= $3", mac, isHistory, f_2.i(date), f_2.c(date))).find().toList()

        return resultsList

    }

    @JvmStatic
    fun queryStepsInMonth(year: Int, month: Int): List<StepModel> {
        val mac = androidx.health.connect.client.records.b.h()
        val calendar = Calendar.getInstance()
        calendar.set(year, month - 1, 1, 0, 0)
        // Only non-history records count here. The window comes from f_2.f and f_2.e of day 1 of
        // the month.
        val results = UiHelpers.queryList(DatabaseHolder.db, StepModel::class, "mac == $0 AND time >= $1 AND time <= $2 AND isHistory == $3",
            arrayOf<Any?>(mac, f_2.f(calendar.time), f_2.e(calendar.time), false))
        return results
    }

    @JvmStatic
    fun queryStepsNotHistory(date: Date): List<StepModel> {
        val mac = androidx.health.connect.client.records.b.h()
        // Same filter as queryStepsInMonth but for the day window of date.
        val results = UiHelpers.queryList(DatabaseHolder.db, StepModel::class, "mac == $0 AND isHistory == $1 AND time >= $2 AND time <= $3",
            arrayOf<Any?>(mac, false, f_2.f(date), f_2.e(date)))
        return results
    }


    /**
     * 计步 设置历史页数据查询（一周）: the seven days from start, the first day of the week the
     * caller's page shows, or else from date's week start as below (the weekly report's).
     */
    @JvmStatic
    fun queryStepsWeek(date: Date, start: Date? = null): List<StepModel> {
        val mac = androidx.health.connect.client.records.b.h()

        // An explicit start wins. Otherwise the time_format_week preference chooses: 0 gives the
        // Monday start, 1 the Sunday start, and anything else, including the default 2, gives
        // getWeekStartDefault.
        val startDate = start ?: if (SharedPrefUtils.getInt("time_format_week", 2) == 0) {
            DateUtils.getWeekStartMonday(date)
        } else if (SharedPrefUtils.getInt("time_format_week", 2) == 1) {
            DateUtils.getWeekStartSunday(date)
        } else {
            DateUtils.getWeekStartDefault(date)
        }
        val calendar = Calendar.getInstance()
        calendar.time = startDate
        // The end is six days after the start at 23:59:59, so a start on day 1 at 00:00 covers day
        // 1 to day 7. Milliseconds come from startDate. Only history records are returned.
        calendar.add(Calendar.DATE, 6)
        calendar[Calendar.HOUR_OF_DAY] = 23
        calendar[Calendar.MINUTE] = 59
        calendar[Calendar.SECOND] = 59
        Logger2.log("开始日期：$startDate")
        Logger2.log("结束日期：${calendar.time}")
        val results = UiHelpers.queryList(DatabaseHolder.db, StepModel::class, "mac == $0 AND time >= $1 AND time <= $2 AND isHistory == $3",
            arrayOf<Any?>(mac, startDate.time / 1000, calendar.time.time / 1000, true))
        return results
    }

    /**
     * Replaces the stored alarms with the list the watch reported (the older reminder beans); an
     * alarm with hour or minute 255, or one that is all zero and off, is not stored.
     */
    @Synchronized
    @JvmStatic
    fun saveAlarms(list: List<com.dradanor.orunningplus.bean.RemindBean>) {
        // @Synchronized locks the DataManager object, so saveAlarms, saveAlarmsV2 and writeAlarms
        // cannot interleave their clear-then-insert sequences.
        val mac = Logger2.getUserDataRepository().getDeviceInfo().bleAddress
        DatabaseHolder.db.writeBlocking(RealmWriteBlocks.resetReminds)
        for (item in list) {
            val repeat = Ref.ObjectRef<String>()
            // A null repeat defaults to "0000000", and null hour, minute or type default to 0.
            // Unlike saveAlarmList, the repeat string is stored without rotation.
            repeat.element = item.repeat ?: "0000000"
            val hour = item.startHour ?: 0
            val minute = item.startMinute ?: 0
            val type = item.type ?: 0
            if (hour != 255 && minute != 255 && (hour != 0 || minute != 0 || item.open || type != 0)) {
                DatabaseHolder.db.writeBlocking(RemindInsertBlock(mac, type, item.open, hour, minute, repeat))
            }
        }
        EventBus.getDefault().post(EventMessage("UPDATE_TYPE_ALARM"))
    }

    @Synchronized
    @JvmStatic
    fun saveAlarmsV2(list: List<AlarmEntry>) {
        val mac = Logger2.getUserDataRepository().getDeviceInfo().bleAddress
        // Clears the same reminder set as saveAlarms before inserting, and stores repeat exactly
        // as received.
        DatabaseHolder.db.writeBlocking(RealmWriteBlocks.resetReminds)

        for (item in list) {
            val repeat = Ref.ObjectRef<String>()
            repeat.element = item.repeat
            Logger2.log("it.repeat raw ${repeat.element}")
            val on = item.enable
            val hour = item.hour
            val minute = item.minute
            val type = item.type
            Logger2.log("writeAlarms: 保存闹钟列表  $item")
            //开关无时无分，不处理
            if (hour.toInt() != 255 && minute.toInt() != 255 && (hour.toInt() != 0 || minute.toInt() != 0 || on || type.toInt() != 0)) {
                DatabaseHolder.db.writeBlocking(RemindInsertBlock(mac, type, on, hour, minute, repeat))
            }
        }

        Logger2.log("writeAlarms   升级闹钟")
        EventBus.getDefault().post(EventMessage("UPDATE_TYPE_ALARM"))
    }

    @Synchronized
    @JvmStatic
    fun writeAlarms(list: List<ReminderEntry>) {
        val mac = Logger2.getUserDataRepository().getDeviceInfo().bleAddress
        // Clears through RemindTextDeleteBlock(mac) instead of resetReminds, then writes each kept
        // entry with its text.
        DatabaseHolder.db.writeBlocking(RemindTextDeleteBlock(mac))

        for (item in list) {
            val repeat = Ref.ObjectRef<String>()
            repeat.element = item.repeat
            Logger2.log("it.repeat raw ${repeat.element}")
            val booleanValue = item.enable
            val hour = item.hour
            val minute = item.minute
            val type = item.type
            val text = Ref.ObjectRef<String>()
            text.element = item.text

            //开关无时无分，不处理
            if (hour.toInt() != 255 && minute.toInt() != 255 && (hour.toInt() != 0 || minute.toInt() != 0 || booleanValue || type.toInt() != 0)) {
                DatabaseHolder.db.writeBlocking(RemindTextWriteBlock(mac, type, booleanValue, hour, minute, repeat, text))
            }
        }

        Logger2.log("writeAlarms   升级闹钟")
        EventBus.getDefault().post(EventMessage("UPDATE_TYPE_ALARM"))
    }
}
