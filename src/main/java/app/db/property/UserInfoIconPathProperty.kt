/*
 * Singleton mutable property reference reading and writing UserInfoModel's iconPath string.
 */
package app.db.property

import com.dradanor.db.model.UserInfoModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object UserInfoIconPathProperty : MutablePropertyReference1Impl(
    UserInfoModel::class.java,
    "iconPath",
    "getIconPath()Ljava/lang/String;",
    0
) {
    override operator fun get(receiver: Any?): Any? = (receiver as UserInfoModel).iconPath
    /**
     * The value is cast, not converted, so a null or non-String value throws.
     */
    override operator fun set(receiver: Any?, value: Any?) { (receiver as UserInfoModel).iconPath = value as String }
}
