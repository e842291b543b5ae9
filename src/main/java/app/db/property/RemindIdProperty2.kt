/*
 * Property reference for RemindModel's _id field of type BsonObjectId; get returns the stored
 * identifier, and set overwrites it with a non-null one.
 */
package app.db.property

import org.mongodb.kbson.BsonObjectId
import com.dradanor.db.model.RemindModel

object RemindIdProperty2 : kotlin.jvm.internal.MutablePropertyReference1Impl(RemindModel::class, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;") {
    override fun get(receiver: Any?): Any? {
        return (receiver as RemindModel)._id
    }
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RemindModel)._id = value as BsonObjectId
    }
}
