/*
 * Singleton mutable property reference over BannerTextModel.button2Text; the signature string
 * names a JVM getter returning java.lang.String.
 */
package app.db.property

import com.dradanor.db.model.BannerTextModel

object BannerButton2TextRef:  kotlin.jvm.internal.MutablePropertyReference1Impl(BannerTextModel::class.java, "button2Text", "getButton2Text()Ljava/lang/String;", 0) {
        override fun get(receiver: Any?): Any? {
            return (receiver as BannerTextModel).button2Text
        }

        /**
         * A null value fails the non-null String cast.
         */
        override fun set(receiver: Any?, value: Any?) {
            (receiver as BannerTextModel).button2Text = value as String
        }
    }
