/*
 * Turns each RemindModel passed in into a ClockInfoBean alarm entry and appends it to a list
 * shared across calls. A counter, also shared, gives each entry the next id.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.RemindModel
import com.zaldevel.ble.bean.ClockInfoBean
import com.zaldevel.ble.bean.SettingTimeBean
import kotlin.jvm.internal.Ref

class ClockInfoCollector(
    private val index: Ref.IntRef,
    private val clockInfoBeans: ArrayList<ClockInfoBean>
) : suspend (RemindModel) -> Unit {
    override suspend fun invoke(remind: RemindModel) {

        val clockInfo = ClockInfoBean()
        val data = ClockInfoBean.DataBean()
        data.isEnable = remind.isOpen
        data.clockName = ""
        data.time = SettingTimeBean(remind.startHour, remind.startMinute)
        // The first seven characters are flags for Monday through Sunday, and '1' enables a day.
        // For example, "1000001" enables Monday and Sunday. A null repeat enables no day. A string
        // shorter than seven characters throws when indexed.
        val repeat: String = remind.repeat ?: "0000000"
        data.isMonday = repeat[0] == '1'
        data.isTuesday = repeat[1] == '1'
        data.isWednesday = repeat[2] == '1'
        data.isThursday = repeat[3] == '1'
        data.isFriday = repeat[4] == '1'
        data.isSaturday = repeat[5] == '1'
        data.isSunday = repeat[6] == '1'
        // Takes the counter's current value and then increments it. If the counter starts at 0,
        // three reminders get ids 0, 1 and 2.
        clockInfo.id = (index.element++)
        clockInfo.data = data
        clockInfoBeans.add(clockInfo)

    }
}
