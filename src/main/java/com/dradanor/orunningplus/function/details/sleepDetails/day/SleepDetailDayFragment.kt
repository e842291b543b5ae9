/*
 * Shows one night's sleep for the selected date: a ring of sleep segments covering a 24-hour day,
 * the night's totals and percentages, a stacked bar chart of the seven days ending on that date,
 * the night's naps, and a grid of pre-sleep states with a mood row. A sticky "TodayDate" event
 * sets date and moves the day picker. loadSleepData then fills the text views and the pie fields
 * and redraws the bars and nap list, and updatePieChart draws the pie from those fields, so it
 * must run after loadSleepData. Tapping a pre-sleep state toggles it and saveSleepState stores a
 * SleepStateModel keyed by the day's midnight and userId. The private extensions at the end map
 * the SleepModel and SleepStateModel fields to the accessor names used here.
 */
package com.dradanor.orunningplus.function.details.sleepDetails.day

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.highlight.Highlight
import com.dradanor.db.model.SleepModel
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.google.android.gms.internal.measurement.z4_2
import com.dradanor.orunningplus.R
import com.pelrorex.command.UiHelpers
import com.dradanor.db.model.SleepStateModel
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentSleepDeatailDayBinding
import com.dradanor.orunningplus.function.details.bloodGlucose.BloodGlucoseAxisFormatter
import com.dradanor.orunningplus.manager.DataManager
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.manager.UserManager
import app.task.UserInfoProvider
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.TimeUtils as DateUtils
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.view.them.ThemeTextView
import app.db.DatabaseHolder
import event.EventMessage
import app.ui.chart.AxisLabelFormatter
import io.realm.kotlin.internal.RealmImpl
import logging.Logger2 as AppLogger
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.resources.StringResources
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Its own chart callbacks are empty. updateBarChart first registers this fragment on the bar
 * chart, then replaces it with a SleepDayValueSelectedListener, so bar taps are handled there.
 */
class SleepDetailDayFragment : BaseFragment<FragmentSleepDeatailDayBinding>(), OnChartValueSelectedListener {

  /**
   * Created in initView and null before it. It receives selectedStateSet on every tap so it can
   * draw the selected icons.
   */
  var sleepStateAdapter: SleepDataDayAdapter? = null
  var currentStateModel: SleepStateModel? = null
  /**
   * Defaults to today. The onGetEvent handler sets it to the event date, the day whose night the
   * home sleep card shows (the same queries), so the card and this page show the same night.
   */
  @JvmField
  var date: Date = Date()
  /**
   * Pie slices, each a percentage of a 1440-minute day, so the full ring stands for one day. The
   * colour at each index belongs to the slice at the same index, so both lists are cleared
   * together and grown together in loadSleepData.
   */
  val pieDatas: ArrayList<PieEntry> = ArrayList()
  val pieDataColor: ArrayList<Int> = ArrayList()
  /**
   * Formatted labels filled by loadSleepData and only copied to the views by updatePieChart.
   */
  var pieTotle = ""
  var pieEfficiency = ""

  var startTime = ""
  var endTime = ""

  var pieDeep = ""
  var pieLite = ""
  var pieAwake = ""
  /**
   * Whole percentages of the night total (deep + light + awake), truncated toward zero.
   */
  var dpSleep = 0
  var liteSleep = 0
  /**
   * Start angle of the pie in degrees, derived from the sleep-onset clock time in loadSleepData.
   */
  var rotationAngle = 0f
  /**
   * Read once when the fragment is built. It picks the gap-filling, awake-segment, onset and
   * end-time rules in loadSleepData.
   */
  val deviceType: String = UserDataRepository.instance.currentAccount
  var barDatas = ArrayList<BarEntry>()
  var awakeSleep = 0
  /**
   * Replaced in initInjector. A state's position in this list is the id that gets stored in the
   * saved states.
   */
  var sleepStates1: ArrayList<SleepStateModel> = ArrayList()
  /**
   * -1 means no mood was chosen, and saveSleepState then leaves the mood unset.
   */
  @JvmField var selectedStateIndex = -1
  /**
   * Read from getMac when the fragment is built. An empty value stops saveSleepState before
   * anything is written.
   */
  val userId: String

  init {
    UserInfoProvider.getUserInfo()
    userId = UserDataRepository.instance.getMac()
  }

  /**
   * The tapped state positions kept as a list for saving. selectedStateSet holds the same
   * positions for fast lookup and for the adapter, and onSleepStateClick keeps the two in step.
   */
  var selectedStateList = z4_2.p<Int>()
  var selectedStateSet: MutableSet<Int> = LinkedHashSet()

  // 柱状图纵轴的最大值（分钟）
  var maxValue = 540f

  //  单位
  val hour: String = OSportApplication.getContext().resources.getString(StringResources.time_unit_h)

  /**
   * Unit strings are resolved once from the application context and used in every duration label.
   */
  val min: String = OSportApplication.getContext().resources.getString(StringResources.minuteshort)

  /** The hour and minute units under the names the bar chart's listener reads them. */
  @JvmField
  val hourUnit: String = hour

  @JvmField
  val minuteUnit: String = min

  /**
   * Captured at construction, where an empty string means no theme colour. It is handed to the nap
   * adapter.
   */
  val globalTextColor: String = getglobalTextColor1()

  override fun onValueSelected(entry: Entry?, h: Highlight?) {
  }

  override fun onNothingSelected() {
  }

  override fun getLayoutId(): Int {
    return LayoutIds.fragment_sleep_deatail_day
  }

