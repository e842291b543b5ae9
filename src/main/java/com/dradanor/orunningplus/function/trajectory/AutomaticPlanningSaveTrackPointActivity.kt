/*
 * Edits the label points of a GPS auto-planning record and saves the result when the back key is
 * released. initView loads the bean from FitUtils, copies its per-point paths, closing times and
 * open flags into parallel lists, and builds the list rows before binding the adapter. The
 * EventBus handler writes an edited point into those lists at selectedIndex, which this class
 * reads but never assigns. onKeyUp then assembles a new bean from the lists, stores it, posts it
 * and finishes.
 */
package com.dradanor.orunningplus.function.trajectory

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.gms.maps.model.LatLng
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.AutomaticExitTimePointBean
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean
import com.dradanor.orunningplus.bean.SelectExitPointBean
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningSaveTrackPointBinding
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.ResourceUtils
import event.EventMessage
import fit.FitUtils
import io.realm.RealmList
import logging.Logger2
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.resources.StringResources
import java.util.Date

/**
 * 自動運動策劃跑保存跑點Activiy
 */
class AutomaticPlanningSaveTrackPointActivity :
    BaseActivity<ActivityAutomaticPlanningSaveTrackPointBinding>() {

    /**
     * Loaded once in initView. When it is null, onKeyUp skips the save and the list shows the
     * empty layout.
     */
    @JvmField
    var planningBean: GpsAutomaticPlanningBean? = null
    @JvmField
    var isSaved = false

    /**
     * Starts at 0. onKeyUp replaces it with the bean's type when that type is non-null.
     */
    @JvmField
    var planningType = 0
    /**
     * Holds the row at selectedIndex while a save event renames it.
     */
    @JvmField
    var selectExitPointBean: SelectExitPointBean? = null
    /**
     * The adapter's data, with one entry per label-point distance. onKeyUp dereferences every
     * entry and its latLng, name and distance with !!.
     */
    @JvmField
    val selectExitPointBeanList: ArrayList<SelectExitPointBean?>? = arrayListOf()
    @JvmField
    var adapter: SelectExitPointAdapter? = null

    /**
     * Holds one string map per point with the keys mLabelPointsName, distance and latlng, plus
     * pointPath, pointClosingTime and pointIsClosingTime when the bean has that index.
     */
    @JvmField
    val infoNameList: ArrayList<HashMap<String, String>> = arrayListOf()
    /**
     * Index of the row that the next save event writes to. It starts at 0.
     */
    @JvmField
    var selectedIndex: Int = 0
    // One entry per label point, from the loaded bean; a saved edit replaces its point's entry.
    @JvmField val exitPathList: ArrayList<String?> = arrayListOf()
    /**
     * Runs parallel to exitPathList and holds the closing time for each point.
     */
    @JvmField val itemClosingTimeList: ArrayList<String?> = arrayListOf()
    /**
     * Holds the open flag for each point, stored as 1 or 0.
     */
    @JvmField val itemClosingTimeSelectList: ArrayList<Int> = arrayListOf()
    override fun getLayoutId(): Int = LayoutIds.activity_automatic_planning_save_track_point

    override fun initInfo() {
    }


    /**
     * Registers for events, applies theme colours, loads the bean, wires the buttons and then
     * builds the list, in that order.
     */
    override fun initView() {
        // Paired with unregisterEventBus in onDestroy, so onGetEvent runs only while the activity
        // is alive.
        registerEventBus(this)
        if (getThemeColor()?.globalTextColor != null) {
            val customConfig = AppCustomConfig.getInstance()
            var isWallMap = Logger2.getAppCustomConfig().isCustomThemeColor()
            // Header colours are skipped only for the white theme when the custom-theme flag is
            // set.
            if (!(getThemeColor()?.themeName == "white" && isWallMap)) {
                mBind.titleLayout.setBackgroundColor(
                    getThemeColor()?.navBackColor.let {
                        // A null or empty colour falls back to white. Any other value goes to
                        // Color.parseColor, which throws IllegalArgumentException for a string it
                        // cannot parse.
                        if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it!!) else Color.WHITE
                    })
                mBind.tvTitle.setTextColor(
                    getThemeColor()?.navTextColor.let {
                        if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it!!) else Color.WHITE
                    })

            }
        }
        // Only an exactly empty navImageColor or the white theme skips the tint. A null value
        // passes and tints the icon white.
        if (getThemeColor()?.navImageColor != "") {
            if (getThemeColor()?.themeName != "white") {
                mBind.ivNavImage.setColorFilter(getThemeColor()?.navImageColor.let {
                    if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it!!) else Color.WHITE
                })

            }
        }
        //设置多色渐变功能
        if ((getBackGroundColorLists()?.size == 2)) {

            val gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(
                    getBackGroundColorLists()?.getOrNull(0).let {
                        if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it!!) else Color.WHITE
                    },
                    getBackGroundColorLists()?.get(1).let {
                        if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it!!) else Color.WHITE
                    }))
            mBind.backgroundLayout.background = gradientDrawable
        } else {
            mBind.backgroundLayout.setBackgroundColor(
                getBackGroundColorLists()?.getOrNull(0).let {
                    if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it!!) else Color.WHITE
                })
        }
        planningBean = FitUtils.getGpsPlanningBean()
        Logger2.log("输出planningBean=${planningBean}")
        planningBean?.let {
            exitPathList.addAll(it.labelPointPath)
            itemClosingTimeList.addAll(it.labelPointClosingTime)
            // labelPointIsClosingTime may be null. orEmpty then leaves this list shorter than the
            // others, and onGetEvent's append branch handles that.
            itemClosingTimeSelectList.addAll(it.labelPointIsClosingTime.orEmpty())
        }

        // The back icon and the three buttons all delegate to the package-level
        // SaveTrackPointClickListener, with types 0 to 3.
        mBind.ivNavImage.setOnClickListener(
            SaveTrackPointClickListener(
                context = this,
                type = 0
            )
        )
        mBind.tvTitle.text = ResourceUtils.getString(StringResources.reminders_edit)
        mBind.typeOneButton.setOnClickListener(
            SaveTrackPointClickListener(
                context = this,
                type = 1
            )
        )

        mBind.typeTwoButton.setOnClickListener(
            SaveTrackPointClickListener(
                context = this,
                type = 2
            )
        )

        mBind.typeThreeButton.setOnClickListener(
            SaveTrackPointClickListener(
                context = this,
                type = 3
            )
        )

        // Rows are built only when labelPoint is non-null. The distance list then sets the row
        // count.
        if (planningBean?.labelPoint != null) {
            mBind.emptyLayout.visibility = View.GONE
            mBind.exitPointRecyclerView.visibility = View.VISIBLE
            planningBean?.labelPointDistance?.let {
                val distance = planningBean?.labelPointDistance?.toList()
                val pointNameList: List<String>? = planningBean?.labelPointName?.toList()
                val pathList: List<String>? = planningBean?.labelPointPath?.toList()
                val closingTimeList: List<String>? =
                    planningBean?.labelPointClosingTime?.toList()
                val isclosingTimeList: List<Int>? =
                    planningBean?.labelPointIsClosingTime?.toList()
                val latLngList: ArrayList<LatLng> =
                    ResourceUtils.toLatLngList(planningBean?.labelPoint!!)
                val pointList: List<Int> = distance!!

                // Names and coordinates are indexed without checks, so they must be at least as
                // long as the distance list. Path, closing time and flag are added only when their
                // list is long enough. For example, with 3 distances and 2 paths, the third map
                // has no pointPath.
                for (i in 0 until pointList.size) {
                    var map = hashMapOf<String, String>()
                    map.put("mLabelPointsName", pointNameList!![i]) //地点名
                    map.put("distance", "${pointList[i]}")
                    map.put("latlng", "${latLngList[i]}")
                    planningBean?.labelPointPath?.let {
                        if (it.size > 0 && it.size > i) {
                            map.put("pointPath", "" + pathList!![i])
                        }
                    }
                    planningBean?.labelPointClosingTime?.let {
                        if (it.size > 0 && it.size > i) {
                            map.put("pointClosingTime", "" + closingTimeList!![i])
                        }
                    }
                    planningBean?.labelPointIsClosingTime?.let {
                        if (it.size > 0 && it.size > i) {
                            map.put("pointIsClosingTime", "" + isclosingTimeList!![i])
                        }
                    }

                    infoNameList.add(map)

                    val selectExitPointBeans =
                        SelectExitPointBean(pointNameList!![i], pointList[i], latLngList[i], false)
                    selectExitPointBeanList?.add(selectExitPointBeans)
                }
                Logger2.log("planningBeanplanningBean￥$pointNameList++" + infoNameList)
            }
            // Runs after the loop so the adapter receives the filled list.
            initExitList()
        } else {
            mBind.exitPointRecyclerView.visibility = View.GONE
            mBind.emptyLayout.visibility = View.VISIBLE
        }
    }

    override fun initData() {
    }

    @JvmField
    val latLngList: ArrayList<LatLng> = arrayListOf()
    @JvmField
    val nameList: ArrayList<String> = arrayListOf()
    @JvmField
    val distanceList: ArrayList<Int> = arrayListOf()

    /**
     * Has the same simple name as the package-level listener, which is why setOnItemClick uses the
     * fully qualified name.
     */
    class SaveTrackPointClickListener(var context: AutomaticPlanningSaveTrackPointActivity, var type: Int) : View.OnClickListener {

        override fun onClick(v: View?) {
            context.setOnItemClick(v, context, type)
        }
    }

    private fun setOnItemClick(
        v: View?, context: AutomaticPlanningSaveTrackPointActivity,
        type: Int
    ) {
        // Creates a new package-level listener for every click.
        com.dradanor.orunningplus.function.trajectory.SaveTrackPointClickListener(context, type).onClick(v)
    }

    override fun onClick(v: View) {
    }

    /**
     * Runs on the main thread and handles only the save-points event type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
        when (event.type) {
            "end_type_gps_point_add_points_save_points" -> {
                // The event data must be an AutomaticExitTimePointBean, or the cast throws
                // ClassCastException.
                val exitPointBean = event.data as AutomaticExitTimePointBean
                // An out-of-range index yields null here. The set call below then throws
                // IndexOutOfBoundsException.
                selectExitPointBean = selectExitPointBeanList?.getOrNull(selectedIndex)
                selectExitPointBean?.name = exitPointBean.name
                val mPath = exitPointBean.path
                val mData = exitPointBean.data
                val isOpen = if (exitPointBean.isOpen) 1 else 0
                // An existing index is overwritten. A missing one is appended, which keeps the
                // lists aligned only when selectedIndex equals the list size. For example, with
                // size 2 and index 4, the value lands at position 2.
                if (selectedIndex < exitPathList.size) exitPathList[selectedIndex] = mPath else exitPathList.add(mPath)
                if (selectedIndex < itemClosingTimeList.size) itemClosingTimeList[selectedIndex] = mData else itemClosingTimeList.add(mData)
                if (selectedIndex < itemClosingTimeSelectList.size) itemClosingTimeSelectList[selectedIndex] = isOpen else itemClosingTimeSelectList.add(isOpen)
                // Puts the same, now renamed, object back, so the list size does not change.
                selectExitPointBeanList?.set(selectedIndex, selectExitPointBean)
                Logger2.log("输出selectExitPointBeanList2==" + selectExitPointBeanList)
                // The adapter, layout manager and click listener are rebuilt on every save event
                // instead of reusing the ones made in initExitList. The listener type is 2, as in
                // initExitList, so the next tapped point is the one the next save updates.
                adapter = SelectExitPointAdapter(
                    LayoutIds.item_automatic_planning_exit_layout,
                    selectExitPointBeanList
                )
                val linearLayoutManager = LinearLayoutManager(this)
                linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
                mBind.exitPointRecyclerView.layoutManager = linearLayoutManager
                mBind.exitPointRecyclerView.adapter = adapter
                adapter?.setOnItemClickListener(
                    PlanningPointClickListener(
                        context = this,
                        type = 2
                    )
                )
            }

        }
    }

    /**
     * The call order keeps the subscription alive until the base class has torn down.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
    }


    /**
     * Saves only for the back key with a loaded bean. Every call still returns the base class
     * result.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && planningBean != null) {

            Logger2.log("输出onKeyUp")
            planningType = planningBean?.type ?: planningType
            // Appends to the field lists without clearing them first.
            selectExitPointBeanList?.forEach {
                latLngList.add(it!!.latLng!!)
                nameList.add(it.name!!)
                distanceList.add(it.distance!!)
            }
            val labelPointsName = RealmList<String>()
            labelPointsName.addAll(nameList)
            val labelPointDistance = RealmList<Int>()
            labelPointDistance.addAll(distanceList)
            val labelPoint = RealmList<String>()
            //经纬度依次存入，没有点时为null
            val labelPointsLatLng: RealmList<Double>? = if (latLngList.size > 0) {
                val latLngValues = RealmList<Double>()
                latLngList.forEach {
                    latLngValues.add(it.latitude)
                    latLngValues.add(it.longitude)
                }
                latLngValues
            } else {
                null
            }

            // This is a new record with id 0 and the current time. Name, site, route and start/end
            // points are copied from the loaded bean, so planningBean must not be null. The label
            // point coordinates, names and distances come from the edited list; the paths, closing
            // times and open flags come from the lists that saved edits update.
            val savedPlanningBean = GpsAutomaticPlanningBean(
                0,
                Date(),
                planningBean!!.name,
                planningType,
                null,
                isSwatch = false,
                isOpen = false,
                siteName = planningBean?.siteName!!,
                distance = planningBean!!.distance,
                startLatLng = planningBean!!.startLatLng,
                endLatLng = planningBean!!.endLatLng,
                latLngDataBean = planningBean!!.latLngDataBean,
                labelPoint = labelPointsLatLng,
                labelPointName = labelPointsName,
                labelPointDistance = labelPointDistance,
                labelPointPath = RealmList<String?>().apply { addAll(exitPathList) } as RealmList<String>,
                labelPointClosingTime = RealmList<String?>().apply { addAll(itemClosingTimeList) } as RealmList<String>,
                labelPointIsClosingTime = RealmList<Int>().apply { addAll(itemClosingTimeSelectList) },
            )
            // Stores the bean before posting it, so a listener that reads FitUtils sees the new
            // bean, and only then closes the screen.
            FitUtils.setGpsPlanningBean(savedPlanningBean)
            EventBus.getDefault()
                .post(EventMessage("update_type_manual_planning_points", savedPlanningBean))
            finish()
        }
        return super.onKeyUp(keyCode, event)
    }


    /**
     * Binds selectExitPointBeanList to a vertical list. Because the adapter shares that list,
     * later in-place edits appear once it is rebound.
     */
    fun initExitList() {
        adapter =
            SelectExitPointAdapter(LayoutIds.item_automatic_planning_exit_layout, selectExitPointBeanList)
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        mBind.exitPointRecyclerView.layoutManager = linearLayoutManager
        mBind.exitPointRecyclerView.adapter = adapter
        // Type 2 records the tapped point as the one a save updates.
        adapter?.setOnItemClickListener(PlanningPointClickListener(this, 2))
    }


    /**
     * Forwards the tapped row position along with the fixed type to the activity.
     */
    internal class PlanningPointClickListener(var context: AutomaticPlanningSaveTrackPointActivity, var type: Int) :
        BaseQuickAdapter.OnItemClickListener {
        override fun onItemClick(
            adapter: BaseQuickAdapter<*, *>?, view: View?,
            position: Int
        ) {
            context.setOnFavoriteItemClick(view, context, type, position)
        }

    }

    private fun setOnFavoriteItemClick(
        v: View?, context: AutomaticPlanningSaveTrackPointActivity,
        type: Int, position: Int
    ) {
        // Passes the activity's current adapter, which is the one the latest save event built, if
        // any.
        com.dradanor.orunningplus.function.trajectory.PlanningPointClickListener(context, type)
            .onItemClick(context.adapter, v, position)
    }


}
