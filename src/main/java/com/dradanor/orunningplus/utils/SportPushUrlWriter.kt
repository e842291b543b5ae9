/*
 * Replaces the stored sport push-URL record with one new record inside a Realm write. It deletes
 * every existing SportPushUrlModel, then copies in a model built from the given base URL and the
 * three URLs held in SportPushCache.
 */
package com.dradanor.orunningplus.utils

import com.dradanor.db.model.SportPushUrlModel
import io.realm.kotlin.MutableRealm

class SportPushUrlWriter(  private val baseUrl: String):Function1<MutableRealm, SportPushUrlModel> {

    override fun invoke(realm: MutableRealm): SportPushUrlModel {

        // 清空旧的运动资源链接记录
        realm.delete(realm.query(SportPushUrlModel::class, "TRUEPREDICATE").find())


            // The three URLs are read from SportPushCache when invoke runs, so the cache must
            // already be filled; SportUrlCallback fills it before it calls writeBlocking with this
            // writer.
            val sportPushUrlData = SportPushUrlModel().apply {

                this.baseUrl = this@SportPushUrlWriter.baseUrl
                this.iconUrl = SportPushCache.pushTitle
                this.osdUrl = SportPushCache.pushContent
                this.binUrl = SportPushCache.pushTarget

            }

            // The returned object is the copy that copyToRealm produced, not sportPushUrlData
            // itself.
            return  realm.copyToRealm(sportPushUrlData)



    }

}
