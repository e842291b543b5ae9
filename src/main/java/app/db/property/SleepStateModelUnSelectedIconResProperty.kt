/*
 * Exposes SleepStateModel.unSelectedIconRes, an Int, as a mutable property reference over an
 * untyped receiver.
 */
package app.db.property

import com.dradanor.db.model.SleepStateModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object SleepStateModelUnSelectedIconResProperty :
  MutablePropertyReference1Impl(SleepStateModel::class.java, "unSelectedIconRes", "getUnSelectedIconRes()I", 0) {
  override fun get(receiver: Any?): Int = (receiver as SleepStateModel).unSelectedIconRes

  /**
   * The Int is stored without checks, and a null value throws on the cast.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as SleepStateModel).unSelectedIconRes = value as Int
  }
}
