/*
 * Reads and writes BPModel._id as a mutable property reference, passing receivers and values
 * untyped.
 */
package app.db.property

import com.dradanor.db.model.BPModel
import kotlin.jvm.internal.MutablePropertyReference1Impl
import org.mongodb.kbson.BsonObjectId

object BPIdProperty2 : MutablePropertyReference1Impl(BPModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;", 0) {

    override fun get(receiver: Any?): Any? {
        return (receiver as BPModel)._id
    }

    /**
     * Throws if the receiver is not a BPModel or the value is not a BsonObjectId.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as BPModel)._id = value as BsonObjectId
    }
}
