/*
 * Upserts one language's OSD JSON in a Realm write. A null osdBean inserts a row with lang and the
 * JSON; otherwise the transaction's latest copy gets the new JSON, if it still exists.
 */
package com.dradanor.orunningplus.utils

import com.dradanor.db.model.SportPushOSDModel
import io.realm.kotlin.MutableRealm

class SportPushOsdWriteBlock(private val osdBean: SportPushOSDModel?, private val language: String, private val json: String) : (MutableRealm) -> Any?{
    override fun invoke(realm: MutableRealm): Any? {
        return if (osdBean == null) {
            SportPushOSDModel().apply {
                lang = language
                osdJson = json
            }.let {
                realm.copyToRealm(it)
            }
        } else {
            realm.findLatest(osdBean)?.let {
                it.osdJson = json
            }
        }
    }
}