  /**
   * Builds the 18 pre-sleep state items in a fixed order. Reordering them changes which id a saved
   * position stands for.
   */
  override fun initInjector() {
    sleepStates1 = arrayListOf(
      SleepStateModel().apply {
        setIcon(DrawableIds2.presleep_read)
        setSelectedIcon(DrawableIds2.presleep_read_selected)
        setName(ResourceUtils.getString(StringResources.presleep_state_read))
      },
      SleepStateModel().apply {
        setIcon(DrawableIds2.presleep_music)
        setSelectedIcon(DrawableIds2.presleep_music_selected)
        setName(ResourceUtils.getString(StringResources.presleep_state_music))
      },
      SleepStateModel().apply {
        setIcon(DrawableIds2.presleep_workout)
        setSelectedIcon(DrawableIds2.presleep_workout_selected)
        setName(ResourceUtils.getString(StringResources.presleep_state_workout))
      },
      SleepStateModel().apply {
        setIcon(DrawableIds2.presleep_coffee)
        setSelectedIcon(DrawableIds2.presleep_coffee_selected)
        setName(ResourceUtils.getString(StringResources.presleep_state_coffee))
      },
      SleepStateModel().apply {
        setIcon(DrawableIds2.presleep_alcohol)
        setSelectedIcon(DrawableIds2.presleep_alcohol_selected)
        setName(ResourceUtils.getString(StringResources.presleep_state_alcohol))
      },
      SleepStateModel().apply {
        setIcon(DrawableIds2.presleep_latewater)
        setSelectedIcon(DrawableIds2.presleep_latewater_selected)
        setName(ResourceUtils.getString(StringResources.presleep_state_latewater))
      },
      SleepStateModel().apply {
        setIcon(DrawableIds2.presleep_eatlate)
        setSelectedIcon(DrawableIds2.presleep_eatlate_selected)
        setName(ResourceUtils.getString(StringResources.presleep_state_eatlate))
      },
      SleepStateModel().apply {
        setIcon(DrawableIds2.presleep_latescreen)
        setSelectedIcon(DrawableIds2.presleep_latescreen_selected)
        setName(ResourceUtils.getString(StringResources.presleep_state_lateScreerplay))
      },
      SleepStateModel().apply {
        setIcon(DrawableIds2.presleep_games)
        setSelectedIcon(DrawableIds2.presleep_games_selected)
        setName(ResourceUtils.getString(StringResources.presleep_state_games))
      },
      SleepStateModel().apply {
        setIcon(DrawableIds2.presleep_anxiety)
        setSelectedIcon(DrawableIds2.presleep_anxiety_selected)
        setName(ResourceUtils.getString(StringResources.presleep_state_anxiety))
      },
      SleepStateModel().apply {
        setIcon(DrawableIds2.presleep_stress)
        setSelectedIcon(DrawableIds2.presleep_stress_selected)
        setName(ResourceUtils.getString(StringResources.presleep_state_stress))
      },
      SleepStateModel().apply {
        setIcon(DrawableIds2.presleep_sick)
        setSelectedIcon(DrawableIds2.presleep_sick_selected)
        setName(ResourceUtils.getString(StringResources.presleep_state_sick))
      },
      SleepStateModel().apply {
        setIcon(DrawableIds2.presleep_tiredness)
        setSelectedIcon(DrawableIds2.presleep_tiredness_selected)
        setName(ResourceUtils.getString(StringResources.presleep_state_tiredness))
      },
      SleepStateModel().apply {
        setIcon(DrawableIds2.presleep_work)
        setSelectedIcon(DrawableIds2.presleep_work_selected)
        setName(ResourceUtils.getString(StringResources.presleep_state_work))
      },
      SleepStateModel().apply {
        setIcon(DrawableIds2.presleep_noise)
        setSelectedIcon(DrawableIds2.presleep_noise_selected)
        setName(ResourceUtils.getString(StringResources.presleep_state_noise))
      },
      SleepStateModel().apply {
        setIcon(DrawableIds2.presleep_bath)
        setSelectedIcon(DrawableIds2.presleep_bath_selected)
        setName(ResourceUtils.getString(StringResources.presleep_state_bath))
      },
      SleepStateModel().apply {
        setIcon(DrawableIds2.presleep_tidyroom)
        setSelectedIcon(DrawableIds2.presleep_tidyroom_selected)
        setName(ResourceUtils.getString(StringResources.presleep_state_tidyroom))
      },
      SleepStateModel().apply {
        setIcon(DrawableIds2.presleep_other)
        setSelectedIcon(DrawableIds2.presleep_other_selected)
        setName(ResourceUtils.getString(StringResources.presleep_state_other))
      }
    )

    mBind.dayPicker.setListener(SleepDateChangeListener(this))
  }

