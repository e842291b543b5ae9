/*
 * Reads and writes BannerTextModel._id through a singleton MutablePropertyReference1Impl that
 * names the JVM getter get_id; set needs a non-null BsonObjectId and a BannerTextModel receiver,
 * or one of the casts throws.
 */
package app.db.property

import com.dradanor.db.model.BannerTextModel
import kotlin.jvm.internal.MutablePropertyReference1Impl
import org.mongodb.kbson.BsonObjectId

object BannerTextIdProperty : MutablePropertyReference1Impl(BannerTextModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;", 0) {
    public override fun get(receiver: Any?): Any? = (receiver as BannerTextModel)._id
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as BannerTextModel)._id = value as BsonObjectId
    }
}
