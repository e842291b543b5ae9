/*
 * Exposes NewWeatherDataModel.cityName as a mutable property reference over an untyped receiver.
 */
package app.db.property

import com.dradanor.db.model.NewWeatherDataModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object NewWeatherDataModelCityNameProperty :
  MutablePropertyReference1Impl(NewWeatherDataModel::class.java, "cityName", "getCityName()Ljava/lang/String;", 0) {
  override fun get(receiver: Any?): String? = (receiver as NewWeatherDataModel).cityName

  /**
   * Null or a non-String value throws on the cast before the model is touched.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as NewWeatherDataModel).cityName = value as String
  }
}
