/*
 * Wraps the bannerBackColor list of ListBannerModel in a mutable property reference, reading and
 * assigning the whole RealmList at once.
 */
package app.db.property

import com.dradanor.db.model.ListBannerModel

import io.realm.kotlin.types.RealmList

import kotlin.jvm.internal.MutablePropertyReference1Impl

// 属性引用的 getter/setter 逻辑
object BannerBackColorProperty : MutablePropertyReference1Impl(ListBannerModel::class.java, "bannerBackColor", "getBannerBackColor()Lio/realm/kotlin/types/RealmList;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ListBannerModel).bannerBackColor
    }

    /**
     * Only the RealmList type is checked at runtime; the String element type is erased, hence the
     * suppressed warning.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(receiver: Any?, value: Any?) {
        // 未托管时写入字段，托管时清空 Realm 列表后整体写入（同一列表则不动）
        (receiver as ListBannerModel).bannerBackColor = value as RealmList<String>
    }

}
