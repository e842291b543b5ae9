/*
 * Runs one numbered job per instance: updating fitness-screen views, sending watch commands,
 * starting Bluetooth work, reverse-geocoding map points or saving heart-rate samples. A caller
 * builds a TaskRunnable from a task number and two arguments, then hands it to whatever calls
 * run(). run() casts both arguments to the types its branch expects and does its work in one pass,
 * with no state kept between calls. Apart from the arguments, branches read shared preferences
 * such as CURR_UNIT, which picks kilometre or mile display, and app-wide singletons such as the
 * event bus and the database holder.
 */
package com.dradanor.orunningplus.function.main.settings

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.graphics.Color
import androidx.health.connect.client.records.HeartRateRecord
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolylineOptions
import com.valbelia.bluetooth.KCTBluetoothManager
import com.pelrorex.command.UiHelpers
import com.dradanor.db.model.BOModel
import com.dradanor.db.model.ContactModel
import com.dradanor.db.model.HeartRateModel
import com.dradanor.db.model.NewWeatherDataModel
import com.dradanor.db.model.NotificationModel
import com.dradanor.db.model.StepModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.bean.Feature
import com.dradanor.orunningplus.bean.NotificationDate
import com.dradanor.orunningplus.bean.SportDataAllInfo
import com.dradanor.orunningplus.function.dialSelect.saveDialInfo
import com.dradanor.orunningplus.function.main.startSport.GpsSportActivity
import com.dradanor.orunningplus.function.main.startSport.detailBinding
import com.dradanor.orunningplus.function.main.startSport.mapBinding
import com.dradanor.orunningplus.function.main.startSport.tvCalories
import com.dradanor.orunningplus.function.main.startSport.tvDistance
import com.dradanor.orunningplus.function.main.startSport.tvDistanceUnit
import com.dradanor.orunningplus.function.main.startSport.tvHeartRate
import com.dradanor.orunningplus.function.main.startSport.tvSteps
import com.dradanor.orunningplus.function.main.todayCircle.TodayCircleFragment
import com.dradanor.orunningplus.function.main.ralmeMex.RalmeMexFragment
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragment
import com.dradanor.orunningplus.function.main.icTodaySpecific.IcTodaySpecificFragment
import com.google.android.gms.internal.measurement.SportFormatter
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningRoutePunctuationSearchActivity
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningSearchFirstActivity
import com.dradanor.orunningplus.function.trajectory.MapRouteService
import com.dradanor.orunningplus.function.trajectory.PlanningSearchResultCallback
import com.dradanor.orunningplus.function.trajectory.ReverseGeocodeCallback
import com.dradanor.orunningplus.function.trajectory.ReverseGeocodeResultLambda
import com.dradanor.orunningplus.function.trajectory.SearchAddressErrorLambda
import com.dradanor.orunningplus.function.trajectory.TrajectoryManualPlanningActivity
import com.dradanor.orunningplus.function.weather.WeatherSelectActivity
import com.dradanor.orunningplus.manager.BleSyncManager
import com.dradanor.orunningplus.manager.DataManager
import com.dradanor.orunningplus.manager.FunDoManager
import com.dradanor.orunningplus.manager.HealthConnectContinuation
import com.dradanor.orunningplus.manager.HeartRateHealthConnectSaveContinuation
import com.dradanor.orunningplus.manager.UserManager
import com.dradanor.orunningplus.manager.EvmeroManager
import com.dradanor.orunningplus.manager.JlDialSendListener
import com.evmero.protocol.VPOperateManager
import com.dradanor.orunningplus.manager.ZdDialUpsertAction
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.polidea.rxandroidble3.scan.ScanResult
import com.zaldevel.ble.BleBCManager
import com.obvelio.fundo.dfu.DfuUtils
import ble.GattConnector
import util.ByteUtils
import app.config.RemoteConfig
import app.constants.ShareConstants
import com.dradanor.orunningplus.utils.TimeUtils as DateUtils
import dial.ReturnDial
import app.dispatch.StringBuilderHelper
import event.EventMessage
import coroutines.CoroutineLauncher
import logging.Logger2
import app.resources.StringResources
import sdk.YcSdk
import app.sorting.RecordComparator
import app.db.DatabaseHolder
import io.realm.kotlin.internal.RealmImpl
import kotlin.coroutines.createCoroutine
import kotlin.jvm.internal.Ref
import java.io.File
import java.time.ZoneId
import java.util.Date
import org.greenrobot.eventbus.EventBus

