package app.db.property

import com.dradanor.db.model.BannerModel
import kotlin.jvm.internal.MutablePropertyReference1Impl
import org.mongodb.kbson.BsonObjectId

/**
 * Property reference for the "_id" field of BannerModel. A receiver of another type makes the cast
 * throw.
 */
public object BannerModelIdAccessor : MutablePropertyReference1Impl(BannerModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as BannerModel)._id

    /**
     * Null or any non-BsonObjectId value fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as BannerModel)._id = value as BsonObjectId
    }
}
