/*
 * Runs one live workout screen. A countdown leads into a one-second RxJava ticker that drives
 * elapsed time. Meanwhile fused location, an accelerometer step detector, GNSS status and EventBus
 * messages feed distance, steps, heart rate and satellite counts into shared fields. Those fields
 * are read back by selectDisplay/updateCurrentDisplay for the big value views, by speakSummary
 * through TextToSpeech, and by saveSportRecord, which writes a SportModel plus its GPS points and
 * opens the detail screen. Pause and resume form a pair: stopSportUi stops ticker, location and
 * sensor and snapshots the step total, and resumeSportUi restarts them and restores it. Many
 * properties are aliases over a few @JvmField fields, so callback classes outside the activity
 * share the same state under other names.
 */
package com.dradanor.orunningplus.function.main.startSport

import android.Manifest
import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.GpsStatus
import android.location.Location
import android.location.LocationManager
import android.os.PowerManager
import android.speech.tts.TextToSpeech
import android.view.KeyEvent
import android.view.View
import android.view.ViewAnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import arith.NumberUtils
import com.google.android.gms.internal.measurement.SportFormatter
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.jakewharton.rxbinding.view.RxView
import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.base.RxAction
import com.dradanor.orunningplus.base.RxConsumers
import com.dradanor.orunningplus.bean.SportDataAllInfo
import com.dradanor.orunningplus.databinding.ActivityGpsSportBinding
import com.dradanor.orunningplus.databinding.ViewSportDetailBinding
import com.dradanor.orunningplus.databinding.ViewSportMapBinding
import com.dradanor.orunningplus.function.details.sportDetails.SportDetailsActivity
import com.dradanor.orunningplus.function.diagnostics.FunctionAdapter
import com.dradanor.orunningplus.function.main.settings.TaskRunnable as IndexedRunnable
import com.dradanor.orunningplus.manager.DataManager
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.manager.SportStateManager
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager
import com.dradanor.orunningplus.utils.ColorUtils as ColorUtil
import com.dradanor.orunningplus.utils.SharedPrefUtils as Prefs
import com.dradanor.orunningplus.utils.ResourceUtils as ResUtils
import com.dradanor.orunningplus.utils.LogConfig as Slog
import com.dradanor.orunningplus.utils.SportSettings
import com.dradanor.orunningplus.utils.TimeUtils
import com.dradanor.orunningplus.view.CommonDialog
import com.dradanor.orunningplus.view.gpsClickView.LongClickProgressView
import app.sync.Checksum as CoordinateConverter
import app.db.DatabaseHolder
import deviceinfo.DeviceInfoNotifier
import event.EventMessage as MessageEvent
import logging.Logger2 as NumberFormatter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import listeners.TaskListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.sport.steps.StepSessionState as StepCallback
import app.sport.steps.StepDetector
import com.dradanor.orunningplus.R as RU
import rx.schedulers.Schedulers
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The activity is itself the map-ready callback and a GpsStatus listener, so onMapReady and
 * onGpsStatusChanged below are entry points driven by the platform, not by this class.
 */
class GpsSportActivity : BaseActivity<ActivityGpsSportBinding>(), OnMapReadyCallback, GpsStatus.Listener {
    /**
     * Backing field for speedSum; maxSpeed and avgSpeed likewise back maxSpeedValue and
     * averageSpeed, and selectDisplay shows avgSpeed and maxSpeed as metrics 6 and 7.
     */
    var totalSpeed: Float = 0f
    var maxSpeed: Float = 0f
    var minSpeed: Float = 0f
    var avgSpeed: Float = 0f
    var speedCount: Int = 0
    /**
     * Set once in initData. It is true only when the device_support_hr pref is on and today's
     * heart-rate query for the bound mac returned rows. It gates every UPDATE_TYPE_HR event.
     */
    var isHeartTracking = false
    /**
     * Assigned only in initData and only when fine location is granted, which is why
     * stopLocationUpdates tests isInitialized before using it.
     */
    lateinit var fusedLocationClient: FusedLocationProviderClient
    var locationManager: LocationManager? = null
    /**
     * Created in initData under the same permission test as fusedLocationClient. The same instance
     * is passed to removeLocationUpdates.
     */
    lateinit var locationCallback: SportLocationCallback
    var paceSamples = 0

    var sensorManager: SensorManager? = null
    var gnssCallbackFlag: Boolean = false
    var sensor: Sensor? = null
    var hasCheckedLocation = false
    var stepListener: StepDetector? = null
    /**
     * Flipped to true by onCountDownComplete just before the ticker starts.
     */
    var isRunning: Boolean = false
    /**
     * Read by onMapReady to centre the camera; while null, the map opens without moving the
     * camera.
     */
    var lastLocation: Location? = null
    /**
     * Alias of isSportEnded. Once the too-short dialog for a ring session sets it, every later end
     * request (event type 1) is ignored.
     */
    var mIsLock: Boolean
        get() = isSportEnded
        set(value) { isSportEnded = value }
    /**
     * The one-second ticker from startTimer. It is disposed and nulled on pause, on save, on
     * destroy, and before each restart, so at most one ticker runs.
     */
    var timerSubscription: Disposable? = null
    /**
     * Built in initData and shut down in onDestroy. speak and speakSummary use ?. calls, so speech
     * after onDestroy is silently dropped.
     */
    var textToSpeech: TextToSpeech? = null
    /**
     * Recounted from zero on every GPS satellite status event; see onGpsStatusChanged.
     */
    var satelliteCount: Int = 0
    var mapController: GoogleMap? = null
    /**
     * Released and nulled when the unlock button is pressed.
     */
    var wakeLock: PowerManager.WakeLock? = null
    /**
     * Alias of distance, the value saveSportRecord compares with 0.1 and stores as
     * SportModel.distance.
     */
    var distanceTotal: Float
        get() = distance
        set(value) { distance = value }
    var lastDistance: Float = 0f
    /**
     * Live step count, read by saveSportRecord and selectDisplay metric 9 and restored on resume
     * from lastTotalStep.
     */
    @JvmField var totalStep: Int = 0
    /**
     * Holds the step count saved by stopSportUi. It starts at 0, so resumeSportUi run without a
     * prior pause sets totalStep to 0.
     */
    var lastTotalStep: Int = 0
    var caloriesTotal: Float
        get() = calorie
        set(value) { calorie = value }
    var currentHeartRate: Int
        get() = heartRate
        set(value) { heartRate = value }
    /**
     * Alias of elapsedSeconds. startTimer begins its interval at this value, which is how time
     * keeps counting across a pause instead of starting over.
     */
    var totalSec: Long
        get() = elapsedSeconds
        set(value) { elapsedSeconds = value }
    var speedValue: Float
        get() = speed
        set(value) { speed = value }

