/*
 * Write block for a Realm transaction that inserts one SportPushModel per entry of a bin response,
 * each flagged with isZdSport; an empty data list inserts nothing.
 */
package com.dradanor.orunningplus.function.sportPush

import com.dradanor.db.model.SportPushModel
import com.dradanor.orunningplus.bean.ZdSportPushBinResponseFormatOne
import app.reflect.ModelWriter
import io.realm.kotlin.MutableRealm

class SportPushWriter(private val mResponse: ZdSportPushBinResponseFormatOne) :
    (MutableRealm) -> Unit {
    override fun invoke(r: MutableRealm): Unit {
        for (datum in mResponse.data) {
            ModelWriter.insert(r, SportPushModel().also { sportPushModel ->
                sportPushModel.iconUrl = datum.dialPreviewPath
                sportPushModel.binUrl = datum.filePath
                sportPushModel.isZdSport = true
                sportPushModel.label = datum.label
                // Ids that are null or not numeric become 0: "42" gives 42, and "4a" gives 0.
                sportPushModel.id = datum.id?.toIntOrNull() ?: 0
            })

        }
    }
}
