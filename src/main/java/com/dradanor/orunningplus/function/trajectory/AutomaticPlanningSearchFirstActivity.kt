/*
 * Runs a map screen for planning a route from a start point to an end point. The user can pick the
 * end from favorites, home, company or search results, add supply points, and request a route
 * behind a loading dialog. initView adds the map fragment, asks for the last known location and
 * gives each button a shared click listener with its own numeric code. onMapReady and the location
 * callback can both move the camera; each does so only if the other's data is already there.
 * Results from other screens arrive as EventBus messages in onGetEvent, which is registered from
 * onStart until onDestroy and updates the start and end fields, the markers and which layouts are
 * visible.
 */
package com.dradanor.orunningplus.function.trajectory

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.AutomaticExitTimePointBean
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningHistorySearchCompanyBean
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningHistorySearchFamilyBean
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningRecordBean
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningStartEndSearchBean
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningSearchFirstBinding
import com.dradanor.orunningplus.function.appNotification.ContactActionListener
import com.dradanor.orunningplus.function.connect.HttpResponseCallback
import com.dradanor.orunningplus.function.goal.GoalUiHelper
import com.dradanor.orunningplus.function.main.settings.TaskRunnable
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.utils.ThemeModeManager
import com.dradanor.orunningplus.view.them.ThemeTextView
import com.vicpin.krealmextensions.k
import com.vicpin.krealmextensions.l
import loading.LoadingDialog
import app.dispatch.TaggedCallback
import event.EventMessage
import logging.Logger2
import timer.EventSubject as DelayTimer
import app.weight.detail.SeekBarProgressListener
import io.realm.RealmList
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.ThreadMode
import com.google.android.gms.maps.model.BitmapDescriptorFactory

/**
 * Acts as the map's ready and event listener and as a CoroutineScope. Its coroutine context comes
 * from a MainScope, so coroutines launched here run on the main thread and are cancelled together
 * in onDestroy.
 */
class AutomaticPlanningSearchFirstActivity : BaseActivity<ActivityAutomaticPlanningSearchFirstBinding>(), mapdelegate.OnMapReadyListener, mapdelegate.OnMapEventListener, CoroutineScope {
    var lastClickTime = 0L


    /**
     * Set by the fused-location success callback in initView and may be null when the provider has
     * no fix. onMapReady reads it to move the camera if the location arrived before the map did.
     */
    var lastLocation: Location? = null
    @JvmField var routeMarker: app.marker.MarkerDelegate? = null
    /**
     * Must be non-null before an "end_type_gps_point_add_points_save" event arrives, because
     * onGetEvent dereferences it with !! several times.
     */
    var addPointLatLng: LatLng? = null //新增补给点
    var leftIcon: ImageView? = null
    var rightIcon: ImageView? = null
    lateinit var fusedLocationClient: com.google.android.gms.location.FusedLocationProviderClient

    @JvmField var map: mapdelegate.MapController? = null
    var myLocationMarker: app.marker.MarkerDelegate? = null
    var endMarker: app.marker.MarkerDelegate? = null
    var routePoints: ArrayList<LatLng>? = null
    /**
     * The route points that an added supply point is measured along in onGetEvent. The list is
     * empty until something fills it.
     */
    @JvmField var distancePoints: ArrayList<LatLng> = ArrayList()
    var myLatLng: LatLng? = null
    var startLatLng: LatLng? = null
    var endLatLng: LatLng? = null
    var startName: String? = null
    var endName: String? = null
    /**
     * Resolved from the application context when the activity object is constructed, before
     * onCreate. The "end_type_gps_count_search2" event overwrites it with the chosen start name,
     * so a later event with no start name reuses that name instead of the my-location string.
     */
    var defaultStartName = OSportApplication.getContext().resources.getString(R.string.rp_my_location)
    var startMarker: app.marker.MarkerDelegate? = null
    var endDetailName: String? = null
    var startDetailName: String? = null
    var hasLocation: Boolean = false

    var collectedFlag = false
    var companyFlag = false
    var homeFlag = false
    var startDisplayName = OSportApplication.getContext().resources.getString(R.string.rp_my_location)
    var endDisplayName:String? = null

    var savedStartLatLng: LatLng? = null
    var savedEndLatLng: LatLng? = null

