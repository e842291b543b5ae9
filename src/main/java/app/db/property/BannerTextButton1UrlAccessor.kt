/*
 * Exposes the button1Url String of a BannerTextModel as a property reference for reading and
 * writing.
 */
package app.db.property

import com.dradanor.db.model.BannerTextModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object BannerTextButton1UrlAccessor : MutablePropertyReference1Impl(BannerTextModel::class.java, "button1Url", "getButton1Url()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
                return (receiver as BannerTextModel).`button1Url`
            }
    /**
     * If the value is null or not a String, the cast throws and nothing is written.
     */
    override fun set(receiver: Any?, value: Any?) {
                (receiver as BannerTextModel).`button1Url` = value as String
            }
}
