package com.dradanor.orunningplus.function.trajectory

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import app.marker.MarkerDelegate
import app.task.UserInfoProvider
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningBinding
import com.dradanor.orunningplus.function.main.startSport.SportLocationCallback
import com.dradanor.orunningplus.utils.AppUtils
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import mapdelegate.MapController
import java.util.Locale

/**
 * Route planning home: a map centred on the user's position with the tools around it (measure
 * distance, centre on me, map type, search a route). The map centre's coordinates, the zoom level
 * and the distance from the user to the centre are shown under the map.
 */
class AutomaticPlanningActivity : BaseActivity<ActivityAutomaticPlanningBinding>() {
    /** Set by MapReadyCallback(this, 0) once the map is ready. */
    @JvmField
    var aMap: MapController? = null

    /** The same map under the name the shared location callback uses. */
    var map: MapController?
        get() = aMap
        set(value) {
            aMap = value
        }

    /** The user's stored position until a location fix arrives. */
    var lastLatLng: LatLng = UserInfoProvider.getUserInfo().let { LatLng(it.latitude, it.longitude) }
    var currentLatLng: LatLng? = null
        set(value) {
            field = value
            if (value != null) lastLatLng = value
        }
    var locationMarker: MarkerDelegate? = null

    /** The two map type options of the popup, filled each time the popup is built. */
    var iconView: ImageView? = null
    var toolbarIcon: ImageView? = null
    val popupWindow = PopupWindow(-1, -2)

    lateinit var fusedLocationClient: FusedLocationProviderClient
    lateinit var locationCallback: SportLocationCallback
    val locationRequest: LocationRequest =
        LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 5000L).build()

    override fun getLayoutId(): Int = LayoutIds.activity_automatic_planning

    override fun initView() {
        if (themeColor?.globalTextColor != null) {
            val textColor = AppUtils.parseColorOrDefault(themeColor?.globalTextColor)
            for (view in listOf(
                mBind.toolbarTitle, mBind.latValue, mBind.latUnit, mBind.lngValue, mBind.lngUnit,
                mBind.miValue, mBind.miUnit, mBind.mapZoomValue, mBind.mapZoomUnit
            )) {
                view.setTextColor(textColor)
            }
            mBind.mapScaleView.refreshScaleView(textColor)
            if (backGroundColorLists?.size == 2) {
                mBind.rootLayout.background = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                        AppUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)),
                        AppUtils.parseColorOrDefault(backGroundColorLists?.get(1))
                    )
                )
            } else {
                mBind.rootLayout.setBackgroundColor(AppUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)))
            }
        }
        val navImageColor = themeColor?.navImageColor
        if (navImageColor != null && navImageColor != "" && !TextUtils.isEmpty(navImageColor) && themeColor?.themeName != "white") {
            mBind.backIcon.setColorFilter(Color.parseColor(navImageColor))
        }

        val fragment = SupportMapFragment()
        supportFragmentManager.beginTransaction().add(ViewIds.fl_map_automatic_planning, fragment).commit()
        fragment.getMapAsync(MapReadyCallback(this, 0))

        mBind.backIcon.setOnClickListener(AutomaticPlanningClickListener(this, 0))
        mBind.ceJuIcon.setOnClickListener(AutomaticPlanningClickListener(this, 1))
        mBind.zhongxinIcon.setOnClickListener(AutomaticPlanningClickListener(this, 2))
        mBind.dituIcon.setOnClickListener(AutomaticPlanningClickListener(this, 3))
        mBind.sportManualPlanningIcon.setOnClickListener(AutomaticPlanningClickListener(this, 4))

        // Location updates start once the device's location settings are confirmed; the fused
        // client exists only with the fine location permission.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED
        ) {
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
            locationCallback = SportLocationCallback(this, 1)
            fusedLocationClient.lastLocation.addOnSuccessListener { location ->
                if (location != null) lastLatLng = LatLng(location.latitude, location.longitude)
            }
            LocationServices.getSettingsClient(this)
                .checkLocationSettings(LocationSettingsRequest.Builder().addLocationRequest(locationRequest).build())
                .addOnSuccessListener { LocationStartFunction(this).invoke(it) }
                .addOnFailureListener { it.printStackTrace() }
        }
    }

    /** Called when the camera stops: shows the centre's coordinates, the zoom and the distance from the user. */
    fun onMapIdle() {
        val position = aMap?.cameraPosition ?: return
        val target = position.target
        mBind.latValue.text = String.format(Locale.ENGLISH, "%.6f", target.latitude)
        mBind.lngValue.text = String.format(Locale.ENGLISH, "%.6f", target.longitude)
        mBind.mapZoomValue.text = String.format(Locale.ENGLISH, "%.1f", position.zoom)
        val metres = AppUtils.calculateDistance(lastLatLng.latitude, lastLatLng.longitude, target.latitude, target.longitude)
        mBind.miValue.text = String.format(Locale.ENGLISH, "%.2f", metres / 1000f)
        runOnUiThread(AutomaticPlanningRefreshRunnable(this, 0))
    }

    override fun initData() {}
    override fun initInfo() {}
    override fun onClick(v: View) {}

    override fun onDestroy() {
        super.onDestroy()
        if (this::fusedLocationClient.isInitialized && this::locationCallback.isInitialized) {
            fusedLocationClient.removeLocationUpdates(locationCallback)
        }
        if (popupWindow.isShowing) popupWindow.dismiss()
    }
}
