package app.db.property

import com.dradanor.db.model.ZdDialElementModel
import kotlin.jvm.internal.o_2
import org.mongodb.kbson.BsonObjectId

/**
 * The property is the literal "_id", read through get_id(), returning BsonObjectId.
 */
object ZdDialElementIdProperty2 : o_2(ZdDialElementModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;") {
    public override fun get(receiver: Any?): Any? = (receiver as ZdDialElementModel)._id
    /**
     * A null or non-BsonObjectId value fails the cast before the id is replaced.
     */
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as ZdDialElementModel)._id = value as BsonObjectId
    }
}
