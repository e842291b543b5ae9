/*
 * Exposes ListBannerModel.bannerImage, a RealmList of BannerImageModel, as a mutable property
 * reference over an untyped receiver.
 */
package app.db.property

import com.dradanor.db.model.BannerImageModel
import com.dradanor.db.model.ListBannerModel
import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

object ListBannerModelBannerImageProperty :
  MutablePropertyReference1Impl(ListBannerModel::class.java, "bannerImage", "getBannerImage()Lio/realm/kotlin/types/RealmList;", 0) {
  override fun get(receiver: Any?): RealmList<BannerImageModel>? = (receiver as ListBannerModel).bannerImage

  /**
   * The element type is erased at runtime, so the cast checks only for RealmList, and a list
   * holding other elements would not be caught here.
   */
  @Suppress("UNCHECKED_CAST")
  override fun set(receiver: Any?, value: Any?) {
    (receiver as ListBannerModel).bannerImage = value as RealmList<BannerImageModel>
  }
}
