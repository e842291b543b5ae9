/*
 * Wraps BannerTextModel.iconImage as a property reference whose get and set cast the untyped
 * receiver; set casts the value to non-null String, so null or a non-String value fails.
 */
package app.db.property

import com.dradanor.db.model.BannerTextModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object BannerIconImageProperty : MutablePropertyReference1Impl(BannerTextModel::class.java, "iconImage", "getIconImage()Ljava/lang/String;", 0) {
    public override fun get(receiver: Any?): Any? = (receiver as BannerTextModel).iconImage
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as BannerTextModel).iconImage = value as String
    }
}
