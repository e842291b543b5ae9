/*
 * Exposes QuickReplyModel.id, an Int field, as a mutable property reference over an untyped
 * receiver.
 */
package app.db.property

import com.dradanor.db.model.QuickReplyModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object QuickReplyModelIdProperty :
  MutablePropertyReference1Impl(QuickReplyModel::class.java, "id", "getId()I", 0) {
  override fun get(receiver: Any?): Int = (receiver as QuickReplyModel).id

  /**
   * A null value throws on the cast.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as QuickReplyModel).id = value as Int
  }
}
