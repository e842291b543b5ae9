package app.db.property

import com.dradanor.db.model.BannerImageModel
import kotlin.jvm.internal.MutablePropertyReference1Impl
import org.mongodb.kbson.BsonObjectId

/**
 * Property reference for the "_id" field of BannerImageModel. The signature string must match the
 * generated getter exactly.
 */
public object BannerImageModelIdAccessor : MutablePropertyReference1Impl(BannerImageModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as BannerImageModel)._id

    /**
     * The cast rejects null and any type other than BsonObjectId with an exception.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as BannerImageModel)._id = value as BsonObjectId
    }
}
