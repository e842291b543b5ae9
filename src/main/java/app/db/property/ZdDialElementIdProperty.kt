/*
 * Singleton mutable property reference over ZdDialElementModel's _id, a kbson BsonObjectId, taking
 * receiver and value as Any.
 */
package app.db.property

import com.dradanor.db.model.ZdDialElementModel
import kotlin.jvm.internal.MutablePropertyReference1Impl
import org.mongodb.kbson.BsonObjectId

object ZdDialElementIdProperty : MutablePropertyReference1Impl(
    ZdDialElementModel::class.java,
    "_id",
    "get_id()Lorg/mongodb/kbson/BsonObjectId;",
    0
) {
    override operator fun get(receiver: Any?): Any? = (receiver as ZdDialElementModel)._id
    /**
     * The value must already be a BsonObjectId, not a string form of it.
     */
    override operator fun set(receiver: Any?, value: Any?) { (receiver as ZdDialElementModel)._id = value as BsonObjectId }
}
