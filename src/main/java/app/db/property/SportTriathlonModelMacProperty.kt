/*
 * Exposes SportTriathlonModel.mac as a mutable property reference, alongside
 * SportTriathlonModelSwimmingCaloriesProperty on the same model.
 */
package app.db.property

import com.dradanor.db.model.SportTriathlonModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object SportTriathlonModelMacProperty :
  MutablePropertyReference1Impl(SportTriathlonModel::class.java, "mac", "getMac()Ljava/lang/String;", 0) {
  /**
   * A receiver of any other type throws ClassCastException.
   */
  override fun get(receiver: Any?): String? = (receiver as SportTriathlonModel).mac

  override fun set(receiver: Any?, value: Any?) {
    (receiver as SportTriathlonModel).mac = value as String
  }
}
