/*
 * Defines a Realm-stored record with a name, phone, open flag and numeric id, keyed by a generated
 * object id.
 */
package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

class IceModel : RealmObject {

    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()

    var id: Long = 0

    var name: String? = ""

    var phone: String? = ""

    var isOpen : Boolean = false

    override fun toString(): String {
        return "IceModel(_id=$_id, id=$id, name=$name, phone=$phone, isOpen=$isOpen)"
    }

}
