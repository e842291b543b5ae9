package com.dradanor.orunningplus.bean

import io.realm.RealmObject
import io.realm.RealmList

/**
 * List Banner图片实体类
 */
open class ListBannerBean(
    var bannerId: String? = "", //图片ID
    var bannerExpiration: Long = 0,
    var bannerPageName: String? = "", //页面标识
    var bannerOrder: Int = 0,
    var bannerBackColor: RealmList<String> = RealmList<String>(),
    var bannerBackColorDirection: String? = "", //渐变方向
    var bannerBackWidth: Int = 0,
    var bannerBackHeight: Int = 0,
    var bannerPushUrl: String? = null,
    var bannerImage: RealmList<BannerImageBean> = RealmList<BannerImageBean>(),
    var bannerText: RealmList<BannerTextBean> = RealmList<BannerTextBean>()
) : RealmObject() {
    /**
     * Overrides the default Realm string form so every field, including the three RealmList values,
     * prints in one line for logging.
     */
    override fun toString(): String {
        return "ListBannerBean(bannerId=$bannerId, bannerExpiration=$bannerExpiration, bannerPageName=$bannerPageName, bannerOrder=$bannerOrder, bannerBackColor=$bannerBackColor, bannerBackColorDirection=$bannerBackColorDirection, bannerBackWidth=$bannerBackWidth, bannerBackHeight=$bannerBackHeight, bannerPushUrl=$bannerPushUrl, bannerImage=$bannerImage, bannerText=$bannerText)"
    }
}
