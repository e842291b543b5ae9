/*
 * Delegates every KMutableProperty1 call to BannerImageModel::isShow, so the object reads and
 * writes that Boolean.
 */
package app.db.property

import com.dradanor.db.model.BannerImageModel
import kotlin.reflect.KMutableProperty1

object BannerImageIsShowProperty :
    KMutableProperty1<BannerImageModel, Boolean>
    by BannerImageModel::isShow
