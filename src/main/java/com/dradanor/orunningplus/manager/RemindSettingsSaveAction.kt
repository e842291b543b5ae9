/*
 * Unpacks a ten-element array of reminder settings and persists each part. Gesture, sedentary,
 * do-not-disturb, heart-rate self-check and drink settings go through DataManager. Screen value
 * and notification switches go to SharedPrefUtils, and alarms go through saveAlarmsV2. Afterwards
 * UPDATE_TYPE_REMIND is posted on the default EventBus. Element meaning is fixed by index, so a
 * short array or a wrong outer type throws at these casts before any write.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.oplayerlibrary.bean.AlarmEntry
import com.dradanor.orunningplus.utils.SharedPrefUtils
import org.greenrobot.eventbus.EventBus
import app.dispatch.StringBuilderHelper as EventDispatcher
import logging.Logger2
import java.math.BigInteger

class RemindSettingsSaveAction(private val anys: Any) {
    fun save() {
        val arrayOf = anys as Array<*>
        val alarms = arrayOf[0] as List<AlarmEntry>
        val system_sit = arrayOf[1] as HashMap<String, Any>
        val system_extra = arrayOf[2] as HashMap<String, Any>
        val system_hand = arrayOf[3] as Int
        val system_dont = arrayOf[4] as HashMap<String, Any>
        val system_heart = arrayOf[5] as HashMap<String, Any>
        val system_user = arrayOf[6] as HashMap<String, Any>
        val system_more_drink = arrayOf[7] as HashMap<String, Any>
        Logger2.log("saveDrinkRemidns -- $system_more_drink")
        val notificationInfo = arrayOf[8] as String
        val gesture_settings = arrayOf[9] as HashMap<String, Any>

        DataManager.writeGesture(gesture_settings)


        Logger2.log("久坐设置返回   $system_sit")
        Logger2.log("勿扰设置返回   $system_dont")
        Logger2.log("心率设置返回   $system_heart")
        Logger2.log("喝水设置返回   $system_more_drink")

        DataManager.saveSitReminder(system_sit)
        DataManager.writeDndSchedule(system_dont)
        DataManager.saveHeartRateSelfCheck(system_heart)
        DataManager.writeDrinkRemindList(system_more_drink)
        Logger2.log("系统用户抬手亮屏设置= $system_user")

        // The screen value is stored only when it is in 1..254. A value of 0, 255 or more leaves
        // system_screen as it was. A missing key makes the cast throw after the earlier writes
        // have already run.
        val screen = system_user["screen"] as Int
        if (screen >= 1 && screen < 255) {
            SharedPrefUtils.putValue(
                screen,
                "system_screen"
            )
        }

        SharedPrefUtils.putValue(true, "IS_DEVICE_REMIND")
        // notificationInfo is a binary digit string parsed in base 2, e.g. "1011" gives 11. A
        // non-binary string throws NumberFormatException, and a value longer than 64 bits keeps
        // only its low 64 bits.
        SharedPrefUtils.putValue(
            BigInteger(
                notificationInfo,
                2
            ).toLong(), "NOTIFICATION_SWITCH_LONG"
        )
        SharedPrefUtils.putValue(
            true,
            "notification_switch_support"
        )
        Logger2.log("输出notification==$notificationInfo")

        Logger2.log("闹钟长度" + "   " + alarms.size)


        DataManager.saveAlarmsV2(alarms)

        EventDispatcher.post("UPDATE_TYPE_REMIND", EventBus.getDefault())

    }
}
