/*
 * Prepares a planned GPS route for saving. initView themes the header and background, then copies
 * the label-point data out of the shared FitUtils.gpsAutomaticPlanningBean into this activity's
 * RealmList fields. It then writes a new GpsAutomaticPlanningBean back into FitUtils that holds
 * those same list objects. An EventBus subscriber, registered in onStart, appends punctuation
 * points, fixes the sport type, and drives a 20-second EventSubject and the progress dialog around
 * a trajectory send. onRestart empties three of the lists and reruns initView, so the shared bean
 * is rebuilt from fresh copies.
 */
package com.dradanor.orunningplus.function.trajectory

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import app.dispatch.TaggedCallback
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningSaveTrackBinding
import com.dradanor.orunningplus.function.ai.TextLimitWatcher
import com.dradanor.orunningplus.function.main.textRemind.ActivityKeyListener
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.AppUtils.parseColorOrDefault
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.ResourceUtils
import event.EventMessage
import fit.FitUtils
import io.realm.RealmList
import org.greenrobot.eventbus.ThreadMode
import loading.LoadingDialog as ProgressHelper
import app.resources.StringResources
import org.greenrobot.eventbus.Subscribe
import timer.EventSubject
import java.util.Date

/**
 * The empty primary constructor is required because the platform creates activities itself; all
 * state is set up in initView.
 */
