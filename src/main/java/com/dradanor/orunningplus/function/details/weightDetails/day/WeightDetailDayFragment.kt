/*
 * Shows one day's weight screen: the newest weight recorded at or before a chosen date, a progress
 * bar scaled to the chosen unit, the change from the record before it, and the goal weight.
 * initView applies theme colors, wires the click handlers, then calls updateUnitLabels and
 * updateWeightViews. Both of those read the unitType and dayTime fields, which event-bus messages
 * overwrite. Stored weights and the goal are treated as kilograms and are converted to stones or
 * pounds only when text or progress is produced. Events are registered in onStart and unregistered
 * in onDetach.
 */
package com.dradanor.orunningplus.function.details.weightDetails.day

import android.graphics.drawable.GradientDrawable
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.SeekBar
import com.github.mikephil.charting.data.Entry
import com.pelrorex.command.UiHelpers
import com.dradanor.db.model.WeightModel
import com.dradanor.orunningplus.DrawableIds
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentWeightDeatailDayBinding
import com.dradanor.orunningplus.manager.DataManager
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import app.weight.detail.DateChangeListener
import app.weight.detail.WeightDayClickListener
import com.dradanor.orunningplus.function.bodyComposition.BodyCompositionHistoryActivity
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import app.db.DatabaseHolder
import event.EventMessage
import io.realm.kotlin.internal.RealmImpl
import logging.Logger2
import org.greenrobot.eventbus.ThreadMode
import io.realm.kotlin.query.Sort
import app.resources.StringResources
import org.greenrobot.eventbus.Subscribe
import app.task.UserInfoProvider
import java.util.Calendar
import java.util.Date
import kotlin.math.abs

