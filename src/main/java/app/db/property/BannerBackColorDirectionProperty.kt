/*
 * Wraps the bannerBackColorDirection string of ListBannerModel in a mutable property reference
 * with untyped get and set.
 */
package app.db.property

import com.dradanor.db.model.ListBannerModel

import kotlin.jvm.internal.MutablePropertyReference1Impl

// 属性引用的 getter/setter 逻辑
object BannerBackColorDirectionProperty :
    MutablePropertyReference1Impl(ListBannerModel::class.java, "bannerBackColorDirection", "getBannerBackColorDirection()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ListBannerModel).bannerBackColorDirection
    }

    /**
     * The cast is to non-null String, so passing null throws instead of storing it.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ListBannerModel).bannerBackColorDirection = value as String
    }

}
