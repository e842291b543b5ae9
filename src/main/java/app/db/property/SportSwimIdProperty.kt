package app.db.property

import com.dradanor.db.model.SportSwimModel
import kotlin.jvm.internal.o_2
import org.mongodb.kbson.BsonObjectId

/**
 * The descriptor fixes _id's type as BsonObjectId on SportSwimModel.
 */
object SportSwimIdProperty : o_2(SportSwimModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;") {

    override fun get(receiver: Any?): Any? {
        return (receiver as SportSwimModel)._id
    }

    /**
     * A null or non-BsonObjectId value throws ClassCastException before any assignment happens.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportSwimModel)._id = value as BsonObjectId
    }
}
