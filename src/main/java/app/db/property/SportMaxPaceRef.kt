/*
 * Singleton mutable property reference for SportModel.maxPace, a nullable Int, hence the boxed
 * java.lang.Integer in the signature.
 */
package app.db.property

import com.dradanor.db.model.SportModel

object SportMaxPaceRef:  kotlin.jvm.internal.MutablePropertyReference1Impl(SportModel::class.java, "maxPace", "getMaxPace()Ljava/lang/Integer;", 0) {
        override fun get(receiver: Any?): Any? {
            return (receiver as SportModel).maxPace
        }

        /**
         * Casting to Int? lets null through and assigns it; other types still fail the cast.
         */
        override fun set(receiver: Any?, value: Any?) {
            (receiver as SportModel).maxPace = value as Int?
        }
    }