    /**
     * The recorded track. saveSportRecord derives min/max pace from each point's speed and stores
     * every point as a GPS row.
     */
    val locations = ArrayList<Location>()
    /**
     * A 5000 ms, high-accuracy request. requestLocationUpdates uses it to build the settings check
     * and dereferences it with !!, since it is assigned once here and never set to null.
     */
    val locationRequest: LocationRequest? =
        LocationRequest.create().apply {
            interval = 5000
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
    /**
     * Zoom level for both camera moves, the one in onMapReady and the one from the my-location
     * button.
     */
    val mapZoom: Float = 15f
    /**
     * Declared without an initializer; the init block below gives it its first value from the user
     * profile, and that must happen before any use.
     */
    var currentLatLng: LatLng

    init {
        // Seeds the position from the saved profile, so the my-location button has a point even
        // before any fix arrives.
        val userInfoModel = DataManager.getUserInfo()
        currentLatLng = LatLng(userInfoModel.latitude, userInfoModel.longitude)
    }

    /**
     * Reset by every startTimer call, so after a pause and resume it holds the resume time.
     * saveSportRecord bases the week value and the duplicate-check window on it.
     */
    var startDate = Date()
    /**
     * Shown text for metric 1 and for paceText's metric 4. These defaults stay until a callback
     * outside this class writes distanceStr/speedText.
     */
    var distanceText = "00.00"
    var paceText = "00'00\""
    val heartRateHistory: ArrayList<Int> = ArrayList()

    //语音播报距离
    val voiceDistance = Prefs.getFloat("VOICE_DISTANCE", 6.0f)

    //重复语音播报距离
    val repeatVoiceDistance: Int = Prefs.getInt("REPEAT_VOICE_DISTANCE", 1)

    //语音播报时间
    @JvmField val targetSeconds = Prefs.getInt("VOICE_TIME", 2400)

    //语音播报热量
    val voiceCalories = Prefs.getInt("VOICE_CALORIES", 600)

    /**
     * These strings are resolved once at construction through ResUtils and are put together in
     * speakSummary: the two goal phrases open it, the unit strings follow the numbers.
     */
    val sportGoalText = ResUtils.getString(RU.string.sport_goal)
    val gpsVoiceExerciseText = ResUtils.getString(RU.string.gps_voice_exercise_reach)
    val kmUnitText = ResUtils.getString(RU.string.kmdistanceunit)
    val caloriesText = ResUtils.getString(RU.string.sport_detail_calories)

    val minuteText = ResUtils.getString(RU.string.minute)
    /**
     * A list of untyped entries; nothing in this class reads or writes it.
     */
    val gpsPointsSelected: ArrayList<Any> = ArrayList()
    /**
     * Which of metrics 1 to 9 the large value views mirror. updateCurrentDisplay writes only when
     * the incoming type equals it.
     */
    var currentDisplay: Int = 1
    /**
     * speakSummary adds calories only when this is false.
     */
    val isMetric = SportSettings.getConfig().isMetric()
    /**
     * When false, initView hides the heart-rate rows in all three panels.
     */
    val stateFlag = SportSettings.getConfig().isSupportHeartRate()

    init {
        Prefs.getBoolean("IS_NIGHT", false)
    }

    /**
     * Alias of deviceType. It stays "" until initView copies DataManager.getDeviceType().
     * Comparisons with "DEVICE_CRP" and "DEVICE_YC" below choose save path, display updates and
     * map controls.
     */
    var targetDevice: String
        get() = deviceType
        set(value) { deviceType = value }
    var isGpsMode: Boolean = true // GPS运动 或者 健身运动
    /**
     * Taken from the "model" intent extra. initData maps it to sportTypeDisplayed, initView picks
     * the sport name from it, and saveSportRecord stores it as SportModel.model.
     */
    var currentActivityType: Int = 1
    /**
     * Registered in initData when fine location is granted and unregistered in onStop.
     */
    val gnssStatusCallback = SatelliteStatusCallback()

    /**
     * The four flags are read once, when the activity is built. Only speakSummary writes them,
     * clearing all four when voice is off.
     */
    var hasDistance: Boolean = Prefs.getBoolean("IS_SHOW_DISTANCE", true)
    var hasTime: Boolean = Prefs.getBoolean("IS_SHOW_TIME", true)
    var hasHeart: Boolean = Prefs.getBoolean("IS_SHOW_HEART", true)
    var hasCalories: Boolean = Prefs.getBoolean("IS_SHOW_CALORIES", true)

    /**
     * Written only by event type 4 from the cast event data.
     */
    var exitApp: Boolean = true

    /**
     * One instance is kept so the same object passed to addListener in initData can be removed in
     * onDestroy.
     */
    val deviceInfoUpdateListener = DeviceInfoUpdateListener(this)

    // Names the location, command and watch-data callbacks use for the state above; the @JvmField
    // ones hold it, since the Java listeners beside this class read and write them as fields.
    @JvmField var speed: Float = 0f
    /**
     * Each alias pair below reads and writes one field, so a write through either name is seen
     * through both.
     */
    var speedSum: Float
        get() = totalSpeed
        set(value) { totalSpeed = value }
    var maxSpeedValue: Float
        get() = maxSpeed
        set(value) { maxSpeed = value }
    var averageSpeed: Float
        get() = avgSpeed
        set(value) { avgSpeed = value }
    @JvmField var distance: Float = 0f
    var distanceStr: String
        get() = distanceText
        set(value) { distanceText = value }
    var speedText: String
        get() = paceText
        set(value) { paceText = value }
    @JvmField var calorie: Float = 0f
    var calories: Float
        get() = calorie
        set(value) { calorie = value }
    var steps: Int
        get() = totalStep
        set(value) { totalStep = value }
    @JvmField var heartRate: Int = 0
    @JvmField var elapsedSeconds: Long = 0L
    @JvmField var pace: Float = 0f
    @JvmField var deviceType: String = ""
    @JvmField var isSportEnded: Boolean = false
    /**
     * Returns the history list itself, not a copy, so heart values appended through it land in the
     * list saveSportRecord summarises.
     */
    val heartRateList: ArrayList<Int> get() = heartRateHistory
    /**
     * answerTime and time both read elapsedSeconds through totalSec; neither adds to it.
     */
    val answerTime: Long get() = totalSec
    val time: Long get() = totalSec
    var map: GoogleMap?
        get() = mapController
        set(value) { mapController = value }
    /**
     * totalTime, targetDistance and targetCalories expose the REPEAT_VOICE_DISTANCE,
     * VOICE_DISTANCE and VOICE_CALORIES prefs read at construction.
     */
    val totalTime: Int get() = repeatVoiceDistance
    val targetDistance: Float get() = voiceDistance
    val targetCalories: Int get() = voiceCalories

    var paceSeconds: Float
        get() = pace
        set(value) { pace = value }
    var paceInt: Int = 0
    var calorieBase: Float = 0f
    var lastIntValue: Int = 0
    var distanceTargetReached: Boolean = false
    var calorieTargetReached: Boolean = false
    @JvmField var pauseFlag: Boolean = false
    /** The time target (targetSeconds) has been announced; it is spoken once a session. */
    @JvmField var targetReached: Boolean = false
    /** The 3-2-1 countdown started when speech is ready (TtsInitListener). */
    @JvmField var countDownDisposable: Disposable? = null
    /** The detail panel (steps, time, distance) is the one on screen. */
    val detailVisible: Boolean get() = mBind.includeSportDetail.rootLayout.visibility == View.VISIBLE
    var locationMarker: Marker? = null
    val trackPoints: ArrayList<LatLng> = ArrayList()

    /**
     * reportData and updateSportItem are two more names for updateCurrentDisplay, with the same
     * type filter.
     */
    fun reportData(type: Int, value: String, unit: String) = updateCurrentDisplay(type, value, unit)

    /**
     * startPlay speaks the summary; isReach picks the opening phrase.
     */
    fun startPlay(isReach: Boolean) = speakSummary(isReach)

    /**
     * pauseSport and restartSport must alternate: the restart restores the step snapshot the pause
     * took.
     */
    fun pauseSport() = stopSportUi()

    fun restartSport() = resumeSportUi()

    fun updateSportItem(type: Int, value: String, unit: String) = updateCurrentDisplay(type, value, unit)

    /**
     * saveSportData ends the session through saveSportRecord, which always finishes the activity.
     */
    fun saveSportData() = saveSportRecord()

    /**
     * onSportTooShort shows the continue/end dialog through showTooShortDialog.
     */
    fun onSportTooShort() = showTooShortDialog()

    /** The 3-2-1 countdown has ended: the session clock starts. */
    fun onCountDownComplete() {
        // isRunning is set before startTimer, so it is already true when the first tick is
        // handled.
        isRunning = true
        startTimer()
    }

    /**
     * Static wrappers for callers that hold the activity but call it as a plain function.
     */
    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun speak(activity: GpsSportActivity, text: String) = activity.speak(text)

        @JvmStatic
        fun notifyTargetReached(activity: GpsSportActivity, isReach: Boolean) = activity.speakSummary(isReach)

        /**
         * Reveals layout as a growing circle centred on the view's on-screen position, radius from
         * 0 up to the layout's height.
         */
        @JvmStatic
        fun revealLayout(view: ImageView, layout: RelativeLayout) {
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            val animator: Animator = ViewAnimationUtils.createCircularReveal(
                layout,
                location[0],
                location[1],
                0.0f,
                layout.height.toFloat(),
            )
            // The target is made visible before the animator starts, because a reveal on a GONE
            // view shows nothing.
            layout.visibility = View.VISIBLE
            animator.start()
        }
    }

