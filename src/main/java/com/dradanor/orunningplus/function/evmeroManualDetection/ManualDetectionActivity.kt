/*
 * Runs a manual measurement screen for one kind of reading, chosen by the integer "ManualType"
 * intent extra, and shows live values and final results that arrive as EventBus messages. initView
 * reads the type, registers for events, applies the theme colours, configures the progress circle,
 * titles and icons for that type, and wires four click listeners that receive this activity.
 * onEvent, on the main thread, writes "update_type_*" payloads into the views and keeps the last
 * value for de-duplication. On "end_type_*" it opens a save dialog whose listener gets the final
 * value, clears the measuring flags and removes uiUpdateRunnable from mainHandler.
 * setDetectingState and stopAnimation start and cancel a repeating task on a separate handler, and
 * onDestroy unregisters from EventBus before stopping it.
 */
package com.dradanor.orunningplus.function.evmeroManualDetection

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.obvelio.fundo.dfu.DfuUtils
import com.dradanor.orunningplus.R
import com.pelrorex.command.UiHelpers
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityManualDetectionBinding
import com.dradanor.orunningplus.function.ecg.DialogDismissListener
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.manager.DeviceManager
import com.evmero.protocol.model.datas.BodyComponent
import org.greenrobot.eventbus.Subscribe
import event.EventMessage
import logging.Logger2
import org.greenrobot.eventbus.ThreadMode
import app.resources.StringResources
import app.task.UserInfoProvider
import java.text.DecimalFormat

class ManualDetectionActivity : BaseActivity<ActivityManualDetectionBinding>() {
    /**
     * Read from the intent in initView. The per-type branches there handle 1, 3, 4, 5, 7, 10 and
     * 11, and any other value keeps the layout defaults. onEvent filters only heart-rate updates
     * by this value, and onResume uses it to refresh the body info for 11.
     */
    @JvmField var manualType: Int = 0
    /**
     * Last positive heart rate that differed from the one before. end_type_hr_detect falls back to
     * it when the end payload is not positive, then resets it to 0.
     */
    @JvmField var lastHeartRate: Int = 0
    /**
     * Set on each positive temperature update; here it is only used to fill tvValue.
     */
    @JvmField var lastTemperature: Float = 0f
    /**
     * Used to drop repeated identical readings. It is reset to 0 on end_type_spo2_detect, so the
     * first reading of the next run always shows.
     */
    @JvmField var lastSpo2: Int = 0
    @JvmField var lastBloodGlucose: Float = 0f
    /**
     * Same de-duplication role for stress readings; reset to 0 on end_type_stress_stop_detect.
     */
    @JvmField var lastStress: Int = 0
    /**
     * Holds the last positive body-composition update. It is only logged in the shown code.
     */
    @JvmField var lastBodyCompositionValue: Float = 0f

    /**
     * The unit preferences are read once, when the activity object is constructed, and keep those
     * values for its whole lifetime.
     */
    private val unitType =
        SharedPrefUtils.getInt("CURR_UNIT", 0)
    /**
     * Index into getWeightUnitLabel: 0 kg, 1 lb, 2 stone. Any other stored value makes the label
     * lookup throw IndexOutOfBoundsException.
     */
    private val weightUnit =
        SharedPrefUtils.getInt("CURR_UNIT_WEIGHT", 0)
    /**
     * Index into the two-element label list in updateHeightText: 0 centimetres, 1 feet and inches.
     * Any other value throws when that list is indexed.
     */
    private val heightUnit =
        SharedPrefUtils.getInt("CURR_UNIT_HEIGHT", 0)

    /**
     * Compared with "DEVICE_YC" in end_type_hr_detect to pick the first argument to
     * setManualMeasure.
     */
    @JvmField val deviceName = DeviceManager.getDeviceType()

    @JvmField val tabIconResIds = listOf(
        DrawableIds2.manual_bo,
        DrawableIds2.manual_bo1,
        DrawableIds2.manual_bo2,
        DrawableIds2.manual_bo
    )

    /**
     * Assigned from the binding in initView before any per-type setup.
     */
    @JvmField var radarLineView: ImageView? = null

    /**
     * isMeasuring and isResultShown are set false by every end and error branch of onEvent.
     * isAnimating is the guard that stopAnimation checks.
     */
    @JvmField var isMeasuring = false
    @JvmField var isAnimating = false
    @JvmField var isResultShown = false

    /**
     * Recreated on every setDetectingState(true), so only the most recent handler and runnable
     * pair can be cancelled.
     */
    @JvmField var animationHandler: Handler? = null
    private var animationRunnable: Runnable? = null

    @JvmField var pendingValue = 0
    @JvmField var measureStatus = STATE_IDLE

    /**
     * Every end and error branch of onEvent removes uiUpdateRunnable from this main-looper
     * handler, so that a pending run is dropped once a measurement finishes.
     */
    @JvmField val mainHandler = Handler(Looper.getMainLooper())
    
    @JvmField val MAX_PROGRESS = 100

    /**
     * Built with mode argument 0, while the animation task in setDetectingState uses 1.
     */
    @JvmField val uiUpdateRunnable = ManualDetectionTask(this, 0)

