/*
 * Singleton mutable property reference reading and writing PressureModel's _id, a kbson
 * BsonObjectId, with receiver and value typed Any.
 */
package app.db.property

import com.dradanor.db.model.PressureModel
import kotlin.jvm.internal.MutablePropertyReference1Impl
import org.mongodb.kbson.BsonObjectId

object PressureIdProperty2 : MutablePropertyReference1Impl(
    PressureModel::class.java,
    "_id",
    "get_id()Lorg/mongodb/kbson/BsonObjectId;",
    0
) {
    override operator fun get(receiver: Any?): Any? = (receiver as PressureModel)._id
    /**
     * A null or non-BsonObjectId value fails the cast.
     */
    override operator fun set(receiver: Any?, value: Any?) { (receiver as PressureModel)._id = value as BsonObjectId }
}
