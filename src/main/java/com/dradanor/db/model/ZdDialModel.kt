/*
 * Realm-persisted record of one dial's settings, keyed by a generated BsonObjectId and holding a
 * mac, dial id, image file paths, two colors and a pointer serial.
 */
package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

class ZdDialModel : RealmObject {
    /**
     * Each new instance gets a freshly generated id, so saving it adds a new record unless _id is
     * set to an existing one.
     */
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var mac: String = ""
    var dialId: Long = 0L
    /**
     * Image paths are nullable but start as empty strings, so readers must handle both null and
     * empty.
     */
    var previewImgPath: String? = ""
    var backgroundImgPath: String? = ""
    var dialScaleImgPath: String? = ""
    var dialPointerSecondColor: Int = 0
    var dialScaleColor: Int = 0
    var dialHourPointerImgPath: String? = ""
    var dialSecondPointerImgPath: String? = ""
    /**
     * Starts at -1, unlike the other numeric fields, which start at 0.
     */
    var dialPointerSerial: Int = -1

    /**
     * Prints every persisted field in declaration order, quoting only mac.
     */
    override fun toString(): String {
        return "ZdDialModel(_id=$_id, mac='$mac', dialId=$dialId, previewImgPath=$previewImgPath" +
            ", backgroundImgPath=$backgroundImgPath, dialScaleImgPath=$dialScaleImgPath" +
            ", dialPointerSecondColor=$dialPointerSecondColor, dialScaleColor=$dialScaleColor" +
            ", dialHourPointerImgPath=$dialHourPointerImgPath" +
            ", dialSecondPointerImgPath=$dialSecondPointerImgPath" +
            ", dialPointerSerial=$dialPointerSerial)"
    }
}
