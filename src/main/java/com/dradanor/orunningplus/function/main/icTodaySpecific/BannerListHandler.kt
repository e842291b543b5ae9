/*
 * Callback that takes a fetched banner response, keeps the banners meant for the home page that
 * have not yet expired, and passes them with their image lists to the fragment's superBanner view.
 * The card holding the banner is shown only when at least one banner is kept, and the first kept
 * banner sets the background colour and size for the whole banner.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific

import android.view.View
import com.google.android.gms.internal.measurement.z4_2
import com.dradanor.db.model.BannerModel
import com.dradanor.db.model.ListBannerModel
import com.dradanor.orunningplus.DrawableIds

class BannerListHandler(private val fragment: IcTodaySpecificFragment) : Function1<BannerModel, Unit> {

    override fun invoke(json: BannerModel) {

        val data = z4_2.p(*arrayOf<ListBannerModel>())
        val bannerImageList = arrayListOf<io.realm.kotlin.types.RealmList<com.dradanor.db.model.BannerImageModel>>()
        // Seconds, to compare against bannerExpiration; a banner expiring at 1000 is kept when now
        // is 999 and dropped when now is 1000.
        val currentTimeMillis = System.currentTimeMillis() / 1000
        json.bannerList.forEach {
            if (it.bannerPageName == "home" && it.bannerExpiration > currentTimeMillis) {
                data.add(it)
                bannerImageList.add(it.bannerImage)
            } else {
                // Each skipped banner hides the card, but the check below shows it again whenever
                // any banner was kept.
                fragment.mBind.cardView3.setVisibility(View.GONE)
            }
        }

        try {
            if (data.size > 0) {
                fragment.mBind.cardView3.setVisibility(View.VISIBLE)
                fragment.mBind.superBanner
                    .setDataOrigin(data, bannerImageList)
                    .setIndicatorLayoutParam(
                        fragment.mBind.linearLayout1,
                        DrawableIds.indicator_select, 6, 6, 10
                    )
                    .setViewPagerScroller(1000)
                    .setItemPadding(15)
                    .setRoundRadius(20)
                    .setBannerBackColor(data[0]!!.bannerBackColor, "" + data[0]!!.bannerBackColorDirection)
                    .setBannerSize(data[0]!!.bannerBackWidth, data[0]!!.bannerBackHeight)
                    .setOnItemClickListener(BannerItemClickListener(data, fragment, bannerImageList))
                    .start()
            }
        } catch (e: Exception) {
        }
    }
}