class WeightDetailDayFragment : BaseFragment<FragmentWeightDeatailDayBinding>(),
    OnChartValueSelectedListener , SeekBar.OnSeekBarChangeListener {
    @JvmField var sliderProgress = 0
    /**
     * Newest weight in kg at or before dayTime, set by updateWeightViews. When no record is found
     * it keeps whatever an earlier call stored.
     */
    var latestWeight = 0f
    /**
     * Weight of the record just before latestWeight. It is only overwritten when two records
     * exist, but the change display also requires two records, so an older value is never used
     * there.
     */
    var previousWeight = 0f
    /**
     * Reference date for the weight query, compared in epoch seconds. It is replaced by the
     * "TodayDate" event.
     */
    var dayTime: Date = Date()
    /**
     * Read once from preferences when the fragment is built: 0 is kg, 2 is st, and any other value
     * is treated as lb by every when/if chain below. The "event_change_unit" event re-reads it.
     */
    @JvmField var unitType = SharedPrefUtils.getInt("CURR_UNIT_WEIGHT", UNIT_KG)

    /**
     * Fetched once when the fragment is built. Its weight is shown only when no stored record
     * exists at or before dayTime.
     */
    val userInfo =
        UserInfoProvider.getUserInfo();

    @JvmField val popupWindow = PopupWindow(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

    override fun getLayoutId(): Int = LayoutIds.fragment_weight_deatail_day

    override fun initInjector() {

        // The date picker gets a listener wrapping this fragment, so date changes can reach back
        // into it.
        mBind.popWeightDayPick.setListener(DateChangeListener(this))
    }

    override fun initView() {
        // Theme colors are applied only when a global text color is set (non-empty). Otherwise the
        // layout's own colors stay.
        if (getglobalTextColor1() != "") {
            mBind.weightDayCard.setBackgroundColor( AppUtils.parseColorOrDefault( getHomeCellBackColor1()));
            mBind.goalStandard.setTextColor( AppUtils.parseColorOrDefault( getglobalTextColor1()));
            mBind.goalWeightNum.setTextColor( AppUtils.parseColorOrDefault( getglobalTextColor1()));
            mBind.goalWeightStandard.setTextColor( AppUtils.parseColorOrDefault( getglobalTextColor1()));
            mBind.descendTitle.setTextColor( AppUtils.parseColorOrDefault( getglobalTextColor1()));
            mBind.descendNum.setTextColor( AppUtils.parseColorOrDefault( getglobalTextColor1()));
            mBind.descendStandard.setTextColor( AppUtils.parseColorOrDefault( getglobalTextColor1()));
            mBind.history.setTextColor( AppUtils.parseColorOrDefault( getglobalTextColor1()));
            mBind.imgHistory.setBackgroundResource( DrawableIds.shape_circular_corner_darkgrey_bt)
            mBind.btWeight.setBackgroundResource( DrawableIds.shape_circular_corner_darkgrey_bt)

            // Two named themes keep the layout's header text colors. Every other theme recolors
            // the header labels and the picker's date texts.
            if (!(getThemeColor()?.themeName == "babyblue") && !(getThemeColor()?.themeName == "Avonsmart")){
                mBind.weightTitle.setTextColor( AppUtils.parseColorOrDefault( getnavTextColor1()));
                mBind.weightLabel.setTextColor( AppUtils.parseColorOrDefault( getnavTextColor1()));
                mBind.unitType.setTextColor( AppUtils.parseColorOrDefault( getnavTextColor1()));
                mBind.popWeightDayPick.mBind.tvDateSwitchTime.setTextColor( AppUtils.parseColorOrDefault( getnavTextColor1()));
                mBind.popWeightDayPick.mBind.tvDateSwitchToday.setTextColor( AppUtils.parseColorOrDefault( getnavTextColor1()));
            }
            mBind.weightNum.setTextColor( AppUtils.parseColorOrDefault( getglobalTextColor1()));
            mBind.weightUnit.setTextColor( AppUtils.parseColorOrDefault( getglobalTextColor1()));
            val backGroundColorLists = getBackGroundColorLists();
            // A two-color list becomes a left-to-right gradient. Any other size, including null,
            // falls back to a solid fill from the first entry.
            if (backGroundColorLists != null && backGroundColorLists.size == 2){
                //渐变色颜色数组长度固定为2
                val colors = intArrayOf(
                    AppUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)),
                    AppUtils.parseColorOrDefault(getBackGroundColorLists()?.get(1))
                )
                val gradiendDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    colors
                )
                mBind.weightDayTop.background = gradiendDrawable
            }else{
                mBind.weightDayTop.setBackgroundColor( AppUtils.parseColorOrDefault( getBackGroundColorLists()?.getOrNull(0)));
            }
        }

        // The goal is stored as a whole number of kg and is converted by formatWeightValue, so it
        // follows unitType.
        mBind.goalWeightNum.text = formatWeightValue(SharedPrefUtils.getInt("weight_target", 0).toFloat())

        // Each click target passes this fragment plus a distinct code (0 to 3) to the same
        // listener class, which tells them apart by that code.
        mBind.imgHistory.setOnClickListener(WeightDayClickListener(this, 2))
        mBind.btWeight.setOnClickListener(WeightDayClickListener(this, 1))
        mBind.bodycomposition.setOnClickListener { startTo(BodyCompositionHistoryActivity::class.java) }
        mBind.gala.setOnClickListener(WeightDayClickListener(this, 3))
        mBind.tvWeightTarget.setOnClickListener(WeightDayClickListener(this, 0))
        // Labels are set before the numbers. Both depend on the unitType read when the fragment
        // was built.
        updateUnitLabels()
        updateWeightViews()
    }

    /**
     * Writes the unit name into all four unit labels, so the numbers and their units always agree
     * with unitType.
     */
    fun updateUnitLabels() {
        when (unitType) {
            UNIT_KG -> {
                mBind.unitType.setText(ResourceUtils.getStringById(StringResources.kg))
                mBind.weightUnit.setText(ResourceUtils.getStringById(StringResources.kg))
                mBind.goalWeightStandard.setText(ResourceUtils.getStringById(StringResources.kg))
                mBind.descendStandard.setText(ResourceUtils.getStringById(StringResources.kg))
            }
            UNIT_ST -> {
                mBind.unitType.setText("st")
                mBind.weightUnit.setText("st")
                mBind.goalWeightStandard.setText("st")
                mBind.descendStandard.setText("st")
            }
            else -> {
                mBind.unitType.setText(ResourceUtils.getStringById(StringResources.lb))
                mBind.weightUnit.setText(ResourceUtils.getStringById(StringResources.lb))
                mBind.goalWeightStandard.setText(ResourceUtils.getStringById(StringResources.lb))
                mBind.descendStandard.setText(ResourceUtils.getStringById(StringResources.lb))
            }
        }
    }

    private var weight = mutableListOf<Entry?>()

    private var xVals = mutableListOf<String?>()

    fun updateWeightViews() {
        // The query arguments filter to records whose time is at or before dayTime in seconds,
        // sort them descending, and limit to two. So index 0 is the newest record and index 1 the
        // one before it.
        val weightsLessEqual = (DatabaseHolder.db as RealmImpl).j(
            WeightModel::class,
            "time <= $0",
            dayTime.time / 1000
        ).e(Sort.DESCENDING).c("TRUEPREDICATE LIMIT(2)").a().toList()
        DataManager.queryWeightsDesc(dayTime)
        val startTime = Calendar.getInstance().apply {
            time = dayTime
            set(Calendar.DAY_OF_MONTH, -1)
        }
        startTime.time
        // With no record, only the fallback text is set. The progress bar and latestWeight keep
        // their previous values.
        if (weightsLessEqual.isNotEmpty()) {
            // The older record is only needed for the change shown below.
            if (weightsLessEqual.size > 1) {
                previousWeight = weightsLessEqual[1].weight
            }
                latestWeight = weightsLessEqual[0].weight
                val w = previousWeight
                val weight2 = latestWeight
                Logger2.log("weight==$w  $weight2")
                // Stored weights are in kg, so the progress is converted to the unit of the max.
                if (unitType == UNIT_KG) {
                    // The three maxima describe the same span: 250 kg ≈ 551 lb ≈ 39.4 st (rounded
                    // up to 40). Progress is truncated to an Int, so 70.9 kg shows 70.
                    mBind.weightProgress.max = 250
                    mBind.weightProgress.progress = latestWeight.toInt()
                } else if (unitType == UNIT_ST) {
                    mBind.weightProgress.max = 40
                    // 1 kg ≈ 0.15747312 st, so 70 kg gives progress 11.
                    mBind.weightProgress.progress = (latestWeight * 0.15747312f).toInt()
                } else {
                    mBind.weightProgress.max = 551
                    // 1 lb is 0.45359236 kg, so 70 kg gives 154.3 and progress 154.
                    mBind.weightProgress.progress = (latestWeight / 0.45359236f).toInt()
                }
                mBind.weightNum.setText(
                    formatWeightDisplay(
                        latestWeight
                    )
                )
        } else {
            mBind.weightNum.setText(
                formatWeightDisplay(
                    userInfo.weight
                )
            )
        }
        // A change is shown only when two records were found and both weights are positive.
        // Otherwise the label reads "0".
        if (weightsLessEqual.isNotEmpty() && (weightsLessEqual.size > 1 && previousWeight > 0 && latestWeight > 0)) {
            // Positive means a gain. For example, 70 kg after 71 kg gives -1.0.
            val v = latestWeight - previousWeight
            userInfo.weight
            var outPutDis = ""
            if (unitType == UNIT_KG) {
                outPutDis = "" + UiHelpers.floatToString(Logger2.formatFloat(v, "0.0"))
            } else if (unitType == UNIT_ST) {
                // The kg difference is turned into pounds, and the remainder modulo 14 becomes the
                // leftover pounds. Kotlin's % keeps the sign of the dividend, so a loss gives a
                // negative remainder.
                val stVauleFloat = v * 2.2046225f
                val stValueJian = stVauleFloat % 14
                // A remainder of more than nine pounds in either direction is written with two
                // digits after the point, stones.pounds, instead of going through scaleAndFormat.
                if (stValueJian.toString().toFloat() > 9 || stValueJian.toString().toFloat() < -9) {
                    // Whole stones plus pounds/100. For example, 152.12 lb gives remainder 12.12,
                    // and 10 + 0.1212 formats to 10.12.
                    val stValue = (stValueJian / 100) + ((stVauleFloat - stValueJian) / 14)
                    // A remainder under 11 pounds would format as ".1". It is forced to ".10" so
                    // that ten pounds reads as 10.10.
                    var stText = if (abs(stValueJian) < 11) {
                        "${stValue.toInt()}.10"
                    } else {
                        UiHelpers.floatToString(Logger2.formatFloat(stValue, "0.00"))
                    }
                    // Above 13 pounds, rounding would give .14, so the text rolls over to the next
                    // whole stone: 139.99 lb becomes 10.0.
                    if (stValueJian > 13) {
                        stText = "${stValue.toInt() + 1}.0"
                    }
                    outPutDis = stText
                } else {
                    // Single-digit remainders pass the leftover pounds, a factor of 10 and the
                    // whole stones to scaleAndFormat.
                    outPutDis = UiHelpers.floatToString(UiHelpers.scaleAndFormat(stValueJian, 10f, (stVauleFloat - stValueJian) / 14, "0.00"))
                }
            } else {
                outPutDis = "" + UiHelpers.floatToString(Logger2.formatFloat(v / 0.45359236f, "0.0"))
            }
            mBind.descendNum.text = "${outPutDis}"

        } else {
            mBind.descendNum.text = "0"
        }
    }

    /**
     * Formats the goal weight. St here is decimal stones with two places (e.g. 70 kg → 11.02),
     * unlike the stones.pounds form used by formatWeightDisplay.
     */
    fun formatWeightValue(value: Float): String {
        userInfo.weight
        return when (unitType) {
            UNIT_KG -> {
                UiHelpers.floatToString(value)
            }
            UNIT_ST -> {
                UiHelpers.floatToString(Logger2.formatFloat(value * 0.15747312f,"0.00"))
            }
            else -> {
                UiHelpers.floatToString(Logger2.formatFloat(value / 0.45359236f,"0.0"))
            }
        }
    }



    /**
     * Formats the current weight for display. Kg and lb get one decimal, while st uses the
     * stones.pounds notation also used for the change value.
     */
    fun formatWeightDisplay(value: Float): String {
        userInfo.weight
        val outPut = when (unitType) {
            UNIT_KG -> {
                UiHelpers.floatToString(Logger2.formatFloat(value,"0.0"))
            }
            UNIT_ST -> {
                // stones, with the remaining pounds as the fraction
                val stVauleFloat = value * 2.2046225f
                val stValueJian = stVauleFloat % 14
                Logger2.log("输出Float===$value++$stVauleFloat++++$stValueJian+")
                var outPutDis = "0"
                // Same two-digit-pounds rule as the change value. For example, 68 kg → 149.91 lb,
                // remainder 9.91, shown as "10.10", and 69 kg shows as "10.12".
                if (stValueJian.toString().toFloat() > 9 || stValueJian.toString().toFloat() < -9) {
                    outPutDis = if (stValueJian < 11) {
                        "${((stValueJian / 100) + ((stVauleFloat - stValueJian) / 14)).toInt()}.10"
                    } else {
                        "${UiHelpers.floatToString(
                            Logger2.formatFloat(stValueJian / 100 + (stVauleFloat - stValueJian) / 14, "0.00")
                        )}"
                    }
                    if (stValueJian > 13) {
                        outPutDis = "${((stValueJian / 100) + ((stVauleFloat - stValueJian) / 14)).toInt() + 1}.0"
                    }
                } else {
                    outPutDis = "" + UiHelpers.floatToString(
                        UiHelpers
                            .scaleAndFormat(stValueJian, 10f, ((stVauleFloat - stValueJian) / 14), "0.0")
                    )
                }
                Logger2.log("输出Float==$value++$stValueJian++++$stVauleFloat+++$stValueJian")
                outPutDis
            }
            else -> {
                UiHelpers.floatToString(Logger2.formatFloat(value / 0.45359236f,"0.0"))
            }
        }
        Logger2.log("输出Float=$value++$outPut++${value*0.15747312f}")
        return outPut
    }

    /**
     * Chart selection callbacks do nothing, so selecting a value has no effect on the screen.
     */
    override fun onValueSelected(measurable: Entry?, h: Highlight?) {
    }

    override fun onNothingSelected() {

    }

    override fun lazyLoadData() {

    }

    override fun viewResume() {
    }

    override fun onDetach() {
        super.onDetach()
        unRegisterEventBus(this)

    }

    /**
     * Being sticky, the last posted matching event is delivered as soon as the fragment registers.
     * POSTING runs the handler on the sender's thread, and since it updates views, events must be
     * posted from the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun onGetEvent(msg: EventMessage) {
        when (msg.type) {
            "event_change_unit" -> {
                // After a unit change, the numbers, the labels and the goal are all rebuilt so
                // none of them shows the old unit.
                unitType = SharedPrefUtils.getInt("CURR_UNIT_WEIGHT", UNIT_KG)
                updateWeightViews()
                updateUnitLabels()
                mBind.goalWeightNum.text =formatWeightValue(SharedPrefUtils.getInt("weight_target", 0).toFloat())
            }
            "TodayDate" -> {
                // The new date is stored and passed to the picker. This branch does not rerun
                // updateWeightViews itself.
                dayTime = msg.data as Date
                mBind.popWeightDayPick.setDayTime(dayTime)
            }
        }
    }

    /**
     * The seek bar callbacks are empty, so dragging changes no state here.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
    }


    /**
     * Registration happens on every start, while unregistration waits until detach.
     */
    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }
}

/**
 * Unit codes matching the values stored under "CURR_UNIT_WEIGHT". There is no constant for lb,
 * because every other value is treated as lb.
 */
const val UNIT_KG = 0

const val UNIT_ST = 2
