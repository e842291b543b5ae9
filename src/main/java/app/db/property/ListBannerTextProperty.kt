/*
 * Gives untyped get and set access to the `bannerText` RealmList of a ListBannerModel, replacing
 * the whole list on set.
 */
package app.db.property

import com.dradanor.db.model.BannerTextModel
import com.dradanor.db.model.ListBannerModel
import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ListBannerTextProperty : MutablePropertyReference1Impl(ListBannerModel::class.java, "bannerText", "getBannerText()Lio/realm/kotlin/types/RealmList;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as ListBannerModel).bannerText

    /**
     * Generic element types are erased at run time, so the cast checks only that the value is a
     * RealmList, not that its items are BannerTextModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ListBannerModel).bannerText = value as RealmList<BannerTextModel>
    }
}
