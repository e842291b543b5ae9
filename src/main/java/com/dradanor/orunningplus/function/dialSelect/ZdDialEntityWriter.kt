/*
 * Copies one ZdDialEntityModel per call into the write scope it was built with, tagging it with
 * the device address, dial id and dial type.
 */
package com.dradanor.orunningplus.function.dialSelect

import com.dradanor.db.model.ZdDialEntityModel
import io.realm.kotlin.MutableRealm

/**
 * 写入表盘实体类  [ZdDialEntityModel]
 */
internal class ZdDialEntityWriter(
    private val scope: MutableRealm,
    private val macAddress: String,
) : (Long, Int) -> Unit {
    override fun invoke(id: Long, dialType: Int) {
        scope.copyToRealm(ZdDialEntityModel().also {
            it.mac = macAddress
            it.dialId = id
            it.dialType = dialType
        })
    }
}
