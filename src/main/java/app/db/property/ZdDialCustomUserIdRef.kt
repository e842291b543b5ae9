package app.db.property

import com.dradanor.db.model.ZdDialCustomModel

/**
 * Property reference for ZdDialCustomModel.userId.
 */
object ZdDialCustomUserIdRef:  kotlin.jvm.internal.MutablePropertyReference1Impl(ZdDialCustomModel::class.java, "userId", "getUserId()Ljava/lang/String;", 0) {
        override fun get(receiver: Any?): Any? {
            return (receiver as ZdDialCustomModel).userId
        }

        /** Writes the property of the model object the realm keeps. */
        override fun set(receiver: Any?, value: Any?) {
            (receiver as ZdDialCustomModel).userId = value as String
        }
    }
