/*
 * Exposes TempModel._id as a mutable property reference; unlike BreastHistoryTimeModelIdProperty,
 * get returns a non-null BsonObjectId.
 */
package app.db.property

import com.dradanor.db.model.TempModel
import kotlin.jvm.internal.MutablePropertyReference1Impl
import org.mongodb.kbson.BsonObjectId

object TempModelIdProperty2 :
  MutablePropertyReference1Impl(TempModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;", 0) {
  override fun get(receiver: Any?): BsonObjectId = (receiver as TempModel)._id

  /**
   * Null or another id type throws on the cast.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as TempModel)._id = value as BsonObjectId
  }
}