    /**
     * IS_VOICE_OPEN is checked on every call, so switching voice off mid-session silences the next
     * phrase. QUEUE_ADD plays the text after any speech already queued.
     */
    fun speak(text: String) {
        if (Prefs.getBoolean("IS_VOICE_OPEN", true)) {
            Slog.d("speak  $text")
            textToSpeech?.speak(text, TextToSpeech.QUEUE_ADD, null, "")
        }
    }

    /**
     * Builds one spoken phrase from the goal text plus each enabled metric, joined with "... ".
     * For example, with time on and totalSec 1530, the time part is 1530 / 60 truncated to 25
     * followed by the minute word.
     */
    fun speakSummary(isReach: Boolean) {
        val buffer = StringBuffer()
        // With voice off the four flags are cleared, and nothing in this class sets them again. If
        // voice is turned back on later, the summary holds only the opening phrase.
        if (!Prefs.getBoolean("IS_VOICE_OPEN", true)) {
            hasDistance = false
            hasTime = false
            hasHeart = false
            hasCalories = false
        }
        if (Prefs.getBoolean("IS_VOICE_OPEN", true)) {
            if (isReach) {
                buffer.append(gpsVoiceExerciseText)
            } else {
                buffer.append(sportGoalText)
            }
            if (hasDistance) {
                buffer.append("... ${NumberUtils.roundOff(distanceTotal)} $kmUnitText")
            }
            if (hasTime) {
                buffer.append("... ${NumberUtils.divide(totalSec, 60.0).toInt()} $minuteText")
            }
            // Calories are spoken only when isMetric is false, even when hasCalories is true.
            if (hasCalories && !isMetric) {
                buffer.append("... ${NumberUtils.roundOff(caloriesTotal)} $caloriesText")
            }
            if (hasHeart) {
                // The gps_voice_heartrate resource is expected to hold a %s placeholder, which is
                // replaced by the current heart rate.
                buffer.append(
                    "... " + OSportApplication.getContext().resources.getString(RU.string.gps_voice_heartrate)
                        .replace("%s", currentHeartRate.toString()) + " ",
                )
            }
            Slog.d("speak: spearStringBuffer = $buffer")
            // The whole summary is queued as one utterance after anything already queued.
            textToSpeech?.speak(buffer, TextToSpeech.QUEUE_ADD, null, "")
        }
    }

