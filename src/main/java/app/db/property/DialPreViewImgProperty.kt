/*
 * Gives untyped read and write access to the String field ZdDialCustomModel.dialPreViewImg via a
 * mutable property reference.
 */
package app.db.property

import com.dradanor.db.model.ZdDialCustomModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object DialPreViewImgProperty : MutablePropertyReference1Impl(ZdDialCustomModel::class.java, "dialPreViewImg", "getDialPreViewImg()Ljava/lang/String;", 0) {

    override fun get(receiver: Any?): Any? {
        return (receiver as ZdDialCustomModel).dialPreViewImg
    }

    /**
     * The value must be a non-null String; anything else fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ZdDialCustomModel).dialPreViewImg = value as String
    }
}
