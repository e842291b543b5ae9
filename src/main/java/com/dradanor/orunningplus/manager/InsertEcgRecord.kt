/*
 * Adds one ECG record for a device and timestamp if none exists yet, then posts an UPDATE_TYPE_ECG
 * event carrying the date. The new model is also put into the caller's Ref holder so the caller
 * can read it after the write. When a match already exists, nothing is inserted, no event is
 * posted and the holder keeps its earlier value.
 */
package com.dradanor.orunningplus.manager

import org.greenrobot.eventbus.EventBus
import com.dradanor.db.model.ECGModel
import app.db.DatabaseHolder
import event.EventMessage
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.query.Sort
import java.util.Date
import kotlin.jvm.internal.Ref
import app.reflect.ModelWriter

class InsertEcgRecord(
    private val macAddress: String,
    private val date: Date,
    private val ecgBean: Ref.ObjectRef<ECGModel?>,
    private val dateStr: String?,
    private val ecgData: String,
    private val ppgData: String,
    private val ecgHR: Int,
    private val ecgDBP: Int,
    private val healthHrvIndex: Int
) : (MutableRealm) -> Unit {
    /**
     * These five values are always zero, so every record built here stores zero systolic pressure
     * and zero fatigue, load, body and heart indexes.
     */
    private val ecgSBP: Int = 0
    private val healthFatigueIndex: Int = 0
    private val healthLoadIndex: Int = 0
    private val healthBodyIndex: Int = 0
    private val healtHeartIndex: Int = 0

    override fun invoke(realmWriteScope: MutableRealm) {
        // The existence check reads through DatabaseHolder.db rather than the write scope and
        // matches the exact millisecond time, so two timestamps that differ by 1 ms count as
        // different records.
        val ecgs = com.obvelio.fundo.dfu.RealmQueries.findSortedByTime(
            DatabaseHolder.db
                .query(ECGModel::class, "macAddress == $0 AND time == $1", macAddress, date.time),
            Sort.ASCENDING
        ) as Collection<*>
        if (ecgs.isEmpty()) {
            ecgBean.element = ECGModel().apply {
                macAddress = this@InsertEcgRecord.macAddress
                time = date.time
                dateStr = this@InsertEcgRecord.dateStr ?: ""
                ecgDataArr = ecgData
                ppgDataArr = ppgData
                ecgHR = this@InsertEcgRecord.ecgHR
                ecgSBP = this@InsertEcgRecord.ecgSBP
                ecgDBP = this@InsertEcgRecord.ecgDBP
                healthHrvIndex = this@InsertEcgRecord.healthHrvIndex
                healthFatigueIndex = this@InsertEcgRecord.healthFatigueIndex
                healthLoadIndex = this@InsertEcgRecord.healthLoadIndex
                healthBodyIndex = this@InsertEcgRecord.healthBodyIndex
                healtHeartIndex = this@InsertEcgRecord.healtHeartIndex
            }
            ecgBean.element?.let { ModelWriter.insert(realmWriteScope, it) }
            EventBus.getDefault().post(EventMessage("UPDATE_TYPE_ECG", date))
        }
    }
}
