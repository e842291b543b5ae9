package utils

import app.db.DatabaseHolder
import app.db.model.ActivitySegment
import app.db.model.BleHeartRate
import app.db.model.BleSleepEntity
import app.db.model.BleSteps
import app.db.model.BloodOxygenRecord
import app.db.model.BpRecord
import app.db.model.CloudStep
import app.db.model.HeartRateEntity
import app.db.model.HeartRateRecord3
import app.db.model.HeartRateSample
import app.db.model.Heartrate
import app.db.model.CloudHeart
import app.db.model.MelriTecSportRecord
import app.db.model.SleepEntity
import app.db.model.SleepRecord
import app.db.model.SleepZhecgEntity
import app.db.model.SportDetail
import app.db.model.SportRecord2
import app.db.model.SportSession
import app.db.model.Steps
import app.db.model.StepsCountEntity
import app.db.model.StepsEntity
import app.db.model.TemperatureRecord
import app.db.model.ZhecgSteps
import com.dradanor.db.model.BOModel
import com.dradanor.db.model.BPModel
import com.dradanor.db.model.HeartRateModel
import com.dradanor.db.model.SleepModel
import com.dradanor.db.model.SportModel
import com.dradanor.db.model.StepModel
import com.dradanor.db.model.TempModel
import io.realm.kotlin.types.RealmObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * One-time migration of the old greenDAO tables (osport.db) into Realm, called from
 * InitUserInfoActivity.syncData with the rows of each table. Each row is turned into the matching
 * Realm model field by field (the greenDAO columns are named in the entity comments); times are
 * stored in seconds since the epoch as the Realm models expect.
 */
object DateUtils {

    private val DATE_FORMATS = arrayOf("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd", "yyyyMMddHHmmss", "yyyyMMdd")

    /** Seconds since the epoch of a date text in one of the formats the tables use; 0 if none fits. */
    @JvmStatic
    fun parseSeconds(text: String?): Long {
        val s = text?.trim() ?: return 0L
        if (s.isEmpty()) return 0L
        if (s.all { it.isDigit() } && s.length >= 10 && !(s.length == 14 && s.startsWith("20"))) {
            val n = s.toLongOrNull() ?: return 0L
            return if (s.length >= 13) n / 1000 else n
        }
        for (f in DATE_FORMATS) {
            try {
                val fmt = SimpleDateFormat(f, Locale.US)
                fmt.isLenient = false
                val d = fmt.parse(s)
                if (d != null) return d.time / 1000
            } catch (e: Exception) {
            }
        }
        return 0L
    }

    /**
     * Seconds since the epoch from the split date columns (month 1-12); falls back to [text] when
     * the year, month or day is missing.
     */
    @JvmStatic
    fun toSeconds(text: String?, year: Int?, month: Int?, day: Int?, hour: Int? = 0, minute: Int? = 0, second: Int? = 0): Long {
        if (year == null || month == null || day == null || year <= 0 || month <= 0 || day <= 0) {
            val base = parseSeconds(text)
            if (base == 0L || (hour ?: 0) == 0 && (minute ?: 0) == 0) return base
            val c = Calendar.getInstance()
            c.timeInMillis = base * 1000
            if (c.get(Calendar.HOUR_OF_DAY) == 0 && c.get(Calendar.MINUTE) == 0) {
                c.set(Calendar.HOUR_OF_DAY, hour ?: 0)
                c.set(Calendar.MINUTE, minute ?: 0)
            }
            return c.timeInMillis / 1000
        }
        val c = Calendar.getInstance()
        c.clear()
        c.set(year, month - 1, day, hour ?: 0, minute ?: 0, second ?: 0)
        return c.timeInMillis / 1000
    }

    /** Day of the week (Calendar.DAY_OF_WEEK) of [seconds], as the Realm models store it. */
    @JvmStatic
    fun weekOf(seconds: Long): Int {
        val c = Calendar.getInstance()
        c.timeInMillis = seconds * 1000
        return c.get(Calendar.DAY_OF_WEEK)
    }

    /** The numbers held in a data text such as "72,75,80" or "[72, 75]". */
    @JvmStatic
    fun parseValues(data: String?): List<Int> {
        if (data.isNullOrEmpty()) return emptyList()
        return Regex("-?\\d+").findAll(data).mapNotNull { it.value.toIntOrNull() }.toList()
    }

    private fun toInt(text: String?): Int = text?.trim()?.toFloatOrNull()?.toInt() ?: 0

    private fun toFloat(text: String?): Float = text?.trim()?.toFloatOrNull() ?: 0f