    companion object{
        const val STATE_IDLE = 0
        @JvmField val `$r8$clinit` = 0
    }
    /**
     * Tells BaseActivity which layout to inflate for mBind.
     */
    override fun getLayoutId(): Int {
        return LayoutIds.activity_manual_detection
    }

    override fun initInfo() {

    }

    /**
     * Shows the stored height, which is in centimetres. With metric units it prints the float as
     * is, for example "175.0 cm". With imperial units it splits the height into whole feet and the
     * remaining inches. For example, 175 cm gives 175/30.48 = 5.74, so 5 ft. The remainder is 22.6
     * cm, which is 8.9 in and formats to 5'9".
     */
    private fun updateHeightText() {
            val f = UserDataRepository.getInstance().userInfo.height
            var heightStr = f.toString()
            if (heightUnit == 1) { // 英制
                // toInt truncates, so this is the whole number of feet; the remainder from %
                // becomes inches.
                val ft = (f / 30.48f).toInt()
                val inch = (f % 30.48f) / 2.54f
                // Two edge cases are handled before rounding. An inch value just under 10 prints
                // as 10. Above 11.5 in, the value rolls over to the next foot, so 182.6 cm (11.9
                // in) shows 6'0 rather than 5'12.
                heightStr = if (inch > 9.9 && inch < 10) {
                    ft.toString() + "'" + "10"
                } else if (inch > 11.5) {
                    (ft + 1).toString() + "'" + "0"
                } else {
                    // DecimalFormat rounds HALF_EVEN by default, so 8.5 in prints as 8 and 9.5 in
                    // prints as 10.
                    val df = DecimalFormat("#0")
                    val inchStr = df.format(inch)
                    "$ft'${inchStr.toInt()}\""
                }
            }
            // The label comes from a two-element list indexed by heightUnit: the cm string for 0
            // and the ftin string for 1.
            mBind.tvHeight.text = "$heightStr ${listOf(DfuUtils.getStringResource(OSportApplication.helper, StringResources.sport_unit_cm, "getContext().resources.getString(id)"), OSportApplication.helper.getContext().resources.getString(StringResources.ftin))[heightUnit]}"
    }

    /**
     * Shows the stored weight, which is in kilograms, in the unit chosen by weightUnit. For 1 it
     * converts to pounds with one decimal, for example 70 kg = 154.32 lb, shown as "154.3". For 2
     * it splits the pound value into stones and leftover pounds. Otherwise it prints the kilograms
     * with one decimal.
     */
    private fun updateWeightText() {
        val o = UserDataRepository.getInstance().userInfo.weight
        if (weightUnit == 1) {
            val w = Logger2.formatFloat(o * 2.2045856f, "0.0")
            mBind.tvWeight.text = "$w ${getWeightUnitLabel()}"
            return;
        }
        if (weightUnit == 2) {
            val w = o * 2.2045856f
            // Leftover pounds after whole stones, in the range 0 to under 14 for a positive
            // weight. For example, 70 kg = 154.32 lb, which gives num = 0.32 and 11 whole stones.
            val num = (w % 14.toFloat())
            var wholeNum: Float
            // When more than 9 pounds are left over, the first two arguments passed to formatStone
            // are 100 and "0.00" instead of 10 and "0.0"; the third is the whole-stone count.
            if (num.toString().toFloat() > 9.0f || num.toString().toFloat() < -9.0f) {
                wholeNum = UiHelpers.formatStone(num, 100, ((w - num) / 14.toFloat()), "0.00")
            } else {
                wholeNum = UiHelpers.formatStone(num, 10, ((w - num) / 14.toFloat()), "0.0")
            }
            val value = UserDataRepository.getInstance().userInfo.weight * 2.2045856f
            // Whole stones, recomputed from a fresh read of the stored weight and truncated to
            // Int.
            val localNum = ((value - (value % 14.toFloat())) / 14.toFloat()).toInt()
            if (num.toString().toFloat() > 9.0f || num.toString().toFloat() < -9.0f) {
                // Special text for 9 < num < 11. For example, 150 lb leaves num = 10 with 10 whole
                // stones, so the text is "10.10" followed by the unit label, with no space.
                if (num < 11) {
                    mBind.tvWeight.text = "$localNum.10${getWeightUnitLabel()}"
                }
                // For num > 13, the text is set by UiHelpers.setTextWithPrefix with localNum + 1
                // and ".0".
                if (num > 13) {
                    UiHelpers.setTextWithPrefix((localNum + 1), ".0", mBind.tvWeight)
                }
            }
            // This runs only when none of the special cases above applied.
            if (!((num > 9.0f || num < -9.0f) && (num < 11 || num > 13))) {
                mBind.tvWeight.text = "$wholeNum ${getWeightUnitLabel()}"
            }
            LogConfig.d("assignmentWeight  $num $value ${getWeightUnitLabel()}")
            return
        }
        mBind.tvWeight.text = "${Logger2.formatFloat(o, "0.0")} ${getWeightUnitLabel()}"
    }