    /**
     * Selects which travel-type button initView highlights: 0 walk, 1 run, 2 bike, 3 machine. Any
     * other value highlights none of them.
     */
    var planType = 0 //测定类型
    /**
     * These three RealmLists and the three ArrayLists below are parallel. Each saved supply point
     * appends exactly one entry to all six, so index i in every list refers to the same point.
     */
    val addPointLatLngs = RealmList<LatLng>()   // 补给点地理坐标（经纬度）列表，存储地图上每个补给点的位置
    val addPointNames = RealmList<String>()     // 补给点名称列表
    val addPointDistances = RealmList<Int>()     // 补给点距离列表（单位：米）
    val defaultZoom = 15f

    /**
     * Non-null without an initializer, so the init block must assign it before construction ends.
     */
    var initialLatLng: LatLng

    var addPointData = ArrayList<String>()   // 补给点数据列表
    var addPointPaths = ArrayList<String>()
    var addPointOpenFlags = ArrayList<Int>()
    /**
     * MainScope pairs a SupervisorJob with the main dispatcher. The getter below exposes that
     * context, so onDestroy can cancel the job through coroutineContext.
     */
    val coroutineHolder = kotlinx.coroutines.MainScope()
    override val coroutineContext: CoroutineContext
        get() = coroutineHolder.coroutineContext

    /**
     * Shown by searchRoute and dismissed in onDestroy if it is still showing.
     */
    val loadingDialog = LoadingDialog(1)


    init {

        // 用户信息中保存的经纬度作为初始坐标
        val featureData = app.task.UserInfoProvider.getUserInfo()
        // Reads the user's stored latitude and longitude when the object is constructed, so the
        // value does not depend on any location permission or fix.
        initialLatLng = LatLng(featureData.latitude, featureData.longitude)

    }

    override fun getLayoutId(): Int = R.layout.activity_automatic_planning_search_first

    override fun initData() {

    }
    /**
     * Adds up the lengths of consecutive segments. For points A, B and C the result is
     * distanceBetween(A,B) + distanceBetween(B,C). With zero or one point the loop never runs and
     * the result is 0.0. The method throws if routePoints is still null, which is why initView
     * assigns it an empty list.
     */
    fun calculateRouteDistance(): Double {
        var distance = 0.0
        for (i in 0 until routePoints!!.size - 1) {
            distance += ResourceUtils.distanceBetween(routePoints!![i], routePoints!![i + 1])
        }
        return distance
    }

