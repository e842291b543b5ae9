package com.dradanor.orunningplus.function.main.todaySpecific

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelrorex.command.UiHelpers
import com.dradanor.db.model.BOModel
import com.dradanor.db.model.ECGModel
import com.dradanor.db.model.TempModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.db.model.WeightModel
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentTodaySpecificBinding
import com.dradanor.orunningplus.function.main.settings.TaskRunnable
import com.dradanor.orunningplus.function.main.today.mvp.TodayDataView
import com.dradanor.orunningplus.function.evmeroManualDetection.EquipHealthBloodPressureDeviceActivity
import com.dradanor.orunningplus.function.evmeroManualDetection.EquipHealthTemperatureDeviceActivity
import com.dradanor.orunningplus.function.evmeroManualDetection.ManualDetectionAdapter
import com.dradanor.orunningplus.function.evmeroManualDetection.ManualDetectionBloodGlucoseActivity
import com.dradanor.orunningplus.function.evmeroManualDetection.ManualDetectionHeartRateActivity
import com.dradanor.orunningplus.function.evmeroManualDetection.ManualDetectionModelItem
import com.dradanor.orunningplus.function.evmeroManualDetection.ManualDetectionSPO2Activity
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.utils.TimeUtils
import com.dradanor.orunningplus.view.them.ThemeTextView
import logging.Logger2
import event.EventMessage
import org.greenrobot.eventbus.ThreadMode
import app.resources.StringResources
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Date

@Suppress("SameParameterValue")
class TodaySpecificFragment : BaseFragment<FragmentTodaySpecificBinding>(), TodayDataView {
    private var flagB = false
    private var calorieEnabled = false
    private var flagG = false
    private var extraEnabled = false
    private var ecgSectionVisible = false
    private var currentHeartIndex: Int = 0
    lateinit var userInfo: UserInfoModel
    private var selectedDayIndex = 0
    private var bodyMetricOne: Float = 0f
    private var bodyMetricTwo: Float = 0f
    private var bloodPressureEnabled = false
    private var hasBatteryFlag = false
    private var bloodPressureCardEnabled = false
    private val bloodGlucoseEntries: ArrayList<Any> = ArrayList<Any>()
    private var selectedDate: Date = Date()
    private val hasBooleanGlucose = false
    private val flagM = false
    private val popupWindow: PopupWindow = PopupWindow(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )

