/*
 * Reacts to a restart command by restarting the sport through the activity; both paths leave
 * pauseFlag false.
 */
package com.dradanor.orunningplus.function.main.startSport

import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager
import com.dradanor.orunningplus.utils.SharedPrefUtils
import logging.Logger2

class RestartCommandCallback(private val activity: GpsSportActivity) : (Void?) -> Unit {
    override fun invoke(p1: Void?) {
        Logger2.debug("restart")
        if(SharedPrefUtils.getBoolean("device_ring", false)){
            activity.pauseFlag = true
        }
        if(!activity.pauseFlag){
            //投屏指令不可用
            Logger2.error("投屏指令不可用 iv_restart")
            activity.pauseFlag = false
            activity.restartSport()
        }else{
            activity.pauseFlag = false
            // Command 3 is sent only when pauseFlag was already set or device_ring forced it, and
            // always before the restart.
            RealmUpdateManager.getInstance().sendSportCommand(3)
            activity.restartSport()
        }
    }
}
