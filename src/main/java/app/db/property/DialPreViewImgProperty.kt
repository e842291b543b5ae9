package app.db.property

import com.dradanor.db.model.ZdDialCustomModel
import kotlin.jvm.internal.o_2

/**
 * The descriptor must match the getDialPreViewImg getter, including its capital V.
 */
object DialPreViewImgProperty : o_2(ZdDialCustomModel::class.java, "dialPreViewImg", "getDialPreViewImg()Ljava/lang/String;") {

    override fun get(receiver: Any?): Any? {
        return (receiver as ZdDialCustomModel).dialPreViewImg
    }

    /**
     * The cast is to String?, so a null value is stored rather than throwing.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ZdDialCustomModel).dialPreViewImg = value as String
    }
}
