/*
 * Realm write block for one dial on one device: it saves the dial model, then passes the element
 * model class and a query on this dial id and the device's Bluetooth address to b.r.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import app.reflect.ModelWriter
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.db.model.ZdDialElementModel
import com.dradanor.db.model.ZdDialModel
import io.realm.kotlin.internal.MutableRealmImpl
import io.realm.kotlin.MutableRealm

class DeleteDialElementsAction(
    private val model: ZdDialModel,
    private val dialId: Long,
    private val currDevice: DeviceInfoModel
) : (MutableRealm) -> Unit {

    override fun invoke(p1: MutableRealm) {
        ModelWriter.save(p1, model)
        androidx.health.connect.client.records.b.r(p1 as MutableRealmImpl, ZdDialElementModel::class, "dialId == $0 AND mac == $1", dialId, currDevice.bleAddress)
    }
}