    /**
     * Ends the session and always finishes the activity. With no device_ring pref and a device
     * other than "DEVICE_CRP", the first branch saves with an empty mac; otherwise the second
     * saves with the bound mac. A record is written only if distance ≥ 0.1 or time ≥ 180 s. For
     * example, 0.05 km over 200 s is saved, and 0.05 km over 120 s is dropped. A row matching all
     * five values inside the startDate window counts as a duplicate and is not written again.
     */
    fun saveSportRecord() {
        // The ticker is disposed first, so totalSec cannot change while it is being stored.
        timerSubscription?.dispose()
        timerSubscription = null
        val deviceRing = Prefs.getBoolean("device_ring", false)
        val sportLocations = locations
        val heartRates = heartRateHistory
        if (!deviceRing && targetDevice != "DEVICE_CRP") {
            Slog.d("saveSport totalStep  $totalStep")
            // Written as !(distance < 0.1), so a distance of exactly 0.1 passes.
            if (!(distanceTotal < 0.1) || totalSec >= 180L) {
                val dayTime = TimeUtils.getWeek(startDate)
                // Binds $0 to $6 of the query: mac, duration, steps, calories and distance, then
                // two values computed from startDate as the lower and upper time bounds.
                val args = arrayOf<Any?>(
                    "",
                    totalSec,
                    totalStep,
                    caloriesTotal,
                    distanceTotal,
                    org.slf4j.helpers.f_2.i(startDate),
                    org.slf4j.helpers.f_2.c(startDate),
                )
                // Any match means this session was already stored. The branch only logs, and
                // finish() below still runs.
                if (!DatabaseHolder.db.query(
                            SportModel::class,
                            "mac == $0 AND sportTime == $1 AND step == $2 AND calories == $3 AND distance == $4 AND time >= $5 AND time <= $6",
                            *args,
                        ).find().isEmpty()
                ) {
                    Slog.d("GPS 投屏 重复运动")
                } else {
                    val model = SportModel()
                    // Each point with speed > 0 gives a pace of 1000 / speed in seconds per km,
                    // truncated. At 2.5 m/s that is 400. maxPace therefore holds the slowest
                    // point. If no point has speed > 0, minPace stays 99999 and maxPace 0.
                    var maxPace = 0
                    var minPace = 99999
                    for (location in sportLocations) {
                        if (location.speed > 0.0f) {
                            val pace = (1000 / location.speed).toInt()
                            if (minPace > pace) {
                                minPace = pace
                            }
                            if (maxPace < pace) {
                                maxPace = pace
                            }
                        }
                    }
                    var avgPace = 0
                    // The average is computed only when both time and distance are positive;
                    // otherwise avgPace stays 0.
                    if (totalSec > 0L && distanceTotal > 0.0f) {
                        avgPace = NumberUtils.calculatePace(totalSec, distanceTotal)
                    }
                    // For heart readings [70, 80, 90], sum is 240, min 70, max 90, and heartDetail
                    // "70:80:90:", each value followed by a colon. With no readings, minHeart
                    // stays 99999 and avgHeart 0.
                    var heartSum = 0
                    var maxHeart = 0
                    var heartDetail = ""
                    var minHeart = 99999
                    for (heart in heartRates) {
                        val value = heart.toInt()
                        if (value < minHeart) {
                            minHeart = value
                        }
                        if (value > maxHeart) {
                            maxHeart = value
                        }
                        heartSum += value
                        heartDetail = "$heartDetail$value:"
                    }
                    // Integer division, so [70, 81] gives 151 / 2 = 75.
                    val avgHeart = if (heartSum > 0) heartSum / heartRates.size else 0
                    // The query result, or 0 when it is null, plus one becomes the new id, so an
                    // empty result gives id 1.
                    val maxId = DatabaseHolder.db.query(SportModel::class, "TRUEPREDICATE")
                        .b(Int::class).a()
                    var sportId = maxId ?: 0
                    sportId++
                    model.id = sportId
                    // Epoch seconds at save time, not the session start.
                    model.time = Date().time / 1000
                    model.step = totalStep
                    model.distance = distanceTotal
                    model.model = currentActivityType
                    model.week = dayTime
                    model.sportTime = totalSec
                    model.calories = caloriesTotal
                    model.maxHeart = maxHeart
                    model.minHeart = minHeart
                    model.avgHeart = avgHeart
                    model.maxFrequency = 0
                    model.minFrequency = 0
                    model.avgFrequency = 0
                    model.minPace = minPace
                    model.maxPace = maxPace
                    model.avgPace = avgPace
                    model.heartArray = heartDetail
                    model.frequencyArray = ""
                    model.paceArray = ""
                    // The pref is read again here. The branch test already required the same
                    // condition, so a pref left unchanged gives deviceType 1 on this path.
                    if (!Prefs.getBoolean("device_ring", false) && targetDevice != "DEVICE_CRP") {
                        model.deviceType = 1
                    } else {
                        model.deviceType = 2
                    }
                    // writeBlocking runs the write synchronously, so the row exists before the GPS
                    // points below are saved under model.id.
                    DatabaseHolder.db.writeBlocking(InsertSportBlock(model))
                    Slog.d("保存運動  $model")
                    // Every recorded location is passed through CoordinateConverter.convert and
                    // saved with its altitude as an int, the same 1000 / speed pace (0 when speed
                    // is 0), fixed values 0 and -1, and the current time rather than the fix time.
                    for (location in sportLocations) {
                        val point = CoordinateConverter.convert(location.latitude, location.longitude)
                        val pace = if (location.speed > 0.0f) (1000 / location.speed).toInt() else 0
                        val modelId = model.id
                        val date = Date()
                        DataManager.saveGpsPoint(
                            modelId,
                            point.latitude,
                            point.longitude,
                            location.altitude.toInt(),
                            0,
                            pace,
                            -1,
                            date,
                        )
                    }
                    // Posted sticky so SportDetailsActivity, started on the next line, still
                    // receives the model when it registers after the post.
                    EventBus.getDefault().postSticky(MessageEvent("SPORT_GPS_DATE", model))
                    startActivity(Intent(this, SportDetailsActivity::class.java))
                }
            }
        } else {
            // Ring or "DEVICE_CRP" path. It applies the same length test, duplicate check and
            // summaries, but tags the query and the model with the bound mac.
            Slog.d("saveSport totalStep  $totalStep")
            if (!(distanceTotal < 0.1) || totalSec >= 180L) {
                val dayTime = TimeUtils.getWeek(startDate)
                val mac = DataManager.getMac()
                val args = arrayOf<Any?>(
                    mac,
                    totalSec,
                    totalStep,
                    caloriesTotal,
                    distanceTotal,
                    org.slf4j.helpers.f_2.i(startDate),
                    org.slf4j.helpers.f_2.c(startDate),
                )
                if (!DatabaseHolder.db.query(
                            SportModel::class,
                            "mac == $0 AND sportTime == $1 AND step == $2 AND calories == $3 AND distance == $4 AND time >= $5 AND time <= $6",
                            *args,
                        ).find().isEmpty()
                ) {
                    Slog.d("GPS 投屏 重复运动")
                } else {
                    val model = SportModel()
                    var maxPace = 0
                    var minPace = 99999
                    for (location in sportLocations) {
                        if (location.speed > 0.0f) {
                            val pace = (1000 / location.speed).toInt()
                            if (minPace > pace) {
                                minPace = pace
                            }
                            if (maxPace < pace) {
                                maxPace = pace
                            }
                        }
                    }
                    var avgPace = 0
                    if (totalSec > 0L) {
                        if (distanceTotal > 0.0f) {
                            avgPace = NumberUtils.calculatePace(totalSec, distanceTotal)
                        }
                    }
                    var heartSum = 0
                    var maxHeart = 0
                    var heartDetail = ""
                    var minHeart = 99999
                    for (heart in heartRates) {
                        val value = heart.toInt()
                        if (value < minHeart) {
                            minHeart = value
                        }
                        if (value > maxHeart) {
                            maxHeart = value
                        }
                        heartSum += value
                        heartDetail = "$heartDetail$value:"
                    }
                    val avgHeart = if (heartSum > 0) heartSum / heartRates.size else 0
                    val maxId = DatabaseHolder.db.query(SportModel::class, "TRUEPREDICATE")
                        .b(Int::class).a()
                    var sportId = maxId ?: 0
                    sportId++
                    model.id = sportId
                    model.mac = mac
                    model.time = Date().time / 1000
                    model.step = totalStep
                    model.distance = distanceTotal
                    model.model = currentActivityType
                    model.week = dayTime
                    model.sportTime = totalSec
                    model.calories = caloriesTotal
                    model.maxHeart = maxHeart
                    model.minHeart = minHeart
                    model.avgHeart = avgHeart
                    model.maxFrequency = 0
                    model.minFrequency = 0
                    model.avgFrequency = 0
                    model.minPace = minPace
                    model.maxPace = maxPace
                    model.avgPace = avgPace
                    model.heartArray = heartDetail
                    model.frequencyArray = ""
                    model.paceArray = ""
                    if (!Prefs.getBoolean("device_ring", false) && targetDevice != "DEVICE_CRP") {
                        model.deviceType = 1
                    } else {
                        model.deviceType = 2
                    }
                    // Only for "DEVICE_CRP": a window from one minute before to one minute after
                    // now (at 10:30, 10:29 to 10:31) is passed to QuerySportsInRangeBlock in its
                    // own blocking write, ahead of the insert.
                    if (targetDevice == "DEVICE_CRP") {
                        val calendar = Calendar.getInstance()
                        calendar.time = Date()
                        calendar.add(Calendar.MINUTE, -1)
                        val startTime = calendar.time
                        calendar.time = Date()
                        calendar.add(Calendar.MINUTE, 1)
                        val endTime = calendar.time
                        DatabaseHolder.db.writeBlocking(QuerySportsInRangeBlock(startTime, endTime))
                    }
                    DatabaseHolder.db.writeBlocking(InsertSportAltBlock(model))
                    Slog.d("保存運動  $model")
                    for (location in sportLocations) {
                        val point = CoordinateConverter.convert(location.latitude, location.longitude)
                        val pace = if (location.speed > 0.0f) (1000 / location.speed).toInt() else 0
                        val modelId = model.id
                        val date = Date()
                        DataManager.saveGpsPoint(
                            modelId,
                            point.latitude,
                            point.longitude,
                            location.altitude.toInt(),
                            0,
                            pace,
                            -1,
                            date,
                        )
                    }
                    EventBus.getDefault().postSticky(MessageEvent("SPORT_GPS_DATE", model))
                    startActivity(Intent(this, SportDetailsActivity::class.java))
                }
            }
        }
        // Runs on every path, including a too-short session and a duplicate, so ending always
        // closes the screen.
        finish()
    }

    /**
     * Pause. It swaps the pause icon for the restart and long-press end controls, stops the
     * ticker, snapshots steps, stops location updates and unregisters the step sensor.
     * sensorManager!! relies on initData having run.
     */
    fun stopSportUi() {
        mBind.includeSportDetail.restartIcon.visibility = View.VISIBLE
        mBind.includeSportDetail.longClickEndView.visibility = View.VISIBLE
        mBind.includeSportDetail.pauseIcon.visibility = View.GONE
        timerSubscription?.dispose()
        timerSubscription = null
        // Snapshots the step total at pause. resumeSportUi restores totalStep from it.
        lastTotalStep = totalStep
        Slog.d("pauseShow   lastTotalStep $lastTotalStep  ")
        stopLocationUpdates()
        sensorManager!!.unregisterListener(stepListener, sensor)
    }

    /**
     * Resume. startTimer continues from the current totalSec, the icons swap back, totalStep is
     * restored, and the sensor and location updates are requested again.
     */
    fun resumeSportUi() {
        startTimer()
        mBind.includeSportDetail.restartIcon.visibility = View.GONE
        mBind.includeSportDetail.longClickEndView.visibility = View.GONE
        mBind.includeSportDetail.pauseIcon.visibility = View.VISIBLE
        // Restores the running total from the value saved at pause. This relies on stopSportUi
        // having run first.
        totalStep = lastTotalStep
        Slog.d("resumeSport   totalStep $totalStep  ")
        sensorManager!!.registerListener(stepListener, sensor, SensorManager.SENSOR_DELAY_UI)
        requestLocationUpdates()
    }

    /**
     * Mirrors one metric to the detail, map and data panels, but only when type matches
     * currentDisplay and the device is not "DEVICE_YC". With currentDisplay 3, a type 3 heart
     * update is written and a type 1 distance update is ignored.
     */
    fun updateCurrentDisplay(type: Int, value: String, unit: String) {
        if (targetDevice != "DEVICE_YC" && currentDisplay == type) {
            mBind.includeSportDetail.centerText.text = value
            mBind.includeSportMap.tvCurrentValue.text = value
            mBind.includeSportData.tvCurrentValue.text = value
            mBind.includeSportDetail.centerBelowText.text = unit
            mBind.includeSportMap.tvCurrentUnit.text = unit
            mBind.includeSportData.tvCurrentUnit.text = unit
        }
    }