    private fun <T : RealmObject> save(models: List<T>) {
        if (models.isEmpty()) return
        DatabaseHolder.db.writeBlocking {
            for (m in models) copyToRealm(m)
        }
    }

    private fun step(mac: String?, time: Long, step: Int?, distance: Float?, calorie: Float?, history: Boolean): StepModel =
        StepModel().apply {
            this.mac = mac ?: ""
            this.time = time
            this.step = step ?: 0
            this.distance = distance ?: 0f
            this.calorie = calorie ?: 0f
            this.isHistory = history
        }

    private fun heart(mac: String?, time: Long, value: Int?, history: Boolean): HeartRateModel =
        HeartRateModel().apply {
            this.mac = mac ?: ""
            this.time = time
            this.hrValue = value ?: 0
            this.isHistory = history
            this.week = weekOf(time)
        }

    /** Heart rate points of one day spread evenly over the day that starts at [dayStart]. */
    private fun heartDetails(mac: String?, dayStart: Long, data: String?): List<HeartRateModel> {
        val values = parseValues(data)
        if (values.isEmpty()) return emptyList()
        val step = 24L * 60 * 60 / values.size
        val out = ArrayList<HeartRateModel>()
        values.forEachIndexed { i, v -> if (v > 0) out.add(heart(mac, dayStart + i * step, v, true)) }
        return out
    }

    private fun dayStart(seconds: Long): Long {
        val c = Calendar.getInstance()
        c.timeInMillis = seconds * 1000
        c.set(Calendar.HOUR_OF_DAY, 0)
        c.set(Calendar.MINUTE, 0)
        c.set(Calendar.SECOND, 0)
        c.set(Calendar.MILLISECOND, 0)
        return c.timeInMillis / 1000
    }

    private fun sleep(mac: String?, time: Long, mode: Int?, light: Int?, deep: Int?, sober: Int?, subsection: Boolean): SleepModel =
        SleepModel().apply {
            this.mac = mac ?: ""
            this.time = time
            this.week = weekOf(time)
            this.sleepMode = mode ?: 0
            this.light = light ?: 0
            this.deep = deep ?: 0
            this.sober = sober ?: 0
            this.subTime = (light ?: 0) + (deep ?: 0) + (sober ?: 0)
            this.subsection = subsection
        }

    // ---- steps ----

    @JvmStatic
    fun syncBleSteps(list: List<*>) = save(list.filterIsInstance<BleSteps>().map {
        step(it.bleMac, toSeconds(it.date, it.dateYear, it.dateMonth, it.dateDay, it.dateHour), it.steps, it.distance, it.calorie, it.history ?: false)
    })

    /** Fit_Cloud_Steps_Table: DATE, DATE_YEAR.. DATE_HOUR, STEPS, DISTANCE, CALORIE, HISTORY. */
    @JvmStatic
    fun syncMelriTecSteps(list: List<*>) = save(list.filterIsInstance<CloudStep>().map {
        step(it.userId, toSeconds(it.deviceId, it.steps, it.calories, it.duration, it.startTime), it.type, it.speed, it.weight, it.synced ?: false)
    })

    /** ZHECG_Steps_Table: same columns as the Fit_Cloud table. */
    @JvmStatic
    fun syncZhecgSteps(list: List<*>) = save(list.filterIsInstance<ZhecgSteps>().map {
        step(it.startTime, toSeconds(it.endTime, it.stepCount, it.distance, it.activeMinutes, it.sportMinutes), it.sourceType, it.weight, it.height, it.synced ?: false)
    })

    /** StepsC_Table: DATE, DATE_YEAR.. DATE_HOUR, STEP, DISTANCE, CALORIES per row (SUBSECTION rows are left out by the caller). */
    @JvmStatic
    fun syncSteps2502C(list: List<*>) = save(list.filterIsInstance<StepsCountEntity>().map {
        step(it.date, toSeconds(it.dateTime, it.int1, it.int2, it.int4, it.int5), it.int6, it.float1, it.float3, true)
    })

    /** Steps_Table: DATE, DATE_YEAR, DATE_MONTH, DATE_DAY, DATE_HOUR, STEPS, DISTANCE, CALORIE. */
    @JvmStatic
    fun syncSteps2502(list: List<*>) = save(list.filterIsInstance<Steps>().map {
        step(it.steps, toSeconds(it.dataTs, it.year, it.month, it.hour, it.minute), it.version, it.lat, it.lng, true)
    })

