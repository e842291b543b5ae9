/*
 * Gives untyped get and set access to the Long `time` of a SportKilometerModel; "()J" marks a long
 * getter.
 */
package app.db.property

import com.dradanor.db.model.SportKilometerModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object SportKilometerTimeProperty : MutablePropertyReference1Impl(SportKilometerModel::class.java, "time", "getTime()J", 0) {
    override fun get(receiver: Any?): Any? = (receiver as SportKilometerModel).time

    /**
     * An Int widens without loss through toLong, while a Double 12.9 truncates to 12.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportKilometerModel).time = (value as Number).toLong()
    }
}
