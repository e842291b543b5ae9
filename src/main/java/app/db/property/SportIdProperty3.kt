/*
 * Reads and writes SportModel._id, a BsonObjectId, through a mutable property reference with
 * untyped receiver and value.
 */
package app.db.property

import com.dradanor.db.model.SportModel
import kotlin.jvm.internal.MutablePropertyReference1Impl
import org.mongodb.kbson.BsonObjectId

object SportIdProperty3 : MutablePropertyReference1Impl(SportModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;", 0) {

    override fun get(receiver: Any?): Any? {
        return (receiver as SportModel)._id
    }

    /**
     * Throws unless the receiver is a SportModel and the value a BsonObjectId.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportModel)._id = value as BsonObjectId
    }
}