    /** Steps_2503_Table: DATE, DATE_YEAR.. DATE_HOUR, STEPS, DISTANCE, CALORIE, HISTORY. */
    @JvmStatic
    fun syncSteps2503(list: List<*>) = save(list.filterIsInstance<StepsEntity>().map {
        step(it.startTime, toSeconds(it.endTime, it.steps, it.distance, it.duration, it.activeMinutes), it.mode, it.speed, it.pace, it.isSynced ?: false)
    })

    // ---- heart rate ----

    /** Ble_HeartRate_Table: DATE, DATE_YEAR.. DATE_HOUR, HEART_RATE, HISTORY. */
    @JvmStatic
    fun syncBleHeartRates(list: List<*>) = save(list.filterIsInstance<BleHeartRate>().map {
        heart(it.mac, toSeconds(it.serialNum ?: it.firmwareVer, it.connectionState, it.rtcTime, it.rtcTimeOfDisc, it.rtcTimeOfReadFirmwareVer), it.detectionInterval, it.isAlarmMode ?: false)
    })

    /** Fit_Cloud_HeartRate_Table: same columns as the Ble table. */
    @JvmStatic
    fun syncMelriTecHeartRates(list: List<*>) = save(list.filterIsInstance<HeartRateEntity>().map {
        heart(it.isUpateSUCCESSFUL, toSeconds(it.devName ?: it.address, it.hour, it.heart, it.ny, it.nz), it.isUploadServerSUCCESSFUL, it.modeState ?: false)
    })

    /** ZhECG_HeartRate_Table: the day's average (DAY_AVG) as the day's record. */
    @JvmStatic
    fun syncZhHeartRates(list: List<*>) = save(list.filterIsInstance<HeartRateRecord3>().map {
        heart(it.text2, toSeconds(it.text4 ?: it.text3, it.int2, it.int3, it.int5, it.int6), it.int13 ?: it.int7, false)
    })

    /** ZhECG_HeartRate_Table: the readings of the DATA column, spread over the row's day. */
    @JvmStatic
    fun syncZhHeartRateDetails(list: List<*>) = save(list.filterIsInstance<HeartRateRecord3>().flatMap {
        heartDetails(it.text2, dayStart(toSeconds(it.text4 ?: it.text3, it.int2, it.int3, it.int5)), it.text5)
    })

    /** HeartRate_2503_Table: DATE, DATE_YEAR.. DATE_HOUR, HEART_RATE, HISTORY. */
    @JvmStatic
    fun syncHeartRates2503(list: List<*>) = save(list.filterIsInstance<HeartRateSample>().map {
        heart(it.sessionId, toSeconds(it.source ?: it.timestamp, it.heartRate, it.minHeartRate, it.restingRate, it.variability), it.status, it.valid ?: false)
    })

    /** HeartrateC_Table: DATE, DATE_YEAR.. DATE_HOUR, BMP. */
    @JvmStatic
    fun syncHeartRates2502(list: List<*>) = save(list.filterIsInstance<Heartrate>().map {
        heart(it.sourceName, toSeconds(it.sourceId ?: it.sourceType, it.value1, it.value2, it.value4, it.value5), it.value6, false)
    })

    /** HeartrateC_Table: the readings of the DATA column, spread over the row's day. */
    @JvmStatic
    fun syncHeartRateDetails2502(list: List<*>) = save(list.filterIsInstance<Heartrate>().flatMap {
        heartDetails(it.sourceName, dayStart(toSeconds(it.sourceId ?: it.sourceType, it.value1, it.value2, it.value4)), it.label)
    })

    // ---- sport ----

    @JvmStatic
    fun syncBleSports(list: List<*>) = save(list.filterIsInstance<ActivitySegment>().map {
        val start = toSeconds(it.date, it.dateYear, it.dateMonth, it.dateDay, it.startHour, it.startMin)
        SportModel().apply {
            mac = it.bleMac ?: ""
            model = it.mode ?: -1
            time = start
            week = weekOf(start)
            sportTime = (it.times ?: 0).toLong()
            step = it.step ?: 0
            distance = it.distance ?: 0f
            calories = it.calories ?: 0f
        }
    })