    /**
     * Runs on the main thread because every branch writes to views directly.
     */
    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage){
        when(event.type){
            "BLUETOOTH_MESSAGE" -> {
                // A null or non-String payload matches no branch and is ignored.
                when(event.data as? String){
                    "CONNECTIONNTING" -> {
                        getMBind().imageView11.setImageResource(DrawableIds2.today_disconnect)
                        getMBind().toolbarTextView2.text = OSportApplication.getContext().resources.getString(StringResources.device_state_connecting)

                    }
                    "CONNECTION_SUCCESS" ->{
                        Logger2.log("连接成功  ${Logger2.getUserDataRepository().getDeviceInfo()} ")
                        updateConnectState(true)
                        getMBind().smartRefreshLayout?.h()
                    }
                    "CONNECTION_FAILED"->{
                        updateConnectState(false)
                    }
                    "CONNECTION_FAILED_RECONNECT"->{
                        updateConnectState(false)
                    }
                }
            }

            //电量
            "UPDATE_TYPE_BATTERY" -> {
                showBattery()
                //步数
            } "UPDATE_TYPE_STEP" ->{
                // The payload must be a Date, or the cast throws. Unlike the other update
                // branches, this one checks the event's own date rather than today.
                val date = event.data as Date
                if (isSameDay(date)){
                    getPresenter().updateStep(selectedDate)
                }
                //心率
            }"UPDATE_TYPE_HR"->{
                // This and the similar branches refresh only when isSameDay accepts the current
                // time, so live device data is not pushed into a past day being viewed.
                if (isSameDay(Date())) {
                    getPresenter().updateHeartRate(selectedDate)
                }
                //温度
            }"UPDATE_TYPE_TEMP"->{
                if (isSameDay(Date())) {
                    getPresenter().updateTemp(selectedDate)
                }
                // 血压
            }"UPDATE_TYPE_BP"->{
                if (isSameDay(Date())) {
                    getPresenter().updateBloodPressure(selectedDate)
                }
                // 血氧
            }"UPDATE_TYPE_BO"->{
                if (isSameDay(Date())) {
                    getPresenter().updateBloodOxygen(selectedDate)
                }
                // 授权完成或蓝牙开关变化时刷新
            }"authorize_complete", "bluetooth_enabled_change" ->{
                refreshDeviceState()
                // 单位
            }"event_change_unit"-> {
                val spaceUnits = arrayOf(
                    OSportApplication.getContext().resources.getString(StringResources.kmdistanceunit),
                    OSportApplication.getContext().resources.getString(StringResources.imdistanceunit))
            // A stored unit of 1 selects the second label (imperial). Any other value, including
            // the default 0, selects the first label (metric).
            if (SharedPrefUtils.getInt("CURR_UNIT", 0) == 1) {
                // 里
                getMBind().progressCircle2.setCenterAndBottom(spaceUnits[1])
                getMBind().progressCircle3.setCenterAndBottom(spaceUnits[1])
                getMBind().themeTextView1.text = spaceUnits[1]

            } else {
                // 公里
                getMBind().progressCircle2.setCenterAndBottom(spaceUnits[0])
                getMBind().progressCircle3.setCenterAndBottom(spaceUnits[0])
                getMBind().themeTextView1.text = spaceUnits[0]
            }
                // 温度单位
            }"event_change_unit_temperature" ->{
                if (SharedPrefUtils.getInt("CURR_UNIT_TEMP", 0) == 1) {
                            //华氏度
                            getMBind().themeTextView58?.text = OSportApplication.getContext().resources.getString(StringResources.temp_fahrenheit_unit)
                        } else {
                            //摄氏度
                            getMBind().themeTextView58?.text = OSportApplication.getContext().resources.getString(StringResources.temp_unit)
                        }
                // 目标
            }"SELECT_TARGET" ->{
                userInfo = UserDataRepository.getUserInfo()
                selectedDayIndex = currUser.stepGoal
                bodyMetricOne = currUser.distanceGoal
                bodyMetricTwo = currUser.caloriesGoal
                getMBind().progressCircle4.invalidate()
                Logger2.log("不是实时数据存储SELECT_TARGET")
                // 日期格式
            }"event_change_unit_format" ->{
                getMBind().dateSelectView.setDayTime2(selectedDate)
            }"event_change_menstrual_cycle" ->{
                SharedPrefUtils.getInt("google_dirve_syn_every_day", 0)
                if (SharedPrefUtils.getBoolean(
                        "first_womens_health_button_open",
                        false
                    ) && SharedPrefUtils.getString("first_selected_mode", "0") == "0"
                ) {
                    getMBind().cardView3.visibility = View.VISIBLE
                } else {
                    getMBind().cardView3.visibility = View.GONE
                }
                // 选择日期
            }  9 -> {
                changeDate(selectedDate)
                // 时间
            } "TIME_REFRESH_MESSAGE" ->{
                changeDate(Date())
                //压力
            }"UPDATE_TYPE_PRESSURE"->{
                if (isSameDay(Date())) {
                    getPresenter().updatePressure(selectedDate)
                }
                //体重
            }"update_type_weight"->{
                if (isSameDay(Date())) {
                    getPresenter().updateWeight(selectedDate)
                }
                //血糖
            }"update_type_bloodglucose"->{
                if (isSameDay(Date())) {
                    getPresenter().updateBloodGlucose(selectedDate)
                }
                // 心电
            }"ECG_DETAIL_DATA"->{
                // The payload must be an ECGModel, or the cast throws. Its time is in seconds, so
                // it is multiplied by 1000 to get the milliseconds Date expects.
                val ecgModel = event.data as ECGModel
                getMBind().cardView2.visibility = View.VISIBLE
                getMBind().themeTextView17.text =
                    TimeUtils.formatDate(Date(ecgModel.time * 1000))
                getMBind().ecgShowView.setData(ecgModel.ecgDataArr, 1)
                // Bit 8 records that the ECG card is shown. The mask is saved under
                // "SPECIFIC_MODEL", the same key the temperature card uses with bit 2, so each
                // card keeps its own bit.
                currentHeartIndex = setBitFlag(8, currentHeartIndex, true)
                SharedPrefUtils.putValue(currentHeartIndex, "SPECIFIC_MODEL")
            }"update_type_body_composition"->{
                // 身体成分
                if (isSameDay(Date())) {
                    Logger2.log("刷新身体成分")
                        getPresenter().updateBodyComposition(selectedDate)
                } else{
                    Logger2.log("不是实时数据存储")
                    }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the banner's delayed task, which onStart restarts, so it never runs while the
        // fragment is paused.
        getMBind().superBanner.killDelayedTask()
    }

    override fun onResume() {
        super.onResume()
        // Reads the connection state again because bus events are delivered only while the
        // fragment is registered.
        updateConnectState(RealmUpdateManager.getInstance().isConnected())
        if (RealmUpdateManager.getInstance().isConnected()) {
            showBattery()
        } else {
            // When there is no connection but a device is bound, triggers the refresh layout, the
            // same call a successful connection makes.
            if (Logger2.getUserDataRepository().getDeviceInfo().isBind) {
                getMBind().smartRefreshLayout?.h()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        registerEventBus(this)
        updateConnectState(RealmUpdateManager.getInstance().isConnected())
        getMBind().superBanner.executeDelayedTask()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun showWeight(model: WeightModel?, weight: Float) {
        // 0 shows kilograms, 2 shows stone, and any other value shows pounds.
        when (SharedPrefUtils.getInt("CURR_UNIT_WEIGHT", 0)) {
            0 -> {
                getMBind().themeTextView66.text = "" + Logger2.format(weight, "0.0")
                getMBind().themeTextView37.text =
                    OSportApplication.getContext().resources.getString(StringResources.kg)
            }
            2 -> {
                // Kilograms to pounds. With 14 pounds to a stone, st is the pound remainder. For
                // example, 100 kg gives 220.46 lb and 220.46 % 14 = 10.46.
                val value: Float = weight * 2.2046225f
                val st = value % 14
                var text = weight
                // Remainders above 9 are shown as stone plus remainder/100. For 100 kg that is
                // 210/14 + 0.1046 = 15.10, so the text is built as 15 with ".10".
                if (st.toString().toFloat() > 9 || st.toString().toFloat() < -9) {
                    val st2 = st / 100
                    val lb = (value - st) / 14 + st2
                    if (st < 11) {
                        UiHelpers.setTextWithPrefix(lb.toInt(), ".10", getMBind().themeTextView66)
                    } else {
                        getMBind().themeTextView66.text = "" + Logger2.format(lb, "0.00")
                    }
                    // This runs after the branch above and overwrites its text. A remainder above
                    // 13 is shown as the next whole stone with ".0".
                    if (st > 13) {
                        UiHelpers.setTextWithPrefix(
                            lb.toInt() + 1,
                            ".0",
                            getMBind().themeTextView66
                        )
                    }
                } else {
                    // Remainders of 9 or less, for example 70 kg giving 154.32 lb with remainder
                    // 0.32, use the shared formatter instead.
                    text = UiHelpers.formatFloatValue(st, 10, (value - st) / 14, "0.00")
                    getMBind().themeTextView66.text = "" + text
                }
                Logger2.log("输出text==$text ++$value+$st++")

                getMBind().themeTextView37.text = "st"
            }
            else -> {
                // 0.45359236 kg per pound. For example, 70 kg shows as 154.3 lb.
                getMBind().themeTextView66.text = "" + Logger2.format(weight / 0.45359236f, "0.0")
                getMBind().themeTextView37.text =
                    OSportApplication.getContext().resources.getString(StringResources.lb)
            }
        }
    }

    override fun showTemperature(
        model: TempModel?,
        minTemperature: Float,
        maxTemperature: Float
    ) {
        if (model != null) {
            var temp = model.tempValue
            // The card is made visible only once, while it is hidden, and only when hasBatteryFlag
            // is set. Bit 2 of the saved mask records it.
            if (getMBind().cardView13.visibility == View.GONE) {
                if (hasBatteryFlag) {
                    getMBind().cardView13.visibility = View.VISIBLE
                    currentHeartIndex = setBitFlag(2, currentHeartIndex, true)
                    SharedPrefUtils.putValue(currentHeartIndex, "SPECIFIC_MODEL")
                } else {
                    getMBind().cardView13.visibility = View.GONE
                }
            }
            // The model time is in seconds and is converted to milliseconds for Date.
            val date = Date(model.time * 1000)
            getMBind().themeTextView35.text = TimeUtils.formatTime(date)
            if (SharedPrefUtils.getInt("CURR_UNIT_TEMP", 0) == 1) {
                // Celsius to Fahrenheit. For example, 36.5 becomes 97.7.
                temp = temp * 1.8f + 32
                try {
                    val df = DecimalFormat("#.#")
                    val symbols = DecimalFormatSymbols.getInstance()
                    // Forces '.' as the decimal separator whatever the locale, so the value reads
                    // the same everywhere.
                    symbols.decimalSeparator = '.'
                    df.decimalFormatSymbols = symbols
                    // FLOOR truncates instead of rounding. For example, 36.59 shows as "36.5", not
                    // "36.6". The catch below falls back to Logger2.format.
                    df.roundingMode = RoundingMode.FLOOR
                    getMBind().themeTextView57.text = df.format(temp)
                    getMBind().themeTextView58.text =
                        OSportApplication.getContext().resources.getString(StringResources.temp_fahrenheit_unit)
                } catch (e: Exception) {
                    getMBind().themeTextView57.text = " " + Logger2.format(temp, "0.0")
                    getMBind().themeTextView58.text =
                        OSportApplication.getContext().resources.getString(StringResources.temp_fahrenheit_unit)
                }
            } else {
                try {
                    val df = DecimalFormat("#.#")
                    val symbols = DecimalFormatSymbols.getInstance()
                    symbols.decimalSeparator = '.'
                    df.decimalFormatSymbols = symbols
                    df.roundingMode = RoundingMode.FLOOR
                    getMBind().themeTextView57.text = df.format(temp)
                    getMBind().themeTextView58.text =
                        OSportApplication.getContext().resources.getString(StringResources.temp_unit)
                } catch (e: Exception) {
                    getMBind().themeTextView57.text = " " + Logger2.format(temp, "0.0")
                    getMBind().themeTextView58.text =
                        OSportApplication.getContext().resources.getString(StringResources.temp_unit)
                }
            }
            Logger2.log("showTemp $model++$temp")

        }
    }

    override fun showBO(model: BOModel, minBloodOxygen: Int, maxBloodOxygen: Int) {
        // TaskRunnable code 7 shows the blood oxygen value on the UI thread. When the fragment has
        // no activity, the update is dropped.
        activity?.runOnUiThread(TaskRunnable(7, this, model))
    }

    fun showPopupWindow(view: View) {
        val contentView: View =
            LayoutInflater.from(context).inflate(
                LayoutIds.pop_manuai_model,
                null
            )
        //背景颜色

        if (navBackColor1 != "") {
            // Two theme colors draw a left-to-right gradient. Otherwise only the first color is
            // used, and an empty entry falls back to white.
            if (backGroundColorLists?.size == 2){
                contentView.background = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                        if (backGroundColorLists?.get(0) == "" || TextUtils.isEmpty(backGroundColorLists?.get(0))) {
                            Color.WHITE
                        } else Color.parseColor(backGroundColorLists?.get(0)),
                        if (backGroundColorLists?.get(1) == "" || TextUtils.isEmpty(backGroundColorLists?.get(1))) {
                            Color.WHITE
                        } else Color.parseColor(backGroundColorLists?.get(1)),
                    )
                )
            } else{
                contentView.setBackgroundColor(if (backGroundColorLists?.get(0) == "" || TextUtils.isEmpty(backGroundColorLists?.get(0)))
                    Color.WHITE
                else Color.parseColor(backGroundColorLists?.get(0)))
            }
        }
        val rv_manual: RecyclerView = contentView.findViewById(ViewIds.rv_manuai_model)
        val tv_more: ThemeTextView? = contentView.findViewById(ViewIds.tv_more)

        // The "more" text is recolored only on non-white themes and only when the layout contains
        // that view.
        if (getnavImageColor1() != "") {
            if (themeColor?.themeName != "white" && tv_more != null) {
                tv_more.setTextColor(if (getnavImageColor1() == "" || TextUtils.isEmpty(
                    getnavImageColor1()
                )
            ) Color.WHITE
            else Color.parseColor(getnavImageColor1())
            )
            }
        }

        // The type numbers given here must match the cases in the click listener below, or a tap
        // opens nothing.
        val list: MutableSet<ManualDetectionModelItem> = mutableSetOf()
        list.add(ManualDetectionModelItem(DrawableIds2.manual_heartrate, getString(StringResources.manage_hr), 1))
        list.add(ManualDetectionModelItem(DrawableIds2.manual_spo2, getString(StringResources.str_main_sp02), 4))
        list.add(ManualDetectionModelItem(DrawableIds2.manual_bloodpressure, getString(StringResources.str_main_bp), 5))
        list.add(ManualDetectionModelItem(DrawableIds2.manual_bodytemp, getString(StringResources.body_temperature), 3))
        list.add(ManualDetectionModelItem(DrawableIds2.manual_bloodglucose, getString(StringResources.blood_glucose), 10))

        val detectionDeviceAdapter = ManualDetectionAdapter(LayoutIds.item_manuai_model, list.toList())
        // Four columns, so the five entries fill two rows.
        rv_manual.layoutManager = GridLayoutManager(activity,4)
        rv_manual.adapter = detectionDeviceAdapter
        detectionDeviceAdapter.setOnItemClickListener { adapter, itemView, i ->
            val item: ManualDetectionModelItem = adapter.getItem(i) as ManualDetectionModelItem
            when(item.type){
                1 -> {
                    goToActivity(ManualDetectionHeartRateActivity::class.java)
                }
                4 -> {
                    goToActivity(ManualDetectionSPO2Activity::class.java)
                }
                10 -> {
                    goToActivity(ManualDetectionBloodGlucoseActivity::class.java)
                }
                3 -> {
                    goToActivity(EquipHealthTemperatureDeviceActivity::class.java)
                }
                5 -> {
                    goToActivity(EquipHealthBloodPressureDeviceActivity::class.java)
                }

            }
            // The popup is dismissed after every tap, even when the type matches no case.
            popupWindow.dismiss()
        }
        // The same PopupWindow is reused on every call. Its content view is replaced each time,
        // and isShowing prevents a second showAsDropDown while it is already open.
        popupWindow.apply {

            isOutsideTouchable = true
            // Being focusable lets a back press or an outside touch dismiss the popup.
            isFocusable = true
            isClippingEnabled = false
            setContentView(contentView)
            if (!isShowing) {
                showAsDropDown(view)
            }
            setOnDismissListener {
            }
        }
    }



}