/**
 * Runs one of several UI or device tasks, selected by [taskId], with its two captured arguments.
 */
class TaskRunnable(
    val taskId: Int,
    val firstArg: Any?,
    val secondArg: Any?
) : Runnable {

    /**
     * Selects a branch from taskId and casts firstArg and secondArg to that branch's types.
     * Argument order is not fixed: in branch 3 the fragment is firstArg, while in branch 4 it is
     * secondArg. A caller that passes the wrong types or order gets a ClassCastException at the
     * cast.
     */
    override fun run() {
        // Any taskId without its own branch, including 23 to 26, falls through to the else branch
        // and is treated as a bond-timeout call.
        when (taskId) {
            4 -> {
                val todayCircleFragment = secondArg as TodayCircleFragment
                val data = firstArg as List<*>

                // An empty heart-rate list resets the heart circle's centre number to 0; the safe
                // call skips this when the view binding has no heartCircle.
                if (data.isEmpty()) {
                    todayCircleFragment.mBind.heartCircle?.setCenterInt(0)
                    return
                }

            }

            5 -> {
                val todayView = secondArg as RalmeMexFragment
                val unitLabels = firstArg as StepModel?

                unitLabels?.let {
                    // Index 0 is the kilometre label and index 1 the mile label, matching the
                    // CURR_UNIT values read below.
                    val displayText = arrayOf(
                        ResourceUtils.getString(StringResources.kmdistanceunit),
                        ResourceUtils.getString(StringResources.imdistanceunit)
                    )

                    // With CURR_UNIT 1 the distance is scaled by 0.6213712 (kilometres to miles),
                    // so 5.0 becomes about 3.11. Any other value shows the stored distance
                    // unchanged.
                    val dis = if (SharedPrefUtils.getInt("CURR_UNIT", 0) == 1) {
                        it.distance * 0.6213712f
                    } else {
                        it.distance
                    }

                    // The label is taken by indexing with CURR_UNIT directly, so a stored value
                    // other than 0 or 1 throws ArrayIndexOutOfBoundsException.
                    val unit = displayText[SharedPrefUtils.getInt("CURR_UNIT", 0)]

                    todayView.getMBind().tvDistances.text = "${Logger2.format(dis, "0.00")}"
                    todayView.getMBind().tvCalorises.text = "${Logger2.format(it.calorie, "0.0")}"
                    todayView.getMBind().tvSteps.text = "${it.step}"
                    todayView.getMBind().tvDistancesUnit.text = unit
                    todayView.getMBind().tvCalorisesUnit.text = ResourceUtils.getString(StringResources.caloriesunit)
                    // The ring gets the unconverted distance and the calories truncated to an Int,
                    // so the ring ignores the unit setting.
                    todayView.getMBind().ringProgress.setData(it.distance, it.step, it.calorie.toInt())
                }
            }

            0 -> {
                val clean = firstArg as kotlin.jvm.functions.Function0<Unit>
                val settingsFragment = secondArg as SettingsFragment
                // The callback runs before the welcome screen opens, so its work is done before
                // openWelcome starts.
                clean.invoke()
                settingsFragment.openWelcome()
            }

            1 -> {
                // The map is read through a Ref.ObjectRef holder, so the four keys below must be
                // present with Int values; a missing key gives null and the cast fails.
                val dataMap: Ref.ObjectRef<Map<String, Any>> =
                    firstArg as Ref.ObjectRef<Map<String, Any>>
                val gpsSport = secondArg as GpsSportActivity
                val sportsRealDistance: Int = dataMap.element["sportsRealDistance"] as Int
                val sportsRealCalories: Int = dataMap.element["sportsRealCalories"] as Int
                val hr: Int = dataMap.element["heartRate"] as Int
                val sportsRealStep: Int = dataMap.element["sportsRealSteps"] as Int
                Logger2.log("输出sportStepsportStep=${sportsRealStep} distance${sportsRealDistance} calorie${sportsRealCalories}")

                // Distance arrives in metres and is divided by 1000. For example, 2500 gives 2.5,
                // shown as 2.50 in kilometres or as 0.6213712 × 2.5 ≈ 1.55 in miles.
                if (sportsRealDistance > 0) {
                    val p = sportsRealDistance / 1000f
                    gpsSport.distanceStr =
                        if (SharedPrefUtils.getInt("CURR_UNIT", 0) == 0) {
                            UiHelpers.floatToString(Logger2.format(p, "0.00"))
                        } else {
                            UiHelpers.floatToString(Logger2.format(0.6213712f * p, "0.00"))
                        }

                    // The activity's distance keeps kilometres in both unit modes; only
                    // distanceStr is converted.
                    gpsSport.distance = p

                } else {
                    // At zero or negative distance the text resets to "00.00", and
                    // gpsSport.distance keeps its previous value.
                    gpsSport.distanceStr = "00.00"
                }
                // Steps and calories are stored even when they are zero, unlike distance.
                gpsSport.steps = sportsRealStep
                gpsSport.calories = sportsRealCalories.toFloat()

                gpsSport.mBind.detailBinding.tvDistance.text = gpsSport.distanceStr
                val unitText = if (SharedPrefUtils.getInt("CURR_UNIT", 0) == 0) {
                    OSportApplication.getContext().resources.getString(StringResources.kmdistanceunit)
                } else {
                    OSportApplication.getContext().resources.getString(StringResources.imdistanceunit)
                }

                gpsSport.mBind.detailBinding.tvDistanceUnit.text = unitText
                gpsSport.mBind.detailBinding.tvSteps.text = "${sportsRealStep}"
                gpsSport.mBind.detailBinding.tvCalories.text = "${sportsRealCalories}"

                // A heart rate is shown in both the detail and map panels and appended to
                // heartRateList only when it is positive, so zero readings do not enter the list.
                if (hr > 0) {
                    gpsSport.mBind.detailBinding.tvHeartRate.text = "${hr}"
                    gpsSport.mBind.mapBinding.tvHeartRate.text = "${hr}"
                    gpsSport.heartRateList.add(hr)
                }
            }

            2 -> {
                val info = firstArg as SportDataAllInfo
                val gpsSport = secondArg as GpsSportActivity

                // Each field is applied only when positive, so a zero in the incoming info leaves
                // the previous figure on screen and in the activity.
                if (info.hr > 0) {
                    gpsSport.mBind.detailBinding.tvHeartRate.text = "${info.hr}"
                    gpsSport.mBind.mapBinding.tvHeartRate.text = "${info.hr}"
                    // The value appended here is the activity's heartRate field, not info.hr.
                    gpsSport.heartRateList.add(gpsSport.heartRate)
                }

                if (info.step > 0) {
                    gpsSport.mBind.detailBinding.tvSteps.text = "${info.step}"
                    gpsSport.steps = info.step
                }

                // Distance is shown as stored, with no CURR_UNIT conversion in this branch.
                if (info.distance > 0f) {
                    gpsSport.distance = info.distance
                    gpsSport.mBind.detailBinding.tvDistance.text = "${
                        Logger2.format(
                            gpsSport.distance,
                            "0.00"
                        )
                    }"
                }

                if (info.calories > 0f) {
                    // Calories are written to both the detail and the map panel with two decimals,
                    // e.g. 123.456 becomes 123.46.
                    gpsSport.mBind.detailBinding.tvCalories.text = "${
                        Logger2.format(
                            info.calories.toFloat(),
                            "0.00"
                        )
                    }"
                    gpsSport.mBind.mapBinding.tvCalories.text = "${
                        Logger2.format(
                            info.calories.toFloat(),
                            "0.00"
                        )
                    }"
                    gpsSport.calories = info.calories.toFloat()
                }
            }

            3 -> {
                val view = firstArg as TodayCircleFragment
                val model = secondArg as StepModel

                // The fill is steps over the step goal, e.g. 6000 steps over 10000 sets 0.6.
                view.mBind.pcStep.setCenterInt(model.step)
                // A stepGoal of zero makes the division give Infinity or NaN rather than throwing,
                // because the numerator is a Float.
                view.mBind.pcStep.setPercent(model.step.toFloat() / view.stepGoal)

                Logger2.log(" goalStep  ${view.stepGoal} ")

                val distance = model.distance
                val units = listOf(
                    OSportApplication.getContext().resources.getString(StringResources.kmdistanceunit),
                    OSportApplication.getContext().resources.getString(StringResources.imdistanceunit)
                )

                // In mile mode the centre shows the converted value with the mile label as its
                // bottom text. In kilometre mode the two-decimal string is parsed back to a float,
                // e.g. 3.456 becomes 3.46, and no label is set in this branch.
                if (SharedPrefUtils.getInt("CURR_UNIT", 0) == 1) {
                    val f = distance * 0.6213712f
                    view.mBind.pcDistance?.setCenterAndBottomStr(
                        UiHelpers.floatToString(
                            Logger2.format(f, "0.00")
                        ),
                        units[1]
                    )
                } else {
                    val strValue = "${Logger2.format(distance, "0.00")}"
                    view.mBind.pcDistance?.setCenterFloat(strValue.toFloat())
                }

                // The fills are over the distance and calorie goals; the distance fill uses the
                // unconverted distance in both unit modes.
                view.mBind.pcDistance?.setPercent(model.distance / view.distanceGoal)
                // The calorie fill is calorie over calorieGoal, e.g. 150 over 300 gives 0.5.
                view.mBind.pcCalories?.setCenterFloat(model.calorie)
                view.mBind.pcCalories?.setPercent(model.calorie / view.calorieGoal)
            }

            6 -> {
                val view = secondArg as TodaySpecificFragment
                val data = firstArg as HeartRateModel

                Logger2.log("heart 查询4${data.hrValue} ")
                view.getMBind().themeTextView23.text = "${data.hrValue}"
                // The record time is in seconds and is multiplied by 1000 because Date takes
                // milliseconds.
                view.getMBind().themeTextView30.text = DateUtils.formatDateTime(Date(data.time * 1000))
            }

            7 -> {
                val view = firstArg as TodaySpecificFragment
                val data = secondArg as BOModel

                // Blood oxygen is shown without a percent sign here, unlike branch 29.
                view.getMBind().themeTextView5.text = "${data.bloodOxygen}"
                val relTime = DateUtils.formatDateTime(Date(data.time * 1000))

                view.getMBind().themeTextView26.text = "${relTime}"
            }

            8 -> {
                val sender = firstArg as Ref.ObjectRef<String>
                val content = secondArg as StringBuilder

                // Only the first NotificationModel row whose pkg matches ShareConstants.osVersion
                // is used; no row means no event is posted.
                val model = DfuUtils.queryFirst(
                    DatabaseHolder.db as RealmImpl,
                    NotificationModel::class,
                    "pkg == $0",
                    ShareConstants.osVersion
                )

                model?.let {
                    val isOpen = it.isOpen
                    Logger2.log("短信开关：${isOpen}")

                    // The message is forwarded as an EventMessage over EventBus only while that
                    // row's isOpen flag is set. The sender comes from the Ref holder and the body
                    // from the StringBuilder's current text.
                    if (isOpen) {
                        val event = EventMessage(
                            ShareConstants.defaultFormat,
                            NotificationDate(
                                ShareConstants.osVersion,
                                null,
                                sender.element,
                                content.toString()
                            )
                        )
                        EventBus.getDefault().post(event)
                    }
                }
            }

            9 -> {
                val latLng = firstArg as LatLng?
                val activity = secondArg as AutomaticPlanningRoutePunctuationSearchActivity

                // Latitude and longitude are sent as strings. A null LatLng turns both into the
                // text "null", because string templates render null that way.
                MapRouteService().reverseGeocode(
                    "${latLng?.latitude}",
                    "${latLng?.longitude}",
                    PlanningSearchResultCallback(activity),
                    com.brinevia.openai.client.internal.SharedFunction.LOG_ADDRESS_SEARCH_ERROR_2
                )
            }

            10 -> {
                val latLng = firstArg as LatLng?
                val activity = secondArg as AutomaticPlanningSearchFirstActivity

                // Same reverse-geocode call as branch 9, with a different result callback and
                // error handler for the first-search activity.
                MapRouteService().reverseGeocode(
                    "${latLng?.latitude}",
                    "${latLng?.longitude}",
                    ReverseGeocodeCallback(activity),
                    com.brinevia.openai.client.internal.SharedFunction.LOG_ADDRESS_SEARCH_ERROR_3
                )
            }

            11 -> {
                val latLng = firstArg as LatLng?
                val activity = secondArg as TrajectoryManualPlanningActivity

                // Here both the result and the error are routed back to the manual-planning
                // activity.
                MapRouteService().reverseGeocode(
                    "${latLng?.latitude}",
                    "${latLng?.longitude}",
                    ReverseGeocodeResultLambda(activity),
                    SearchAddressErrorLambda(activity)
                )
            }

            12 -> {
                val featureData = firstArg as Feature
                val tmpPointList = mutableListOf<LatLng>()
                val activity = secondArg as TrajectoryManualPlanningActivity

                // Each coordinate entry is turned into a LatLng. The !! makes a null conversion
                // throw NullPointerException and abandon the whole route.
                for (i in featureData.geometry.coordinates) {
                    val latLng = AppUtils.toLatLngFromCoordinates(i)!!
                    tmpPointList.add(latLng)
                }

                Logger2.log("输出indoorPointList=${tmpPointList}")

                PolylineOptions().let { polylineOptions ->
                    polylineOptions.addAll(tmpPointList)
                    polylineOptions.color(Color.parseColor("#00C996"))
                    polylineOptions.width(10f)

                    // map!! throws when the activity has no map yet. The new polyline becomes
                    // mainPolyline and is also recorded in polylineList and tempPolylineList.
                    activity.mainPolyline = activity.map!!.addPolyline(polylineOptions)
                    activity.polylineList.add(activity.mainPolyline!!)
                    Logger2.log("输出currentPolylineList=${activity.polylineList.size}")

                    activity.tempPolylineList.add(activity.mainPolyline!!)

                    // Points already present in markerPositions are skipped, so repeated route
                    // points add one marker each. When markerPositions is null no points are
                    // added.
                    for (i in tmpPointList) {
                        if (activity.markerPositions != null) {
                            if (!activity.markerPositions!!.contains(i)) {
                                activity.markerPositions!!.add(i)
                            }
                        } else {
                            activity.markerPositions?.add(i)
                        }
                    }

                    // The slider max is the last marker index, e.g. 5 markers give max 4. A null
                    // markerPositions throws here, before redrawTrack runs.
                    activity.mBind.sbInterpunctionDetailedTrajectory.max =
                        activity.markerPositions!!.size - 1
                    activity.redrawTrack()
                }
            }

            13 -> {
                var weatherSelectList = firstArg as List<NewWeatherDataModel>
                val activity = secondArg as WeatherSelectActivity

                // At most 10 weather entries are shown. For 25 entries, subList(0, 10) keeps
                // indices 0 to 9 as a view of the original list.
                if (weatherSelectList.size > 10) {
                    weatherSelectList = weatherSelectList.subList(0, 10)
                }

                activity.weatherAdapter.setNewData(weatherSelectList)
            }

            14 -> {
                val manager = firstArg as UserManager
                val scanResult = secondArg as ScanResult

                // The manager classifies the scan result, and its deviceType string decides both
                // steps below.
                val result = manager.parseScanResult(scanResult)
                if (result.deviceType == "DEVICE_YC") {
                    // SDK start-up for that device type runs inside runCatching, so any exception
                    // it throws is swallowed and the scan result is still posted.
                    runCatching {
                        YcSdk.init(OSportApplication.getContext())
                    }
                }

                Logger2.log("ble蓝牙搜索识别结果........ \n  ${result.deviceType}")

                // Every result except DEVICE_UNKNOWN is posted as a SCAN_RESULT event, including
                // DEVICE_YC after its SDK start-up.
                if (result.deviceType != "DEVICE_UNKNOWN") {
                    EventBus.getDefault().post(EventMessage("SCAN_RESULT", result))
                }
            }

            15 -> {
                val manager = firstArg as FunDoManager
                val address = secondArg as String

                // The audio link is disconnected and the manager's listener removed whatever the
                // address. Unpairing happens only when the address is non-empty and the adapter is
                // on.
                KCTBluetoothManager.getInstance().disConnect_a2d()
                KCTBluetoothManager.getInstance().unregisterListener(manager.bleListener)

                Logger2.log("address $address")

                if (address.isNotEmpty()) {
                    // getRemoteDevice throws IllegalArgumentException when the string is not a
                    // valid Bluetooth address.
                    val device = BluetoothAdapter.getDefaultAdapter()
                        .getRemoteDevice(address)

                    if (BluetoothAdapter.getDefaultAdapter().isEnabled) {
                        KCTBluetoothManager.getInstance().unPair(device)
                    }
                }
            }

            16 -> {
                val healthData = firstArg as List<HashMap<String, Any>>
                val sampleList = secondArg as MutableList<HeartRateRecord.Sample>

                // Records are sorted with RecordComparator before being processed one by one.
                val sortedData = healthData.sortedWith(RecordComparator(22))

                for (data in sortedData) {
                    val date = data["date"] as Date
                    val hr = data["heart"] as Int

                    // saveIfChanged returns a Boolean that gates the sample. A record becomes a
                    // Health Connect sample only when this is true and the heart rate is above 1.
                    val timestamp = DataManager.saveIfChanged(hr, date)

                    var zonedDate = date.toInstant().atZone(ZoneId.systemDefault())

                    if (timestamp && hr > 1) {
                        sampleList.add(HeartRateRecord.Sample(zonedDate.toInstant(), hr.toLong()))
                    }
                }

                // The update event is posted before the empty check, so listeners are notified
                // even when no sample was added.
                StringBuilderHelper.post("UPDATE_TYPE_HR", EventBus.getDefault())

                // An empty list stops here, so Health Connect is not touched.
                if (sampleList.isEmpty()) {
                    return
                }


                // Samples are written only when Health Connect is available remotely, the user
                // preference is on and sdkStatus is 1. Exceptions thrown before the coroutine
                // first suspends are caught and logged.
                try {
                    if (RemoteConfig.isHealthConnectAvailable()) {
                        val googleFit = OSportApplication.getApplication().getHealthConnectManager()
                        if ((SharedPrefUtils.getBoolean(
                                "is_open_health_connect",
                                false
                            ))
                        ) {

                            if (googleFit.sdkStatus == 1) {
                                // The time range comes from the first and last entries of
                                // healthData as received, not from sortedData.
                                val startDate = healthData.first()
                                val endDate = healthData.last()
                                val getstartDate = startDate["date"] as Date
                                val getendDate = endDate["date"] as Date
                                Logger2.log("startTime -》 $getstartDate")
                                Logger2.log("endTime -》 $getendDate")

                                val zoneId = ZoneId.systemDefault()
                                val startTime =
                                    getstartDate.toInstant().atZone(zoneId)
                                val endTime =
                                    getendDate.toInstant().atZone(zoneId)
                                val f: suspend () -> Unit = {
                                    HeartRateHealthConnectSaveContinuation(
                                        googleFit,
                                        startTime,
                                        endTime,
                                        sampleList
                                    )
                                }
                                val function1 =
                                    HealthConnectContinuation(3)
                                // createCoroutine builds a suspended coroutine with
                                // HealthConnectContinuation as its completion. resumeWith starts
                                // it on the calling thread until its first suspension point.
                                f.createCoroutine(
                                    function1
                                ).resumeWith(Result.success(Unit))
                            }
                        }

                    }

                } catch (n: Exception) {
                    io.reactivex.internal.util.o_2.m("Health Connect ERROR: ", n)
                }
            }

            17 -> {
                val returnDial = firstArg as ReturnDial
                val bleSyncManager = secondArg as BleSyncManager
                val name = returnDial.dialData

                Logger2.log("保存表盘信息到本地！！！${name}")
                // Nothing is saved or requested when the manager has no dial info. The name comes
                // from the returned dial's dialData.
                bleSyncManager.dialInfo?.let { dialInfo ->
                    (DatabaseHolder.db as RealmImpl).o(ZdDialUpsertAction(dialInfo, name))

                    Logger2.log("保存表盘信息到本地！！！$name")

                    // The dial info is asked of the watch again after the database upsert. Failures
                    // when launching the save coroutine are ignored.
                    UserManager.getInstance().requestDialInfo()
                    try {
                        CoroutineLauncher.launch(
                            kotlinx.coroutines.GlobalScope,
                            kotlinx.coroutines.Dispatchers.IO,
                            { saveDialInfo(dialInfo) },
                            2
                        )
                    } catch (h: java.lang.Exception) {
                    }
                }
            }

            18 -> {
                val macAddress = firstArg as kotlin.String
                val bleSyncManager = secondArg as BleSyncManager
                // The stored device MAC is converted to bytes, falling back to the default string
                // when no MAC has been saved yet.
                val oldMastAddress =
                    ByteUtils.hexToBytes(
                        SharedPrefUtils.getString(
                            "DEVICE_MAC",
                            "000000000000"
                        )
                    )

                val command = Logger2.getCommandPacker()
                val ubMac = ByteArray(6)
                // The new MAC is split on colons, with trailing empty parts dropped. Each part is
                // decoded as hex, e.g. "01:02:03:0A:0B:0C" gives bytes 1, 2, 3, 10, 11, 12.
                val macStrs =
                    macAddress.split(":".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                var i2 = 0

                // An empty middle part becomes 0. More than six parts throws
                // ArrayIndexOutOfBoundsException, and a value above 0xFF keeps only its low 8 bits
                // through toByte.
                for (str in macStrs) {
                    if (str.isEmpty()) {
                        ubMac[i2] = 0
                    } else {
                        ubMac[i2] = Integer.decode("0x$str").toByte()
                    }

                    ++i2
                }

                // stored device MAC in bytes 0..5, new MAC in bytes 6..11, trailing zero byte
                val bCommand = ByteArray(13)
                // Copying the stored bytes assumes at most 6 of them, or they would spill into the
                // new-MAC area and throw once past 13 bytes.
                System.arraycopy(oldMastAddress, 0, bCommand, 0, oldMastAddress.size)
                System.arraycopy(ubMac, 0, bCommand, 6, 6)
                bCommand[12] = 0
                val b = 1
                // The 13-byte payload is wrapped by the command packer with command byte -125 and
                // 1 as the second byte, then queued to the watch.
                val bytes = command.buildCommand((-125).toByte(), b.toByte(), bCommand)

                Logger2.log("连接成功 array " + ByteUtils.toHexString(bytes))
                bleSyncManager.enqueueData(bytes)


            }

            // Contact, watch-list and reference tasks are handed to EvmeroManager or
            // VPOperateManager with the two arguments cast in place.
            19 -> EvmeroManager.runContactTask(firstArg as EvmeroManager, secondArg as ContactModel)

            20 -> VPOperateManager.getInstance().listJLWatchList(JlDialSendListener(firstArg as EvmeroManager, secondArg as File))

            21 -> EvmeroManager.runRefTask(firstArg as EvmeroManager, secondArg as Ref.ObjectRef<*>)

            22 -> {
                val connector: GattConnector = firstArg as GattConnector
                val device: BluetoothDevice = secondArg as BluetoothDevice

                // autoConnect is false, so a direct connection is attempted. Transport 2 is
                // BluetoothDevice.TRANSPORT_LE, and the resulting gatt is stored on the connector.
                connector.bluetoothGatt = device.connectGatt(connector.context, false, connector.gattCallback, 2)
            }


            27 -> {
                // The IC home page's step figures: steps, calories and distance.
                val fragment = firstArg as IcTodaySpecificFragment
                val record = secondArg as StepModel
                fragment.mBind.statFirstValue.text = "${record.step}"
                // Calories get one decimal, e.g. 87.25 shows as 87.3.
                fragment.mBind.statSecondValue.text = "${Logger2.format(record.calorie, "0.0")}"
                fragment.mBind.statThirdValue.text = SportFormatter.q(record.distance)
            }

            28 -> {
                // The IC home page's latest heart rate and its time.
                val record = firstArg as HeartRateModel
                val fragment = secondArg as IcTodaySpecificFragment
                // The time is in seconds and multiplied by 1000L as a Long before being formatted
                // as hours and minutes.
                fragment.mBind.heartTimeText.text = com.bumptech.glide.DateHelpers.format("HH:mm", Date(record.time * 1000L))
                fragment.mBind.heartValueText.text = "${record.hrValue}"
            }

            29 -> {
                // The IC home page's latest blood oxygen, shown with the day's figures.
                val fragment = firstArg as IcTodaySpecificFragment
                // With no record the value shows "0"; otherwise a percent sign is added, e.g. 97
                // becomes "97%".
                val record = secondArg as BOModel?
                fragment.mBind.statSixthValue.text = if (record == null) "0" else "${record.bloodOxygen}%"
            }

            else -> (firstArg as BleBCManager).failBondOnTimeout(secondArg as String)
        }
    }
}
