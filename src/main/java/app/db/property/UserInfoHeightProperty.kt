/*
 * Reads and writes the float `height` of a UserInfoModel through untyped arguments.
 */
package app.db.property

import com.dradanor.db.model.UserInfoModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object UserInfoHeightProperty : MutablePropertyReference1Impl(UserInfoModel::class.java, "height", "getHeight()F", 0) {
    override fun get(receiver: Any?): Any? = (receiver as UserInfoModel).height

    /**
     * Any Number goes through toFloat, so a Double 172.55 is rounded to the nearest float.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as UserInfoModel).height = (value as Number).toFloat()
    }
}
