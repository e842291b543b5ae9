/*
 * Runs the route planning search screen's taps through one listener class, where the actionId
 * given at construction picks which branch of onClick runs. Every branch reads or changes the
 * state held by AutomaticPlanningSearchFirstActivity: the saved start and end points, planType,
 * the favourite flags, the popup window and the map. Some branches open other screens. Some save
 * data for them: case 3 builds a GpsAutomaticPlanningBean and places it on PlanningCache. Case 11
 * builds a popup whose two icons get new instances of this class with actionIds 20 and 21, so map
 * type changes come back through this same method.
 */
package com.dradanor.orunningplus.function.trajectory

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.LinearLayout
import android.widget.Toast
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.DrawableIds
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningHistorySearchCompanyBean
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningHistorySearchFamilyBean
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningRecordBean
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.view.them.ThemeTextView
import com.vicpin.krealmextensions.b
import com.vicpin.krealmextensions.c
import com.vicpin.krealmextensions.p
import io.realm.RealmList
import app.resources.StringResources
import app.weight.detail.WindowAlphaResetListener
import logging.Logger2
import fit.FitUtils as PlanningCache
import java.util.Date

/**
 * 路线规划点击事件
 */
class AutomaticPlanningSearchFirstClickListener(val activity: AutomaticPlanningSearchFirstActivity,val actionId:Int):View.OnClickListener{
    /**
     * Picks the branch by actionId alone and ignores the clicked view, so one instance must be
     * made per action. Case 11 does this itself for the popup icons, using ids 20 and 21.
     */
    override fun onClick(v: View?) {
        // Ids 0 to 20 have their own branch. Any other value, including 21 used by the popup's
        // right icon, falls into else.
        when(actionId){
            0->{
                // Stays null unless both distancePoints and addPointLatLng are set. Otherwise the
                // route distance is multiplied by 1000; for example 1.2347 becomes 1234.7.
                val distancePoint = activity.distancePoints?.let {it2->
                    activity.addPointLatLng?.let { it1->
                        ResourceUtils.distanceAlongRoute(it2, it1) * 1000
                    }
                }
                // The two values tested here are the same ones the let chain above needs. So in
                // the else branch distancePoint is never null, and the !! below cannot fail.
                if(activity.addPointLatLng==null || activity.distancePoints==null){
                    Toast.makeText(OSportApplication.helper.context,
                            OSportApplication.helper.context.resources.getString(StringResources.rp_no_route_tip),Toast.LENGTH_SHORT).show()
                }else{
                    Logger2.log("输出markerPositions=$distancePoint" + " markerPositions" + activity.distancePoints +
                            " \n " + activity.addPointLatLng)
                    val intent = Intent(activity, AutomaticPlanningAddPointActivity::class.java)
                    intent.putExtra("mLabelPoint",activity.addPointLatLng)
                    // toInt drops the fraction rather than rounding, so 1234.7 is sent as 1234.
                    intent.putExtra("distanceToStart",distancePoint!!.toInt())
                    activity.startActivity(intent)

                }
            }
            // Opens the measurement screen through the activity's own startTo helper, with no
            // extras.
            1 ->{
                activity.startTo(AutomaticPlanningMeasurementActivity::class.java)
            }
            // Sets the fourth mode: only machineTypeButton keeps the green background, and the
            // other three mode buttons are cleared.
            2->{
                activity.mBind.runTypeButton.background = null
                activity.mBind.bikeTypeButton.background = null
                activity.mBind.walkTypeButton.background = null
                activity.mBind.machineTypeButton.setBackgroundResource(DrawableIds.bg_main_green)
                // planType 3 is handled like planType 1, so the route search below uses mode 1,
                // the same rule case 16 applies.
                activity.planType = 3

                // The search runs only when both a start and an end point have been saved. With
                // either one missing, only the buttons and planType change.
                activity.savedStartLatLng?.let {
                    activity.savedEndLatLng?.let { it1->
                        activity.searchRoute(it, it1,1)
                    }
                }
            }
            // Copies the current plan into Realm-typed fields so it can be kept as one record.
            3->{
                val addPointPaths = activity.addPointPaths
                val paths= RealmList<String>()
                // The added point paths are copied into a new RealmList, so the bean holds its own
                // list rather than the activity's collection.
                paths.addAll(addPointPaths)
                val planType:Int = activity.planType
                // The route distance is truncated to an Int, so any fraction is lost before it is
                // stored.
                val trajectoryDistance:Int = activity.calculateRouteDistance().toInt()
                // defaultStartName must be set before this branch runs, because !! throws when it
                // is null.
                val name = activity.defaultStartName!!
                val coords = RealmList<Double>()
                // Flattens each added point into two entries, latitude then longitude. For
                // example, (22.5, 114.0) and (22.6, 114.1) become [22.5, 114.0, 22.6, 114.1].
                // Readers must take the list two values at a time.
                val iterator2 = activity.addPointLatLngs.iterator()
                while (iterator2.hasNext()) {
                    val next = iterator2.next()
                    coords.add(next.latitude)
                    coords.add(next.longitude)
                }
                // Start, end and route points are converted by AppUtils and cast to
                // RealmList<Double>. The cast throws if the helper returns some other type.
                val startCoords = AppUtils.latLngToRealmList(activity.savedStartLatLng) as RealmList<Double>
                val finalCoords = AppUtils.latLngToRealmList(activity.savedEndLatLng) as RealmList<Double>
                val distancePointsCoords =
                    AppUtils.latLngListToRealmList(activity.distancePoints) as RealmList<Double>
                val labelPointName = activity.addPointNames
                val labelPointDistance = activity.addPointDistances
                // The constructor arguments are positional, so their order must match
                // GpsAutomaticPlanningBean's constructor. The name and distance sit in positions
                // eight and nine, followed by the coordinate lists.
                val gpsAutomaticPlanningBean =
                    GpsAutomaticPlanningBean(
                        0,
                        null,
                        null, planType,
                        null,
                        false,
                        false, name,
                        trajectoryDistance,
                        startCoords,
                        finalCoords,
                        distancePointsCoords,
                        coords,
                        labelPointName,
                        labelPointDistance,
                        paths
                    )
                Logger2.log("mLabelPointsName${activity.addPointNames}")
                // The bean travels through PlanningCache rather than as an intent extra. It is
                // assigned before the save screen is started, and the intent carries nothing.
                PlanningCache.gpsAutomaticPlanningBean = gpsAutomaticPlanningBean
                val intent = Intent(activity, AutomaticPlanningSaveTrackActivity::class.java)
                activity.startActivity(intent)
            }
            // Only the last assignment counts, so this action leaves routeLayout gone. Case 5 does
            // the reverse and leaves it visible.
            4->{
                activity.mBind.routeLayout.visibility = View.VISIBLE
                activity.mBind.routeLayout.visibility = View.GONE
            }
            5->{
                activity.mBind.routeLayout.visibility = View.GONE
                activity.mBind.routeLayout.visibility = View.VISIBLE
            }
            // Cases 6 and 7 do the same thing: both just close the activity.
            6->{
               activity.finish()
            }
            7->{
               activity.finish()
            }
            //收藏
            8->{
                // The flag is flipped first, so the branch below acts on the new state: true leads
                // to the highlighted icon and p(), false to the plain icon and b().
                activity.hasLocation = !activity.hasLocation
                // endDetailName is overwritten with endName on every click, so both name fields of
                // the record below hold the same text.
                activity.endDetailName = activity.endName
                // endName must not be null here, because both !! arguments read it. The
                // coordinates are packed as a two-entry list, latitude then longitude, taken from
                // endLatLng.
                val gpsAutomaticPlanningRecordBean =
                    GpsAutomaticPlanningRecordBean(
                        0,
                        Date(),
                        null,
                        activity.endName!!,
                        activity.endDetailName!!,
                        RealmList(activity.endLatLng?.latitude,activity.endLatLng?.longitude) as RealmList<Double>
                    )
                // The top drawable of collectButton shows the current state, using the pressed
                // icon when it is on.
                if (activity.hasLocation){
                    activity.mBind.collectButton.setCompoundDrawablesWithIntrinsicBounds(0, DrawableIds2.icon_map_icon_collect_p,0,0)
                    Logger2.log("输出collectionRecordName=${activity.endDetailName}")
                    // After the copy above, this check passes exactly when endName is non-null, so
                    // p() is skipped only in that case.
                    activity.endDetailName?.let {
                        gpsAutomaticPlanningRecordBean.p()
                    }
                }else{
                    activity.mBind.collectButton.setCompoundDrawablesWithIntrinsicBounds(0, DrawableIds2.icon_map_collect,0,0);
                    // b() receives a RecordDeleteQueryFunction built from the activity, so the
                    // query it uses is shaped by the activity's current state.
                    activity.endDetailName?.let {
                        gpsAutomaticPlanningRecordBean.b(RecordDeleteQueryFunction(activity))
                    }

                }
            }
            9->{
                // As in case 8, the flag is flipped first, and the branch below reflects the new
                // value.
                activity.collectedFlag = !activity.collectedFlag
                val gpsAutomaticPlanningHistorySearchFamilyBean =
                    GpsAutomaticPlanningHistorySearchFamilyBean(
                        0,
                        Date(),
                        null,
                        RealmList(activity.endLatLng?.latitude, activity.endLatLng?.longitude) as RealmList<Double>,
                        activity.endName,
                        activity.endDetailName
                    )
                // Turning this on swaps homeButton's top drawable to the pressed icon, then runs
                // the two calls below.
                if (activity.collectedFlag) {
                    activity.mBind.homeButton.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        DrawableIds2.icon_map_home_p,
                        0,
                        0
                    );
                    // Calls c() on a new, empty bean before calling p() on the filled one. Both
                    // calls are skipped when endDetailName is null.
                    activity.endDetailName?.let {
                        GpsAutomaticPlanningHistorySearchFamilyBean().c()
                        gpsAutomaticPlanningHistorySearchFamilyBean
                            .p()
                    }
                } else {

                    activity.mBind.homeButton.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        DrawableIds2.icon_map_home,
                        0,
                        0
                    );
                    // Unlike the on branch, b() here runs even when endDetailName is null, because
                    // there is no null check in front of it.
                    gpsAutomaticPlanningHistorySearchFamilyBean.b(SearchFamilyNameDeleteQuery(activity))
                }
            }
            10->{
                // Same pattern as case 9, but it uses companyFlag, the company bean type and
                // companyButton.
                activity.companyFlag = !activity.companyFlag
                val gpsAutomaticPlanningHistorySearchCompanyBean =
                    GpsAutomaticPlanningHistorySearchCompanyBean(
                        0,
                        Date(),
                        null,
                        RealmList(activity.endLatLng?.latitude, activity.endLatLng?.longitude) as RealmList<Double>,
                        activity.endName,
                        activity.endDetailName
                    )
                // Turning this on swaps companyButton's top drawable to the pressed icon, then
                // runs the two calls below.
                if (activity.companyFlag) {
                    activity.mBind.companyButton.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        DrawableIds2.icon_map_con_company_p,
                        0,
                        0
                    );
                    // The same c()-then-p() order as case 9, run only when endDetailName is set.
                    activity.endDetailName?.let {
                        GpsAutomaticPlanningHistorySearchCompanyBean()
                            .c()
                        gpsAutomaticPlanningHistorySearchCompanyBean.p()
                    }
                } else {
                    activity.mBind.companyButton.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        DrawableIds2.icon_map_con_company,
                        0,
                        0
                    );
                    // Runs without a null check on endDetailName, and passes a
                    // SearchCompanyDeleteQuery built from the activity.
                    gpsAutomaticPlanningHistorySearchCompanyBean.b(SearchCompanyDeleteQuery(activity))
                }
            }
            //地图类型弹窗
            11->{
                // The popup layout is inflated fresh on each click. leftIcon and rightIcon on the
                // activity are replaced with the views from this new copy.
                val inflate = LayoutInflater.from(activity).inflate(LayoutIds.pop_trajectory_planning, null)
                activity.leftIcon = inflate.findViewById(ViewIds.iv_row_trajectory_planning)
                activity.rightIcon = inflate.findViewById(ViewIds.iv_trajectory_planning)
                val sport_map_standard = inflate.findViewById<ThemeTextView>(ViewIds.tv_sport_map_standard)
                val sport_satellite_map = inflate.findViewById<ThemeTextView>(ViewIds.tv_sport_satellite_map)
                val map_bgk = inflate.findViewById<LinearLayout>(ViewIds.ll_pop_trajectory_planning_map_bgk)
                val themeColor = activity.themeColor
                // Theme colors are applied only when themeColor and its globalTextColor are both
                // non-null. Otherwise the layout's own colors stay.
                if (themeColor != null) {
                    if (themeColor.globalTextColor != null) {
                        // When the app's package name equals this literal, the two labels use
                        // navTextColor instead of globalTextColor.
                        if (activity.packageName=="com.dradanor.avonsmart"){
                            sport_map_standard.setTextColor(if (themeColor.navTextColor == "" || TextUtils.isEmpty(
                                    themeColor.navTextColor)
                            ) Color.WHITE else Color.parseColor(themeColor.navTextColor))
                            sport_satellite_map.setTextColor(if (themeColor.navTextColor == "" || TextUtils.isEmpty(
                                    themeColor.navTextColor)
                            ) Color.WHITE else Color.parseColor(themeColor.navTextColor))
                        }else{
                            // An empty or null color string gives white. A non-empty string that
                            // Color.parseColor cannot read makes it throw
                            // IllegalArgumentException.
                            sport_map_standard.setTextColor(if (themeColor.globalTextColor == "" || TextUtils.isEmpty(
                                    themeColor.globalTextColor)
                            ) Color.WHITE else Color.parseColor(themeColor.globalTextColor))
                            sport_satellite_map.setTextColor(if (themeColor.globalTextColor == "" || TextUtils.isEmpty(
                                    themeColor.globalTextColor)
                            ) Color.WHITE else Color.parseColor(themeColor.globalTextColor))
                        }
                        // The popup background follows the same rule, using homeCellBackColor and
                        // falling back to white.
                        map_bgk.setBackgroundColor(if (themeColor.homeCellBackColor == "" || TextUtils.isEmpty(
                                themeColor.homeCellBackColor)
                        ) Color.WHITE else Color.parseColor(themeColor.homeCellBackColor))
                    }
                }
                // Each icon gets its own listener instance, so tapping them runs case 20 or the
                // else branch.
                activity.leftIcon?.setOnClickListener(AutomaticPlanningSearchFirstClickListener(activity, 20))
                activity.rightIcon?.setOnClickListener(AutomaticPlanningSearchFirstClickListener(activity, 21))
                // The same PopupWindow object held by the activity is reused. Only its content
                // view is replaced on each click.
                val popupWindow1 = activity.popupWindow
                popupWindow1.contentView=(inflate)
                // The width matches the parent and the height wraps the content, so the popup
                // spans the screen width at its own height.
                popupWindow1.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                popupWindow1.width = WindowManager.LayoutParams.MATCH_PARENT
                popupWindow1.height = WindowManager.LayoutParams.WRAP_CONTENT
                // 设置点击窗口外边窗口消失
                popupWindow1.isOutsideTouchable = true
                // 设置此参数获得焦点，否则无法点击
                popupWindow1.isFocusable = true
                // Clipping is turned off so the window may extend past the screen edges.
                popupWindow1.isClippingEnabled = false
                // Slides the content from one parent height below its place (y ratio 1) up to its
                // place (y ratio 0), with x fixed. With the duration set below, it accelerates
                // over 200 ms.
                val animation = TranslateAnimation(
                    Animation.RELATIVE_TO_PARENT,
                    0f, Animation.RELATIVE_TO_PARENT, 0f,
                    Animation.RELATIVE_TO_PARENT,
                    1f, Animation.RELATIVE_TO_PARENT, 0f
                )
                animation.interpolator = AccelerateInterpolator()
                animation.duration = 200
                // Showing, animating and dimming happen only when the popup is not already
                // showing. This stops a second tap from dimming the window again.
                if (!popupWindow1.isShowing) {
                    popupWindow1.showAtLocation(activity.mBind.mapLayout, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
                    inflate.startAnimation(animation)
                    // Halves the activity window's alpha while the popup is open.
                    val lp = activity.window.attributes
                    lp.alpha = 0.5f
                    activity.window.attributes = lp
                }
                // The dismiss listener is set on every click, including when the popup was already
                // showing.
                popupWindow1.setOnDismissListener(WindowAlphaResetListener(activity, 5))
            }
            12->{
                // Recentres the map on initialLatLng at zoom 15. It does nothing when map is null.
                activity.map?.moveCamera(CameraUpdateFactory.newLatLngZoom(activity.initialLatLng,15.0f))
            }
            // Opens the search screen for the start point, seeded with initialLatLng.
            13->{
                Logger2.log("sv_city_automatic_pianning_toolbar_commonsv_city_automatic_pianning_toolbar_common")
                val intent =
                    Intent(OSportApplication.helper.context, AutomaticPlanningRoutePunctuationSearchActivity::class.java)
                intent.putExtra("isConvert", activity.homeFlag)
                // Kotlin string concatenation turns a null name into the text "null", so the
                // extras are never null strings. The city extra is the literal "null" as well.
                intent.putExtra("startMacName", "" + activity.defaultStartName)
                intent.putExtra("macName", "" + activity.endName)
                intent.putExtra("city", "null")
                intent.putExtra("startlnglastLat", activity.initialLatLng.latitude)
                intent.putExtra("startlnglastLong", activity.initialLatLng.longitude)
                activity.startActivity(intent)
            }
            14->{
                val intent =
                    Intent(OSportApplication.helper.context, AutomaticPlanningRoutePunctuationSearchActivity::class.java)
                // When no start has been saved, initialLatLng is stored as the start before it is
                // sent. So savedStartLatLng stays set after this click.
                if (activity.savedStartLatLng==null){
                    activity.savedStartLatLng=activity.initialLatLng
                }
                intent.putExtra("isConvert", activity.homeFlag)
                intent.putExtra("startMacName", "" + activity.defaultStartName)
                intent.putExtra("macName", "" + activity.endName)
                intent.putExtra("city", "null")
                intent.putExtra("startlnglastLat", activity.savedStartLatLng?.latitude)
                intent.putExtra("startlnglastLong", activity.savedStartLatLng?.longitude)
                activity.startActivity(intent)
            }
            15->{
                val intent =
                    Intent(OSportApplication.helper.context, AutomaticPlanningRoutePunctuationSearchActivity::class.java)
                // The same defaulting as case 14, but for the saved end point.
                if (activity.savedEndLatLng==null){
                    activity.savedEndLatLng=activity.initialLatLng
                }
                Logger2.log("输出latlnglastName￥${activity.endName}")
                // isConvert is the inverse of homeFlag here, while cases 13 and 14 send homeFlag
                // as it is.
                intent.putExtra("isConvert", !activity.homeFlag)
                intent.putExtra("startMacName", "" + activity.defaultStartName)
                intent.putExtra("macName", "" + activity.endName)
                intent.putExtra("city", "null")
                intent.putExtra("startlnglastLat", activity.savedEndLatLng?.latitude)
                intent.putExtra("startlnglastLong", activity.savedEndLatLng?.longitude)
                activity.startActivity(intent)
            }
            // latlngstart falls back to myLatLng when startLatLng is null. These locals are only
            // logged.
            16->{
                val latlngStart = activity.myLatLng
                val startName = activity.startName
                val latlngstart = activity.startLatLng ?:latlngStart
                val latlngStartName = startName
                val latlnglast = activity.endLatLng
                val latlnglastName = activity.endName
                Logger2.log("输出searchFamilyBean"+"searchCompanyBean"+latlngstart+" latlngStartName"+latlngStartName
                        +"latlnglast"+latlnglast+" latlnglastName"+latlnglastName)
                // Switches the screen from the search panel to the route panels.
                activity.mBind.bottomLayout.visibility = View.VISIBLE
                activity.mBind.searchLayout.visibility = View.GONE
                activity.mBind.routeLayout.visibility = View.VISIBLE
                // endLatLng and map must both be set, because each !! throws when it is null.
                val latlnglast1 = activity.endLatLng!!
                activity.map!!.moveCamera(CameraUpdateFactory.newLatLngZoom(latlnglast1,15.0f))
                // The old end marker is removed before a new one is added, so at most one end
                // marker stays on the map.
                activity.endMarker?.remove()
                val endPositionOption = MarkerOptions().position(latlnglast1).draggable(false)
                        .icon(BitmapDescriptorFactory.fromResource(DrawableIds2.icon_end))
                activity.endMarker = activity.map!!.addMarker(endPositionOption)
                val latlnglast2 = activity.endLatLng
                val latlngStart1 = activity.myLatLng
                Logger2.log("开始搜索"+latlnglast2+" latlngStart=" + latlngStart1)

                // The result panel is shown only when both endLatLng and myLatLng exist. Even
                // then, the search also needs a saved start and a saved end.
                if ((activity.endLatLng != null) && activity.myLatLng != null) {
                    activity.mBind.resultLayout.visibility = View.VISIBLE
                    Logger2.log("开始搜索")
                    activity.savedStartLatLng?.let {
                        activity.savedEndLatLng?.let { it1->
                            if (activity.planType == 1 || activity.planType == 3) {
                                activity.searchRoute(it, it1,1)
                            } else
                                activity.searchRoute(it, it1,0)
                        }
                    }
                }else{
                    activity.mBind.resultLayout.visibility = View.GONE
                }
            }
            // Sets the first mode: only runTypeButton is green, and planType becomes 0, which
            // searches with mode 0.
            17->{
                activity.mBind.runTypeButton.setBackgroundResource(DrawableIds.bg_main_green)
                activity.mBind.bikeTypeButton.background = null
                activity.mBind.walkTypeButton.background = null
                activity.mBind.machineTypeButton.background = null
                // The new planType is stored before searching, so a later case 16 or case 3 uses
                // this mode.
                activity.planType = 0
                activity.savedStartLatLng?.let {
                    activity.savedEndLatLng?.let { it1->
                        activity.searchRoute(it, it1,0)
                    }
                }
            }
            // Only bikeTypeButton is green, and planType becomes 1, which searches with mode 1.
            18->{
                activity.mBind.runTypeButton.background = null
                activity.mBind.bikeTypeButton.setBackgroundResource(DrawableIds.bg_main_green)
                activity.mBind.walkTypeButton.background = null
                activity.mBind.machineTypeButton.background = null
                activity.planType = 1
                activity.savedStartLatLng?.let {
                    activity.savedEndLatLng?.let { it1->
                        activity.searchRoute(it, it1,1)
                    }
                }
            }
            // Only walkTypeButton is green, and planType becomes 2, which searches with mode 0.
            19->{
                activity.mBind.runTypeButton.background = null
                activity.mBind.bikeTypeButton.background = null
                activity.mBind.walkTypeButton.setBackgroundResource(DrawableIds.bg_main_green)
                activity.mBind.machineTypeButton.background = null
                activity.planType = 2
                activity.savedStartLatLng?.let {
                    activity.savedEndLatLng?.let { it1->
                        activity.searchRoute(it, it1,0)
                    }
                }
            }
            // Reached from the popup's left icon. It sets map type 1 and closes the popup; map
            // must not be null.
            20->{
                activity.map!!.setMapType(1)
                activity.popupWindow.dismiss()
            }
            else->{
                // Covers the popup's right icon (actionId 21) and any other id not listed above.
                // It sets map type 2 and closes the popup.
                activity.map!!.setMapType(2)
                activity.popupWindow.dismiss()
            }
        }
    }
}
