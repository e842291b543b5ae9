package com.dradanor.orunningplus.manager

import app.ringtone.RingPlayer
import com.caltenex.ble.conn.listener.CRPFindPhoneListener
import com.caltenex.ble.conn.listener.CRPWeatherChangeListener
import com.dradanor.orunningplus.OSportApplication
import app.dispatch.StringBuilderHelper
import com.dradanor.orunningplus.utils.SharedPrefUtils
import logging.Logger2
import org.greenrobot.eventbus.EventBus

/**
 * What a CRP watch asks of the phone: to ring so it can be found, and to send the weather again.
 */
class CrpPhoneRequestListener : CRPFindPhoneListener, CRPWeatherChangeListener {

    override fun onFindPhone() {
        Logger2.log("CRP 查找手机")
        val player = RingPlayer.instance ?: synchronized(RingPlayer::class.java) {
            RingPlayer.instance ?: RingPlayer(OSportApplication.getContext()).also { RingPlayer.instance = it }
        }
        player.startRingAndVib()
    }

    /**
     * The watch wants fresh weather: the wait between two weather syncs is cleared and the main
     * screen is told to sync (it sends the weather on FIRMWARE_CHECK_VERSION_AUTO).
     */
    override fun onUpdateWeather() {
        Logger2.log("CRP 请求天气")
        SharedPrefUtils.putValue(0L, "sync_weather_time")
        StringBuilderHelper.postMessage("FIRMWARE_CHECK_VERSION_AUTO", EventBus.getDefault())
    }
}
