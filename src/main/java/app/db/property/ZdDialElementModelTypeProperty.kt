/*
 * Exposes ZdDialElementModel.type, an Int, as a mutable property reference over an untyped
 * receiver.
 */
package app.db.property

import com.dradanor.db.model.ZdDialElementModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object ZdDialElementModelTypeProperty :
  MutablePropertyReference1Impl(ZdDialElementModel::class.java, "type", "getType()I", 0) {
  override fun get(receiver: Any?): Int = (receiver as ZdDialElementModel).type

  /**
   * The Int is stored without checks on its range.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as ZdDialElementModel).type = value as Int
  }
}
