package app.db.property

import com.dradanor.db.model.ZdDialCustomModel

/**
 * Property reference to the Int index field of ZdDialCustomModel.
 */
class ZdDialCustomIndexRef : kotlin.jvm.internal.MutablePropertyReference1Impl(
    ZdDialCustomModel::class.java, "index", "getIndex()I", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ZdDialCustomModel).index
    }

    /**
     * Long values outside the Int range wrap when converted, so 4294967297L becomes 1.
     */
    override fun set(receiver: Any?, value: Any?) {
        // The setter stores the value locally or, for a managed object, writes it to Realm
        (receiver as ZdDialCustomModel).index = (value as Number).toInt()
    }

    companion object {
        @JvmField
        val INSTANCE = ZdDialCustomIndexRef()
    }
}
