/*
 * Persists one banner image as a Realm object holding its URL, a visibility flag, an optional push
 * URL and its integer position and size.
 */
package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

open class BannerImageModel : RealmObject {
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var isShow: Boolean = true
    var imageUrl: String = ""
    /**
     * Can be null, but new objects start with an empty string.
     */
    var imagePushUrl: String? = ""
    var imageX: Int = 0
    var imageY: Int = 0
    var imageW: Int = 0
    var imageH: Int = 0

    override fun toString(): String {
        return "BannerImageModel(_id=$_id, isShow=$isShow, imageUrl='$imageUrl', imagePushUrl='$imagePushUrl', imageX=$imageX, imageY=$imageY, imageW=$imageW, imageH=$imageH)"
    }
}
