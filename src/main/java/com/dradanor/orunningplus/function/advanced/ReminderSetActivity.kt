/*
 * Shows and edits one reminder, whose kind comes from the "RemindType" intent extra. initView
 * loads the first stored reminder of that kind, restores the switch, interval and start/end times,
 * then uses the title chosen by type to build picker lists, wire click handlers, adjust lists and
 * visibility per device type, and apply theme colours. Picker confirmations write back into the
 * mutable hour, minute and interval fields, which the save helpers read through the public
 * getters. An "UPDATE_TYPE_REMIND" bus event reruns initView, which rebuilds every list and
 * listener from stored data.
 */
package com.dradanor.orunningplus.function.advanced

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.dradanor.orunningplus.R
import com.dradanor.db.model.RemindModel
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityReminderSetBinding
import com.dradanor.orunningplus.manager.DeviceManager
import com.dradanor.orunningplus.manager.DataManager as RemindManager
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.view.pickerView.builder.OptionsPickerBuilder
import event.EventMessage
import java.text.DecimalFormat
import java.util.Date
import logging.Logger2
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.resources.StringResources

/**
 * All state lives in plain fields and is rebuilt by initView. Nothing here survives a
 * configuration change on its own, and no save happens except through the save button's listener.
 */
class ReminderSetActivity : BaseActivity<ActivityReminderSetBinding>() {

    /**
     * Set from the intent on every initView. It selects the stored reminder, the title branch and
     * every device-specific list and visibility rule below.
     */
    private var REMINDER_TYPE = 0

    /**
     * Tracks the switch. It is first overwritten with the stored reminder's open flag, and after
     * that any user toggle updates it through the switch listener.
     */
    private var REMIND_ENABLE = false

    companion object {
        /**
         * Also doubles as the interval picker's mode. Since 0 equals neither typeFirst (1) nor
         * typeSecond (2), the picker callback sends it to its interval branch.
         */
        public const val DEFAULT_TYPE = 0

        // The RemindType extras of the rows that open this screen: sedentary, drinking water, do not disturb.
        const val IdxLongSit = DEFAULT_TYPE
        const val IdxDrinkTime = 2
        const val IdxNotDisturb = 3
    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_reminder_set
    }

    /**
     * Hold picker indices rather than parsed text. The hour list runs "00".."23" and the minute
     * list "00".."59", so each index equals the hour or minute it shows.
     */
    var startHour = 0
    var startMinute = 0
    /**
     * Mode tags passed to showNumberPicker so its callback knows whether to update the start or
     * the end time.
     */
    val typeFirst = 1
    val typeSecond = 2

    private var date = Date()
    /**
     * The interval in minutes. 30 is shown until a stored reminder replaces it, and some device
     * and type pairs clamp or force it further down in initView.
     */
    var interval = 30
    /**
     * These match the field defaults 0:00 and 23:59, so the text and the numeric fields agree
     * before any reminder is loaded.
     */
    private val defaultStartTime = "00:00"
    private val defaultEndTime = "23:59"
    var endHour = 23
    var endMinute = 59
    private val string: String = OSportApplication.getContext().resources.getString(StringResources.time_unit_h)
    /**
     * Read from the application context when the activity is constructed. It is the suffix of the
     * interval text, e.g. interval 30 gives "30 " plus this string.
     */
    private val any: String = OSportApplication.getContext().resources.getString(StringResources.minuteshort)

    var remindModel: RemindModel? = null
    /**
     * These start as colour resource ids, not colour values. The end of initView always replaces
     * them with resolved colour ints, and pickers can only open after that.
     */
    private var primaryColor=ColorIds.colorPrimary
    private var textColor=ColorIds.white_date_text_color
    /**
     * Captured once at construction. initView queries the device type again into local values, and
     * the checks there use whichever copy is named.
     */
    val deviceType = DeviceManager.getDeviceType()
    private val maxValue = 100
    /**
     * repeatDays always returns this fixed seven-character string; nothing here reads a repeat
     * setting from the stored reminder.
     */
    private val allWeekRepeat = "1111111"

