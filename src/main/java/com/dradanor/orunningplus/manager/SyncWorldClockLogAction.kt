/*
 * Fills the shared DeviceContact holder from a world-clock model and logs it, without sending
 * anything or using the realm scope.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.WorldClockModel
import contact.DeviceContact
import com.dradanor.orunningplus.utils.TimeUtils as DateUtils
import kotlin.jvm.internal.Ref
import logging.Logger2
import io.realm.kotlin.MutableRealm

class SyncWorldClockLogAction(
    private val model: WorldClockModel,
    private val deviceContacts: Ref.ObjectRef<DeviceContact>,
    private val list: List<WorldClockModel>,
    private val listSize: Ref.ObjectRef<Int?>
) : Function1<MutableRealm, Unit> {
    override fun invoke(scope: MutableRealm) {
        // The abbreviation wins over the full name, and number is the size of the whole list.
        val textGbkLength = model.abbreviation ?: model.name
        Logger2.log("输出dateFormat.parse(inputTime$model")
        deviceContacts.element.apply {
            this.number = list.size
            this.name = textGbkLength
            this.time = DateUtils.parseTimeZoneOffset(model.name).toString()
        }
        // The logged offset is parsed from the abbreviation while the stored time uses the name,
        // so the two can differ.
        Logger2.log("输出dateFormat.parse(inputTime)${deviceContacts.element}+${model.gmt}=${textGbkLength}+${DateUtils.parseTimeZoneOffset(model.abbreviation)}" + "+${listSize.element}")
    }

}
