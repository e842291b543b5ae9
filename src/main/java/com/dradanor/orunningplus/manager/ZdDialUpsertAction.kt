/*
 * Realm write block that records a device's dial information together with the screen type and
 * size from a DialSize. An unmanaged model is copied field by field into a new object and
 * inserted. A managed model is resolved inside this transaction, and only its three screen fields
 * are overwritten.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.ZdDialInfoModel
import dial.DialSize
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.isManaged

class ZdDialUpsertAction(
    private val model: ZdDialInfoModel,
    private val dialSize: DialSize
) : (MutableRealm) -> Any? {
    override fun invoke(realm: MutableRealm): Any? {
        // Returns the newly managed copy on insert. On update it returns Unit, or null when the
        // object is not found.
        return if (!model.isManaged()) {
            val infoModel = ZdDialInfoModel()
            infoModel.mac = model.mac
            infoModel.id = model.id
            infoModel.dialCount = model.dialCount
            infoModel.dialCustomizeCount = model.dialCustomizeCount
            infoModel.dialPrefabCount = model.dialPrefabCount
            infoModel.dialCustomizeList = model.dialCustomizeList
            infoModel.dialPrefabList = model.dialPrefabList
            infoModel.dialId = model.dialId
            infoModel.screenType = dialSize.screenType
            infoModel.dialWidth = dialSize.width
            infoModel.dialHeight = dialSize.height
            realm.copyToRealm(infoModel)
        } else {
            // findLatest gives null if the object is not found in this transaction, and then
            // nothing is updated.
            realm.findLatest(model)?.let {
                it.screenType = dialSize.screenType
                it.dialWidth = dialSize.width
                it.dialHeight = dialSize.height
            }
        }
    }


}
