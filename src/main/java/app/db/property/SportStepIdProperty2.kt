/*
 * Property reference for SportStepModel's BsonObjectId _id; both methods cast the receiver to
 * SportStepModel, and set fails on a null or non-BsonObjectId value.
 */
package app.db.property

import org.mongodb.kbson.BsonObjectId
import com.dradanor.db.model.SportStepModel

object SportStepIdProperty2 : kotlin.jvm.internal.MutablePropertyReference1Impl(SportStepModel::class, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;") {
    override fun get(receiver: Any?): Any? {
        return (receiver as SportStepModel)._id
    }
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportStepModel)._id = value as BsonObjectId
    }
}
