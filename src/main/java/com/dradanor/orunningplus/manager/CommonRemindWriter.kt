/*
 * Stores a type 2 reminder for one device address: the write scope first gets the rows matching
 * this bleMac and type 2 through its w, a and q calls, then a RemindModel filled from the bean
 * goes to ModelWriter.write.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.RemindModel
import com.zaldevel.ble.bean.CommonReminderBean
import io.realm.kotlin.MutableRealm
import app.reflect.ModelWriter

class CommonRemindWriter(private val macAddress: String, private val bean: CommonReminderBean) : (MutableRealm) -> Unit {
    override fun invoke(writeScope: MutableRealm) {
        writeScope
            .q(
            writeScope.w(
                RemindModel::class,
                "bleMac == \$0 AND type == \$1",
                macAddress,
                2
            ).a())
        val model = RemindModel()
        model.bleMac = macAddress
        model.isRemind = true
        model.type = 2
        model.open = bean.isOn
        model.startHour = bean.startTime.hour
        model.startMinute = bean.startTime.minuter
        model.endHour = bean.endTime.hour
        model.endMinute = bean.endTime.minuter
        // The bean gives no repeat, interval or threshold, so these are set to an empty string and
        // zeros.
        model.repeat = ""
        model.interval = 0
        model.threshold = 0
        ModelWriter.write(writeScope,model)
    }
}
