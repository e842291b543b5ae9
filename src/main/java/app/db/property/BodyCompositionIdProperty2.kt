package app.db.property

import com.dradanor.db.model.BodyCompositionModel
import kotlin.jvm.internal.o_2
import org.mongodb.kbson.BsonObjectId

/**
 * The descriptor names BsonObjectId, so the getter's return type must stay that class.
 */
object BodyCompositionIdProperty2 : o_2(BodyCompositionModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;") {

    override fun get(receiver: Any?): Any? {
        return (receiver as BodyCompositionModel)._id
    }

    /**
     * The cast to non-null BsonObjectId throws on null, so an id must always be supplied.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as BodyCompositionModel)._id = value as BsonObjectId
    }
}
