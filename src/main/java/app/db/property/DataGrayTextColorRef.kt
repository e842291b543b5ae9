/*
 * Singleton mutable property reference that gets and sets grayTextColor, a String, on a
 * DataColorModel receiver.
 */
package app.db.property

import com.dradanor.db.model.DataColorModel

object DataGrayTextColorRef:  kotlin.jvm.internal.MutablePropertyReference1Impl(DataColorModel::class.java, "grayTextColor", "getGrayTextColor()Ljava/lang/String;", 0) {
        /**
         * A receiver of any other type throws ClassCastException here.
         */
        override fun get(receiver: Any?): Any? {
            return (receiver as DataColorModel).grayTextColor
        }

        override fun set(receiver: Any?, value: Any?) {
            (receiver as DataColorModel).grayTextColor = value as String
        }
    }
