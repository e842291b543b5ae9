/*
 * Exposes LocalWeatherModel.cityName as a mutable property reference whose get and set work on
 * untyped receivers.
 */
package app.db.property

import com.dradanor.db.model.LocalWeatherModel

import kotlin.jvm.internal.MutablePropertyReference1Impl

// 属性引用的 getter/setter 逻辑
object CityNameProperty : MutablePropertyReference1Impl(LocalWeatherModel::class.java, "cityName", "getCityName()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as LocalWeatherModel).cityName
    }

    /**
     * The value must be a non-null String; anything else throws at the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as LocalWeatherModel).cityName = value as String
    }

}
