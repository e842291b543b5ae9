/*
 * Upserts the sport push image JSON in a Realm write. With no existing row it inserts one;
 * otherwise it sets the JSON on the transaction's latest copy and skips a row that no longer
 * exists.
 */
package com.dradanor.orunningplus.utils

import com.dradanor.db.model.SportPushImageUrlModel
import io.realm.kotlin.MutableRealm

class SportPushImageWriteBlock(private val imageUrlBean: SportPushImageUrlModel?, private val json: String) : (MutableRealm) -> Any?{
    override fun invoke(realm: MutableRealm): Any? {
        return if (imageUrlBean == null) {
            SportPushImageUrlModel().apply {
                imageUrlJson = json
            }.let {
                realm.copyToRealm(it)
            }
        } else {
            realm.findLatest(imageUrlBean)?.imageUrlJson = json
            Unit
        }
    }
}
