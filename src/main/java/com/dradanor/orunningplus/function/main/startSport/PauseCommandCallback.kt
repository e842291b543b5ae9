/*
 * Reacts to a pause command by pausing the sport through the activity; which of two paths runs
 * depends on pauseFlag, and both paths leave it false.
 */
package com.dradanor.orunningplus.function.main.startSport

import android.view.View
import androidx.camera.core.MultiTaskDispatcher
import com.dradanor.orunningplus.utils.SharedPrefUtils
import timer.EventSubject
import logging.Logger2

class PauseCommandCallback(private val activity: GpsSportActivity) : (Void?) -> Unit {
    override fun invoke(p1: Void?) {
        Logger2.debug("pause")
        // With device_ring set, the flag is forced true, so the second branch is always taken.
        if(SharedPrefUtils.getBoolean("device_ring", false)){
            activity.pauseFlag = true
        }
        if(!activity.pauseFlag){
            //投屏指令不可用
            Logger2.error("投屏指令不可用 iv_pause")
            // This path swaps the pause button and running controls for the restart button before
            // pausing.
            activity.mBind.layoutControl.ivPause.visibility = View.GONE
            activity.mBind.layoutControl.runningControls.visibility = View.GONE
            activity.mBind.layoutControl.ivRestart.visibility = View.VISIBLE
            activity.pauseFlag = false
            activity.pauseSport()
        }else{
            activity.pauseFlag = false
            activity.pauseSport()
            // Only this path schedules a follow-up event 500 ms after pausing.
            EventSubject().schedule(500L, MultiTaskDispatcher(14))
        }
    }
}
