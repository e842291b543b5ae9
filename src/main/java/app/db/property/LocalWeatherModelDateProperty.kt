/*
 * Exposes LocalWeatherModel.date, held as a String rather than a date type, as a mutable property
 * reference over an untyped receiver.
 */
package app.db.property

import com.dradanor.db.model.LocalWeatherModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object LocalWeatherModelDateProperty :
  MutablePropertyReference1Impl(LocalWeatherModel::class.java, "date", "getDate()Ljava/lang/String;", 0) {
  override fun get(receiver: Any?): String? = (receiver as LocalWeatherModel).date

  override fun set(receiver: Any?, value: Any?) {
    (receiver as LocalWeatherModel).date = value as String
  }
}
