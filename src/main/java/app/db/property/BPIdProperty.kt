/*
 * Exposes BPModel's _id as a shared mutable property reference. Both get and set cast the untyped
 * receiver, and set also requires a non-null BsonObjectId value.
 */
package app.db.property

import com.dradanor.db.model.BPModel
import kotlin.jvm.internal.MutablePropertyReference1Impl
import org.mongodb.kbson.BsonObjectId

object BPIdProperty :
    MutablePropertyReference1Impl(
        BPModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;", 0
    ) {
    public override fun get(receiver: Any?): Any? {
        return (receiver as BPModel)._id
    }

    public override fun set(receiver: Any?, value: Any?) {
        (receiver as BPModel)._id = (value as BsonObjectId)
    }
}
