/*
 * Stores a Realm record keyed by a freshly generated BsonObjectId, holding a digest, sync interval
 * and embedded list of banner entries.
 */
package com.dradanor.db.model

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

open class BannerModel : RealmObject {
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    /**
     * Nullable, though new instances start with an empty string rather than null.
     */
    var digest: String? = ""
    var syncInterval: Int = 0
    var bannerList: RealmList<ListBannerModel> = realmListOf()
}
