/*
 * Asks the CRP BLE connection to delete the world clock with the model's id and returns Unit, or
 * null if no model was given.
 */
package com.dradanor.orunningplus.function.worldClock

import com.dradanor.db.model.WorldClockModel
import com.dradanor.orunningplus.manager.CRPManager
import io.realm.kotlin.MutableRealm

class WorldClockBleDeleteAction(private val model: WorldClockModel?): (MutableRealm) -> Unit?{

    override fun invoke(realmWriteScope: MutableRealm): Unit? {
       if (model != null){
           var id = model.id
           // The id is narrowed to a byte, keeping its low 8 bits, e.g. id 300 becomes 44.
           CRPManager.getInstance().bleConnection?.deleteWorldClock(id.toInt().toByte())
           return Unit
       }
       return null
    }
}
