/*
 * Fills the shared DeviceContact holder from a world-clock model and sends the same clock as a
 * CRPWorldClockInfo through crpManager.bleConnection. The realm scope is unused, and listSize
 * appears only in the log.
 */
package com.dradanor.orunningplus.manager

import com.caltenex.ble.conn.bean.CRPWorldClockInfo
import com.dradanor.db.model.WorldClockModel
import contact.DeviceContact
import com.dradanor.orunningplus.utils.TimeUtils as DateUtils
import kotlin.jvm.internal.Ref
import logging.Logger2
import io.realm.kotlin.MutableRealm

class SyncWorldClockAction(
    private val model: WorldClockModel,
    private val deviceContacts: Ref.ObjectRef<DeviceContact>,
    private val list: List<WorldClockModel>,
    private val listSize: Ref.IntRef,
    private val crpManager: CRPManager
) : Function1<MutableRealm, Unit> {
    override fun invoke(scope: MutableRealm) {
        // The abbreviation is the display name when present, otherwise the full name.
        val textGbkLength = model.abbreviation ?: model.name
        Logger2.log("输出dateFormat.parse(inputTime$model")
        deviceContacts.element.apply {
            number = list.size
            name = textGbkLength
            time = DateUtils.parseTimeZoneOffset(model.name).toString()
        }
        Logger2.log("输出dateFormat.parse(inputTime)${deviceContacts.element}+${model.gmt}=${textGbkLength}+${DateUtils.parseTimeZoneOffset(model.name)}" + "+${listSize.element}")

        val clockInfo = CRPWorldClockInfo()
        // toByte wraps ids above 127, so id 200 becomes -56.
        clockInfo.setId(model.id.toByte())
        clockInfo.setTimeZone(DateUtils.parseTimeZoneOffset(model.name) / 10)
        clockInfo.setCity(deviceContacts.element.name)
        // With an offset of 90, the time zone is 9 and the jet lag is 9 * 3600 - 28800 = 3600.
        clockInfo.setJetLag(DateUtils.parseTimeZoneOffset(model.name) / 10 * 3600 - 28800)
        // Nothing is sent when bleConnection is null.
        crpManager.bleConnection?.sendWorldClock(clockInfo)
    }
}
