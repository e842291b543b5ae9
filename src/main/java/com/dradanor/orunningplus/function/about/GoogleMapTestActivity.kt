package com.dradanor.orunningplus.function.about

import android.os.RemoteException
import android.support.v4.media.session.m_2
import android.view.View
import checks.Checks
import com.google.android.gms.internal.maps.t_2
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityGoogleMapTestBinding
import kotlin.jvm.internal.j_2
import map.MapController
import map.OnMapEventListener
import wrapper.ObjectWrapperFactory

/**
 * Test screen that opens a Google map and centres it on fixed coordinates.
 */
class GoogleMapTestActivity :
    BaseActivity<ActivityGoogleMapTestBinding>() ,
    OnMapEventListener
{
    lateinit var mMap: MapController
    override fun onMapReady(map: MapController?) {
        // Throws if the map callback delivers null.
        mMap = map!!
        val oxford = LatLng(22.546512, 113.93798)

        // moves the camera to the given position through the remote camera update factory
        val cameraUpdate = try {
            val factory = j_2.a
            Checks.checkNotNull(factory, "CameraUpdateFactory is not initialized")
            val data = factory.obtainParcel()
            t_2.b(data, oxford)
            // Transaction code 8 on the camera update factory builds the update for the LatLng
            // written into data; the returned binder is wrapped into the update.
            val reply = factory.transact(data, 8)
            val wrapper = ObjectWrapperFactory.fromBinder(reply.readStrongBinder())
            reply.recycle()
            m_2(wrapper)
        } catch (e: RemoteException) {
            // A remote failure is rethrown unchecked, the same way the Maps SDK reports it.
            throw RuntimeRemoteException(e)
        }
        mMap.moveCamera(cameraUpdate)
    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_google_map_test
    }

    override fun initView() {
        initToolbar(mBind.includeToolbar, "Google Map Test", true)

        val mapFragment = supportFragmentManager.findFragmentById(ViewIds.map)
        (mapFragment as SupportMapFragment).w(this) //获取地图异步
    }

    override fun initInfo() {
    }

    override fun initData() {
    }

    override fun onClick(v: View) {
    }

}
