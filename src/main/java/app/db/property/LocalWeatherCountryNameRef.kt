/*
 * Gives LocalWeatherModel's countryName string a mutable property reference, so it can be read or
 * replaced without a typed receiver.
 */
package app.db.property

import com.dradanor.db.model.LocalWeatherModel

class LocalWeatherCountryNameRef : kotlin.jvm.internal.MutablePropertyReference1Impl(
    LocalWeatherModel::class.java, "countryName", "getCountryName()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as LocalWeatherModel).countryName
    }

    /**
     * Null or non-String values fail this cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as LocalWeatherModel).countryName = value as String
    }

    companion object {
        @JvmField
        val INSTANCE = LocalWeatherCountryNameRef()
    }
}
