/*
 * Exposes the weatherCode integer of LocalWeatherModel as a mutable property reference with
 * untyped get and set.
 */
package app.db.property

import com.dradanor.db.model.LocalWeatherModel

import kotlin.jvm.internal.MutablePropertyReference1Impl

// 属性引用的 getter/setter 逻辑
object WeatherCodeProperty : MutablePropertyReference1Impl(LocalWeatherModel::class.java, "weatherCode", "getWeatherCode()I", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as LocalWeatherModel).weatherCode
    }

    /**
     * Any Number is narrowed with toInt, so 101L stores 101.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as LocalWeatherModel).weatherCode = (value as Number).toInt()
    }

}
