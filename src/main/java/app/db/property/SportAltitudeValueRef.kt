/*
 * Singleton mutable property reference that reads and writes the Int altitudeValue of a
 * SportAltitudeModel receiver.
 */
package app.db.property

import com.dradanor.db.model.SportAltitudeModel

object SportAltitudeValueRef:  kotlin.jvm.internal.MutablePropertyReference1Impl(SportAltitudeModel::class.java, "altitudeValue", "getAltitudeValue()I", 0) {
        override fun get(receiver: Any?): Any? {
            return (receiver as SportAltitudeModel).altitudeValue
        }

        /**
         * The value must be a non-null boxed Int; a Double fails the cast.
         */
        override fun set(receiver: Any?, value: Any?) {
            (receiver as SportAltitudeModel).altitudeValue = value as Int
        }
    }
