/*
 * Singleton mutable property reference exposing IceModel's _id, a kbson BsonObjectId, for untyped
 * get and set calls.
 */
package app.db.property

import com.dradanor.db.model.IceModel
import kotlin.jvm.internal.MutablePropertyReference1Impl
import org.mongodb.kbson.BsonObjectId

object IceModelIdProperty : MutablePropertyReference1Impl(
    IceModel::class.java,
    "_id",
    "get_id()Lorg/mongodb/kbson/BsonObjectId;",
    0
) {
    override operator fun get(receiver: Any?): Any? = (receiver as IceModel)._id
    /**
     * The value must already be a BsonObjectId; a string form of the id fails the cast.
     */
    override operator fun set(receiver: Any?, value: Any?) { (receiver as IceModel)._id = value as BsonObjectId }
}