    /**
     * Label list indexed by weightUnit. Index 0 and 1 come from string resources, and index 2 is
     * the literal "st".
     */
    private fun getWeightUnitLabel() = listOf(
        DfuUtils.getStringResource(OSportApplication.helper, StringResources.kg, "getContext().resources.getString(id)"),
        DfuUtils.getStringResource(OSportApplication.helper, StringResources.lb, "getContext().resources.getString(id)"),
        "st"
    )[weightUnit]

    override fun initData() {

    }

    /**
     * Reads manualType first, because every branch below depends on it. Registers this activity
     * with EventBus so onEvent starts receiving messages. Theme colours are applied only when
     * getThemeColor() returns a non-null globalTextColor.
     */
    override fun initView() {
        manualType = intent.getIntExtra("ManualType", 0)
        registerEventBus(this)
        val themeColor = getThemeColor()
        if (themeColor?.globalTextColor != null) {
            val isLightTheme =
                Logger2.getAppCustomConfig().isCustomThemeColor()
            // The nav bar and title colours are skipped only when the theme is named "white" and
            // the app config reports a custom theme colour. An empty or null colour string falls
            // back to R.color.white.
            if (getThemeColor()?.themeName != "white" || !isLightTheme) {
                val navBackColor = getThemeColor()?.navBackColor
                mBind.titleBar.setBackgroundColor(
                    if (navBackColor != "" && !TextUtils.isEmpty(navBackColor)) Color.parseColor(navBackColor)
                    else ContextCompat.getColor(this, R.color.white)
                )
                val navTextColor = getThemeColor()?.navTextColor
                mBind.tvTitle.setTextColor(
                    if (navTextColor != "" && !TextUtils.isEmpty(navTextColor)) Color.parseColor(navTextColor)
                    else ContextCompat.getColor(this, R.color.white)
                )
            }
            mBind.tvTypeTitle.setTextColor(AppUtils.parseColorOrDefault(themeColor.globalTextColor))
            mBind.tvStatus.setTextColor(AppUtils.parseColorOrDefault(themeColor.globalTextColor))
            mBind.tvTip.setTextColor(AppUtils.parseColorOrDefault(themeColor.globalTextColor))
            mBind.tvGender.setTextColor(AppUtils.parseColorOrDefault(themeColor.globalTextColor))
            mBind.tvHeight.setTextColor(AppUtils.parseColorOrDefault(themeColor.globalTextColor))
            mBind.tvWeight.setTextColor(AppUtils.parseColorOrDefault(themeColor.globalTextColor))
            mBind.tvBmi.setTextColor(AppUtils.parseColorOrDefault(themeColor.globalTextColor))
            mBind.tvValueLabel.setTextColor(AppUtils.parseColorOrDefault(themeColor.globalTextColor))
            mBind.tvValue.setTextColor(AppUtils.parseColorOrDefault(themeColor.globalTextColor))
            // With exactly two colours the background becomes a left-to-right gradient. Otherwise
            // the first entry, or null if there is none, goes to parseColorOrDefault.
            val colorList = getBackGroundColorLists()
            if (colorList != null && colorList.size == 2) {
                val colors = intArrayOf(
                    AppUtils.parseColorOrDefault(colorList[0]),
                    AppUtils.parseColorOrDefault(colorList[1])
                )
                val gradientDrawable =
                    GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.layoutBackground.background = gradientDrawable
            } else {
                mBind.layoutBackground.setBackgroundColor(AppUtils.parseColorOrDefault(colorList?.getOrNull(0)))
            }
        }
        // If getThemeColor() returns null, both comparisons are true. The back icon is then tinted
        // with R.color.white, because TextUtils.isEmpty(null) is true.
        if (getThemeColor()?.navImageColor != "") {
            if (getThemeColor()?.themeName != "white") {
                val navImageColor = getThemeColor()?.navImageColor
                mBind.ivBack.setColorFilter(
                    if (navImageColor != "" && !TextUtils.isEmpty(navImageColor)) Color.parseColor(navImageColor)
                    else ContextCompat.getColor(this, R.color.white)
                )
                mBind.ivNavRight?.let {
                    val navImageColor2 = getThemeColor()?.navImageColor
                    it.setColorFilter(
                        if (navImageColor2 != "" && !TextUtils.isEmpty(navImageColor2)) Color.parseColor(navImageColor2)
                        else ContextCompat.getColor(this, R.color.white)
                    )
                }

            }
        }

        radarLineView = mBind.radarLineIv;
        LogConfig.d("输出manualType==$manualType")
        // Turns on body-composition mode on the circle before the per-type branch, which handles
        // type 11 again further down.
        if (manualType == 11) {
            mBind.progressCircle.setBodyComposition(true)
        }
        // The circle is configured and then hidden in favour of the colour slider. Live heart-rate
        // events still write their values into it.
        if (manualType == 1) {
            mBind.progressCircle.visibility = View.GONE
            mBind.progressCircle.setStartColor(ResourceUtils.getColor(ColorIds.pick_heart_color))
            mBind.progressCircle.setEndColor(ResourceUtils.getColor(ColorIds.pick_heart_color))
            mBind.progressCircle.setDefaultColor(ResourceUtils.getColor(ColorIds.calories_light_red))
            mBind.progressCircle.setIconAndColor(
                DrawableIds2.level_manual_heartrate_big,
                ResourceUtils.getColor(ColorIds.calories_light_red)
            )
            mBind.progressCircle.setCenterAndBottom(ResourceUtils.getString(StringResources.today_bpm_oneup))
            mBind.tvTitle.text = ResourceUtils.getString(StringResources.manage_hr)

            mBind.progressCircle.visibility = View.GONE
            mBind.layoutColorSlider.visibility = View.VISIBLE
            mBind.tvTypeTitle.text = ResourceUtils.getString(StringResources.heartrate_manual_title)
            mBind.viewTypeColor.setBackgroundColor(ResourceUtils.getColor(ColorIds.pick_heart_color))
            mBind.ivTypeIcon.setImageResource(DrawableIds2.level_manual_heartrate_big)
            // 更新最后的颜色滑块
            mBind.colorSlider.setColorValue(ResourceUtils.getColor(ColorIds.pick_heart_color))

        } else if (manualType == 3) {
            mBind.progressCircle.setStartColor(ResourceUtils.getColor(ColorIds.yellow_heart_color))
            mBind.progressCircle.setEndColor(ResourceUtils.getColor(ColorIds.yellow_heart_color))
            mBind.progressCircle.setDefaultColor(ResourceUtils.getColor(ColorIds.yellow_progress_temp_color))
            mBind.progressCircle.setIconAndColor(
                DrawableIds2.level_manual_bodytemp_big,
                ResourceUtils.getColor(ColorIds.yellow_progress_temp_color)
            )
            // A preference value of 1 changes only the unit label on the circle. Temperature
            // values from onEvent are shown as they arrive.
            if (SharedPrefUtils.getInt("CURR_UNIT_TEMP", 0) == 1) {
                mBind.progressCircle.setCenterAndBottom(
                    ResourceUtils.getString(StringResources.temp_fahrenheit_unit)
                )
            } else {
                mBind.progressCircle.setCenterAndBottom(ResourceUtils.getString(StringResources.temp_unit))
            }
            mBind.tvTitle.text = ResourceUtils.getString(StringResources.str_main_temp)
            mBind.tvTypeTitle.text = ResourceUtils.getString(StringResources.body_temperature_manual_title)
            mBind.levelIndicator.setModelType(8)
            mBind.viewTypeColor.setBackgroundColor(ResourceUtils.getColor(ColorIds.yellow_heart_color))
            mBind.ivTypeIcon.setImageResource(DrawableIds2.level_manual_bodytemp_big)

        } else if (manualType == 4) {
            mBind.progressCircle.setStartColor(ResourceUtils.getColor(ColorIds.red_heart_color))
            mBind.progressCircle.setEndColor(ResourceUtils.getColor(ColorIds.red_heart_color))
            mBind.progressCircle.setDefaultColor(ResourceUtils.getColor(ColorIds.calories_light_red))
            mBind.progressCircle.setIconAndColor(
                DrawableIds2.level_manual_spo2_bigs,
                ResourceUtils.getColor(ColorIds.calories_light_red)
            )
            mBind.progressCircle.setCenterAndBottom("%")
            mBind.ivTypeIcon.setImageResource(DrawableIds2.level_manual_spo2_bigs)
            mBind.tvTitle.text = ResourceUtils.getString(StringResources.str_main_sp02)
            mBind.tvTypeTitle.text = ResourceUtils.getString(StringResources.blood_oxygen_manual_title)
            mBind.levelIndicator.setModelType(9)
            // The radar line replaces both the circle and the colour slider for this type.
            mBind.progressCircle.visibility = View.GONE
            mBind.radarLineIv.visibility = View.VISIBLE
            mBind.layoutColorSlider.visibility = View.GONE
            mBind.viewTypeColor.setBackgroundColor(ResourceUtils.getColor(ColorIds.red_heart_color))
            mBind.ivTypeIcon.setImageResource(DrawableIds2.level_manual_spo2_bigs)

        } else if (manualType == 5) {
            mBind.progressCircle.setStartColor(ResourceUtils.getColor(ColorIds.red_heart_color))
            mBind.progressCircle.setEndColor(ResourceUtils.getColor(ColorIds.red_heart_color))
            mBind.progressCircle.setDefaultColor(ResourceUtils.getColor(ColorIds.calories_light_red))
            mBind.progressCircle.setIconAndColor(
                DrawableIds2.level_manual_bloodpressure_big,
                ResourceUtils.getColor(ColorIds.calories_light_red)
            )
            mBind.progressCircle.setCenterAndBottom(ResourceUtils.getString(StringResources.unit_bp))
            mBind.tvTitle.text = ResourceUtils.getString(StringResources.str_main_bp)
            mBind.tvTypeTitle.text = ResourceUtils.getString(StringResources.blood_pressure_manual_title)
            mBind.levelIndicator.setModelType(4)
            mBind.ivTypeIcon.setImageResource(DrawableIds2.level_manual_bloodpressure_big)

        } else if (manualType == 10) {
            mBind.progressCircle.setStartColor(ResourceUtils.getColor(ColorIds.red_heart_color))
            mBind.progressCircle.setEndColor(ResourceUtils.getColor(ColorIds.red_heart_color))
            mBind.progressCircle.setDefaultColor(ResourceUtils.getColor(ColorIds.calories_light_red))
            mBind.progressCircle.setIconAndColor(
                DrawableIds2.bloodglucose_circle,
                ResourceUtils.getColor(ColorIds.calories_light_red)
            )
            mBind.progressCircle.setCenterAndBottom(ResourceUtils.getString(StringResources.blood_glucose_unit))
            mBind.tvTitle.text = ResourceUtils.getString(StringResources.blood_glucose)
            mBind.tvTypeTitle.text = ResourceUtils.getString(StringResources.blood_glucose_manual_title)
            mBind.levelIndicator.setModelType(8)
            mBind.ivTypeIcon.setImageResource(DrawableIds2.bloodglucose_circle)

        } else if (manualType == 7) {
            mBind.progressCircle.setStartColor(ResourceUtils.getColor(ColorIds.blue_heart_color))
            mBind.progressCircle.setEndColor(ResourceUtils.getColor(ColorIds.blue_heart_color))
            mBind.progressCircle.setDefaultColor(ResourceUtils.getColor(ColorIds.calories_light_red))
            mBind.progressCircle.setIconAndColor(
                DrawableIds2.stress,
                ResourceUtils.getColor(ColorIds.calories_light_red)
            )
            mBind.progressCircle.setCenterAndBottom("")
            mBind.tvTitle.text = ResourceUtils.getString(StringResources.home_stress)
            mBind.tvTypeTitle.text = ResourceUtils.getString(StringResources.stress_manual_title)
            mBind.levelIndicator.setModelType(8)
            mBind.progressCircle.visibility = View.GONE
            mBind.radarLineIv.visibility = View.GONE
            mBind.layoutColorSlider.visibility = View.VISIBLE
            mBind.viewTypeColor.setBackgroundColor(ResourceUtils.getColor(ColorIds.blue_heart_color))
            mBind.ivTypeIcon.setImageResource(DrawableIds2.stress)
            // 更新最后的颜色滑块
            mBind.colorSlider.setColorValue(ResourceUtils.getColor(ColorIds.blue_heart_color))
        } else if (manualType == 11) {
            // The intro dialog is shown only while the preference flag is false. The flag is
            // written true right after showing, so the dialog appears once for as long as that
            // preference is kept. The content view and window settings are applied after show(),
            // on the live dialog window.
            if (!SharedPrefUtils.getBoolean("is_body_composition_teaching_evmero", false)) {
                val dialog = AlertDialog.Builder(this).create()
                val view: View =
                    LayoutInflater.from(this).inflate(LayoutIds.dialog_body_composition, null)
                view.findViewById<View>(ViewIds.btn_dialog_cancel)!!
                    .setOnClickListener(DialogDismissListener(dialog, 4))
                view.findViewById<View>(ViewIds.btn_dialog_ok)!!
                    .setOnClickListener(DialogDismissListener(dialog, 5))
                dialog.show()
                dialog.window?.clearFlags(131080)
                dialog.window?.setSoftInputMode(4)
                dialog.window?.setContentView(view)
                dialog.window?.setGravity(17)
                SharedPrefUtils.putValue(true, "is_body_composition_teaching_evmero")
            }

            val s: String
            // The suffix follows the weight-unit preference, but the BMI below is always computed
            // from kilograms and metres.
            s = when (SharedPrefUtils.getInt("CURR_UNIT_WEIGHT", 0)) {
                1 -> "lbs/㎡"
                2 -> "st/㎡"
                else -> "kg/㎡"
            }
            mBind.layoutBodyInfo.visibility = View.VISIBLE

            updateHeightText()
            updateWeightText()

            val array = arrayOf<String>(ResourceUtils.getString(StringResources.profile_female),ResourceUtils.getString(StringResources.profile_male))
            val index = UserDataRepository.getInstance().userInfo.gender
            // Gender indexes a two-element array: 0 gives the female string and 1 the male string.
            // Any other value throws.
            mBind.tvGender.text = array[index]

            val f = UserDataRepository.getInstance().userInfo.height
            // Centimetres to metres. For example, 175 cm and 70 kg give 70 / 1.75² = 22.86, shown
            // as "22.9kg/㎡". A height of 0 makes the float division infinite or NaN.
            val h = f/100
            val o = UserDataRepository.getInstance().userInfo.weight
            val bmi = Logger2.formatFloat(o/(h*h),"0.0")
            mBind.tvBmi.text = bmi.toString()+s


            mBind.progressCircle.setStartColor(ResourceUtils.getColor(ColorIds.distance_deep_green))
            mBind.progressCircle.setEndColor(ResourceUtils.getColor(ColorIds.distance_deep_green))
            mBind.progressCircle.setDefaultColor(ResourceUtils.getColor(ColorIds.distance_light_green))
            mBind.progressCircle.setIconAndColor(
                DrawableIds2.level_body_composition_img,
                ResourceUtils.getColor(ColorIds.calories_light_red)
            )
            mBind.progressCircle.setCenterAndBottom(ResourceUtils.getString(StringResources.blood_glucose_unit))
            mBind.tvTitle.text = ResourceUtils.getString(StringResources.home_body_composition)
            mBind.tvTypeTitle.text = "BMI"
            mBind.viewTypeColor.setBackgroundColor(ResourceUtils.getColor(ColorIds.distance_deep_green))
            mBind.ivTypeIcon.setImageResource(DrawableIds2.level_body_composition_img)
        }

        // Each view gets a ManualDetectionClickListener with its own index, 0 to 3, and this
        // activity as the first argument.
        mBind.layoutBodyInfo.setOnClickListener(
            ManualDetectionClickListener(
                this,
                0
            )
        )
        mBind.ivNavRight.setOnClickListener(
            ManualDetectionClickListener(
                this,
                1
            )
        )
        mBind.ivBack.setOnClickListener(
            ManualDetectionClickListener(
                this,
                2
            )
        )
        mBind.tvStart.setOnClickListener(
            ManualDetectionClickListener(
                this,
                3
            )
        )
    }