    /**
     * Resets all nine metric icons to unselected, highlights the chosen one, and saves the choice
     * under SPORT_CURR_DISPLAY. currentDisplay is set before the updateCurrentDisplay calls below
     * so their type filter lets the value through.
     */
    fun selectDisplay(type: Int) {
        mBind.includeSportData.ivDistance.setImageResource(R.drawable.current_distance)
        mBind.includeSportData.ivTime.setImageResource(R.drawable.current_time)
        mBind.includeSportData.ivHr.setImageResource(R.drawable.current_heartrate)
        mBind.includeSportData.ivPace.setImageResource(R.drawable.current_avgpace)
        mBind.includeSportData.ivSpeed.setImageResource(R.drawable.current_realtimespeed)
        mBind.includeSportData.ivAvgSpeed.setImageResource(R.drawable.current_avgspeed)
        mBind.includeSportData.ivMaxSpeed.setImageResource(R.drawable.current_maxspeed)
        mBind.includeSportData.ivCalories.setImageResource(R.drawable.current_calories)
        mBind.includeSportData.ivStep.setImageResource(R.drawable.current_steps)
        currentDisplay = type
        Prefs.putInt(type, "SPORT_CURR_DISPLAY")
        if (type == 1) {
            mBind.includeSportData.ivDistance.setImageResource(R.drawable.current_distance_selected)
            // CURR_UNIT 0 picks the km unit string; any other value picks the imperial one.
            val unit = if (Prefs.getInt("CURR_UNIT", 0) == 0) {
                OSportApplication.getContext().resources.getString(RU.string.kmdistanceunit)
            } else {
                OSportApplication.getContext().resources.getString(RU.string.imdistanceunit)
            }
            updateCurrentDisplay(1, distanceText, unit)
        } else if (type == 2) {
            mBind.includeSportData.ivTime.setImageResource(R.drawable.current_time_selected)
            // Time is shown from totalSec truncated to Int, so values past Int range wrap.
            updateCurrentDisplay(2, TimeUtils.formatSeconds(totalSec.toInt()), getString(RU.string.sport_chart_time))
        } else if (type == 3) {
            mBind.includeSportData.ivHr.setImageResource(R.drawable.current_heartrate_selected)
            updateCurrentDisplay(3, currentHeartRate.toString(), getString(RU.string.manage_hr))
        } else if (type == 4) {
            mBind.includeSportData.ivPace.setImageResource(R.drawable.current_avgpace_selected)
            updateCurrentDisplay(4, paceText, getString(RU.string.sport_avg_pace))
        } else if (type == 5) {
            // Metrics 5 to 7 format the speed fields through SportFormatter, which also supplies
            // the unit text.
            updateCurrentDisplay(5, SportFormatter.u(speedValue), SportFormatter.w())
            mBind.includeSportData.ivSpeed.setImageResource(R.drawable.current_realtimespeed_selected)
        } else if (type == 6) {
            updateCurrentDisplay(6, SportFormatter.u(avgSpeed), SportFormatter.w())
            mBind.includeSportData.ivAvgSpeed.setImageResource(R.drawable.current_avgspeed_selected)
        } else if (type == 7) {
            updateCurrentDisplay(7, SportFormatter.u(maxSpeed), SportFormatter.w())
            mBind.includeSportData.ivMaxSpeed.setImageResource(R.drawable.current_maxspeed_selected)
        } else if (type == 8) {
            mBind.includeSportData.ivCalories.setImageResource(R.drawable.current_calories_selected)
            // Calories are formatted with the "0.00" pattern before being turned into display
            // text.
            updateCurrentDisplay(
                8,
                com.pelrorex.command.UiHelpers.floatToString(NumberFormatter.format(caloriesTotal, "0.00")),
                getString(RU.string.caloriesunit),
            )
        } else if (type == 9) {
            mBind.includeSportData.ivStep.setImageResource(R.drawable.current_steps_selected)
            updateCurrentDisplay(9, totalStep.toString(), getString(RU.string.steps_unit))
        }
    }

    /**
     * Hides the long-press end layout and offers continue (negative) or end (positive).
     * SportStopDialogListener handles the choice.
     */
    fun showTooShortDialog() {
        mBind.includeSportDetail.longPressEndLayout.visibility = View.GONE
        val title = getString(RU.string.reminder)
        val message = getString(RU.string.too_short_tip)
        val dialog = getDialog(this, title, message)
            .setNegtiveText(OSportApplication.getContext().resources.getString(RU.string.gps_sport_continue))
            .setPositiveText(OSportApplication.getContext().resources.getString(RU.string.gps_sport_end))
        setDiologColor(dialog)
        dialog.setOnClickBottomListener(SportStopDialogListener(dialog, this)).show()
    }

