/*
 * Exposes WorldClockModel._id, a non-null BsonObjectId, as a mutable property reference over an
 * untyped receiver.
 */
package app.db.property

import com.dradanor.db.model.WorldClockModel
import kotlin.jvm.internal.MutablePropertyReference1Impl
import org.mongodb.kbson.BsonObjectId

object WorldClockModelIdProperty :
  MutablePropertyReference1Impl(WorldClockModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;", 0) {
  override fun get(receiver: Any?): BsonObjectId = (receiver as WorldClockModel)._id

  /**
   * The value must be a BsonObjectId; null throws on the cast instead of clearing the id.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as WorldClockModel)._id = value as BsonObjectId
  }
}