    override fun onClick(v: View) {

    }

     /**
      * With true, the button is set to the stop text, and a new main-looper handler posts a fresh
      * ManualDetectionTask in mode 1. isAnimating is set so that stopAnimation can later cancel
      * that task. With false, the button shows the start text and any running animation is
      * cancelled.
      */
     fun setDetectingState(isDetecting: Boolean) {
        if (isDetecting) {
            mBind.tvStart.setText(OSportApplication.helper.getContext().resources.getString(StringResources.stop))
            // 开始动画
            animationHandler = Handler(Looper.getMainLooper())
            animationRunnable = ManualDetectionTask(this, 1)
            isAnimating = true
            animationHandler?.post(animationRunnable as ManualDetectionTask)
        } else {
            mBind.tvStart.setText(OSportApplication.helper.getContext().resources.getString(StringResources.start))
            stopAnimation()
        }
    }

    /**
     * Does nothing unless an animation was started. It removes only the pending posts of the
     * runnable stored by the latest setDetectingState(true).
     */
    private fun stopAnimation() {
        if (!isAnimating) return

        isAnimating = false
        if (animationHandler != null && animationRunnable != null) {
            animationHandler!!.removeCallbacks(animationRunnable!!)
        } else {
            LogConfig.loge("Handler or Runnable not initialized!")
        }
    }

