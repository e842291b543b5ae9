/*
 * Property reference for StepModel's _id, held as a BsonObjectId; get returns it, and set
 * overwrites it with the given identifier, which must be non-null.
 */
package app.db.property

import org.mongodb.kbson.BsonObjectId
import com.dradanor.db.model.StepModel

object StepIdProperty2 : kotlin.jvm.internal.MutablePropertyReference1Impl(StepModel::class, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;") {
    override fun get(receiver: Any?): Any? {
        return (receiver as StepModel)._id
    }
    override fun set(receiver: Any?, value: Any?) {
        (receiver as StepModel)._id = value as BsonObjectId
    }
}
