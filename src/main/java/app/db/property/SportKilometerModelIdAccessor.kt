package app.db.property

import com.dradanor.db.model.SportKilometerModel
import kotlin.jvm.internal.MutablePropertyReference1Impl
import org.mongodb.kbson.BsonObjectId

/**
 * Property reference for the "_id" field of SportKilometerModel. A receiver of the wrong type
 * fails the cast.
 */
public object SportKilometerModelIdAccessor : MutablePropertyReference1Impl(SportKilometerModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as SportKilometerModel)._id

    /**
     * Only a non-null BsonObjectId is accepted. The field cannot be nulled through here.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportKilometerModel)._id = value as BsonObjectId
    }
}
