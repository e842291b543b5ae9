/*
 * Exposes ZdDialInfoModel._id, a non-null BsonObjectId, as a mutable property reference over an
 * untyped receiver.
 */
package app.db.property

import com.dradanor.db.model.ZdDialInfoModel
import kotlin.jvm.internal.MutablePropertyReference1Impl
import org.mongodb.kbson.BsonObjectId

object ZdDialInfoModelIdProperty :
  MutablePropertyReference1Impl(ZdDialInfoModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;", 0) {
  /**
   * A receiver of any other model type throws ClassCastException from the cast.
   */
  override fun get(receiver: Any?): BsonObjectId = (receiver as ZdDialInfoModel)._id

  override fun set(receiver: Any?, value: Any?) {
    (receiver as ZdDialInfoModel)._id = value as BsonObjectId
  }
}