  /**
   * A theme text colour, if present, recolours the labels, the back icon and the header. The
   * method then draws the bar chart for the default date, fills the five-column state grid and the
   * nap list, and wires the mood rows with indexes 0 to 4.
   */
  override fun initView() {
    if (getglobalTextColor1() != "") {
      UiHelpers.applyDayTextColor(this, mBind.tvTotalSleep)
      UiHelpers.applyDayTextColor(this, mBind.tvSleepEfficiency)
      UiHelpers.applyDayTextColor(this, mBind.tvStartTime)
      UiHelpers.applyDayTextColor(this, mBind.tvEndTime)
      UiHelpers.applyDayTextColor(this, mBind.tvLightSleepTime)
      UiHelpers.applyDayTextColor(this, mBind.tvDeepSleepTime)
      UiHelpers.applyDayTextColor(this, mBind.tvSleepStructureTitle)
      UiHelpers.applyDayTextColor(this, mBind.tvTotalSleepTitle)
      UiHelpers.applyDayTextColor(this, mBind.tvEfficiencyTitle)
      UiHelpers.applyDayTextColor(this, mBind.tvDaySleepTotal)
      UiHelpers.applyDayTextColor(this, mBind.tvDaySleepTitle)
      UiHelpers.applyDayTextColor(this, mBind.tvDayDeepTime)
      UiHelpers.applyDayTextColor(this, mBind.tvDayLightTime)
      UiHelpers.applyDayTextColor(this, mBind.tvDayAwakeTime)
      UiHelpers.applyDayTextColor(this, mBind.tvDayDeepPercent)

      UiHelpers.applyDayTextColor(this, mBind.tvDayLightPercent)
      UiHelpers.applyDayTextColor(this, mBind.tvDayAwakePercent)
      UiHelpers.applyDayTextColor(this, mBind.tvPreSleepStateTitle)
      UiHelpers.applyDayTextColor(this, mBind.stateLayout.tvMoodTitle)
      UiHelpers.applyDayTextColor(this, mBind.stateLayout.tvMoodTerrible)
      UiHelpers.applyDayTextColor(this, mBind.stateLayout.tvMoodBad)
      UiHelpers.applyDayTextColor(this, mBind.stateLayout.tvMoodOkay)
      UiHelpers.applyDayTextColor(this, mBind.stateLayout.tvMoodGood)
      UiHelpers.applyDayTextColor(this, mBind.stateLayout.tvMoodGreat)
      UiHelpers.applyDayTextColor(this, mBind.tvSleepQualityTitle)

      UiHelpers.applyDayTextColor(this, mBind.tvAwakeTime)
      UiHelpers.applyDayTextColor(this, mBind.tvDeepSleepPercent)
      UiHelpers.applyDayTextColor(this, mBind.tvLightSleepPercent)
      UiHelpers.applyDayTextColor(this, mBind.tvAwakePercent)
      UiHelpers.applyDayTextColor(this, mBind.tvNapsTitle)
      mBind.tvStartTimeLabel.setTextColor(AppUtils.parseColor(getgrayTextColor1()))
      mBind.tvEndTimeLabel.setTextColor(AppUtils.parseColor(getgrayTextColor1()))
      mBind.tvDeepSleepLabel.setTextColor(AppUtils.parseColor(getgrayTextColor1()))
      mBind.tvLightSleepLabel.setTextColor(AppUtils.parseColor(getgrayTextColor1()))
      mBind.tvAwakeLabel.setTextColor(AppUtils.parseColor(getgrayTextColor1()))
      mBind.ivBack.setColorFilter(AppUtils.parseColor(getnavTextColor1()))

      // Two theme colours give a left-to-right gradient header. Any other count falls back to a
      // solid fill with the first colour.
      if (getBackGroundColorLists()?.size == 2) {
        val gradientDrawable = GradientDrawable(
          GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
            AppUtils.parseColor(getBackGroundColorLists()?.getOrNull(0)),
            AppUtils.parseColor(getBackGroundColorLists()?.get(1))
          )
        )
        mBind.layoutHeader.background = gradientDrawable
      } else {
        mBind.layoutHeader.setBackgroundColor(AppUtils.parseColor(getBackGroundColorLists()?.getOrNull(0)))
      }
    }
    // Draws the bars for today before any date event arrives. onGetEvent redraws them later
    // through loadSleepData.
    updateBarChart()
    sleepStateAdapter = SleepDataDayAdapter(
      LayoutIds.item_select_sleep_state, sleepStates1
    )
    sleepStateAdapter?.openLoadAnimation(1)
    // Five columns put the 18 states into rows of 5, 5, 5 and 3.
    mBind.rvSleepState.layoutManager = GridLayoutManager(mActivity, 5)
    mBind.rvSleepState.adapter = sleepStateAdapter
    sleepStateAdapter?.setOnItemClickListener { _, _, position -> onSleepStateClick(position) }
    setupNapList()
    mBind.stateLayout.layoutMoodTerrible.setOnClickListener(SleepDetailDayClickListener(this, 0))
    mBind.stateLayout.layoutMoodBad.setOnClickListener(SleepDetailDayClickListener(this, 1))
    mBind.stateLayout.layoutMoodOkay.setOnClickListener(SleepDetailDayClickListener(this, 2))
    mBind.stateLayout.layoutMoodGood.setOnClickListener(SleepDetailDayClickListener(this, 3))
    mBind.stateLayout.layoutMoodGreat.setOnClickListener(SleepDetailDayClickListener(this, 4))
  }

  fun onFragmentHidden() {
  }

  /**
   * Reads only the fields that loadSleepData filled and queries nothing. pieDeep holds the light
   * minutes and pieLite the deep minutes, so the crossed assignments below put each value in its
   * matching view.
   */
  fun updatePieChart() {
    mBind.tvTotalSleep.text = pieTotle
    mBind.tvSleepEfficiency.text = pieEfficiency
    mBind.tvStartTime.text = startTime
    mBind.tvEndTime.text = endTime
    mBind.tvLightSleepTime.text = pieDeep
    mBind.tvDeepSleepTime.text = pieLite
    mBind.tvAwakeTime.text = pieAwake
    mBind.tvDeepSleepPercent.text = "$dpSleep%"
    mBind.tvLightSleepPercent.text = "$liteSleep%"
    mBind.tvAwakePercent.text = "$awakeSleep%"
    // The empty label and the hidden values, labels and legend leave only the coloured ring.
    val dataset = PieDataSet(pieDatas, "")
    dataset.colors = pieDataColor
    val pieData = PieData(dataset)
    pieData.setDrawValues(false)

    val description = Description()

    description.text = ""
    mBind.sleepPicChart.description = description
    // A zero hole radius draws a full pie rather than a donut.
    mBind.sleepPicChart.setHoleRadius(0.0f)
    mBind.sleepPicChart.data = pieData
    mBind.sleepPicChart.setTransparentCircleRadius(0f)
    mBind.sleepPicChart.setDrawCenterText(false)
    mBind.sleepPicChart.setDrawEntryLabels(false)

    mBind.sleepPicChart.setUsePercentValues(false)
    // Rotation by touch is off, so only rotationAngle sets where the first slice starts.
    mBind.sleepPicChart.setRotationEnabled(false)
    mBind.sleepPicChart.animateY(1000)
    val legend = mBind.sleepPicChart.legend
    legend.isEnabled = false
    mBind.sleepPicChart.setRotationAngle(rotationAngle) // 旋转角度

    // Refresh the chart
    mBind.sleepPicChart.invalidate()
  }

  /**
   * Runs three queries for the date: the records, the segments, and the totals record. The totals
   * fill the day text views. When both segments and totals exist, it also builds the pie slices,
   * percentages, efficiency, onset angle and start and end times. Otherwise it zeroes those
   * fields. Either way it ends by redrawing the bar chart and the nap list.
   */
  fun loadSleepData(date: Date) {
    pieDatas.clear()
    pieDataColor.clear()
    val sleepData = DataManager.getSleepList(date, true)
    val sleepDetailData = DataManager.getSleepList(date, false)
    val snapSleep = DataManager.getDaySleep(date)
    AppLogger.log("getSleepData  " + sleepData.size)
    AppLogger.log("getSleepData  " + snapSleep)
    AppLogger.log("getSleepDatalist  " + sleepData)
    val hour = this.hour
    val min = this.min

    if (snapSleep != null) {
      // The percentages are truncated. For example, deep 100, light 250 and awake 30 give a total
      // of 380 and show 26%, 65% and 7%, which sum to 98.
      val totleTime = snapSleep.getDeepSleep() + snapSleep.getLightSleep() + snapSleep.getAwakeSleep()
      mBind.tvDayDeepPercent.text = "${(snapSleep.getDeepSleep().toFloat() / totleTime.toFloat() * 100).toInt()}%"
      mBind.tvDayLightPercent.text = "${(snapSleep.getLightSleep().toFloat() / totleTime.toFloat() * 100).toInt()}%"
      mBind.tvDayAwakePercent.text = "${(snapSleep.getAwakeSleep().toFloat() / totleTime.toFloat() * 100).toInt()}%"

      // The sleep total leaves out awake time. With 100 deep and 250 light minutes, 350 minutes
      // gives "05" hours and "50" minutes.
      val tt = "${"%02d".format((snapSleep.getLightSleep() + snapSleep.getDeepSleep()) / 60)} $hour " +
        "${"%02d".format((snapSleep.getLightSleep() + snapSleep.getDeepSleep()) % 60)} $min"

      val ll = "${"%02d".format(snapSleep.getDeepSleep() / 60)} $hour " +
        "${"%02d".format(snapSleep.getDeepSleep() % 60)} $min"

      mBind.tvDaySleepTotal.text = tt
      mBind.tvDayDeepTime.text = ll
      mBind.tvDayLightTime.text = "${"%02d".format(snapSleep.getLightSleep() / 60)} $hour " +
        "${"%02d".format(snapSleep.getLightSleep() % 60)} $min"
      mBind.tvDayAwakeTime.text = "${"%02d".format(snapSleep.getAwakeSleep() / 60)} $hour " +
        "${"%02d".format(snapSleep.getAwakeSleep() % 60)} $min"
    } else {
      mBind.tvDayDeepPercent.text = "0%"
      mBind.tvDayLightPercent.text = "0%"
      mBind.tvDayAwakePercent.text = "0%"
      mBind.tvDaySleepTotal.text = "00 $hour 00 $min"
      mBind.tvDayDeepTime.text = "00 $hour 00 $min"
      mBind.tvDayLightTime.text = "00 $hour 00 $min"
      mBind.tvDayAwakeTime.text = "00 $hour 00 $min"
    }
    // The pie needs both the segment list and the night totals. Without either, the else branch
    // shows zeros.
    if (sleepDetailData.isNotEmpty() && snapSleep != null) {

      val sleepTime = snapSleep.getLightSleep() + snapSleep.getDeepSleep()
      val totle =
        snapSleep.getLightSleep() + snapSleep.getDeepSleep() + snapSleep.getAwakeSleep()
      AppLogger.getInstance()
      // Efficiency is the total including awake time over sleepGoal, so it can pass 100%. For
      // example, 380 against a goal of 480 gives 79%.
      val maxSleep = UserDataRepository.instance.userInfo.sleepGoal

      val maxSleep1 = maxSleep.toFloat()
      val percentageOfMaxSleep = (totle.toFloat() / maxSleep1 * 100).toInt()
      pieEfficiency = "$percentageOfMaxSleep%"
      // Unlike the other labels, this one puts no spaces between the numbers and the units.
      pieTotle =
        "%02d".format(sleepTime / 60) + hour + "%02d".format(sleepTime % 60) + min
      // pieLite gets the deep minutes and pieDeep the light minutes. updatePieChart crosses them
      // back when it sets the views.
      pieLite = "${"%02d".format(snapSleep.getDeepSleep() / 60)} $hour " +
        "${"%02d".format(snapSleep.getDeepSleep() % 60)} $min"
      pieDeep = "${"%02d".format(snapSleep.getLightSleep() / 60)} $hour " +
        "${"%02d".format(snapSleep.getLightSleep() % 60)} $min"
      pieAwake = "${"%02d".format(snapSleep.getAwakeSleep() / 60)} $hour " +
        "${"%02d".format(snapSleep.getAwakeSleep() % 60)} $min"

      // When the total is zero, the previous percentages stay. A nonzero awake time that truncates
      // to 0% is shown as 1%. For example, 3 awake minutes out of 600 is 0.5%, which shows as 1%.
      if (totle > 0) {
        AppLogger.log("totaltotal" + totle + "  " + snapSleep.getDeepSleep() + "  " + dpSleep)
        dpSleep = (snapSleep.getDeepSleep().toFloat() / totle.toFloat() * 100).toInt()
        liteSleep = (snapSleep.getLightSleep().toFloat() / totle.toFloat() * 100).toInt()
        awakeSleep = (snapSleep.getAwakeSleep().toFloat() / totle.toFloat() * 100).toInt()
        if (snapSleep.getAwakeSleep() > 0 && awakeSleep == 0) {
          awakeSleep = 1
        }
      }

      // sleepTotalTime counts the minutes already given slices, so the final gray slice can fill
      // the rest of the day. index is the segment's position in sleepDetailData.
      var sleepTotalTime = 0
      var lastDate: Date? = null
      var index = 0
      for (sleepBean in sleepDetailData) {
        // For this device type only, each segment's start is compared with the previous start. The
        // first segment compares with itself. A 20-minute jump adds 20 slices of about 0.069% each
        // and adds 20 to sleepTotalTime.
        if (deviceType == "DEVICE_EVMERO") {
          // Segment start times are epoch seconds, so they are multiplied by 1000 for Date.
          val curentDate = Date(1000 * sleepBean.getStartTime())
          if (lastDate == null) {
            lastDate = curentDate
          }
          // A jump of more than five minutes between consecutive segment starts is drawn as gray
          // filler. One gray one-minute slice is added per missing minute, and each one also
          // counts toward the total.
          if (DateUtils.minutesBetween(curentDate, lastDate) > 5L) {
            // 计算有几段分钟
            val diMinutes = DateUtils.minutesBetween(curentDate, lastDate).toInt()
            for (i in 1..diMinutes) {
              sleepTotalTime += 1
              pieDatas.add(PieEntry((1f / 1440 * 100)))
              pieDataColor.add(ContextCompat.getColor(OSportApplication.getContext(), ColorIds.gray_heart_color))
            }
            AppLogger.log("删除sleepBean.date==" + DateUtils.formatDateRange("$lastDate", "$curentDate"))
          }
          lastDate = curentDate
        }
        // Mode 0 segments follow per-device rules. Every other mode is always counted and coloured
        // by its mode.
        if (sleepBean.getSleepType() == 0) {
          when (deviceType) {
            "DEVICE_FUNDO", "DEVICE_YC", "DEVICE_ZH", "DEVICE_MELRITEC", "DEVICE_CRP" -> {
              AppLogger.log("醒来时间不计入睡眠")

              // For these device types, a mode-0 segment gets a slice only once some minutes are
              // already counted. It is gray at index 1 when there are several segments, or at the
              // first or last index, and yellow otherwise.
              if (sleepTotalTime != 0) {
                sleepTotalTime += sleepBean.getDuration()
                pieDatas.add(PieEntry((sleepBean.getDuration().toFloat() / 1440 * 100)))
                if (sleepDetailData.size > 1 && index == 1) {
                  pieDataColor.add(ContextCompat.getColor(OSportApplication.getContext(), ColorIds.gray_heart_color))
                } else if (index == 0 || index == sleepDetailData.size - 1) {

                  pieDataColor.add(ContextCompat.getColor(OSportApplication.getContext(), ColorIds.gray_heart_color))
                } else {

                  pieDataColor.add(ContextCompat.getColor(OSportApplication.getContext(), ColorIds.yellow_sleep_color))
                }

              }
            }

            else -> {

              // For other device types, every mode-0 segment gets a slice. Segments longer than 90
              // minutes are gray and are not added to sleepTotalTime. Shorter ones are counted and
              // get the mode-0 colour, which getSleepStateColor maps to yellow.
              pieDatas.add(PieEntry((sleepBean.getDuration().toFloat() / 1440 * 100)))
              if (sleepBean.getDuration() > 90) {
                pieDataColor.add(ContextCompat.getColor(OSportApplication.getContext(), ColorIds.gray_heart_color))
              } else {
                sleepTotalTime += sleepBean.getDuration()
                pieDataColor.add(AppUtils.getSleepStateColor(sleepBean.getSleepType()))
              }
              AppLogger.log("pieDatas==3=" + sleepBean.getDuration().toFloat())
            }
          }
        } else {
          // 深睡 浅睡 清醒
          sleepTotalTime += sleepBean.getDuration()
          pieDatas.add(PieEntry((sleepBean.getDuration().toFloat() / 1440 * 100)))
          pieDataColor.add(AppUtils.getSleepStateColor(sleepBean.getSleepType()))
        }
        index++

      }
      // 计算剩余的时间用灰色
      val remainingMinutes = 1440 - sleepTotalTime
      pieDatas.add(PieEntry((remainingMinutes.toFloat() / 1440 * 100)))
      pieDataColor.add(ContextCompat.getColor(OSportApplication.getContext(), ColorIds.gray_heart_color))
      AppLogger.log("pieDatas==" + sleepTotalTime + " " + pieDatas)

      // Onset is the first record with a nonzero sleep mode, or the first record when every mode
      // is 0.
      var newSleepData = sleepData.first()
      // 遍历替换逻辑
      for (sleepBean2 in sleepData) {
        if (sleepBean2.getSleepType() != 0) {

          newSleepData = sleepBean2
          break // 找到非 0 数值后替换变量，跳出循环
        }
      }
      val calendar = Calendar.getInstance()
      calendar.timeInMillis = newSleepData.getStartTime() * 1000
      val startHour = calendar.get(Calendar.HOUR_OF_DAY)
      val startMinute = calendar.get(Calendar.MINUTE)
      val startMinutes = startHour * 60
      // 入睡时刻换算成饼图的起始角度
      rotationAngle = (startMinutes + startMinute) / 1440.0f * 360.0f - 90.0f

      // This device type takes the onset from the first nonzero segment instead of the records.
      // Only rotationAngle changes; startTime still uses the record onset.
      if (deviceType == "DEVICE_OPLAYER") {
        var newDetailData = sleepDetailData.first()
        // 遍历替换逻辑
        for (sleepDetail in sleepDetailData) {
          if (sleepDetail.getSleepType() != 0) {
            newDetailData = sleepDetail
            break // 找到非 0 数值后替换变量，跳出循环
          }
        }
        Calendar.getInstance()
        val calendar1 = Calendar.getInstance()
        calendar1.timeInMillis = newDetailData.getStartTime() * 1000
        val hour1 = calendar1.get(Calendar.HOUR_OF_DAY)
        val minute1 = calendar1.get(Calendar.MINUTE)

        rotationAngle = (hour1 * 60 + minute1) / 1440.0f * 360.0f - 90f
      }
      AppLogger.log("startrotationAngle $rotationAngle  ++$startHour  ++$startMinute")

      // Shown as zero-padded HH:mm of the record onset.
      startTime = "%02d".format(startHour) + ":" + "%02d".format(startMinute)
      val lastSleep = sleepData.last()
      // Used only for the one device type in the end-time branch below. For an onset after 20:00,
      // it subtracts the minutes left until midnight. For example, 23:30 with 350 sleep minutes
      // gives 350 − 30 = 320, shown as "05:20". For an earlier onset it adds the onset minutes, so
      // 01:00 with 350 minutes gives 410, shown as "06:50".
      val clearTime: Int = if (startHour > 20) {
        snapSleep.getDeepSleep() + snapSleep.getLightSleep() - (1380 - startMinutes) - (60 - startMinute)
      } else snapSleep.getDeepSleep() + snapSleep.getLightSleep() + startMinutes + startMinute

      // The calendar is reused and now holds the start of the last record.
      calendar.timeInMillis = lastSleep.getStartTime() * 1000
      var endHourOfDay = calendar.get(Calendar.HOUR_OF_DAY)
      var endMinute = calendar.get(Calendar.MINUTE)

      val type = UserDataRepository.instance.currentAccount
      // When the last record has a nonzero mode, the end is its start plus its duration, apart
      // from the one device type that uses clearTime. When its mode is 0, the last start is shown
      // as it is, with one minute added for one device type: 06:30 becomes 06:31 and 06:59 becomes
      // 07:00.
      when {
        lastSleep.getSleepType() != 0 -> {
          if (type == "DEVICE_MELRITEC") {
            endTime = "%02d".format(clearTime / 60) + ":" + "%02d".format(clearTime % 60)
          } else {
            // Only the time of day matters. A last record at 06:10 lasting 20 minutes formats as
            // "06:30".
            val startDate = DateUtils.parseTimeToMillis(
              "$endHourOfDay:$endMinute",
              SimpleDateFormat("HH:mm", Locale.getDefault())
            )
            val calculatedDate = lastSleep.getDuration() * 60000 + startDate
            val endDate = Date(calculatedDate)
            val simpleDateFormat = SimpleDateFormat("HH:mm")
            val timeString = simpleDateFormat.format(endDate)
            endTime = timeString
          }
        }

        calendar.time == null -> endTime = "00 : 00"
        deviceType == "DEVICE_EVMERO" -> {
          if (endMinute > 58) {
            endMinute = 0
            endHourOfDay++
          } else endMinute += 1
          endTime = "%02d".format(endHourOfDay) + ":" + "%02d".format(endMinute)
        }

        else -> endTime = "%02d".format(endHourOfDay) + ":" + "%02d".format(endMinute)
      }

      // Both redraws read date, not the parameter.
      updateBarChart()
      setupNapList()
    } else {

      // The pie lists were already cleared at the top, so the pie draws empty. rotationAngle keeps
      // its last value.
      pieTotle = "0 " + hour + " 0 " + min
      pieEfficiency = "0%"
      startTime = "00 : 00"
      endTime = "00 : 00"
      pieDeep = "0 " + hour + " 0 " + min
      pieAwake = "0 " + hour + " 0 " + min
      pieLite = "0 " + hour + " 0 " + min
      dpSleep = 0
      liteSleep = 0
      awakeSleep = 0

      updateBarChart()
      setupNapList()

    }
  }

  /**
   * The nap window runs from 19:00 on the previous day to 23:59:59 on the selected day, in epoch
   * seconds. The day - 1 relies on Calendar's lenient rollover, so March 1 gives the last day of
   * February. month - 1 treats DateUtils.getMonth as 1-based. The adapter is built on the same
   * naps list object that is handed to SporadicNapsLoader.
   */
  fun setupNapList() {
    val naps = ArrayList<PreSleepState>()
    val calendar = Calendar.getInstance()
    val year = DateUtils.getYear(date)
    val month = DateUtils.getMonth(date)
    val day = DateUtils.getDayOfMonth(date)
    calendar.set(year, month - 1, day - 1, 19, 0) // 前一天 19:00
    val startTimestamp = calendar.time.time / 1000
    calendar.set(year, month - 1, day, 23, 59, 59) // 当天 23:59:59
    val endTimestamp = calendar.time.time / 1000
    (DatabaseHolder.db as RealmImpl).o(
      SporadicNapsLoader(startTimestamp, endTimestamp, this, naps)
    )
    val gridlayoutManager = GridLayoutManager(context, 1)
    mBind.rvNaps.layoutManager = gridlayoutManager
    val curentAdapter = PreSleepDayAdapter(naps, globalTextColor)
    mBind.rvNaps.adapter = curentAdapter
  }

  /**
   * Builds a record for the selected day's local midnight in seconds; the millisecond field is
   * left set, but dividing by 1000 drops it. It adds the tapped states and the mood when present,
   * and hands the record to SaveSleepStateAction only when userId is not empty.
   */
  fun saveSleepState() {
    // 所选日期当天 00:00:00 的秒级时间戳
    val state = SleepStateModel()
    val date = date
    val calendar = Calendar.getInstance()
    calendar.time = date
    calendar.set(Calendar.HOUR_OF_DAY, 0)
    calendar.set(Calendar.MINUTE, 0)
    calendar.set(Calendar.SECOND, 0)
    state.setDate(calendar.time.time / 1000)

    // Get selected state IDs
    selectedStateList.takeIf { !it.isEmpty() }?.let {
      state.setSelectedStates(it)
    }

    // Get mood state
    if (selectedStateIndex != -1) {
      state.setMood(selectedStateIndex)
    }

    state.setUserId(userId)

    if (userId.isEmpty()) {
      return
    }

    // Save to database
    (DatabaseHolder.db as RealmImpl).o(SaveSleepStateAction(this, state))
  }

  /**
   * Registration lasts only between onStart and onStop. Because the subscription is sticky, the
   * last "TodayDate" event is delivered again on each start and the page reloads that date.
   */
  override fun onStart() {
    super.onStart()
    registerEventBus(this)
  }

  override fun onStop() {
    super.onStop()
    unRegisterEventBus(this)
  }

  override fun lazyLoadData() {
  }

  /**
   * The order matters: date must be set before loadSleepData, because its bar and nap redraws read
   * the field, and updatePieChart must follow because it draws what loadSleepData stored.
   */
  @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
  fun onGetEvent(event: EventMessage) {
    if (event.type == "TodayDate") {
      date = event.data as Date
      mBind.dayPicker.setDayTime(date)
      loadSleepData(date)
      updatePieChart()
    }

  }

  override fun viewResume() {
  }

  /**
   * Builds seven stacked entries at x = 0 to 6. Entry i - 1 holds the day 7 - i days before date,
   * so x = 6 is the selected date itself. Each stack is deep, light and awake minutes, and a day
   * without a totals record gets three zeros.
   */
  fun updateBarChart() {
    barDatas = ArrayList()
    var i = 1
    // 最近 7 天，以所选日期结尾
    while (i < 8) {
      val xAxisDate = DateUtils.daysBefore(7 - i, date)

      AppLogger.log("weekStartDateweekStartDate=$xAxisDate")
      val sleepModel = DataManager.getDaySleep(xAxisDate)
      if (sleepModel != null) {
        val currentMax = sleepModel.getDeepSleep().toFloat() + sleepModel.getLightSleep()
          .toFloat() + sleepModel.getAwakeSleep().toFloat()
        if (currentMax > maxValue) {
          maxValue = currentMax
        }
        barDatas.add(
          BarEntry(
            (i - 1).toFloat(), floatArrayOf(
              sleepModel.getDeepSleep().toFloat(),
              sleepModel.getLightSleep().toFloat(),
              sleepModel.getAwakeSleep().toFloat()
            )
          )
        )

      } else {
        barDatas.add(
          BarEntry(
            (i - 1).toFloat(),
            floatArrayOf(0f, 0f, 0f)
          )
        )
      }

      i++
    }

    // Walks back from date. Label slot 6 is the selected date, slot 0 is six days before, and slot
    // 7 stays blank. Labels read "day/month", so March 5 shows as "5/3".
    val weekDates = ArrayList<Date>()
    var xWeekStartDate = date
    val xAxisValues = Array(8) { "" } // 创建一个长度为 8 的数组，初始值为 ""
    for (index in 0 until 7) {
      weekDates.add(xWeekStartDate)
      xAxisValues[6 - index] =
        "${DateUtils.getDayOfMonth(xWeekStartDate)}/${DateUtils.getMonth(xWeekStartDate)}"
      xWeekStartDate = DateUtils.previousDay(xWeekStartDate)
    }

    AppLogger.log("weekStart==$xWeekStartDate")
    // 添加一个空字符串作为最后一个
    xAxisValues[xAxisValues.size - 1] = ""
    val barColors = ArrayList<Int>()
    barColors.add(ContextCompat.getColor(OSportApplication.getContext(), ColorIds.deepblue_sleep_color))
    barColors.add(ContextCompat.getColor(OSportApplication.getContext(), ColorIds.blue_sleep_color))
    barColors.add(ContextCompat.getColor(OSportApplication.getContext(), ColorIds.yellow_sleep_color))

    val barChart = mBind.bcSleepDayLastSevenDay
    // Set listener
    barChart.setOnChartValueSelectedListener(this)
    barChart.setTouchEnabled(true)
    barChart.setHighlightPerTapEnabled(true)
    barChart.setDragEnabled(false)
    barChart.setScaleEnabled(false)
    barChart.setDoubleTapToZoomEnabled(false)
    barChart.setDrawBarShadow(false)
    barChart.setDrawValueAboveBar(true)
    barChart.description.isEnabled = false
    val xAxis =
      androidx.health.connect.client.records.b.e(
        barChart,
        7,
        false,
        false,
        "barChart.xAxis"
      )
    xAxis.position = XAxis.XAxisPosition.BOTTOM
    xAxis.setDrawGridLines(false)
    xAxis.granularity = 1f

    xAxis.setLabelCount(8)

    // The range from -0.5 to 7 leaves half a bar of space on the left and one empty slot on the
    // right, which matches the blank eighth label.
    xAxis.axisMaximum = 7f
    xAxis.axisMinimum = -0.5f
    xAxis.valueFormatter = AxisLabelFormatter(xAxisValues, 5)

    if (getglobalTextColor1() != "") {
      val textColor = getglobalTextColor1()
      xAxis.textColor = if (textColor != "" && !TextUtils.isEmpty(textColor)) Color.parseColor(textColor) else R.color.white

      val textColor1 = getglobalTextColor1()
      xAxis.axisLineColor = if (textColor1 != "" && !TextUtils.isEmpty(textColor1)) Color.parseColor(textColor1) else R.color.white
    }

    val yAxis = barChart.axisLeft
    yAxis.isEnabled = true
    // The top of the axis follows maxValue, which starts at 540 and only grows.
    yAxis.axisMinimum = -0.5f
    yAxis.axisMaximum = maxValue
    yAxis.setLabelCount(2, false)
    yAxis.enableGridDashedLine(5f, 5f, 0f)
    yAxis.valueFormatter = (
      BloodGlucoseAxisFormatter(
        8
      )
    )

    if (getglobalTextColor1() != "") {
      val textColor = getglobalTextColor1()
      //设置标签文本颜色
      yAxis.textColor = if (textColor != "" && !TextUtils.isEmpty(textColor)) Color.parseColor(textColor) else R.color.white
      val lineColor = getThemeColor()?.globalTextColor
      //设置坐标线颜色
      yAxis.gridColor = if (lineColor != "" && !TextUtils.isEmpty(lineColor)) Color.parseColor(lineColor) else R.color.white
      yAxis.axisLineColor = 0
    }
    barChart.legend.isEnabled = false
    barChart.axisRight.isEnabled = false
    barChart.legend.isEnabled = false

    // On the first draw the chart has no data yet, so the new data gets a width of 0.5. Later
    // redraws set 0.4 on the existing data.
    val barData = barChart.data

    if (barData is BarData) {
      barData.barWidth = 0.4f  // 设置宽度比例
    }

    // The chart keeps a single value-selected listener, so this one replaces the fragment set
    // earlier in the method.
    barChart.setOnChartValueSelectedListener(SleepDayValueSelectedListener(this))

    barChart.invalidate()

    // When a data set already exists, its values are swapped and both the data and the chart are
    // notified. Otherwise a new set is built, with colours in the same deep, light, awake order as
    // the stack values.
    if (barChart.data != null && (barChart.data as BarData).dataSetCount > 0) {
      val set1 = (barChart.data as BarData).getDataSetByIndex(0) as BarDataSet
      set1.values = barDatas
      (barChart.data as BarData).notifyDataChanged()
      barChart.notifyDataSetChanged()
    } else {
      val set1 = BarDataSet(barDatas)
      set1.colors = barColors
      val dataSets = ArrayList<BarDataSet>()
      dataSets.add(set1)
      val data = androidx.health.connect.client.records.b.f(dataSets)

      data.barWidth = 0.5f  // 设置宽度比例

      barChart.data = data
    }

    // Hides the numbers on every bar set, whether it was reused or new.
    for (dataSet in (barChart.data as BarData).dataSets) {
      val database: BarDataSet = dataSet as BarDataSet
      database.setDrawValues(false)
    }

    // Refresh the chart
    barChart.animateY(1000)
    barChart.invalidate()
  }

  /**
   * Lists the naps. It keeps a reference to the caller's list, not a copy.
   */
  class PreSleepDayAdapter(
    items: ArrayList<PreSleepState>,
    globalTextColor: String
  ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items: List<PreSleepState> = items
    val globalTextColor: String = globalTextColor

    override fun getItemCount() = items.size

    /**
     * Hours and minutes show as unpadded numbers. The text colours change only when a theme colour
     * is set.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
      val viewHolder = holder as PreSleepViewHolder

      val item = items[position]
      viewHolder.hourValueText.text = item.hour.toString()
      viewHolder.minuteValueText.text = item.minute.toString()
      viewHolder.timeText.text = item.napsTime

      if (globalTextColor != "") {
        viewHolder.hourText.setTextColor(AppUtils.parseColor(globalTextColor))
        viewHolder.hourValueText.setTextColor(AppUtils.parseColor(globalTextColor))
        viewHolder.minuteText.setTextColor(AppUtils.parseColor(globalTextColor))
        viewHolder.minuteValueText.setTextColor(AppUtils.parseColor(globalTextColor))
        viewHolder.timeText.setTextColor(AppUtils.parseColor(globalTextColor))
      }


    }


    override fun onCreateViewHolder(
      parent: ViewGroup,
      viewType: Int
    ): RecyclerView.ViewHolder {
      val inflater = LayoutInflater.from(parent.context)
      val view = inflater.inflate(LayoutIds.item_day_naps, parent, false)
      return PreSleepViewHolder(view)
    }

    inner class PreSleepViewHolder(view: View) :
      RecyclerView.ViewHolder(view) {
      /**
       * requireViewById throws when the row layout lacks one of these ids.
       */
      val hourText: ThemeTextView = view.requireViewById(ViewIds.tv_naps_hour)
      val hourValueText: ThemeTextView =
        view.requireViewById(ViewIds.tv_naps_hour_value)
      val minuteText: ThemeTextView = view.requireViewById(ViewIds.tv_naps_min)
      val minuteValueText: ThemeTextView = view.requireViewById(ViewIds.tv_naps_min_value)
      val timeText: ThemeTextView = view.requireViewById(ViewIds.tv_naps_time)
    }
  }

  /**
   * A tap on a pre-sleep state turns it on or off, shows the change and stores the night's states.
   */
  fun onSleepStateClick(position: Int) {
    // selectedStateSet is a LinkedHashSet, so the order of taps is kept. Tapping 3 and then 0
    // gives {3, 0}, and tapping 3 again leaves {0}.
    if (selectedStateSet.contains(position)) {
      selectedStateSet.remove(position)
      selectedStateList.remove(position)
    } else {
      selectedStateSet.add(position)
      selectedStateList.add(position)
    }
    // The adapter gets the same set object, then only the tapped cell is rebound.
    sleepStateAdapter?.selectedPositions = selectedStateSet
    sleepStateAdapter?.notifyItemChanged(position)
    // Every toggle is saved at once, so the stored states always match the grid.
    saveSleepState()
  }

  companion object {
    const val ZERO = 0
    const val fragmentFlag = 0
  }
}

