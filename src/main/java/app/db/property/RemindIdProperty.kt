/*
 * Property reference for RemindModel._id of type BsonObjectId; both accessors cast the receiver to
 * RemindModel first, and set fails on null values.
 */
package app.db.property

import com.dradanor.db.model.RemindModel
import kotlin.jvm.internal.MutablePropertyReference1Impl
import org.mongodb.kbson.BsonObjectId

object RemindIdProperty : MutablePropertyReference1Impl(RemindModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;", 0) {
    public override fun get(receiver: Any?): Any? = (receiver as RemindModel)._id
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as RemindModel)._id = value as BsonObjectId
    }
}
