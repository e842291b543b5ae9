/*
 * Exposes SportStepModel's Int index as a mutable property reference whose set accepts any Number
 * and converts it.
 */
package app.db.property

import com.dradanor.db.model.SportStepModel

class SportStepIndexRef : kotlin.jvm.internal.MutablePropertyReference1Impl(
    SportStepModel::class.java, "index", "getIndex()I", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as SportStepModel).index
    }

    /**
     * A Double 3.7 is stored as 3.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportStepModel).index = (value as Number).toInt()
    }

    companion object {
        @JvmField
        val INSTANCE = SportStepIndexRef()
    }
}