    /**
     * Returns quietly unless fine or coarse location is granted. The settings check is issued in
     * every other case, but its result is handled only for a device other than "DEVICE_YC" in GPS
     * mode: success goes to LocationSettingsSuccess through FunctionAdapter, failure to
     * TaskListener.
     */
    fun requestLocationUpdates() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION,
            ) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION,
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest!!)
        val client = LocationServices.getSettingsClient(this)
        val task = client.checkLocationSettings(builder.build())
        if (targetDevice != "DEVICE_YC" && isGpsMode) {
            val settingsSuccess = LocationSettingsSuccess(this)
            task.addOnSuccessListener(FunctionAdapter(3, settingsSuccess))
            task.addOnFailureListener(TaskListener(this, 4))
        }
    }

    /**
     * Restarts the ticker from the current totalSec and resets startDate. Any earlier subscription
     * is disposed first, so a repeated call never leaves two tickers.
     */
    fun startTimer() {
        Slog.d("answerTime $totalSec")
        startDate = Date()
        timerSubscription?.let {
            it.dispose()
            timerSubscription = null
        }
        // intervalRange(totalSec, …, 1, 1, SECONDS) first emits totalSec after one second, then
        // one more each second. A resume at 125 emits 125, 126, and so on. The count is
        // Int.MAX_VALUE. Ticks are handed to CountdownConsumer on the main thread, so it can touch
        // views.
        timerSubscription = Observable.intervalRange(totalSec, 2147483647L, 1L, 1L, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(CountdownConsumer(this, 1))
            .doOnComplete(RxAction(9))
            .subscribe(RxConsumers.onNextConsumer, RxConsumers.onErrorConsumer)
    }

    /**
     * The isInitialized guard covers sessions where fine location was never granted and the client
     * was never created.
     */
    fun stopLocationUpdates() {
        if (::fusedLocationClient.isInitialized) {
            fusedLocationClient.removeLocationUpdates(locationCallback)
        }
    }

    /**
     * Keeps the map, hides a built-in map control found by the internal view ids in the map
     * fragment's layout, then, if a last location is known and permission is held, sets the
     * my-location layer from the bounds test below and centres on that point at mapZoom.
     */
    override fun onMapReady(map: GoogleMap) {
        mapController = map
        // 通过内部视图 id 查找并隐藏地图控件
        val parent = mBind.includeSportMap.flMap.findViewById<View>("1".toInt()).parent
        (parent as View).findViewById<View>("2".toInt()).visibility = View.GONE
        val location = lastLocation
        if (location != null) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                ) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
            val latitude = location.latitude
            val longitude = location.longitude
            // 坐标位于该经纬度范围之外时为 true
            mapController?.setMyLocationEnabled(longitude < 72.004 || longitude > 137.8347 || latitude < 0.8293 || latitude > 55.8271)
            mapController?.moveCamera(
                CameraUpdateFactory.newLatLngZoom(LatLng(location.latitude, location.longitude), mapZoom),
            )
        }
    }

    /**
     * Layout that BaseActivity inflates into mBind.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_gps_sport
    }

    /**
     * Setup in order: mode flags, sport-type mapping, a sport command with 0, EventBus and
     * device-info registration, the location settings check, speech, the accelerometer step
     * detector, GNSS and fused location, the map fragment, the long-press end control, and finally
     * the heart-tracking flag.
     */
    override fun initData() {
        currentActivityType = intent.getIntExtra("model", 1)
        isGpsMode = intent.getBooleanExtra("select_gps", true)
        // Non-GPS sessions hide the map panel, map icon and GPS text. INVISIBLE keeps their space
        // in the layout.
        if (isGpsMode.not()) {
            mBind.includeSportMap.rlMap.visibility = View.INVISIBLE
            mBind.includeSportDetail.mapIcon.visibility = View.INVISIBLE
            mBind.includeSportDetail.gpsText.visibility = View.INVISIBLE
        }
        // Maps the sport type from the intent to sportTypeDisplayed; for example 2 gives 1 and 22
        // gives 4. Any type not listed, such as 3, falls back to 1.
        SportStateManager.instance.sportTypeDisplayed = when (currentActivityType) {
            2 -> 1
            7 -> 2
            6 -> 3
            22 -> 4
            12 -> 6
            10 -> 7
            1 -> 8
            8 -> 9
            11 -> 10
            4 -> 11
            13 -> 12
            27 -> 13
            18 -> 14
            17 -> 15
            20 -> 19
            15 -> 20
            else -> 1
        }

        RealmUpdateManager.getInstance().sendSportCommand(0)
        registerEventBus(this)
        DeviceInfoNotifier.instance.addListener(this.deviceInfoUpdateListener)
        requestLocationUpdates()

        // TtsInitListener is told when the engine is ready. Pitch, language and rate are set right
        // after the constructor, before that callback has arrived.
        textToSpeech =
            TextToSpeech(this, TtsInitListener(this))
        //设置音调
        textToSpeech?.setPitch(1.2f)
        //设置语言
        textToSpeech?.setLanguage(Locale.getDefault())
        //语音合成速率。1.0是正常速度2.0是正常速度的两倍，音频越大发音越快
        textToSpeech?.setSpeechRate(0.7f)
        // Steps come from the accelerometer through StepDetector. Its StepCallback targets a
        // SportActivityHolder wrapping this activity, which is how detected steps reach the shared
        // fields.
        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        sensor = sensorManager!!.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        stepListener = StepDetector()
        sensorManager!!.registerListener(stepListener, sensor, SensorManager.SENSOR_DELAY_UI)
        val stepCallback = StepCallback()
        stepCallback.stepTarget = SportActivityHolder(this)
        stepListener?.stepListener = stepCallback
        locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // GNSS status and the fused client are set up only with fine location. With coarse alone,
        // fusedLocationClient stays uninitialized and locationCallback stays unset.
        if (ContextCompat.checkSelfPermission(
                OSportApplication.getContext(),
                Manifest.permission.ACCESS_FINE_LOCATION,
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            locationManager!!.registerGnssStatusCallback(gnssStatusCallback)
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                ) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // The last known location is handed to TaskListener, and the SportLocationCallback
                // used for later updates is created.
                fusedLocationClient.lastLocation.addOnSuccessListener(TaskListener(this, 5))
                locationCallback = SportLocationCallback(this, 0)
            }
        }
        // The map fragment is added to fl_map in code, and getMapAsync leads to onMapReady once
        // the map is ready.
        val mapFragment = SupportMapFragment()
        supportFragmentManager.beginTransaction().add(R.id.fl_map, mapFragment)
            .commit()

        mapFragment.getMapAsync(this)
        // The long-press end control gets its ring colour and centre image;
        // GpsSportLongClickListener handles the press states.
        val longClickEnd =
            findViewById<View>(R.id.lpv_long_click_end) as LongClickProgressView
        longClickEnd.setRingColor(
            ContextCompat.getColor(
                OSportApplication.getContext(),
                R.color.blue_heart_color,
            ),
        )
        longClickEnd.setCenterImage()
        longClickEnd.setOnLongClickStateListener(
            GpsSportLongClickListener(this),
        )

        // Today's heart readings for the bound mac; an empty result keeps heart tracking off for
        // the whole session.
        val heartRates = DataManager.queryHeartRate(DataManager.getMac(), Date(), false)
        isHeartTracking = Prefs.getBoolean("device_support_hr", false) && heartRates.isNotEmpty()
    }

    override fun initInfo() {
    }

    /**
     * Copies the device type into targetDevice when DataManager reports one. A null leaves it "",
     * which matches neither device string used below.
     */
    override fun initView() {
        DataManager.getDeviceType()?.let {
            targetDevice = it
        }

        mBind.includeSportMap.viewTopBackground.setBackgroundColor(
            ContextCompat.getColor(
                OSportApplication.getContext(),
                R.color.sport_bg_deep_blue,
            ),
        )
        // Theme text colours are applied to the map panel values and units and to the data panel
        // titles unless the theme name is the empty string.
        if (getThemeColor()?.themeName != "") {
            mBind.includeSportMap.tvCurrentValue.setTextColor(ColorUtil.parseColor(getThemeColor()?.textColor))
            mBind.includeSportMap.tvCurrentUnit.setTextColor(ColorUtil.parseColor(getThemeColor()?.textColor))
            mBind.includeSportMap.tvTime.setTextColor(ColorUtil.parseColor(getThemeColor()?.textColor))
            mBind.includeSportMap.tvTimeUnit.setTextColor(ColorUtil.parseColor(getThemeColor()?.textColor))
            mBind.includeSportMap.tvHeartRate.setTextColor(ColorUtil.parseColor(getThemeColor()?.textColor))
            mBind.includeSportMap.tvHeartRateUnit.setTextColor(ColorUtil.parseColor(getThemeColor()?.textColor))
            mBind.includeSportMap.tvCalories.setTextColor(ColorUtil.parseColor(getThemeColor()?.textColor))
            mBind.includeSportMap.tvCaloriesUnit.setTextColor(ColorUtil.parseColor(getThemeColor()?.textColor))
            mBind.includeSportMap.tvPace.setTextColor(ColorUtil.parseColor(getThemeColor()?.textColor))
            mBind.includeSportMap.tvPaceUnit.setTextColor(ColorUtil.parseColor(getThemeColor()?.textColor))

            mBind.includeSportData.tvDistanceTitle.setTextColor(ColorUtil.parseColor(getThemeColor()?.secondTextColor))
            mBind.includeSportData.tvTimeTitle.setTextColor(ColorUtil.parseColor(getThemeColor()?.secondTextColor))
            mBind.includeSportData.tvHrTitle.setTextColor(ColorUtil.parseColor(getThemeColor()?.secondTextColor))
            mBind.includeSportData.tvPaceTitle.setTextColor(ColorUtil.parseColor(getThemeColor()?.secondTextColor))
            mBind.includeSportData.tvSpeedTitle.setTextColor(ColorUtil.parseColor(getThemeColor()?.secondTextColor))
            mBind.includeSportData.tvAvgSpeedTitle.setTextColor(ColorUtil.parseColor(getThemeColor()?.secondTextColor))
            mBind.includeSportData.tvMaxSpeedTitle.setTextColor(ColorUtil.parseColor(getThemeColor()?.secondTextColor))
            mBind.includeSportData.tvCaloriesTitle.setTextColor(ColorUtil.parseColor(getThemeColor()?.secondTextColor))
            mBind.includeSportData.tvStepTitle.setTextColor(ColorUtil.parseColor(getThemeColor()?.secondTextColor))
        }

        // Heart rows are removed from the map panel (GONE) but only hidden in the data and detail
        // panels (INVISIBLE), which keeps their space in those two layouts.
        if (!stateFlag) {
            mBind.includeSportMap.llHeartRate.visibility = View.GONE
            mBind.includeSportData.llHeartRate.visibility = View.INVISIBLE
            mBind.includeSportDetail.llHeartRate.visibility = View.INVISIBLE
        }
        currentActivityType =
            intent.getIntExtra("model", 1)
        // Sport type to name string. Types not listed here, such as 17 or 20, leave modelText as
        // the layout set it.
        val resId = when (currentActivityType) {
            1 -> RU.string.sport_type_walk
            2 -> RU.string.sport_type_run
            3 -> RU.string.sport_type_runindoor
            4 -> RU.string.sport_type_hiking
            5 -> RU.string.sport_type_cross_run
            6 -> RU.string.sport_type_cycing
            7 -> RU.string.sport_type_swim
            8 -> RU.string.sport_type_badminton
            9 -> RU.string.sport_type_baseball
            10 -> RU.string.sport_type_basketball
            11 -> RU.string.sport_type_football
            12 -> RU.string.sport_type_skipping
            13 -> RU.string.sport_type_tabletennis
            14 -> RU.string.sport_type_volleyball
            15 -> RU.string.sport_type_yoga
            16 -> RU.string.sport_type_tennis
            21 -> RU.string.sport_type_golf
            22 -> RU.string.sport_type_gym
            23 -> RU.string.sport_type_cricket
            28 -> RU.string.sport_type_pilates
            29 -> RU.string.sport_type_aerobic_exercises
            30 -> RU.string.sport_type_boxing
            18 -> RU.string.sport_type_elliptical
            31 -> RU.string.sport_type_skating
            else -> null
        }
        resId?.let {
            mBind.includeSportDetail.modelText.text = getString(it)
        }
        // One GpsSportClickListener class serves close, centre text and settings, told apart by
        // the index passed in.
        mBind.includeSportData.ivClose.setOnClickListener(GpsSportClickListener(this, 0))
        mBind.includeSportDetail.centerText.setOnClickListener(GpsSportClickListener(this, 1))
        // Restores the metric chosen last time; 1 (distance) when none is saved.
        val displayMode = Prefs.getInt("SPORT_CURR_DISPLAY", 1)
        selectDisplay(displayMode)
        mBind.includeSportDetail.settingsIcon.setOnClickListener(GpsSportClickListener(this, 2))

        // 暂停按钮点击防抖
        RxView.clicks(mBind.includeSportDetail.pauseIcon)
            .throttleFirst(1000L, TimeUnit.MILLISECONDS, Schedulers.computation())
            .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(FunctionAdapter(0, PauseCommandCallback(this)))
        // 继续按钮点击防抖
        RxView.clicks(mBind.includeSportDetail.restartIcon)
            .throttleFirst(1000L, TimeUnit.MILLISECONDS, Schedulers.computation())
            .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(FunctionAdapter(1, RestartCommandCallback(this)))

        // The map entry point and GPS strength text are hidden for "DEVICE_YC", in both GPS and
        // non-GPS mode.
        if (targetDevice == "DEVICE_YC") {
            mBind.includeSportDetail.mapIcon.visibility = View.INVISIBLE
            mBind.includeSportDetail.gpsText.visibility = View.INVISIBLE
        }
    }

    /**
     * Click handler shared by the map, lock and metric buttons, told apart by view id.
     */
    override fun onClick(v: View) {
        when (v.id) {
            // Closing the map hides it at once and reveals the detail panel from the exit button's
            // position.
            R.id.iv_exit -> {
                // 关闭运动地图
                mBind.includeSportMap.rlMap.visibility = View.GONE

                revealLayout(mBind.includeSportMap.ivExit, mBind.includeSportDetail.rootLayout) // 地图消失动画
            }

            // Recentres on currentLatLng, which is seeded from the profile, not on lastLocation.
            R.id.iv_my_location -> {
                // 定位我的位置
                mapController?.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        currentLatLng,
                        mapZoom,
                    ),
                )
            }

            // Opening the map hides the detail panel and reveals the map from the map icon.
            R.id.iv_map -> {
                mBind.includeSportDetail.rootLayout.visibility = View.GONE
                revealLayout(mBind.includeSportDetail.mapIcon, mBind.includeSportMap.rlMap) // 显示运动地图
            }

            // 锁屏
            R.id.iv_lock -> {
                // Locking swaps the simple controls for the lock layout.
                mBind.includeSportDetail.simpleLayout.visibility = View.GONE
                mBind.includeSportDetail.lockLayout.visibility = View.VISIBLE
            }

            // Unlocking restores the simple controls, releases any held wake lock, and re-enables
            // the centre text, map and settings buttons.
            R.id.iv_unlock -> {
                mBind.includeSportDetail.simpleLayout.visibility = View.VISIBLE
                mBind.includeSportDetail.lockLayout.visibility = View.GONE
                wakeLock?.let {
                    it.release()
                    wakeLock = null
                }
                mBind.includeSportDetail.centerText.isEnabled =
                    true
                mBind.includeSportDetail.mapIcon.isEnabled = true
                mBind.includeSportDetail.settingsIcon.isEnabled = true
            }

            // Each metric button selects one of types 1 to 9; selectDisplay saves the choice and
            // refreshes the big value.
            R.id.iv_distance -> {
                selectDisplay(1)
            }

            R.id.iv_time -> {
                selectDisplay(2)
            }

            R.id.iv_hr -> {
                selectDisplay(3)
            }

            R.id.iv_pace -> {
                selectDisplay(4)
            }

            R.id.iv_speed -> {
                selectDisplay(5)
            }

            R.id.iv_avg_speed -> {
                selectDisplay(6)
            }

            R.id.iv_max_speed -> {
                selectDisplay(7)
            }

            R.id.iv_calories -> {
                selectDisplay(8)
            }

            R.id.iv_step -> {
                selectDisplay(9)
            }
        }
    }

    /**
     * Releases everything initData and startTimer acquired: speech engine, EventBus, location
     * updates, ticker, step sensor and the device-info listener. super.onDestroy runs last.
     */
    override fun onDestroy() {
        textToSpeech?.let {
            it.stop()
            it.shutdown()
        }
        textToSpeech = null
        unregisterEventBus(this)
        stopLocationUpdates()
        timerSubscription?.dispose()
        timerSubscription = null
        sensorManager?.unregisterListener(stepListener, sensor)

        DeviceInfoNotifier.instance.removeListener(this.deviceInfoUpdateListener)

        super.onDestroy()
    }

    /**
     * Runs on the main thread. Int types 1 to 4 carry session control; the string types carry
     * heart rate, satellite count and bulk sport data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: MessageEvent) {
        val type = event.type
        val value = event.data

        when {
            // Type 4 sets exitApp from the event data, cast to Boolean.
            type == 4 -> {
                exitApp = value as Boolean
            }

            // Types 2 and 3 pause and resume the session, so they must arrive in that order for
            // the step snapshot to come back right.
            type == 2 -> {
                stopSportUi()
            }

            type == 3 -> {
                resumeSportUi()
            }

            // End request, ignored once mIsLock is set. Without a ring the session is saved at
            // once. With a ring, only a too-short session (distance < 0.1 and time < 180 s) gets a
            // handler here: it locks further requests and shows a single-button end dialog. A
            // longer ring session is left alone here.
            type == 1 -> {
                if (!mIsLock) {
                    if (Prefs.getBoolean("device_ring", false)) {
                        if (distanceTotal < 0.1 && totalSec < 180L) {
                            mIsLock = true
                            mBind.includeSportDetail.longPressEndLayout.visibility = View.GONE
                            val commonDialog =
                                CommonDialog(
                                    this,
                                    false,
                                    false,
                                ).setTitle(ResUtils.getString(RU.string.reminder))
                                    .setMessage(ResUtils.getString(RU.string.too_short_tip))
                                    .setSingle(true)
                                    .setPositiveText(ResUtils.getString(RU.string.gps_sport_end))
                            // 设置对话框样式
                            setDiologColor(
                                commonDialog,
                            )
                            commonDialog.setOnClickBottomListener(
                                SportStopConfirmListener(commonDialog, this),
                            ).show()
                        }
                    } else {
                        // 本地记录运动结束
                        saveSportRecord()
                    }
                }
            }

            // Applied only when IS_SHOW_HEART is on and isHeartTracking is true. A null value is
            // skipped. Every reading is shown and appended to heartRateHistory, which
            // saveSportRecord later summarises.
            type == "UPDATE_TYPE_HR" -> {
                // 连续心率 判断开关
                if (Prefs.getBoolean(
                        "IS_SHOW_HEART",
                        true,
                    ) && isHeartTracking
                ) {
                    value?.let {
                        currentHeartRate = it as Int
                        val strHeart = currentHeartRate.toString()
                        val heartTextString = getString(RU.string.manage_hr)
                        updateCurrentDisplay(3, strHeart, heartTextString)
                        mBind.includeSportDetail.heartText.text = currentHeartRate.toString()
                        mBind.includeSportMap.tvHeartRate.text = currentHeartRate.toString()
                        heartRateHistory.add(currentHeartRate)
                    }
                }
            }

            // The icon is chosen from the count: above 30 strong, 21 to 30 medium, 11 to 20 weak,
            // 10 or fewer none. For example, 25 gives the medium icon.
            type == "UPDATE_TYPE_GPS_COUNT" -> {
                val satellitesIndex = value as Int
                Slog.d("运动接收卫星数量 $satellitesIndex ")
                // 计算合适的drawable资源ID（避免多次访问getDrawable）
                val drawableRes =
                    when {
                        satellitesIndex > 30 -> R.drawable.gps_strong
                        satellitesIndex > 20 -> R.drawable.gps_medium
                        satellitesIndex > 10 -> R.drawable.gps_weak
                        else -> R.drawable.gps_no
                    }
                // 更新UI
                mBind.includeSportDetail.gpsText.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(this, drawableRes)!!,
                    null,
                )
            }

            // 返回的运动大数据
            type == "SportDateType" -> {
                // The map is wrapped in a Ref.ObjectRef and run as IndexedRunnable 1. This handler
                // is already on the main thread, so runOnUiThread runs it at once.
                if (value != null) {
                    val dataMap = value as HashMap<*, *>
                    // 主线程执行，避免线程安全问题
                    runOnUiThread(
                        IndexedRunnable(1, kotlin.jvm.internal.Ref.ObjectRef<Map<*, *>>().also { it.element = dataMap }, this),
                    )
                }
            }

            // Ignored in GPS mode: the return leaves onGetEvent. Otherwise the data goes to
            // IndexedRunnable 2.
            type == "sportDateALLType" && value != null -> {
                val dataMap = value as SportDataAllInfo
                if (isGpsMode) return
                runOnUiThread(
                    IndexedRunnable(2, dataMap, this),
                )
            }
        }
    }

    /**
     * Returns true for every key without calling super, so this screen consumes all key-up events.
     */
    override fun onKeyUp(
        keyCode: Int,
        event: KeyEvent?,
    ): Boolean {
        return true
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Refreshes currentDisplay and the distance and time visibility from prefs whenever the screen
     * returns. The selected icon is not redrawn here. INVISIBLE keeps the views' space.
     */
    override fun onResume() {
        super.onResume()
        val displayMode = Prefs.getInt("SPORT_CURR_DISPLAY", 1)

        currentDisplay = displayMode
        // 根据开关状态显示/隐藏指标
        if (Prefs.getBoolean("IS_SHOW_DISTANCE", true)) {
            mBind.includeSportDetail.centerText.visibility = View.VISIBLE
            mBind.includeSportDetail.centerBelowText.visibility = View.VISIBLE
        } else {
            mBind.includeSportDetail.centerText.visibility = View.INVISIBLE
            mBind.includeSportDetail.centerBelowText.visibility = View.INVISIBLE
        }

        if (Prefs.getBoolean("IS_SHOW_TIME", true)) {
            mBind.includeSportDetail.sportTimeText.visibility = View.VISIBLE
            mBind.includeSportDetail.strTimeText.visibility = View.VISIBLE
        } else {
            mBind.includeSportDetail.sportTimeText.visibility = View.INVISIBLE
            mBind.includeSportDetail.strTimeText.visibility = View.INVISIBLE
        }

        Prefs.getBoolean("IS_SHOW_HEART", true)
    }

    /**
     * After the GNSS callback is unregistered, locationManager is nulled, so onGpsStatusChanged
     * returns early from then on.
     */
    override fun onStop() {
        locationManager?.unregisterGnssStatusCallback(gnssStatusCallback)
        locationManager = null
        super.onStop()
    }

    /**
     * On each satellite-status event, counts satellites used in the fix and posts
     * UPDATE_TYPE_GPS_COUNT, which onGetEvent turns into the strength icon.
     */
    override fun onGpsStatusChanged(event: Int) {
        if (event == GpsStatus.GPS_EVENT_SATELLITE_STATUS) {
            // 使用?.和let安全处理可能为null的对象
            val gpsStatus = locationManager?.getGpsStatus(null) ?: return

            // 缓存最大卫星数，减少重复调用
            val maxSatellites = gpsStatus.getMaxSatellites()

            val iterator = gpsStatus.satellites.iterator()

            // satelliteCount is reset on each status event, then counts the used-in-fix
            // satellites. The loop stops once the count passes the maximum
            // reported by the status.
            satelliteCount = 0
            while (iterator.hasNext() && satelliteCount <= maxSatellites) {
                if (iterator.next().usedInFix()) {
                    satelliteCount++
                }
            }
            // satelliteCount is a non-null Int, so the let block and its post run on every
            // satellite-status event.
            satelliteCount?.let {
                // 发送EventBus事件
                EventBus.getDefault().post(
                    MessageEvent(
                        "UPDATE_TYPE_GPS_COUNT",
                        satelliteCount,
                    ),
                )
            }
        }
    }
}

