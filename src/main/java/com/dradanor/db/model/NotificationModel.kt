/*
 * Realm record storing a package string and an open flag under a generated ObjectId key.
 */
package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

open class NotificationModel : RealmObject {
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var pkg: String = ""
    var isOpen: Boolean = true

    /** The notification screens' name for [pkg] (no field of its own). */
    var packageName: String
        get() = pkg
        set(value) { pkg = value }

    /**
     * Marked final so subclasses keep this form; packageName is left out because it only mirrors
     * pkg.
     */
    final override fun toString() =
        "NotificationModel(" +
            "_id=" + _id +
            ", pkg=" + pkg +
            ", isOpen=" + isOpen +
            ")"
}