    /**
     * Unregisters first so that no event updates the views while the activity is being torn down,
     * then cancels the animation task.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)

        stopAnimation()
    }

    /**
     * Runs on the main thread. Each branch casts event.data to the type it expects, so a payload
     * of another type throws ClassCastException. Only heart-rate updates are filtered by
     * manualType.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage) {
        if (event.type == "update_type_hr_detect") {
            val heartRate = event.data as Int
            LogConfig.d("UPDATE_TYPE_HR_DETECT=$heartRate")
            if (manualType == 1) {
                if (heartRate > 0 && lastHeartRate != heartRate) {
                    mBind.progressCircle.setCenterStr(heartRate.toString())
                    // The circle fills as heartRate / 200, and the level indicator sits at
                    // heartRate / 191 × 100. For example, 96 bpm gives a percent of 0.48 and currX
                    // 50.
                    mBind.progressCircle.setPercent(heartRate / 200f)
                    mBind.levelIndicator.setCurrX(((heartRate / 191f) * 100).toInt())
                    lastHeartRate = heartRate
                    mBind.tvValue.text = heartRate.toString()
                }
            }
        }  else if (event.type == "update_type_temp_detect") {
            val temp = event.data as Float
            LogConfig.d("UPDATE_TYPE_TEMP_DETECT=$temp")
            if (temp > 0) {
                mBind.progressCircle.setCenterStr(temp.toString())
                // The circle fills as temp / 42. The indicator maps 35 to 38 onto 0 to 100, so
                // 36.5 gives 50, and readings below 35 give a negative position.
                mBind.progressCircle.setPercent(temp / 42f)
                mBind.levelIndicator.setCurrX((((temp - 35) / 3) * 100).toInt())
                lastTemperature = temp
                mBind.tvValue.text = lastTemperature.toString()
            }
        } else if (event.type == "update_type_blood_glucose_detect") {
            val temp = event.data as Float
            LogConfig.d("UPDATE_TYPE_BLOOD_GLUCOSE_DETECT=$temp")
            if (temp > 0) {
                mBind.progressCircle.setCenterStr(temp.toString())
                // The circle fills as temp / 8 for glucose; no level-indicator position is set.
                mBind.progressCircle.setPercent(temp / 8f)
                lastBloodGlucose = temp
                mBind.tvValue.text = lastBloodGlucose.toString()
            }
        } else if (event.type == "update_type_bp_detect") {
            // Blood pressure arrives as a preformatted string and is shown unchanged, with no
            // filtering or de-duplication.
            val bp = event.data as String
            LogConfig.d("UPDATE_TYPE_BP_DETECT=$bp")
            mBind.progressCircle.setCenterStr(bp)
            mBind.tvValue.text = bp
        } else if (event.type == "update_type_spo2_detect") {
            val spo2 = event.data as Int
            LogConfig.d("UPDATE_TYPE_SPO2_DETECT=$spo2")
            if (spo2 > 0 && lastSpo2 != spo2) {
                lastSpo2 = spo2
                mBind.progressCircle.setCenterStr(spo2.toString())
                // Percent is spo2 / 100, so a reading of 97 fills 0.97 of the circle.
                mBind.progressCircle.setPercent(spo2 / 100f)
                mBind.tvValue.text = spo2.toString()
            }
        } else if (event.type == "update_type_stress_stop_detect") {
            // Stress updates reuse the spo2 naming and log tag, but they de-duplicate against
            // lastStress.
            val spo2 = event.data as Int
            LogConfig.d("UPDATE_TYPE_SPO2_DETECT=$spo2")
            if (spo2 > 0 && lastStress != spo2) {
                lastStress = spo2
                mBind.progressCircle.setCenterStr(spo2.toString())
                mBind.progressCircle.setPercent(spo2 / 100f)
                mBind.tvValue.text = spo2.toString()
            }
        } else if (event.type == "end_type_temp_detect") {
            UserInfoProvider.setResourceText(OSportApplication.helper, StringResources.manual_complete, "getContext().resources.getString(id)", mBind.tvStatus)
            LogConfig.d("END_TYPE_TEMP_DETECT=")
            // The final value goes to the save listener in the dialog, which only opens the dialog
            // here; saving depends on that listener.
            val value = event.data as Float

            val dialog = getDialog(this, getString(StringResources.reminder), getString(StringResources.save_manual_measure_value_tip))
            setDiologColor(dialog)
            dialog.setOnClickBottomListener_2(ManualDetectionSaveFloatRecordListener(value, dialog)).show()

            mBind.ivPlay?.setImageResource(DrawableIds2.level_bodytemp_plays)
            isResultShown = false
            isMeasuring = false
            mainHandler.removeCallbacks(uiUpdateRunnable)
        } else if (event.type == "end_type_blood_glucose_detect") {
            UserInfoProvider.setResourceText(OSportApplication.helper, StringResources.manual_complete, "getContext().resources.getString(id)", mBind.tvStatus)
            LogConfig.d("END_TYPE_BLOOD_GLUCOSE_DETECT=")
            val value = event.data as Float

            val dialog = getDialog(this, getString(StringResources.reminder), getString(StringResources.save_manual_measure_value_tip))
            setDiologColor(dialog)
            dialog.setOnClickBottomListener_2(ManualDetectionSaveDatedRecordListener(value, dialog)).show()

            mBind.ivPlay?.setImageResource(DrawableIds2.level_bloodglucose_play)
            isResultShown = false
            isMeasuring = false
            mainHandler.removeCallbacks(uiUpdateRunnable)
        } else if (event.type == "end_type_hr_detect") {
            LogConfig.d("END_TYPE_HR_DETECT=")

            val heartRate = event.data as Int
            // For "DEVICE_YC", setManualMeasure receives 0 instead of manualType.
            if (deviceName == "DEVICE_YC") {
                RealmUpdateManager.getInstance().setManualMeasure(0, false)
            } else {
                RealmUpdateManager.getInstance().setManualMeasure(manualType, false)
            }
            // If the end payload is 0 but lastHeartRate is 72, the dialog offers 72. If both are
            // 0, no dialog is shown.
            if (heartRate > 0 || lastHeartRate > 0) {
                val dialog = getDialog(this, getString(StringResources.reminder), getString(StringResources.save_manual_measure_value_tip))
                setDiologColor(dialog)
                dialog.setOnClickBottomListener_2(ManualDetectionConfirmListener(if (heartRate > 0) heartRate else lastHeartRate, dialog)).show()
            }
            // Cleared after the listener has taken the value, so the next run starts without a
            // fallback.
            lastHeartRate = 0
            UserInfoProvider.setResourceText(OSportApplication.helper, StringResources.manual_complete, "getContext().resources.getString(id)", mBind.tvStatus)

            isResultShown = false
            isMeasuring = false
            setDetectingState(false)
            mainHandler.removeCallbacks(uiUpdateRunnable)
        } else if (event.type == "end_type_bp_detect") {
            UserInfoProvider.setResourceText(OSportApplication.helper, StringResources.manual_complete, "getContext().resources.getString(id)", mBind.tvStatus)
            LogConfig.d("END_TYPE_BP_DETECT=")
            // Nullable casts, so a null payload reaches ManualNumberInputListener instead of
            // throwing.
            val bloodPressure = event.data as String?
            val dialog = getDialog(this, getString(StringResources.reminder), getString(StringResources.save_manual_measure_value_tip))
            setDiologColor(dialog)
            dialog.setOnClickBottomListener_2(ManualNumberInputListener(dialog, bloodPressure)).show()

            mBind.ivPlay?.setImageResource(DrawableIds2.level_bloodglucose_play)
            isResultShown = false
            isMeasuring = false
            mainHandler.removeCallbacks(uiUpdateRunnable)
            setDetectingState(false)
        } else if (event.type == "end_type_spo2_detect") {
            UserInfoProvider.setResourceText(OSportApplication.helper, StringResources.manual_complete, "getContext().resources.getString(id)", mBind.tvStatus)
            LogConfig.d("END_TYPE_SPO2_DETECT=")
            // A null payload is passed to HeartRateSaveListener as is.
            val spo2 = event.data as Int?
            val dialog = getDialog(this, getString(StringResources.reminder), getString(StringResources.save_manual_measure_value_tip))
            setDiologColor(dialog)
            dialog.setOnClickBottomListener_2(HeartRateSaveListener(spo2, dialog)).show()
            lastSpo2 = 0

            mBind.ivPlay?.setImageResource(DrawableIds2.level_bloodglucose_play)
            setDetectingState(false)
            isResultShown = false
            isMeasuring = false
            mainHandler.removeCallbacks(uiUpdateRunnable)
        } else if (event.type == "end_type_blood_glucose_wearing_error") {
            showToast(OSportApplication.helper.getContext().resources.getString(StringResources.measurement_error2))
            mBind.ivPlay?.setImageResource(DrawableIds2.level_bloodglucose_play)
            isResultShown = false
            isMeasuring = false
            mainHandler.removeCallbacks(uiUpdateRunnable)
        }  else if (event.type == "end_type_hr_wearing_error") {
            showToast(OSportApplication.helper.getContext().resources.getString(StringResources.measurement_error2))
            mBind.ivPlay?.setImageResource(DrawableIds2.level_heartrate_play)
            isResultShown = false
            isMeasuring = false
            mainHandler.removeCallbacks(uiUpdateRunnable)
        } else if (event.type == "END_TYPE_SETUP_FAILURE") {
            // onEvent already runs on the main thread, so runOnUiThread runs the toast
            // immediately.
            runOnUiThread { showToast(getString(StringResources.measurement_error2)) }
            isResultShown = false
            isMeasuring = false
            mainHandler.removeCallbacks(uiUpdateRunnable)
        } else if (event.type == "end_type_stress_stop_detect") {
            UserInfoProvider.setResourceText(OSportApplication.helper, StringResources.manual_complete, "getContext().resources.getString(id)", mBind.tvStatus)
            LogConfig.d("END_TYPE_SPO2_DETECT=")
            val spo2 = event.data as Int?
            val dialog = getDialog(this, getString(StringResources.reminder), getString(StringResources.save_manual_measure_value_tip))
            setDiologColor(dialog)
            dialog.setOnClickBottomListener_2(ManualRecordSaveListener(spo2, dialog)).show()
            lastStress = 0

            mBind.ivPlay?.setImageResource(DrawableIds2.level_bloodglucose_play)
            isResultShown = false
            isMeasuring = false
            mainHandler.removeCallbacks(uiUpdateRunnable)
            setDetectingState(false)
        }else if (event.type == "update_type_body_composition") {
            // 在事件处理中设置百分比为100%
            val pressure = event.data as Float
            LogConfig.d("UPDATE_TYPE_SPO2_DETECT=$lastBodyCompositionValue")
            // Any positive value fills the circle completely; the value itself is kept in
            // lastBodyCompositionValue.
            if (pressure > 0 ) {
                lastBodyCompositionValue = pressure
                mBind.progressCircle.setPercent(1f)
            }
        } else if (event.type == "update_type_body__composition_pressure") {
            val pressure = event.data as Int
            // Integer pressure is scaled to a fraction, so 40 fills 0.4 of the circle.
            mBind.progressCircle.setPercent(pressure / 100f)
        } else if (event.type == "end_type_body_composition") {
            UserInfoProvider.setResourceText(OSportApplication.helper, StringResources.manual_complete, "getContext().resources.getString(id)", mBind.tvStatus)
            LogConfig.d("END_TYPE_BODY_COMPOSITION=")
            val bodyComponent = event.data as BodyComponent
            val dialog = getDialog(this, getString(StringResources.reminder), getString(StringResources.save_manual_measure_value_tip))
            setDiologColor(dialog)
            // The listener also receives this activity, in addition to the dialog and the
            // BodyComponent result.
            dialog.setOnClickBottomListener_2(ManualDetectionSaveBodyCompositionListener(this@ManualDetectionActivity,dialog,bodyComponent)).show()
            mBind.ivPlay?.setImageResource(DrawableIds2.level_body_composition_play)

            isResultShown = false
            isMeasuring = false
            mainHandler.removeCallbacks(uiUpdateRunnable)
        } else if (event.type == "end_type_body_composition_error") {

            showToast(OSportApplication.helper.getContext().resources.getString(StringResources.measurement_error2))
            mBind.ivPlay?.setImageResource(DrawableIds2.level_body_composition_play)
            isResultShown = false
            isMeasuring = false
            mainHandler.removeCallbacks(uiUpdateRunnable)
        }

    }

    /**
     * For body composition, height and weight are rendered again from UserDataRepository on each
     * resume. The unit choices stay the ones read when the activity was created.
     */
    override fun onResume() {
        super.onResume()
        if (manualType == 11) {
            updateHeightText()
            updateWeightText()
        }

    }
}