// The sport screen's included layouts under the names its callbacks use: the control/detail panel
// (view_sport_detail) and the map panel (view_sport_map), which holds the pace and calorie values.
val ActivityGpsSportBinding.layoutControl: ViewSportDetailBinding get() = includeSportDetail
/**
 * layoutControl and detailBinding are the same view_sport_detail binding; layoutData and
 * mapBinding are the same view_sport_map binding.
 */
val ActivityGpsSportBinding.detailBinding: ViewSportDetailBinding get() = includeSportDetail
val ActivityGpsSportBinding.layoutData: ViewSportMapBinding get() = includeSportMap
val ActivityGpsSportBinding.mapBinding: ViewSportMapBinding get() = includeSportMap

/**
 * tvDistance and tvDistanceUnit are the centre value views, which updateCurrentDisplay also fills
 * with whichever metric is selected, not only distance. runningControls is the lock layout.
 */
val ViewSportDetailBinding.ivPause get() = pauseIcon
val ViewSportDetailBinding.ivRestart get() = restartIcon
val ViewSportDetailBinding.runningControls get() = lockLayout
val ViewSportDetailBinding.tvDistance get() = centerText
val ViewSportDetailBinding.tvDistanceUnit get() = centerBelowText
val ViewSportDetailBinding.tvSteps get() = stepText
val ViewSportDetailBinding.tvCalories get() = movementCaloriesText
val ViewSportDetailBinding.tvHeartRate get() = heartText

// The profile and bound-watch reads this screen makes through DataManager, handed on to the
// repository that holds them.
private fun DataManager.getUserInfo() = UserDataRepository.getInstance().userInfo
/**
 * getMac supplies the mac for the heart-rate query and the ring-path save and duplicate check.
 */
private fun DataManager.getMac(): String = UserDataRepository.getInstance().getMac()
/**
 * Returns the repository's currentAccount. A null leaves targetDevice unchanged in initView.
 */
private fun DataManager.getDeviceType(): String? = UserDataRepository.getInstance().currentAccount
