/*
 * Reads and writes NewWeatherDataModel._id through a singleton property reference; set casts to
 * non-null BsonObjectId, so null or an id of another type throws rather than being stored.
 */
package app.db.property

import com.dradanor.db.model.NewWeatherDataModel
import kotlin.jvm.internal.MutablePropertyReference1Impl
import org.mongodb.kbson.BsonObjectId

object NewWeatherDataIdProperty2 : MutablePropertyReference1Impl(NewWeatherDataModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;", 0) {
    public override fun get(receiver: Any?): Any? = (receiver as NewWeatherDataModel)._id
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as NewWeatherDataModel)._id = value as BsonObjectId
    }
}
