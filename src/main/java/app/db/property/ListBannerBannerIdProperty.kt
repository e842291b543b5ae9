/*
 * Forwards get, set and name to ListBannerModel::bannerId, which is typed String.
 */
package app.db.property

import com.dradanor.db.model.ListBannerModel
import kotlin.reflect.KMutableProperty1

object ListBannerBannerIdProperty : KMutableProperty1<ListBannerModel, String> by (ListBannerModel::bannerId)
