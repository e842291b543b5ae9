/*
 * Gives untyped get and set access to BannerTextModel._id, the BsonObjectId field named in the
 * reference descriptor.
 */
package app.db.property

import com.dradanor.db.model.BannerTextModel
import kotlin.jvm.internal.MutablePropertyReference1Impl
import org.mongodb.kbson.BsonObjectId

object BannerTextIdProperty2 : MutablePropertyReference1Impl(BannerTextModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;", 0) {

    override fun get(receiver: Any?): Any? {
        return (receiver as BannerTextModel)._id
    }

    /**
     * A receiver of another model type fails the cast instead of being ignored.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as BannerTextModel)._id = value as BsonObjectId
    }
}