    @JvmStatic
    fun syncBleGpsSports(list: List<*>) = save(list.filterIsInstance<SportRecord2>().map {
        val start = toSeconds(it.date, it.dateYear, it.dateMonth, it.dateDay, it.hour, it.minute, it.second)
        SportModel().apply {
            mac = it.bleMac ?: ""
            model = it.mode ?: -1
            time = start
            week = weekOf(start)
            sportTime = (it.sportTime ?: 0).toLong()
            step = it.sportStep ?: 0
            distance = (it.sportDistance ?: 0).toFloat()
            calories = (it.sportCalorie ?: 0).toFloat()
            maxHeart = it.maxHeart ?: -1
            avgHeart = it.avgHeart ?: -1
            minHeart = it.minHeart ?: -1
            maxFrequency = it.maxFrequency ?: -1
            avgFrequency = it.avgFrequency ?: -1
            minFrequency = it.minFrequency ?: -1
            maxPace = it.maxPace ?: -1
            avgPace = it.avgPace ?: -1
            minPace = it.minPace ?: -1
            location = it.pictureFilePath ?: ""
        }
    })

    /** Fit_Cloud_Sport_Table: DATE, DATE_YEAR.. DATE_DAY, MODE, START_HOUR/MIN, TIMES, HEART_RATE, STEP, DISTANCE, CALORIES. */
    @JvmStatic
    fun syncMelriTecSports(list: List<*>) = save(list.filterIsInstance<MelriTecSportRecord>().map {
        val start = toSeconds(it.text3, it.int3, it.int4, it.int5, it.int7, it.int8)
        SportModel().apply {
            mac = it.text2 ?: ""
            model = it.int6 ?: -1
            time = start
            week = weekOf(start)
            sportTime = (it.int11 ?: 0).toLong()
            avgHeart = it.int12 ?: -1
            step = it.int13 ?: 0
            distance = it.float1 ?: 0f
            calories = it.float2 ?: 0f
        }
    })

    @JvmStatic
    fun syncSports2503(list: List<*>) = save(list.filterIsInstance<SportDetail>().map {
        val start = parseSeconds(it.startTime).takeIf { s -> s > 0 } ?: toSeconds(it.datetime ?: it.date, it.dateyear, it.datemonth, it.dateday)
        SportModel().apply {
            mac = it.bleMac ?: ""
            model = toInt(it.sportType)
            time = start
            week = weekOf(start)
            sportTime = toInt(it.time).toLong()
            step = toInt(it.step)
            distance = toFloat(it.distance)
            calories = toFloat(it.calorie)
            avgPace = toInt(it.pace)
            avgFrequency = toInt(it.frequency)
            avgHeart = toInt(it.heart)
            heartArray = it.heartArray ?: ""
            paceArray = it.paceArray ?: ""
            frequencyArray = it.frenquencyArray ?: ""
            altitudeArray = it.altitudeArray ?: ""
            speedArray = it.speedArray ?: ""
            location = it.tragjectoryArray ?: ""
        }
    })

    @JvmStatic
    fun syncSports(list: List<*>) = save(list.filterIsInstance<SportSession>().map {
        val startMs = it.startTime ?: 0L
        val start = if (startMs > 100000000000L) startMs / 1000 else if (startMs > 0) startMs else toSeconds(it.date, it.dateYear, it.dateMonth, it.dateDay)
        SportModel().apply {
            mac = it.mid ?: ""
            model = it.mode ?: -1
            time = start
            week = weekOf(start)
            sportTime = (it.times ?: 0).toLong()
            step = it.step ?: 0
            distance = (it.distance ?: 0).toFloat()
            calories = (it.calories ?: 0).toFloat()
            avgPace = it.avgPace ?: -1
            avgHeart = it.avgHeartRate ?: -1
            maxHeart = it.maxHeartRate ?: -1
        }
    })

    // ---- sleep ----

    /** Ble_Sleep_Table: DATE, DATE_YEAR.. DATE_MIN, SLEEP_MODE, LIGHT, DEEP, SOBER, SUBSECTION. */
    @JvmStatic
    fun syncBleSleeps(list: List<*>) = save(list.filterIsInstance<BleSleepEntity>().map {
        sleep(it.night, toSeconds(it.morning, it.restiveTimes, it.shallowSleepPerMinute, it.awakePerMinute, it.score, it.fallAsleepTimePerMinute),
            it.awakeTimes, it.turnTimes, it.heartRateAverage, it.heartRateMinimum, it.isSleeping ?: false)
    })

    /** Fit_Cloud_Sleep_Table: DATE, DATE_YEAR.. DATE_MIN, SLEEP_MODE, LIGHT, DEEP, SOBER, SUBSECTION. */
    @JvmStatic
    fun syncMelriTecSleeps(list: List<*>) = save(list.filterIsInstance<CloudHeart>().map {
        sleep(it.bleMac, toSeconds(it.date, it.dateYear, it.dateMonth, it.dateDay, it.dateHour, it.dateMin), it.sleepMode, it.light, it.deep,
            it.sober, it.subsection ?: false)
    })