    val popupWindow = PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    /**
     * Sets the pressed or normal icon on the collect, home and company buttons by comparing each
     * stored record's coordinates with endLatLng. A null endLatLng counts as no match. The method
     * is called from initView, from onResume and after any event that changes the end point.
     */
    fun updateFavoriteIcons() {

        val count = GpsAutomaticPlanningRecordBean().k()

        if (count.isNotEmpty()) {
            for (i in 0 until count.size) {
                val endLatLng = endLatLng
                // A record with null coordinates is treated as not matching. When the coordinates
                // are present, realmListToLatLng's result is dereferenced with !!.
                val isCurrentLocation = endLatLng != null && count[i].collectionRecordLatLng != null &&
                    AppUtils.isSameLatLng(AppUtils.realmListToLatLng(count[i].collectionRecordLatLng)!!, endLatLng)
                if (isCurrentLocation) {
                    collectedFlag = true
                    mBind.collectButton.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.icon_map_icon_collect_p, 0, 0)
                    // The first matching favorite sets the pressed icon and returns at once. For
                    // that call, the home and company checks and the favoriteButton listener below
                    // are not reached.
                    return
                } else {
                    mBind.collectButton.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.icon_map_collect, 0, 0)
                }
            }
        }

        // Looks up a single stored home record and compares it with endLatLng the same way. A
        // missing record leaves the home icon unchanged.
        val count2 = GpsAutomaticPlanningHistorySearchFamilyBean().l()
        if (count2 != null) {
            val endLatLng = endLatLng
            val isEndLatLngEqual = endLatLng != null && count2.historySearchFamilyLatLng != null &&
                AppUtils.isSameLatLng(AppUtils.realmListToLatLng(count2.historySearchFamilyLatLng!!)!!, endLatLng)

            if (isEndLatLngEqual) {
                collectedFlag = true
                mBind.homeButton.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.icon_map_home_p, 0, 0)
            } else {
                mBind.homeButton.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.icon_map_home, 0, 0)
            }
        }

        // Does the same for the stored company record, and sets companyFlag when it matches.
        val count3 = GpsAutomaticPlanningHistorySearchCompanyBean().l()
        if (count3 != null) {
            val endLatLng = endLatLng
            val isEndLatLngEqual = endLatLng != null && count3.historySearchCompanyLatLng != null &&
                AppUtils.isSameLatLng(AppUtils.realmListToLatLng(count3.historySearchCompanyLatLng!!)!!, endLatLng)
            if (isEndLatLngEqual) {
                companyFlag = true
                mBind.companyButton.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.icon_map_con_company_p, 0, 0)
            } else {
                mBind.companyButton.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.icon_map_con_company, 0, 0)
            }
        }

        // The favoriteButton listener, click code 0, is attached only on calls that do not return
        // early from the favorites loop.
        mBind.favoriteButton.setOnClickListener(AutomaticPlanningSearchFirstClickListener(this, 0))
    }
    /**
     * Keeps the controller for later camera and marker calls, and moves the camera only if
     * lastLocation was already set. Either fine or coarse location permission is enough to turn on
     * the my-location layer.
     */
    override fun onMapReady(googleMap: mapdelegate.MapController) {
        this.map = googleMap
        // 按固定 id 取得地图内部控件，并隐藏其父布局中 id 为 2 的控件
        val locationButton = (mBind.mapLayout as View).findViewById<View>(Integer.parseInt("1")).parent as View
        locationButton.findViewById<View>(Integer.parseInt("2")).visibility = View.GONE
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        ) {
            googleMap.setMyLocationEnabled(true)
        }

        mBind.locateButton.visibility =View.VISIBLE
        // Nothing is moved here while no location has arrived yet; the location callback in initView
        // moves the camera when it comes later.
        lastLocation?.let { location ->
            // 再次检查权限，确保安全
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
            Logger2.d("输出latitude￥$location")
            // 移动到当前位置
            val myLatLngTemp = LatLng(location.latitude, location.longitude)
            myLatLng = myLatLngTemp
            // 坐标超出该经纬度范围时传入 true
            map?.setMyLocationEnabled(location.longitude < 72.004 || location.longitude > 137.8347 || location.latitude < 0.8293 || location.latitude > 55.8271)
            map?.moveCamera(com.dradanor.orunningplus.manager.AppHelpers.createCameraUpdate(myLatLngTemp, defaultZoom))
        }

        // Each camera move writes the camera target's latitude and longitude into the two text
        // views, so they always show the map centre.
        map?.setOnCameraMoveListener { map?.cameraPosition?.target?.let { mBind.tvLatitude.text = it.latitude.toString(); mBind.tvLongitude.text = it.longitude.toString() } }
    }

    override fun onMapEvent() {

    }
    override fun initView() {
        // The map fragment is added before the location request so the ready callback can be
        // attached right away; d() runs when the map is ready and moves the camera if lastLocation
        // was already set, else the location callback below does.
        val mapFragment = SupportMapFragment()
        supportFragmentManager.beginTransaction().add(R.id.map_automatic_planning_measurement_search, mapFragment).commit()
        mapFragment.getMapAsync(MapReadyCallback(this,3))


        // 检查权限
        if (ContextCompat.checkSelfPermission(
                OSportApplication.getContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // 初始化 FusedLocationClient
            fusedLocationClient = com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(this)

            // 有定位权限时尝试获取位置
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
            ) {
                // Runs later on the main thread. lastLocation is stored even when it is null, and
                // map?. skips the camera move if the map is not ready yet, leaving the move to
                // onMapReady.
                fusedLocationClient.lastLocation.addOnSuccessListener { location ->
                    lastLocation = location
                    if (location != null) {
                        val myLatLngTemp = LatLng(location.latitude, location.longitude)
                        myLatLng = myLatLngTemp
                        map?.moveCamera(com.dradanor.orunningplus.manager.AppHelpers.createCameraUpdate(myLatLngTemp, defaultZoom))
                    }
                }
            }
        }


        // Theme colors apply only when a text color exists. Text colors are set in both branches,
        // but a white theme in night mode keeps the layout backgrounds unchanged.
        if (themeColor?.textColor != null) {
            val isNight = ThemeModeManager.instance.isNightMode()
            if (themeColor?.themeType == "white" && isNight) {

            } else {
                mBind.searchLayout.setBackgroundColor(AppUtils.parseColorOrDefault(themeColor?.backgroundColor))
                mBind.inputLayout.setBackgroundColor(AppUtils.parseColorOrDefault(themeColor?.backgroundColor))
                mBind.addressLayout.setBackgroundColor(AppUtils.parseColorOrDefault(themeColor?.backgroundColor))
                mBind.commonLayout.setBackgroundColor(AppUtils.parseColorOrDefault(themeColor?.backgroundColor))
                mBind.typeLayout.setBackgroundColor(AppUtils.parseColorOrDefault(themeColor?.backgroundColor))
                mBind.bottomLayout.setBackgroundColor(AppUtils.parseColorOrDefault(themeColor?.backgroundColor))
            }

            mBind.startInput.setTextColor(AppUtils.parseColorOrDefault(themeColor?.textColor))
            mBind.startInput.setHintTextColor(AppUtils.parseColorOrDefault(themeColor?.hintColor))
            mBind.endInput.setTextColor(AppUtils.parseColorOrDefault(themeColor?.textColor))
            mBind.endInput.setHintTextColor(AppUtils.parseColorOrDefault(themeColor?.hintColor))
            mBind.collectButton.setTextColor(AppUtils.parseColorOrDefault(themeColor?.textColor))
            mBind.homeButton.setTextColor(AppUtils.parseColorOrDefault(themeColor?.textColor))
            mBind.companyButton.setTextColor(AppUtils.parseColorOrDefault(themeColor?.textColor))
            mBind.startLabel.setTextColor(AppUtils.parseColorOrDefault(themeColor?.textColor))
            mBind.endLabel.setTextColor(AppUtils.parseColorOrDefault(themeColor?.textColor))
            mBind.titleText.setTextColor(AppUtils.parseColorOrDefault(themeColor?.textColor))
            mBind.timeValue.setTextColor(AppUtils.parseColorOrDefault(themeColor?.textColor))
            mBind.timeLabel.setTextColor(AppUtils.parseColorOrDefault(themeColor?.textColor))
            mBind.distanceLabel.setTextColor(AppUtils.parseColorOrDefault(themeColor?.textColor))
            mBind.distanceValue.setTextColor(AppUtils.parseColorOrDefault(themeColor?.textColor))
            mBind.walkTypeButton.setTextColor(AppUtils.parseColorOrDefault(themeColor?.textColor))
            mBind.runTypeButton.setTextColor(AppUtils.parseColorOrDefault(themeColor?.textColor))
            mBind.bikeTypeButton.setTextColor(AppUtils.parseColorOrDefault(themeColor?.textColor))
            mBind.machineTypeButton.setTextColor(AppUtils.parseColorOrDefault(themeColor?.textColor))
        }
        // Icons are tinted only for non-white themes whose icon color is not the empty string.
        if (themeColor?.iconColor != "") {
            if (themeColor?.themeType != "white") {
                mBind.startIcon.setColorFilter(AppUtils.parseColorOrDefault(themeColor?.iconColor))
                mBind.endIcon.setColorFilter(AppUtils.parseColorOrDefault(themeColor?.iconColor))
                mBind.routeIcon.setColorFilter(AppUtils.parseColorOrDefault(themeColor?.iconColor))
            }
        }




        // Exactly two entries produce a left-to-right gradient, and an empty or null entry falls
        // back to white. Any other list size, or a null list, uses the first entry, or white if
        // there is none, as a solid color.
        if (backGroundColorLists != null && backGroundColorLists?.size == 2) {
            val startColor = backGroundColorLists?.getOrNull(0)
            val endColor = backGroundColorLists?.get(1)
            val gradientColor = intArrayOf(
                if (startColor != "" && !TextUtils.isEmpty(startColor)) Color.parseColor(startColor!!)
                else ContextCompat.getColor(this, com.dradanor.orunningplus.R.color.white), // 渐变起始色
                if (endColor != "" && !TextUtils.isEmpty(endColor)) Color.parseColor(endColor!!)
                else ContextCompat.getColor(this, com.dradanor.orunningplus.R.color.white), // 渐变结束色
            )
            // 创建GradientDrawable
            val gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT, // 从左往右渐变
                gradientColor
            )
            mBind.headerBackground.setBackground(gradientDrawable)
        } else {
            val backgroundColor = backGroundColorLists?.getOrNull(0)
            mBind.headerBackground.setBackgroundColor(if (backgroundColor != "" && !TextUtils.isEmpty(backgroundColor)) Color.parseColor(backgroundColor!!)
            else ContextCompat.getColor(this, com.dradanor.orunningplus.R.color.white))

        }
        // routePoints gets a fresh empty list here, so calculateRouteDistance's !! holds from now
        // on.
        routePoints = ArrayList<LatLng>()
        val totalRouteDistance = ArrayList<LatLng>()

        // The bottom panel is shown only when both an end point and the user's position are known.
        // The event handlers show it again later.
        if (endLatLng != null&& myLatLng != null) {
            mBind.bottomLayout.setVisibility(View.VISIBLE)
        } else {
            mBind.bottomLayout.setVisibility(View.GONE)
        }

        // The night preference picks the default status bar, and day mode asks for dark status-bar
        // icons on a light bar.
        if (SharedPrefUtils.getBoolean("IS_NIGHT", false)) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
        } else {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        mBind.searchRecyclerView.layoutManager = linearLayoutManager
        mBind.searchRecyclerView.adapter = null
        // Each AutomaticPlanningSearchFirstClickListener receives this activity and a distinct
        // code that selects the action. Changing a code changes which action the button runs.
        mBind.backButton.setOnClickListener(AutomaticPlanningSearchFirstClickListener(this,1))
        mBind.swapButton.setOnClickListener(AutomaticPlanningSearchFirstClickListener(this,12))
        mBind.endAddressText.setOnClickListener(AutomaticPlanningSearchFirstClickListener(this,13))
        mBind.historyButton.setOnClickListener(AutomaticPlanningSearchFirstClickListener(this,14))
        mBind.confirmButton.setOnClickListener(AutomaticPlanningSearchFirstClickListener(this,15))
        mBind.clearButton.setOnClickListener(AutomaticPlanningSearchFirstClickListener(this,16))
        // The refs capture savedStartLatLng and savedEndLatLng as they are now. Later assignments
        // to those fields, as in the search2 event, do not update these refs.
        val startLatLngRef = Ref.ObjectRef<LatLng?>()
        startLatLngRef.element = savedStartLatLng
        val endLatLngRef = Ref.ObjectRef<LatLng?>()
        endLatLngRef.element = savedEndLatLng
        mBind.navigateButton.setOnClickListener(ContactActionListener(this,startLatLngRef,8,endLatLngRef))
        mBind.walkTypeButton.setOnClickListener(AutomaticPlanningSearchFirstClickListener(this,17))
        mBind.runTypeButton.setOnClickListener(AutomaticPlanningSearchFirstClickListener(this,18))
        mBind.bikeTypeButton.setOnClickListener(AutomaticPlanningSearchFirstClickListener(this,19))
        mBind.machineTypeButton.setOnClickListener(AutomaticPlanningSearchFirstClickListener(this,2))
        // Highlights the button for the current planType with the green background; the other type
        // buttons keep their layout background.
        when (planType) {
            3 -> {
                mBind.machineTypeButton.setBackgroundResource(R.drawable.bg_main_green)
            }
            2 -> {
                mBind.bikeTypeButton.setBackgroundResource(R.drawable.bg_main_green)
            }
            1 -> {
                mBind.runTypeButton.setBackgroundResource(R.drawable.bg_main_green)
            }
            0 -> {
                mBind.walkTypeButton.setBackgroundResource(R.drawable.bg_main_green)
            }
        }
        mBind.addPointButton.setOnClickListener(AutomaticPlanningSearchFirstClickListener(this,3))
        mBind.planButton.setOnClickListener(AutomaticPlanningSearchFirstClickListener(this,4))
        mBind.cancelButton.setOnClickListener(AutomaticPlanningSearchFirstClickListener(this,5))
        mBind.startIcon.setOnClickListener(AutomaticPlanningSearchFirstClickListener(this,6))
        mBind.endIcon.setOnClickListener(AutomaticPlanningSearchFirstClickListener(this,7))
        // Called before the collect, home and company listeners are attached. It reads the stored
        // records and may attach favoriteButton's listener itself.
        updateFavoriteIcons()
        //收藏
        mBind.collectButton.setOnClickListener(AutomaticPlanningSearchFirstClickListener(this,8))
        //常用-家
        mBind.homeButton.setOnClickListener(AutomaticPlanningSearchFirstClickListener(this,9))
        //常用-公司
        mBind.companyButton.setOnClickListener(AutomaticPlanningSearchFirstClickListener(this,10))
        mBind.locateButton.setOnClickListener(AutomaticPlanningSearchFirstClickListener(this,11))

        // The seek bar's changes go to a SeekBarProgressListener created with code 2.
        mBind.distanceSeekBar.setOnSeekBarChangeListener(SeekBarProgressListener(this,2))
    }
    override fun onClick(v: View) {

    }
    override fun initInfo() {

    }



    /**
     * Reverses onStart's EventBus registration, dismisses a loading dialog still left open by
     * searchRoute, and cancels the MainScope job, which stops any coroutines still running in this
     * scope.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this)
        }
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss()
        }
        coroutineContext[kotlinx.coroutines.Job]?.cancel()

    }
    /**
     * ThreadMode.MAIN delivers each message on the main thread, so the handler can change views
     * and map markers directly. Message types not listed below are ignored.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(messageEvent: EventMessage) {
        // Saves a new supply point at addPointLatLng. It appends the point to every parallel list
        // and draws a numbered marker made from an inflated layout.
        if ("end_type_gps_point_add_points_save" == messageEvent.type){
            val addPointsSaveBean = messageEvent.data as AutomaticExitTimePointBean
            val addPointsName = addPointsSaveBean.name
            Logger2.d("输出addPointsNameaddPointsName￥$addPointsName  $addPointLatLng")
            //添加补给点
            addPointLatLngs.add(addPointLatLng!!)
            addPointNames.add(addPointsName)
            // The distance along distancePoints is scaled by 1000 and truncated to an Int. A
            // result of 1.2345 is stored as 1234.
            val distanceToNextPoint = (ResourceUtils.distanceToPoint(distancePoints!!, addPointLatLng!!) * 1000).toInt()
            addPointDistances.add(distanceToNextPoint)

            val addPointsPath = addPointsSaveBean.path
            val addPointsData = addPointsSaveBean.data

            // isOpen is stored as 1 or 0, and a null path or null data is stored as "" so that the
            // lists stay the same length.
            val addPointOpenFlag = if (addPointsSaveBean.isOpen) 1 else 0
            addPointPaths.add(addPointsPath ?: "")
            addPointData.add(addPointsData ?: "")
            addPointOpenFlags.add(addPointOpenFlag)

            val cilcleView =
                LayoutInflater.from(this).inflate(
                    R.layout.layout_map_cicle_add_point_view, null)
            val indexADD = cilcleView.findViewById<ThemeTextView>(R.id.tv_index_add_point)
            indexADD.setText(addPointsName.toString())
            val markerOptionsuUD = ResourceUtils.createBitmapDescriptor(
                this,
                cilcleView
            )
            val markerOption = MarkerOptions()
            markerOption.position(addPointLatLng!!)
            markerOption.draggable(false)
            markerOption.icon(markerOptionsuUD)

            // map?. skips the marker when the map is not ready yet, but the point stays in the
            // lists.
            map?.addMarker(markerOption)
        } else if ("end_type_gps_count_search2" == messageEvent.type) {
            // Takes start and end from a search result. When an end coordinate is present, it
            // fills in the names, saves both points and moves the camera to the end with a new
            // end-icon marker.
            val searchFamilyBean = messageEvent.data as GpsAutomaticPlanningStartEndSearchBean
            startName = searchFamilyBean.startHistorySearchName
            startDetailName = searchFamilyBean.startHistorySearchNameDetailName
            startLatLng = searchFamilyBean.startHistorySearchLatLng
            endName = searchFamilyBean.endHistorySearchName
            endDetailName = searchFamilyBean.endhistorySearchNameDetailName
            if (searchFamilyBean.endhistorySearchLatLng != null) {
                endLatLng = searchFamilyBean.endhistorySearchLatLng
                // A missing start name falls back to defaultStartName, so the check that follows
                // always finds a name.
                if (startName == null) {
                    startName = defaultStartName
                }
                if (startName != null) {
                    startDisplayName = startName!!
                }
                if (endName != null) {
                    endDisplayName = endName!!
                }else {
                    endDisplayName = OSportApplication.getContext().resources.getString(R.string.rp_my_location)
                }

                mBind.startInput.setText(startName)
                mBind.endInput.setText(endName)
                // Stores the shown start name so that later events with no start name reuse it.
                defaultStartName = startDisplayName
                androidx.health.connect.client.records.b.w("输出locationAddress=", defaultStartName)
                // Runs a TaskRunnable with code 10 and the start point after 1500 ms on the main
                // looper.
                Handler(Looper.getMainLooper()).postDelayed(
                    TaskRunnable(10,startLatLng,
                        this@AutomaticPlanningSearchFirstActivity
                    ),
                    1500,
                )
                // Updates the saved fields only. The refs given to the navigate button in initView
                // keep the earlier values.
                savedStartLatLng = startLatLng
                savedEndLatLng = endLatLng
                mBind.endAddressText.setText(endName)
                val endLatLngTemp = endLatLng!!
                map?.moveCamera(com.dradanor.orunningplus.manager.AppHelpers.createCameraUpdate(endLatLngTemp, 15F))
                // Removes the old end marker before adding the new one, so at most one end marker
                // from this path stays on the map.
                endMarker?.remove()
                endMarker = map?.addMarker(
                    GoalUiHelper.createMarkerOptions(
                        endLatLngTemp
                    ).apply {
                        draggable(false)
                        val icon = BitmapDescriptorFactory.fromResource(
                            R.mipmap.icon_end
                        )
                        icon(icon)
                    })
            }
            // The route panel is shown even when the result had no end coordinate.
            mBind.routeLayout.setVisibility(View.VISIBLE)
            mBind.resultLayout.setVisibility(View.GONE)
            mBind.searchLayout.setVisibility(View.GONE)
            mBind.bottomLayout.setVisibility(View.VISIBLE)
            Logger2.d("searchFamilyBeansearchCompanyBean" + startLatLng + " --" + endLatLng + startName + " " + startDetailName + " " + endName+ "  "+ endDetailName)
        } else if ("end_type_gps_count_favorite" == messageEvent.type) {

            val searchFamilyBean = messageEvent.data as GpsAutomaticPlanningRecordBean
            endName = searchFamilyBean.collectionRecordName
            endDetailName = searchFamilyBean.collectionRecordDetailName
            if (searchFamilyBean.collectionRecordLatLng != null) {
                // The stored list must hold at least two Double entries, latitude first and then
                // longitude. Otherwise endLatLng becomes null and updateFavoriteIcons treats it as
                // not matching.
                endLatLng = searchFamilyBean.collectionRecordLatLng?.let {
                    if (it.size >= 2) {
                        val latitude = it[0] as? Double
                        val longitude = it[1] as? Double
                        if (latitude != null && longitude != null) {
                            LatLng(latitude, longitude)
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                }

                mBind.endAddressText.setText(endName)
                updateFavoriteIcons()

            }
        } else if ("end_type_gps_count_my_location" == messageEvent.type) {
            // Returns to the search view: it clears the end and location markers, hides the route,
            // result and bottom panels, and re-centres on the user if a position is known.
            endMarker?.remove()
            myLocationMarker?.remove()
            mBind.routeLayout.setVisibility(View.GONE)
            mBind.searchLayout.setVisibility(View.VISIBLE)
            mBind.resultLayout.setVisibility(View.GONE)
            mBind.bottomLayout.setVisibility(View.GONE)
            myLatLng?.let { moveToMyLocation(it) }
        } else if ("end_type_gps_count_path_home" == messageEvent.type) {
            // Uses the stored home record as the end point. With no known position or no record,
            // it only re-centres when a position exists. The bottom panel is shown in every case.
            val searchFamilyBean =
                GpsAutomaticPlanningHistorySearchFamilyBean().l()
            if (myLatLng==null || searchFamilyBean==null){
                myLatLng?.let { moveToMyLocation(it) }
            }else {
                if (searchFamilyBean.historySearchFamilyLatLng != null) {
                    endLatLng = searchFamilyBean.historySearchFamilyLatLng?.let {
                        if (it.size >= 2) {
                            val latitude = it[0] as? Double
                            val longitude = it[1] as? Double
                            if (latitude != null && longitude != null) {
                                LatLng(latitude, longitude)
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                    }
                    mBind.endAddressText.setText(searchFamilyBean.historySearchFamilyName)
                    endName = searchFamilyBean.historySearchFamilyName
                    updateFavoriteIcons()
                }
            }
            mBind.bottomLayout.setVisibility(View.VISIBLE)
        } else if ("end_type_gps_count_corporation" == messageEvent.type) {
            // Does the same as the home branch, using the stored company record.
            val searchCompanyBean =
                GpsAutomaticPlanningHistorySearchCompanyBean().l()
            Logger2.d("GpsAutomaticPlanningHistorySearchCompanyBean" + myLatLng+"  count" + searchCompanyBean)
            if (myLatLng==null||searchCompanyBean==null){
                myLatLng?.let { moveToMyLocation(it) }
            }else{
                if (searchCompanyBean.historySearchCompanyLatLng != null) {
                    endLatLng = searchCompanyBean.historySearchCompanyLatLng?.let {
                        if (it.size >= 2) {
                            val latitude = it[0] as? Double
                            val longitude = it[1] as? Double
                            if (latitude != null && longitude != null) {
                                LatLng(latitude, longitude)
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                    }
                    mBind.endAddressText.setText(searchCompanyBean.historySearchCompanyName)
                    endName = searchCompanyBean.historySearchCompanyName
                    updateFavoriteIcons()

                }
            }
            mBind.bottomLayout.setVisibility(View.VISIBLE)

        }
    }

    /**
     * Adds a new location marker without removing earlier ones. The
     * "end_type_gps_count_my_location" branch removes the old one first. Throws if called before
     * onMapReady has set map.
     */
    fun moveToMyLocation(myLatLng: LatLng) {
        val location = myLatLng

        myLocationMarker = map!!.addMarker(
            MarkerOptions()
                .position(location)
                .flat(true)
                .icon(
                    BitmapDescriptorFactory.fromResource(R.mipmap.icon_locate_cyc)
                )
        )
        this@AutomaticPlanningSearchFirstActivity.myLatLng = location
        // startMarker and myLocationMarker point to the same marker object, so removing either one
        // removes the marker for both.
        startMarker = myLocationMarker
        map!!.moveCamera(com.dradanor.orunningplus.manager.AppHelpers.createCameraUpdate(location, 15F))

    }
    /**
     * Requests a route between two points and shows the loading dialog. It also schedules a
     * TaggedCallback with code 21 after 10000 ms, whatever the request returns.
     */
    fun searchRoute(startLatLng: LatLng, endLatLng: LatLng, navigationType: Int) {
        Logger2.d("开始搜索")
        var googleRouteType = 0 // 外部使用的导航类型
        when (navigationType) {
            // Only navigation types 1 and 3 map to route type 1. Types 0 and 2, and any other
            // value, send 0.
            1, 3 -> googleRouteType = 1
        }
        MapRouteService().requestRoute(googleRouteType, startLatLng, endLatLng, TrackSearchSuccessCallback(this), TrackSearchFailureCallback(this))
        // The delayed callback is scheduled independently of the request's success and failure
        // callbacks.
        DelayTimer().schedule(10000L, TaggedCallback(this, 21))
        loadingDialog.show(this, OSportApplication.getContext().resources.getString(R.string.srl_header_loading))
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onPointerCaptureChanged(hasCapture: Boolean) {
        super.onPointerCaptureChanged(hasCapture)
    }

    /**
     * Re-reads the stored favorite, home and company records each time the activity resumes, so
     * the icons match what is stored.
     */
    override fun onResume() {
        super.onResume()
        updateFavoriteIcons()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    /**
     * The isRegistered guard lets onStart run again after onStop without a second registration,
     * which EventBus rejects with an exception.
     */
    override fun onStart() {
        super.onStart()
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this)
        }
    }

}
