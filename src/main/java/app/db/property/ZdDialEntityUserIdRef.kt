package app.db.property

import com.dradanor.db.model.ZdDialEntityModel

/**
 * Property reference to userId, whose getter returns a String.
 */
class ZdDialEntityUserIdRef : kotlin.jvm.internal.MutablePropertyReference1Impl(
    ZdDialEntityModel::class.java, "userId", "getUserId()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ZdDialEntityModel).userId
    }

    /**
     * A null userId is allowed, but a value of any other type throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        // The setter stores the value locally or, for a managed object, writes it to Realm
        (receiver as ZdDialEntityModel).userId = value as String?
    }

    companion object {
        @JvmField
        val INSTANCE = ZdDialEntityUserIdRef()
    }
}
