/*
 * Reads and writes the `_id` BsonObjectId of a GpsModel through untyped arguments.
 */
package app.db.property

import com.dradanor.db.model.GpsModel
import kotlin.jvm.internal.MutablePropertyReference1Impl
import org.mongodb.kbson.BsonObjectId

internal object GpsIdProperty : MutablePropertyReference1Impl(GpsModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as GpsModel)._id

    /**
     * Wrong receiver or value types throw at the casts rather than being converted.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as GpsModel)._id = value as BsonObjectId
    }
}
