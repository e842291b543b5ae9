/*
 * A reusable handle that forwards get, set and name to BannerModel::bannerList, a RealmList of
 * ListBannerModel.
 */
package app.db.property

import com.dradanor.db.model.BannerModel
import com.dradanor.db.model.ListBannerModel
import io.realm.kotlin.types.RealmList
import kotlin.reflect.KMutableProperty1

object BannerListProperty : KMutableProperty1<BannerModel, RealmList<ListBannerModel>> by (BannerModel::bannerList)