// The names this page reads the sleep records under: the night's totals (deep, light and sober
// minutes) and the segments (start time, length in minutes and sleep mode).
private fun SleepModel.getDeepSleep(): Int = deep
private fun SleepModel.getLightSleep(): Int = light
private fun SleepModel.getAwakeSleep(): Int = sober
/**
 * Epoch seconds; the callers multiply by 1000 for Date and Calendar.
 */
private fun SleepModel.getStartTime(): Long = time
private fun SleepModel.getDuration(): Int = subTime
private fun SleepModel.getSleepType(): Int = sleepMode

// A pre-sleep state item: its icons and name, and the stored states of a night.
private fun SleepStateModel.setIcon(res: Int) { unSelectedIconRes = res }
private fun SleepStateModel.setSelectedIcon(res: Int) { selectedIconRes = res }
private fun SleepStateModel.setName(name: String) { preSleepStateString = name }
private fun SleepStateModel.setDate(seconds: Long) { time = seconds }
/**
 * Replaces the stored list's contents rather than adding to them.
 */
private fun SleepStateModel.setSelectedStates(states: List<Int>) { preSleepState.clear(); preSleepState.addAll(states) }
private fun SleepStateModel.setMood(value: Int) { mood = value }
/**
 * The key stored in mac is the userId value that was read from getMac.
 */
private fun SleepStateModel.setUserId(key: String) { mac = key }

/** The night's segments (isSegment true) or its records (false). */
private fun DataManager.getSleepList(date: Date, isSegment: Boolean): ArrayList<SleepModel> = querySleepList(date, isSegment)

/** The night's totals record, or null when the watch sent none. */
private fun DataManager.getDaySleep(date: Date): SleepModel? = querySleepMain(date)

/** The chart colour of a sleep mode: 1 deep, 2 light, anything else awake. */
private fun AppUtils.getSleepStateColor(mode: Int): Int = ContextCompat.getColor(
  OSportApplication.getContext(),
  when (mode) {
    1 -> ColorIds.deepblue_sleep_color
    2 -> ColorIds.blue_sleep_color
    else -> ColorIds.yellow_sleep_color
  }
)

