/*
 * Gives read and write access to BannerTextModel.bannerTextTitle through one singleton reference.
 * Both calls cast the receiver, so a receiver of any other type fails the cast.
 */
package app.db.property

import com.dradanor.db.model.BannerTextModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object BannerTextTitleProperty :
    MutablePropertyReference1Impl(
        BannerTextModel::class.java, "bannerTextTitle", "getBannerTextTitle()Ljava/lang/String;", 0
    ) {
    public override fun get(receiver: Any?): Any? {
        return (receiver as BannerTextModel).bannerTextTitle
    }

    public override fun set(receiver: Any?, value: Any?) {
        (receiver as BannerTextModel).bannerTextTitle = (value as String)
    }
}