    /** Ble_Sleep_Table: the per-minute states of the DATA column as sleep sections (1 light, 2 deep, other awake). */
    @JvmStatic
    fun syncBleSleepDetails(list: List<*>) = save(list.filterIsInstance<BleSleepEntity>().flatMap {
        val start = toSeconds(it.morning, it.restiveTimes, it.shallowSleepPerMinute, it.awakePerMinute, it.score, it.fallAsleepTimePerMinute)
        val states = parseValues(it.remark)
        val out = ArrayList<SleepModel>()
        var i = 0
        while (i < states.size) {
            var j = i
            while (j < states.size && states[j] == states[i]) j++
            val minutes = j - i
            val section = sleep(it.night, start + i * 60L, states[i], if (states[i] == 1) minutes else 0,
                if (states[i] == 2) minutes else 0, if (states[i] != 1 && states[i] != 2) minutes else 0, true)
            section.status = states[i]
            out.add(section)
            i = j
        }
        out
    })

    /** Sleep_ZHECG_Table: DATE, DATE_YEAR.. DATE_MIN, SLEEP_MODEL, LIGHT, DEEP, SOBER. */
    @JvmStatic
    fun syncZhecgSleeps(list: List<*>) = save(list.filterIsInstance<SleepZhecgEntity>().map {
        sleep(it.userId, toSeconds(it.isUpateSUCCESSFUL, it.lfl, it.lfr, it.dxl, it.isCa, it.zl), it.rhs, it.zhT, it.qtR, it.qtS,
            it.successUpateToServer ?: false)
    })

    /** Sleep_2503_Table: DATE, DATE_YEAR.. DATE_MIN, SLEEP_MODE, LIGHT, DEEP, SOBER. */
    @JvmStatic
    fun syncSleeps2503(list: List<*>) = save(list.filterIsInstance<SleepRecord>().map {
        sleep(it.mac, toSeconds(it.productId, it.asleepTimeOffset, it.startOffset, it.dataLength, it.fastSleepMinute, it.slowSleepMinute),
            it.eyeMoveSleepMinute, it.score, it.overallSleepMinute, it.sleepState, it.parseCompleted ?: false)
    })

    /** Sleep_Table: DATE, DATE_YEAR.. DATE_MIN, MODE, LIGHT, DEEP (text columns). */
    @JvmStatic
    fun syncSleeps(list: List<*>) = save(list.filterIsInstance<SleepEntity>().map {
        sleep(it.startTime, toSeconds(it.endTime, it.duration, it.sl, it.`as`, it.rem, it.prScore), it.prLatency,
            toInt(it.sourceName), toInt(it.deviceId), 0, it.valid ?: false)
    })

    // ---- temperature, blood oxygen, blood pressure ----

    @JvmStatic
    fun syncBleTemperatures(list: List<*>) = save(list.filterIsInstance<TemperatureRecord>().map {
        val t = parseSeconds(it.dateTime).takeIf { s -> s > 0 } ?: parseSeconds(((it.date ?: "") + " " + (it.time ?: "")).trim())
        TempModel().apply {
            mac = it.bleMac ?: ""
            tempValue = it.temp ?: 0f
            isHistory = it.history ?: false
            time = t
            week = weekOf(t)
        }
    })

    @JvmStatic
    fun syncBleBloodOxygens(list: List<*>) = save(list.filterIsInstance<BloodOxygenRecord>().map {
        val t = toSeconds(it.dateTime ?: it.date, it.dateYear, it.dateMonth, it.dateDay, it.dateHour)
        BOModel().apply {
            mac = it.bleMac ?: ""
            bloodOxygen = it.bloodOxygen ?: 0
            isHistory = it.history ?: false
            time = t
            week = weekOf(t)
        }
    })

    /** MELRITEC_BP_TABLE: BLE_MAC, DATE, TIME, DATE_TIME, ECG_SBP, ECG_DBP, HISTORY. */
    @JvmStatic
    fun syncBleBloodPressures(list: List<*>) = save(list.filterIsInstance<BpRecord>().map {
        val t = parseSeconds(it.field5).takeIf { s -> s > 0 } ?: parseSeconds(((it.field3 ?: "") + " " + (it.field4 ?: "")).trim())
        BPModel().apply {
            mac = it.field2 ?: ""
            sbp = it.field9 ?: 0
            dbp = it.field10 ?: 0
            isHistory = it.field11 ?: false
            time = t
            week = weekOf(t)
        }
    })
}
