/*
 * Property reference for MenstruationModel's _id, typed as a kbson BsonObjectId; set replaces the
 * identifier on the receiver and requires a non-null BsonObjectId.
 */
package app.db.property

import org.mongodb.kbson.BsonObjectId
import com.dradanor.db.model.MenstruationModel

object MenstruationIdProperty2 : kotlin.jvm.internal.MutablePropertyReference1Impl(MenstruationModel::class, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;") {
    override fun get(receiver: Any?): Any? {
        return (receiver as MenstruationModel)._id
    }
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MenstruationModel)._id = value as BsonObjectId
    }
}
