/*
 * Exposes SportAltitudeModel's _id, a kbson BsonObjectId, as a mutable property reference that
 * casts the untyped receiver on each get and set.
 */
package app.db.property

import org.mongodb.kbson.BsonObjectId
import com.dradanor.db.model.SportAltitudeModel
import org.mongodb.kbson.ObjectId

class SportAltitudeIdRef : kotlin.jvm.internal.MutablePropertyReference1Impl(
    SportAltitudeModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as SportAltitudeModel)._id
    }

    /**
     * A null or any other id type throws here.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportAltitudeModel)._id = value as BsonObjectId
    }

    companion object {
        @JvmField
        val INSTANCE = SportAltitudeIdRef()
    }
}
