/*
 * Gives untyped get and set access to the nullable `digest` string of a BannerModel.
 */
package app.db.property

import com.dradanor.db.model.BannerModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object BannerDigestProperty : MutablePropertyReference1Impl(BannerModel::class.java, "digest", "getDigest()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as BannerModel).digest

    /**
     * The cast targets String?, so null is stored as is, while any non-string value throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as BannerModel).digest = value as String?
    }
}
