/*
 * Singleton property reference for a BannerTextModel's button2TextColor string; both methods cast
 * the receiver, and set fails its cast on a null or non-String value.
 */
package app.db.property

import com.dradanor.db.model.BannerTextModel

object BannerTextButton2TextColorProperty : kotlin.jvm.internal.MutablePropertyReference1Impl(BannerTextModel::class, "button2TextColor", "getButton2TextColor()Ljava/lang/String;") {
    override fun get(receiver: Any?): Any? {
        return (receiver as BannerTextModel).button2TextColor
    }
    override fun set(receiver: Any?, value: Any?) {
        (receiver as BannerTextModel).button2TextColor = value as String
    }
}