class AutomaticPlanningSaveTrackActivity() :
    BaseActivity<ActivityAutomaticPlanningSaveTrackBinding>(){

    /**
     * Filled from the intent extra "pleaseEnterTrackPointName"; when it is null, the bean rebuilt
     * in initView gets a null name.
     */
    @JvmField
    var trackPointName:String?=null
    @JvmField
    var planningBean: GpsAutomaticPlanningBean? = null
    /**
     * Starts at defaultType and is overwritten by the bean's type in initView, but only while
     * typeEditable is still true.
     */
    @JvmField
    var sportType=defaultType
    @JvmField
    var activity: AutomaticPlanningSaveTrackActivity? = null
    /**
     * Created on TRAJECTORY_SEND_START and cancelled on TRAJECTORY_SEND_END; it stays null until a
     * send starts.
     */
    var sendTimer: EventSubject? = null
    @JvmField var isSaving=false
    /**
     * Flat coordinate list in which indices 2k and 2k+1 together form one point, so its size
     * should always be even.
     */
    @JvmField
    var labelPoints: RealmList<Double> = RealmList()
    @JvmField
    var labelPointNames: RealmList<String> = RealmList()
    @JvmField
    var labelPointDistances: RealmList<Int>  = RealmList()
    /**
     * When the bean's list is non-empty, this field takes that list object itself rather than a
     * copy, so both refer to the same entries.
     */
    @JvmField
    var labelPointIsClosingTimes:RealmList<Int> = RealmList()
    /**
     * Declared val, so initView clears and refills it instead of replacing it; this keeps the
     * object that the rebuilt bean refers to.
     */
    @JvmField
    val labelPointTimes=RealmList<String>()
    /**
     * Like labelPointIsClosingTimes, this is replaced by the bean's own list object whenever that
     * list is non-empty.
     */
    @JvmField
    var labelPointPath:RealmList<String> = RealmList()
    /**
     * Set to false once a sport type event arrives, so a later initView run through onRestart
     * keeps the chosen type instead of the bean's.
     */
    var typeEditable = true
    /**
     * Dismissed in onGetEvent on TRAJECTORY_SEND_END, but only if it is showing.
     */
    @JvmField
    val progressHelper = ProgressHelper(1)

    override fun getLayoutId(): Int {
        return  LayoutIds.activity_automatic_planning_save_track
    }
    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }
    /**
     * Runs theming first, then copies the bean data, wires the listeners and finally replaces
     * FitUtils.gpsAutomaticPlanningBean; the replacement must come after the copies so that it
     * holds the populated lists.
     */
    override fun initView() {
        val currentThemeColor = getThemeColor()?.globalTextColor
        if (currentThemeColor != null) {
            val textColor = AppCustomConfig.getInstanceLazy().isCustomTheme
            // Colours are applied only when the theme defines globalTextColor and, in addition,
            // either the theme is not "white" or no custom theme is set.
            if (getThemeColor()?.themeName != "white" || !textColor) {
                mBind.topLayout.setBackgroundColor(parseColorOrDefault(getThemeColor()?.navBackColor))
                mBind.topTitle.setTextColor(parseColorOrDefault(getThemeColor()?.navTextColor))
                mBind.editName.setTextColor(parseColorOrDefault(getThemeColor()?.globalTextColor))
                mBind.editName.setHintTextColor(parseColorOrDefault(getThemeColor()?.grayTextColor))
                mBind.tvPointNumText.setTextColor(parseColorOrDefault(getThemeColor()?.grayTextColor))
                mBind.tvPointNum.setTextColor(parseColorOrDefault(getThemeColor()?.globalTextColor))
                mBind.textGoalName.setTextColor(parseColorOrDefault(getThemeColor()?.globalTextColor))
                mBind.textSports.setTextColor(parseColorOrDefault(getThemeColor()?.globalTextColor))
                mBind.textSportName.setTextColor(parseColorOrDefault(getThemeColor()?.globalTextColor))
                mBind.textSportDistance.setTextColor(parseColorOrDefault(getThemeColor()?.globalTextColor))
            }
        }

        // A null navImageColor also passes this check, because null != "" is true;
        // TextUtils.isEmpty(null) then picks Color.WHITE.
        if (getThemeColor()?.navImageColor != "" && getThemeColor()?.themeName != "white") {
            mBind.topBtn.setColorFilter(
                if (getThemeColor()?.navImageColor == "" || TextUtils.isEmpty(getThemeColor()?.navImageColor)) Color.WHITE
                else Color.parseColor(getThemeColor()?.navImageColor)
            )
        }

        // Exactly two background colours give a left-to-right gradient. Any other count uses only
        // the first colour, and an empty entry falls back to white.
        if (getBackGroundColorLists()?.size == 2) {
            var gradientColors = intArrayOf(
                if (getBackGroundColorLists()?.getOrNull(0) == "" || TextUtils.isEmpty(getBackGroundColorLists()?.getOrNull(0)))
                    Color.WHITE else Color.parseColor(getBackGroundColorLists()?.getOrNull(0)),
                if (getBackGroundColorLists()?.get(1) == "" || TextUtils.isEmpty(getBackGroundColorLists()?.get(1)))
                    Color.WHITE else Color.parseColor(getBackGroundColorLists()?.get(1))
            );
            mBind.viewBg.background = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, gradientColors)
        } else {
            mBind.viewBg.setBackgroundColor(
                if (getBackGroundColorLists()?.getOrNull(0) == "" || TextUtils.isEmpty(getBackGroundColorLists()?.getOrNull(0))) Color.WHITE
                else Color.parseColor(getBackGroundColorLists()?.getOrNull(0))
            )
        }

        activity = this@AutomaticPlanningSaveTrackActivity
        // Reads the bean that the previous screen left in FitUtils; the same slot is overwritten
        // at the end of this method.
        planningBean=FitUtils.gpsAutomaticPlanningBean
        LogConfig.log("输出planningBean-==${planningBean}")
        var  points = RealmList<Double>()
        if (planningBean?.labelPoint != null) {
            // Walks the list two values at a time and copies each pair in order; for example, 6
            // values give i = 0, 2, 4, which is three pairs. An odd count fails at get(i+1), and a
            // null entry fails at !!.
            for (i in 0 until planningBean!!.labelPoint!!.size step 2) { // 步长为2
                val labelPoint0 = planningBean!!.labelPoint?.get(i)!!
                val labelPoint1 = planningBean!!.labelPoint?.get(i+1)!!
                points.add(labelPoint0)
                points.add(labelPoint1)
            }
            // addAll appends to the existing contents, which is why onRestart replaces the list
            // with an empty one before calling this method again.
            labelPoints.addAll(points)
        }
        val labelPointName  = RealmList<String>()
        // Null names are skipped, so name indices can drift out of line with point indices when
        // the source list contains nulls.
        if (planningBean?.labelPointName != null) {
            for (i in planningBean!!.labelPointName!!) {
                if (i != null) {
                    labelPointName.add(i)
                }
            }
            labelPointNames.addAll(labelPointName)
        }
        val labelPointDistance  = RealmList<Int>()
        // Null distances are skipped in the same way as null names.
        if (planningBean?.labelPointDistance != null) {
            for (i in planningBean!!.labelPointDistance!!) {
                if (i != null) {
                    labelPointDistance.add(i)
                }
            }
            labelPointDistances.addAll(labelPointDistance)
        }

        // Only a non-empty source list replaces the closing times; null entries are dropped by
        // filterNotNull.
        if (planningBean?.labelPointClosingTime != null && planningBean?.labelPointClosingTime!!.size > 0 && planningBean?.labelPointClosingTime!!.isNotEmpty()) {
            LogConfig.log("输出pleaseEnterTrackPointName+=￥${planningBean?.labelPointClosingTime}")
            val closingTimes = planningBean?.labelPointClosingTime!!.filterNotNull()
            labelPointTimes.clear()
            labelPointTimes.addAll(closingTimes)
        }

        if (planningBean?.labelPointIsClosingTime != null && planningBean?.labelPointIsClosingTime!!.size > 0 && planningBean?.labelPointIsClosingTime!!.isNotEmpty()) {
            labelPointIsClosingTimes = planningBean?.labelPointIsClosingTime!!
        }
        if (planningBean?.labelPointPath != null && planningBean?.labelPointPath!!.size > 0 && planningBean?.labelPointPath!!.isNotEmpty()) {
            labelPointPath = planningBean?.labelPointPath!!
        }
        // The !! throws if the bean exists but its type is null.
        if (planningBean != null&&typeEditable) {
            sportType = planningBean?.type!!
        }

        trackPointName=intent.getStringExtra("pleaseEnterTrackPointName")
        LogConfig.log("输出pleaseEnterTrackPointName+￥$trackPointName")
        if (trackPointName!=null){
            mBind.editName.setText(trackPointName)
        }
        // The listener is built with the activity and the number 6; its behaviour is defined in
        // TextLimitWatcher.
        mBind.editName.addTextChangedListener(TextLimitWatcher(this,6))
        mBind.editName.setOnKeyListener(ActivityKeyListener(this, 3))
        // Each clickable view gets its own listener instance with a distinct index, 0 to 3.
        mBind.topBtn.setOnClickListener(AutomaticPlanningSaveTrackClickListener(this, 0))
        mBind.topTitle.text = ResourceUtils.getString(StringResources.rp_save_route)
        mBind.layoutGoal.setOnClickListener(AutomaticPlanningSaveTrackClickListener(this, 1))
        mBind.layoutSport.setOnClickListener(AutomaticPlanningSaveTrackClickListener(this, 2))
        mBind.tvSave.setOnClickListener(AutomaticPlanningSaveTrackClickListener(this, 3))
        // The count shown is the size of the list that ResourceUtils.toLatLngList returns; an
        // empty list shows "0" without calling the converter.
        if(labelPoints.size>0){
            val newLabelPoint=ResourceUtils.toLatLngList(labelPoints)
            LogConfig.log("输出GpsAutomaticPlanningBeanSingleton()￥$newLabelPoint")
            mBind.tvPointNum.text="${newLabelPoint.size}"
        }else{
            mBind.tvPointNum.text="0"
        }
        showSportType(sportType)
        // Both branches build the same bean and differ only in the name; both use planningBean
        // with !!, so a null bean fails either way. The label lists are passed by reference, so
        // points appended later by onGetEvent also appear in the FitUtils bean.
        if (trackPointName!=null&&planningBean!=null){
            FitUtils.gpsAutomaticPlanningBean =
                GpsAutomaticPlanningBean(0,
                    Date(),
                    trackPointName!!,
                    sportType,
                    bleMac =null,
                    isSwatch = false,
                    isOpen = false,
                    siteName = planningBean?.siteName!!,
                    distance = planningBean!!.distance,
                    startLatLng = planningBean!!.startLatLng,
                    endLatLng = planningBean!!.endLatLng,
                    latLngDataBean = planningBean!!.latLngDataBean,
                    labelPoint = labelPoints,  // RealmList<Double>() 经纬度
                    labelPointName = labelPointNames,   // RealmList<String>() 名称
                    labelPointDistance = labelPointDistances, // RealmList<Int>()
                    labelPointPath = labelPointPath,
                    labelPointClosingTime = labelPointTimes,
                    labelPointIsClosingTime=labelPointIsClosingTimes

                )
        }else{
            FitUtils.gpsAutomaticPlanningBean =
                GpsAutomaticPlanningBean(0,
                    Date(),
                    null,
                    sportType,
                    bleMac =null,
                    isSwatch = false,
                    isOpen = false,
                    siteName = planningBean?.siteName!!,
                    distance = planningBean!!.distance,
                    startLatLng = planningBean!!.startLatLng,
                    endLatLng = planningBean!!.endLatLng,
                    latLngDataBean = planningBean!!.latLngDataBean,
                    labelPoint = labelPoints,  // RealmList<Double>() 经纬度
                    labelPointName = labelPointNames,   // RealmList<String>() 名称
                    labelPointDistance = labelPointDistances, // RealmList<Int>()
                    labelPointPath = labelPointPath,
                    labelPointClosingTime = labelPointTimes,
                    labelPointIsClosingTime=labelPointIsClosingTimes
                )
        }

    }
    /**
     * Only the values 0 to 3 have labels; any other value, or null, leaves the current text
     * unchanged.
     */
    private fun showSportType(type: Int?) {
        when (type) {
            defaultType -> {
                mBind.textSports.setText(OSportApplication.getContext().resources.getString(StringResources.sport_type_run))
            }
            1 -> {
                mBind.textSports.setText(OSportApplication.getContext().resources.getString(StringResources.sport_type_cycing))
            }
            2 -> {
                mBind.textSports.setText(OSportApplication.getContext().resources.getString(StringResources.sport_type_walk))
            }
            3 -> {
                mBind.textSports.setText(OSportApplication.getContext().resources.getString(StringResources.sport_type_drive))
            }
        }
    }
    /**
     * Runs on the main thread; because it is sticky, the last sticky event of this type is also
     * delivered when the activity registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onGetEvent(messageEvent: EventMessage) {
        // Appends the event's points, names and distances to the lists the shared bean holds;
        // tvPointNum is not refreshed here.
        if (messageEvent.type == "end_type_gps_point_punctuation") {
            val bean = messageEvent.data as GpsAutomaticPlanningBean
            if (bean.labelPoint!=null){
                labelPoints.addAll(bean.labelPoint!!)
            }
            if (bean.labelPointName!=null){
                labelPointNames.addAll(bean.labelPointName!!)
            }
            if (bean.labelPointDistance!=null){
                labelPointDistances.addAll(bean.labelPointDistance!!)
            }
            LogConfig.log("输出mLabelPointsmLabelPoints${labelPoints}")

        } else if (messageEvent.type == "end_type_gps_saved_sport_type"){
            val type=messageEvent.data as Int
            showSportType(type)
            typeEditable=false
            LogConfig.log("输出type==${type}")
            sportType=type
        }else if(messageEvent.type=="TRAJECTORY_SEND_START"){
            // Each send start creates a new EventSubject and schedules TaggedCallback(this, 20)
            // after 20000 ms; TRAJECTORY_SEND_END cancels it.
            sendTimer = EventSubject()
            sendTimer!!.schedule(20000L, TaggedCallback(this,20))
        }else if(messageEvent.type=="TRAJECTORY_SEND_PROGRESS"){
            LogConfig.log("planningBeanplanningBeanTRAJECTORY_SEND_PROGRESS")
        }else if(messageEvent.type=="TRAJECTORY_SEND_END"){
            if (progressHelper.isShowing()) progressHelper.dismiss()
            sendTimer?.cancel()
            LogConfig.log("planningBeanplanningBeanTRAJECTORY_SEND_PROGRESSTRAJECTORY_SEND_END")
            // On a finished send, the dialog is closed, the timer is stopped, a success toast is
            // shown, and the app moves to the planning details screen.
            Toast.makeText(this, OSportApplication.getContext().resources.getString(StringResources.sports_push_success), Toast.LENGTH_SHORT).show()
            startTo(TrajectoryPlanningDetailsActivity::class.java)
        }
    }

    override fun initInfo() {

    }

    override fun initData() {
    }

    override fun onClick(v: View) {}
    /**
     * Removes the EventBus subscriber that onStart registered.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
    }

    /**
     * Gives points, names and distances new empty lists so that the addAll calls in initView do
     * not duplicate entries. labelPointTimes is cleared inside initView, and the other two lists
     * are reassigned there.
     */
    override fun onRestart() {
        super.onRestart()
        labelPoints=RealmList()
        labelPointNames=RealmList()
        labelPointDistances=RealmList()
        initView()
    }
    companion object {
        /**
         * 0 is the value that showSportType labels as running.
         */
        const val defaultType=0
    }
}
