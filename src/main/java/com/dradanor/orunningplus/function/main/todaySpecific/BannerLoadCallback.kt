/*
 * Filters a banner response down to entries for the "home" page that have not yet expired, then
 * configures and starts the fragment's banner carousel with them, or hides the banner card when
 * none qualify. Image lists are gathered in the same loop as the banners, so index i of both lists
 * refers to the same entry, and the click listener receives both lists together.
 */
package com.dradanor.orunningplus.function.main.todaySpecific

import android.view.View
import com.google.android.gms.internal.measurement.z4_2
import com.dradanor.db.model.BannerModel
import com.dradanor.db.model.ListBannerModel
import com.dradanor.orunningplus.DrawableIds
import logging.Logger2

class BannerLoadCallback(private val fragment: TodaySpecificFragment) : 
    Function1<BannerModel, Unit> {

    override fun invoke(json: BannerModel) {
        val list = z4_2.p<ListBannerModel>()
        val url = arrayListOf<io.realm.kotlin.types.RealmList<com.dradanor.db.model.BannerImageModel>>()
        // Expiration is compared in whole seconds, so bannerExpiration is read as epoch seconds;
        // e.g. 1700000000500 ms becomes 1700000000, and an entry expiring at exactly that second
        // is dropped because the test is strictly greater.
        val strValue = System.currentTimeMillis() / 1000L
        json.bannerList.forEach {
            if (it.bannerPageName == "home" && it.bannerExpiration > strValue) {
                list.add(it)
                url.add(it.bannerImage)
            }
        }

        try {
            val size = list.size
            if (size > 0) {
                Logger2.log("home数据返回$list")
                fragment.mBind.cardView6.visibility =
                    View.VISIBLE
                fragment.mBind.superBanner.setDataOrigin(
                    list,
                    url
                )
                    .setIndicatorLayoutParam(
                        fragment.mBind.linearLayout1,
                        DrawableIds.indicator_select,
                        6,
                        6,
                        10
                    )
                    .setViewPagerScroller(1000)
                    .setItemPadding(15)
                    .setRoundRadius(20)
                    .setBannerBackColor(list[0].bannerBackColor, "${list[0].bannerBackColorDirection}")
                    .setBannerSize(list[0].bannerBackWidth, list[0].bannerBackHeight)
                    .setOnItemClickListener(BannerItemClickListener(list,fragment,url))
                    .start()
            } else {
                fragment.mBind.cardView6.visibility = View.GONE
            }
        } catch (e: Exception) {
            return
        }
    }
}
