/*
 * Realm-stored object holding a primary-key id and one nullable text field, with a readable string
 * form.
 */
package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

open class SportPushImageUrlModel : RealmObject {
    /**
     * Each new instance gets a freshly generated id unless one is assigned.
     */
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()

    /**
     * Starts empty rather than null, though null is allowed.
     */
    var imageUrlJson: String? = ""

    override fun toString(): String {
        return "SportResourceModel(" +
                "_id=${_id}" +
                ", imageUrlJson=${imageUrlJson}" +
                ")"
    }
}
