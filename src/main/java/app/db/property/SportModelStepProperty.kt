/*
 * Exposes SportModel.step, an Int, as a mutable property reference; it shares its owner class with
 * SportModelMigratedProperty.
 */
package app.db.property

import com.dradanor.db.model.SportModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object SportModelStepProperty :
  MutablePropertyReference1Impl(SportModel::class.java, "step", "getStep()I", 0) {
  override fun get(receiver: Any?): Int = (receiver as SportModel).step

  override fun set(receiver: Any?, value: Any?) {
    (receiver as SportModel).step = value as Int
  }
}
