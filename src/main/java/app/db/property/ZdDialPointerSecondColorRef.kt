/*
 * Reads and writes ZdDialModel's Int dialPointerSecondColor through a mutable property reference
 * with a shared INSTANCE.
 */
package app.db.property

import com.dradanor.db.model.ZdDialModel

//pointer second color
class ZdDialPointerSecondColorRef : kotlin.jvm.internal.MutablePropertyReference1Impl(
    ZdDialModel::class.java, "dialPointerSecondColor", "getDialPointerSecondColor()I", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ZdDialModel).dialPointerSecondColor
    }

    /**
     * toInt keeps the low 32 bits, so a Long 0xFF00FF00L becomes the negative Int -16711936.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ZdDialModel).dialPointerSecondColor = (value as Number).toInt()
    }

    companion object {
        @JvmField
        val INSTANCE = ZdDialPointerSecondColorRef()
    }
}
