/*
 * Shows a map on a test screen: initView finds the SupportMapFragment declared in the layout and
 * requests the map asynchronously, and onMapReady stores the map and centers the camera on fixed
 * coordinates.
 */
package com.dradanor.orunningplus.function.about

import android.view.View
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityGoogleMapTestBinding

class GoogleMapTestActivity :
    BaseActivity<ActivityGoogleMapTestBinding>() ,
    OnMapReadyCallback
{
    // Set only in onMapReady; reading it earlier throws UninitializedPropertyAccessException.
    lateinit var mMap: GoogleMap
    override fun onMapReady(map: GoogleMap) {
        mMap = map
        val oxford = LatLng(22.546512, 113.93798)

        // moves the camera to the given position through the camera update factory
        val cameraUpdate = CameraUpdateFactory.newLatLng(oxford)
        // moveCamera jumps without animation, and newLatLng keeps the current zoom.
        mMap.moveCamera(cameraUpdate)
    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_google_map_test
    }

    override fun initView() {
        initToolbar(mBind.includeToolbar, "Google Map Test", true)

        // The cast throws if no fragment with ViewIds.map exists or if it is not a
        // SupportMapFragment.
        val mapFragment = supportFragmentManager.findFragmentById(ViewIds.map)
        (mapFragment as SupportMapFragment).getMapAsync(this) //获取地图异步
    }

    override fun initInfo() {
    }

    override fun initData() {
    }

    override fun onClick(v: View) {
    }

}