    // The names the save and picker helpers (ReminderSetClickListener, SaveRemindWriteBlock, ...) read.
    val remindType: Int get() = REMINDER_TYPE
    val remindEnabled: Boolean get() = REMIND_ENABLE
    val repeatDays: String get() = allWeekRepeat
    /**
     * maxCount always reports 100, and no value in this class is checked against it.
     */
    val maxCount: Int get() = maxValue

    /**
     * Left empty because the save button gets its own listener in initView and the other rows
     * register lambdas there.
     */
    override fun onClick(v: View) {

    }

    override fun initView() {
        // With no extra, the screen falls back to DEFAULT_TYPE, which is the sedentary reminder.
        REMINDER_TYPE = intent.getIntExtra("RemindType", DEFAULT_TYPE)
        //添加时间
        mBind.includeReminder.tvTimeInterval.text="$interval $any"

        mBind.includeReminder.tvTimeStart.text=defaultStartTime
        mBind.includeReminder.tvTimeEnd.text=defaultEndTime
        // The listener receives this activity and reads the interval, times and flags through the
        // getters declared above.
        mBind.ttvSave.setOnClickListener(ReminderSetClickListener(this, 0))

        // The listener is attached before the stored state is applied, so setting isChecked later
        // runs it too whenever the checked state actually changes. Checking it shows the settings
        // layout and hides the date row, and unchecking does the reverse.
        mBind.includeReminder.tbTimeSettingSwitch.setOnCheckedChangeListener { _, isChecked ->
            REMIND_ENABLE = isChecked
            mBind.includeReminder.contentLayout.visibility = if (isChecked) View.VISIBLE else View.GONE
            mBind.includeReminder.rlDate.visibility = if (isChecked) View.GONE else View.VISIBLE


            // 展开收起
            if (isChecked) {
                // Starts the layout transparent so it does not appear at full opacity during the
                // 100 ms start delay before the fade and slide run.
                mBind.includeReminder.contentLayout.alpha = 0f
                val alphaAnimation = ObjectAnimator.ofFloat(mBind.includeReminder.contentLayout, "alpha", 0f, 1f)
                val translationAnimation =
                    ObjectAnimator.ofFloat(mBind.includeReminder.contentLayout, "translationY", -30f, 0f)
                AnimatorSet().apply {
                    playTogether(alphaAnimation, translationAnimation)
                    duration = 300
                    setStartDelay(100)
                    start()
                }

                mBind.includeReminder.rlDate.alpha = 0f
                val alphaAnimation2 = ObjectAnimator.ofFloat(mBind.includeReminder.rlDate, "alpha", 0f, 1f)

                val translationAnimation2 =
                    ObjectAnimator.ofFloat(mBind.includeReminder.rlDate, "translationY", -30f, 0f)
                AnimatorSet().apply {
                    playTogether(alphaAnimation2, translationAnimation2)
                    duration = 300
                    setStartDelay(100)
                    start()
                }
            }
        }

        // Only the first match is used. An empty list leaves every default in place, and the
        // switch stays off.
        val remindList = RemindManager.queryRemindsByType(REMINDER_TYPE)
        val device=DeviceManager.getDeviceType()
        // Type 8 on DEVICE_MELRITEC hides this row even when the when branch below does not.
        if(REMINDER_TYPE== 8 && device=="DEVICE_MELRITEC"){
            mBind.includeReminder.rlInterval.visibility=View.GONE
        }

        if (remindList.isNotEmpty()) {
            remindModel = remindList.first()
            Logger2.debug("显示提醒信息   " + remindModel)
            remindModel?.let { remind ->

                REMIND_ENABLE = remind.open
                startHour = remind.startHour
                endHour = remind.endHour
                // For DEFAULT_TYPE the stored minutes are ignored. The minute fields keep 0 and 59
                // on first load, or whatever a picker set before a rerun.
                if (REMINDER_TYPE != DEFAULT_TYPE) {
                    startMinute = remind.startMinute
                    endMinute = remind.endMinute
                }
                interval = remind.interval
            }


            // Assigning isChecked runs the switch listener when the value changes, which updates
            // REMIND_ENABLE and the visibility again.
            mBind.includeReminder.tbTimeSettingSwitch.isChecked = REMIND_ENABLE

            // For heart-rate reminders on this device type, a stored interval above 60 is shown as
            // 60. For example, a stored 90 becomes "60 ".
            if (REMINDER_TYPE == 1 && deviceType=="DEVICE_OPLAYER"&&interval>60) {
                interval=60
            }

            //显示时间间隔
            mBind.includeReminder.tvTimeInterval.text = "$interval $any"
            //时间段开始/结束时间
            val format: DecimalFormat = DecimalFormat("00")

            mBind.includeReminder.tvTimeStart.text="${format.format(startHour)}:${format.format(startMinute)}"
            mBind.includeReminder.tvTimeEnd.text="${format.format(endHour)}:${format.format(endMinute)}"

            // Whenever a stored reminder exists, this forces the settings layout visible even if
            // its open flag is false, overriding what the switch listener just set.
            mBind.includeReminder.contentLayout.visibility = View.VISIBLE
            mBind.includeReminder.rlDate.visibility = View.GONE
        }
        // The when yields the title string, which the apply block receives as this. Some branches
        // also hide rows as a side effect. Types with no branch, such as 4, 5 or 7, get an empty
        // title.
        when (REMINDER_TYPE) {
            DEFAULT_TYPE -> {//久坐
                if(deviceType=="DEVICE_CRP"){
                    mBind.includeReminder.tvTimeSettingTypeDesc.visibility=View.VISIBLE
                }

                getString(StringResources.settings_sedentary)
            }

            1 -> {//心率
                getString(StringResources.settings_hr)
            }

            2 -> {//喝水
                getString(StringResources.settings_drinking)
            }

            3 -> {//勿扰
                // Do-not-disturb has no interval row and shows its description text instead.
                mBind.includeReminder.rlInterval.visibility=View.GONE
                mBind.includeReminder.tvDisturbDescribe.visibility=View.VISIBLE
                getString(StringResources.settings_disturb)
            }

            6 -> {//体温
                getString(StringResources.settings_temp)
            }

            8 -> {
                getString(StringResources.setting_healthy)
            }
            9 -> {
                getString(StringResources.reminders_medicine)
            }
            10 -> {
                getString(StringResources.reminders_meeting)
            }
            11 -> {//血糖
                OSportApplication.getContext().resources.getString(StringResources.settings_bloodglucose)
            }
            12 -> {//血氧
                OSportApplication.getContext().resources.getString(StringResources.settings_bloodoxygen)
            }
            13 -> {//血压
                OSportApplication.getContext().resources.getString(StringResources.settings_bloodpressure)
            }
            15 -> {//心率压力
                OSportApplication.getContext().resources.getString(StringResources.settings_stress_automonitor)
            }
            14 -> {//整体健康
                OSportApplication.getContext().resources.getString(StringResources.setting_healthy)
            }

            16 -> {
                // The wake-up type hides the interval row, so only its times are editable.
                mBind.includeReminder.rlInterval.visibility=View.GONE
                OSportApplication.getContext().resources.getString(StringResources.settings_wake_up)
            }
            else -> {
                ""
            }
        }.apply {
            // Rebuilt on every initView. The click lambdas below capture these exact list objects,
            // so the device-specific clear and add calls made later are what the pickers show.
            val sportTypeArray = ArrayList<String>()
            val minuteTypeArray = ArrayList<String>()
            val hourTypeArray = ArrayList<String>()

            // Interval choices in minutes despite the name: "10", "20" … "60".
            for (i in 1..6) {
                hourTypeArray.add((i * 10).toString())
            }
            // Two-digit padding keeps the list index equal to the value. For example, index 5 is
            // "05", and only indices under 24 reach the hour list.
            for (min in 0 until 60) {
                minuteTypeArray.add(if (min > 9) "$min" else "0$min")
                if (min < 24) {
                    sportTypeArray.add(if (min > 9) "$min" else "0$min")
                }
            }
            // The same title goes to the settings row label and to the toolbar.
            mBind.includeReminder.tvTimeSettingType.text = this
            mBind.toolbarTitle.text=this
            mBind.ivBack.visibility = View.VISIBLE
            mBind.ivBack.setColorFilter(ContextCompat.getColor(OSportApplication.getContext(), ColorIds.toolbarIconColor))
            mBind.ivBack.setOnClickListener {
                finish()
            }


            // option2 is never changed, so the interval picker always opens its (empty) second
            // column at index 0.
            var option1 = 0
            var option2 = 0
            val unitOption = getString(StringResources.time_unit_h)

            var unit = getString(StringResources.minuteshort)
            // For the sedentary type on this device, the minute column is emptied and its label
            // blanked. Start and end pickers then show one column, and the callback fills the
            // minutes with "00".
            if(deviceType=="DEVICE_OPLAYER"){
                //欧赛时间段是小时
                if(REMINDER_TYPE== DEFAULT_TYPE){
                    unit = ""
                    minuteTypeArray.clear()
                }


            }
            // Initial picker index for the interval column. On DEVICE_CRP the interval is read as
            // minutes divided into hours, so 120 gives index 1; elsewhere the index is looked up
            // in hourTypeArray when the row is tapped. The CRP index assumes the list order, not
            // the actual values in hourTypeArray.
            remindModel?.apply {
                val time = this.interval
                val minute: Int = time/60
                if (deviceType == "DEVICE_CRP") {
                    option1 =  minute-1
                } else {
                    option1 = (time-30)

                }
            }
            mBind.includeReminder.tvTimeInterval.setOnClickListener {
                // If the current interval is not in the list, indexOf gives -1, which is raised to
                // 0 so the picker opens on the first entry. For example, 75 against
                // "60","120","180","240" opens on "60".
                val selected = if (remindModel != null && deviceType != "DEVICE_CRP") hourTypeArray.indexOf(interval.toString()).coerceAtLeast(0) else option1
                // An empty second list gives a single column, and passing DEFAULT_TYPE routes the
                // result to the interval branch of the callback.
                showNumberPicker(
                    getString(StringResources.interval),
                    DEFAULT_TYPE,
                    hourTypeArray,
                    emptyList(),
                    selected,
                    option2,
                    unit,
                    ""
                )
            }

            // The current start fields are passed straight in as indices, which works because each
            // list index equals its value.
            mBind.includeReminder.tvTimeStart.setOnClickListener {
                showNumberPicker(
                    "开始时间",
                    typeFirst,
                    sportTypeArray,
                    minuteTypeArray,
                    startHour,
                    startMinute,
                    unitOption,
                    unit
                )
            }

            mBind.includeReminder.tvTimeEnd.setOnClickListener {
                showNumberPicker(
                    "结束时间",
                    typeSecond,
                    sportTypeArray,
                    minuteTypeArray,
                    endHour,
                    endMinute,
                    unitOption,
                    unit
                )
            }

            // From here on, device-specific rules can override the lists and visibility set above,
            // because they run after the listeners were attached.
            val currentDevice = DeviceManager.getDeviceType()
            if (currentDevice == "DEVICE_OPLAYER"){
                if(REMINDER_TYPE == 11) {
                    // Hides the settings layout for this type. Toggling the switch on still makes
                    // it visible again through the switch listener.
                    mBind.includeReminder.contentLayout.visibility = View.GONE
                }

            }

            if (currentDevice == "DEVICE_EVMERO"){
                if(REMINDER_TYPE== 1 || REMINDER_TYPE== 6||REMINDER_TYPE== 13||REMINDER_TYPE== 11){
                    mBind.includeReminder.contentLayout.visibility = View.GONE
                }

            }
            if (currentDevice == "DEVICE_CRP"){
                if(REMINDER_TYPE== 1 ){
                    mBind.includeReminder.contentLayout.visibility = View.GONE
                }
                else if (REMINDER_TYPE == 12){
                    mBind.includeReminder.contentLayout.visibility = View.GONE
                }
                else if (REMINDER_TYPE == 13){
                    mBind.includeReminder.contentLayout.visibility = View.GONE
                }
                else if (REMINDER_TYPE == 15){
                    mBind.includeReminder.contentLayout.visibility = View.GONE
                }
                else if (REMINDER_TYPE == DEFAULT_TYPE){
                    mBind.includeReminder.contentLayout.visibility = View.GONE
                }else if (REMINDER_TYPE == 2){
                    // Replaces the interval choices with 60, 120, 180 and 240 minutes. Because the
                    // tap lambda holds this same list, the picker offers these values.
                    hourTypeArray.clear()
                    hourTypeArray.add("60")
                    hourTypeArray.add("120")
                    hourTypeArray.add("180")
                    hourTypeArray.add("240")
                    if (currentDevice != "DEVICE_CRP"){
                        mBind.includeReminder.rlReminderSetEnd.visibility=View.GONE
                    }
                }else if (REMINDER_TYPE == 9 || REMINDER_TYPE == 10){
                    hourTypeArray.clear()
                    hourTypeArray.add("240")
                    hourTypeArray.add("360")
                    hourTypeArray.add("480")
                    hourTypeArray.add("720")
                }

            }
            // On this device the drinking interval is forced to 60 on every initView, replacing
            // any stored value, and the choices become 60 to 240 minutes.
            if (currentDevice == "DEVICE_ZH" && REMINDER_TYPE== 2){
                interval = 60
                mBind.includeReminder.tvTimeInterval.text="$interval $unit"
                hourTypeArray.clear()
                hourTypeArray.add("60")
                hourTypeArray.add("120")
                hourTypeArray.add("180")
                hourTypeArray.add("240")
            }
            // Eight choices from 30 to 240 minutes in steps of 30, for both heart-rate and
            // sedentary reminders.
            if (currentDevice == "DEVICE_POINTER"){
                if(REMINDER_TYPE== 1){
                    hourTypeArray.clear()

                    hourTypeArray.add("30")
                    hourTypeArray.add("60")
                    hourTypeArray.add("90")
                    hourTypeArray.add("120")
                    hourTypeArray.add("150")
                    hourTypeArray.add("180")
                    hourTypeArray.add("210")
                    hourTypeArray.add("240")

                }else if (REMINDER_TYPE == DEFAULT_TYPE){
                    hourTypeArray.clear()
                    hourTypeArray.add("30")
                    hourTypeArray.add("60")
                    hourTypeArray.add("90")
                    hourTypeArray.add("120")
                    hourTypeArray.add("150")
                    hourTypeArray.add("180")
                    hourTypeArray.add("210")
                    hourTypeArray.add("240")
                }
            }

            // Twelve choices from 10 to 120 minutes in steps of 10, for drinking and sedentary
            // reminders.
            if (currentDevice == "DEVICE_MELRITEC"){
                if(REMINDER_TYPE== 2){
                    hourTypeArray.clear()
                    hourTypeArray.add("10")
                    hourTypeArray.add("20")
                    hourTypeArray.add("30")
                    hourTypeArray.add("40")
                    hourTypeArray.add("50")
                    hourTypeArray.add("60")
                    hourTypeArray.add("70")
                    hourTypeArray.add("80")
                    hourTypeArray.add("90")
                    hourTypeArray.add("100")
                    hourTypeArray.add("110")
                    hourTypeArray.add("120")

                }else if (REMINDER_TYPE == DEFAULT_TYPE){
                    hourTypeArray.clear()
                    hourTypeArray.add("10")
                    hourTypeArray.add("20")
                    hourTypeArray.add("30")
                    hourTypeArray.add("40")
                    hourTypeArray.add("50")
                    hourTypeArray.add("60")
                    hourTypeArray.add("70")
                    hourTypeArray.add("80")
                    hourTypeArray.add("90")
                    hourTypeArray.add("100")
                    hourTypeArray.add("110")
                    hourTypeArray.add("120")
                }
            }
            // Applies to every reminder type on this device. The choices are 10 to 60 minutes, and
            // the start and end rows are hidden, leaving only the interval.
            if (currentDevice == "DEVICE_YC"){
                hourTypeArray.clear()
                hourTypeArray.add("10")
                hourTypeArray.add("20")
                hourTypeArray.add("30")
                hourTypeArray.add("40")
                hourTypeArray.add("50")
                hourTypeArray.add("60")
                mBind.includeReminder.rlRemindStar.visibility =View.GONE
                mBind.includeReminder.rlReminderSetEnd.visibility =View.GONE
            }


            // The theme colouring runs only when the theme supplies a sport-type text colour. A
            // null theme skips straight to the back-icon and picker colour steps.
            if (getThemeColor()?.sportTypeTextColor!=null){
                val oppo= AppCustomConfig.getInstance().isWhiteThemeEnabled()
                // The toolbar keeps its layout colours when the theme's colour code is "white" and
                // the white theme is enabled in the app config.
                if(!(getThemeColor()?.colorCode == "white"&& oppo)){
                    // A null or empty header colour falls back to the white resource.
                    mBind.toolbar.setBackgroundColor(
                        if (getThemeColor()?.headBackgroundColor != ""&&!TextUtils.isEmpty(getThemeColor()?.headBackgroundColor))Color.parseColor(getThemeColor()?.headBackgroundColor) else resources.getColor(R.color.white)
                    )

                    mBind.toolbarTitle.setTextColor(
                        if (getThemeColor()?.headTextColor !=""&&!TextUtils.isEmpty(getThemeColor()?.headTextColor))Color.parseColor(getThemeColor()?.headTextColor) else resources.getColor(R.color.white)
                    )
                }

                mBind.ttvSave.setTextColor((AppUtils.parseColorOrDefault(getThemeColor()?.headTextColor)))
                mBind.includeReminder.tvTimeSettingType.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.sportTypeTextColor))
                mBind.includeReminder.tvTimeSettingType1.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.sportTypeTextColor))
                mBind.includeReminder.tvTimeSettingType2.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.sportTypeTextColor))
                mBind.includeReminder.tvTimeSettingType3.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.sportTypeTextColor))
                mBind.includeReminder.tvTimeInterval.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.sportTypeTextColor))
                mBind.includeReminder.tvTimeStart.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.sportTypeTextColor))
                mBind.includeReminder.tvTimeEnd.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.sportTypeTextColor))
                mBind.includeReminder.tvDisturbDescribe.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.backTapTextColor))
                mBind.includeReminder.tvTimeSettingTypeDesc.setTextColor(AppUtils.parseColorOrDefault(getThemeColor()?.backTapTextColor))
                val packageName=AppUtils.getAppPackageName(OSportApplication.getContext())
                // For the two listed package names, the save text is recoloured with the primary
                // colour resource, replacing the theme colour set just above.
                if(packageName=="com.dradanor.silvercrestwatch"||packageName=="com.dradanor.crivitwatch"){
                    mBind.ttvSave.setTextColor(ContextCompat.getColor(OSportApplication.getContext(), ColorIds.colorPrimary))
                }
                // A list of exactly two colours becomes a left-to-right gradient. Any other size,
                // or a missing list, gives a solid background from the first entry, where
                // getOrNull passes null for an empty list.
                if (getBackGroundColorLists()==null||(getBackGroundColorLists()!=null&&getBackGroundColorLists()!!.size!=2)){
                    mBind.rootLayout.setBackgroundColor(AppUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)))
                }else{
                    val background = GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        intArrayOf(
                            AppUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)),
                            AppUtils.parseColorOrDefault(getBackGroundColorLists()?.get(1))
                        )
                    )
                    mBind.rootLayout.background = background
                }
            }
            // With no theme, both checks pass as null comparisons and the empty-string test fails.
            // The back icon is then tinted with the white resource, replacing the tint set
            // earlier.
            if (getThemeColor()?.toolbarIconColor != ""){
                if(getThemeColor()?.colorCode != "white"){
                    mBind.ivBack.setColorFilter(if (getThemeColor()?.toolbarIconColor!=""&&!TextUtils.isEmpty(getThemeColor()?.toolbarIconColor))Color.parseColor(getThemeColor()?.toolbarIconColor) else resources.getColor(R.color.white))
                }
            }

            // Resolves the picker colours to colour ints. Without a theme text colour, both come
            // from the resources that the fields started with as ids.
            if(getThemeColor()?.sportTypeTextColor!=null){
                primaryColor=if (getThemeColor()?.colorPrimary!=""&&!TextUtils.isEmpty(getThemeColor()?.colorPrimary))Color.parseColor(getThemeColor()?.colorPrimary) else resources.getColor(R.color.white)
                textColor=if (getThemeColor()?.sportTypeTextColor!=""&&!TextUtils.isEmpty(getThemeColor()?.sportTypeTextColor))Color.parseColor(getThemeColor()?.sportTypeTextColor) else resources.getColor(R.color.white)
            }else{
                primaryColor=ContextCompat.getColor(this@ReminderSetActivity, ColorIds.colorPrimary)
                textColor=ContextCompat.getColor(this@ReminderSetActivity, ColorIds.white_date_text_color)
            }

        }
    }

    //显示时间选择器
    fun showNumberPicker(
        title: String,
        mode: Int,
        option1List: List<String>,
        option2List: List<String>,
        option1: Int,
        option2: Int,
        label1: String,
        label2: String
    ) {
        getString(StringResources.time_unit_h)
        getString(StringResources.minuteshort)
        // The callback receives the chosen column indices. The mode decides which fields and which
        // text view are updated; nothing is saved here.
        val mOptionsPickerView = OptionsPickerBuilder(this@ReminderSetActivity) { options1, options2, _, _ ->
            // mode 区分间隔、开始时间、结束时间
            when (mode) {
                // Stores the indices as hour and minute, then shows the list text. With an empty
                // minute list, picking index 14 shows "14:00".
                typeFirst -> {
                    startHour = options1
                    startMinute = options2
                    mBind.includeReminder.tvTimeStart.text = "${option1List.getOrNull(options1) ?: "00"}:${option2List.getOrNull(options2) ?: "00"}"
                }
                typeSecond -> {
                    endHour = options1
                    endMinute = options2
                    mBind.includeReminder.tvTimeEnd.text = "${option1List.getOrNull(options1) ?: "00"}:${option2List.getOrNull(options2) ?: "00"}"
                }
                else -> {
                    // Reads the picked entry as minutes. An out-of-range index or a non-numeric
                    // entry keeps the old interval, so picking index 2 of "60","120","180","240"
                    // gives 180.
                    interval = option1List.getOrNull(options1)?.toIntOrNull() ?: interval
                    mBind.includeReminder.tvTimeInterval.text = "$interval $label1"
                }
            }
        }.apply {
            //标题颜色
            setTitleColor(textColor)
            //取消/确定按钮颜色
            setSubmitColor(getIconColor()).setCancelColor(getIconColor())
            //标题内容
            setTitleText(title)
            //选择器文字
            setSubmitText(getString(StringResources.ok)).setCancelText(getString(StringResources.button_cancel))
            // Preselects the given indices, which the callers derive from the current fields.
            setSelectOptions(option1,option2)
            setLabels(label1, label2, null).isCenterLabel(true).setTextColorCenter(getIconColor())
            setDecorView(window.decorView.findViewById(android.R.id.content))
            // primaryColor must already hold a colour int here, which the end of initView
            // guarantees before any row is tapped.
            setTitleBgColor(primaryColor).setBgColor(primaryColor)

        }.build<Any>()
        // The lists are passed as independent columns with no third column. An empty second list
        // yields the one-column interval picker.
        mOptionsPickerView.setNPicker(option1List, option2List, null)
        mOptionsPickerView.show()
    }

    /**
     * Lets callers pass null for the second column, which becomes an empty list and so a
     * one-column picker.
     */
    fun showOptionsPicker(
        title: String,
        mode: Int,
        option1List: List<String>,
        option2List: List<String>?,
        option1: Int,
        option2: Int,
        label1: String,
        label2: String
    ) = showNumberPicker(title, mode, option1List, option2List ?: emptyList(), option1, option2, label1, label2)

    //事件监听
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
        // Only this event type refreshes the screen. It reruns all of initView, reloading the
        // stored reminder and re-registering every listener.
        if (event.type == "UPDATE_TYPE_REMIND")
            try {
                // A failure during the refresh is logged and swallowed, so the screen keeps
                // whatever state it had reached.
                initView()
            } catch (e: Exception) {
                Logger2.logException("闹钟状态刷新失败  ", e)
            }
    }

    override fun initData() {

    }

    override fun initInfo() {

    }
}
