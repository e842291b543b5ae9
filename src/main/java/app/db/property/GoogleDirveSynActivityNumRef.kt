package app.db.property

import com.dradanor.db.model.GoogleDirveSynModel

/**
 * Property reference to the Int field activity_num, named exactly as the getter signature spells
 * it.
 */
class GoogleDirveSynActivityNumRef : kotlin.jvm.internal.MutablePropertyReference1Impl(
    GoogleDirveSynModel::class.java, "activity_num", "getActivity_num()I", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as GoogleDirveSynModel).activity_num
    }

    /**
     * A null value throws, because the cast to Number is non-null.
     */
    override fun set(receiver: Any?, value: Any?) {
        // The setter stores the value locally or, for a managed object, writes it to Realm
        (receiver as GoogleDirveSynModel).activity_num = (value as Number).toInt()
    }

    companion object {
        @JvmField
        val INSTANCE = GoogleDirveSynActivityNumRef()
    }
}
