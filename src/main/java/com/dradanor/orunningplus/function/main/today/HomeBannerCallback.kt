/*
 * Filters a loaded banner model down to unexpired entries for the "home" page and shows them in
 * the fragment's banner view, or hides the banner container when none are left. Banners and their
 * image lists are gathered into two lists at the same index, and both go to the view and to the
 * click listener. The first kept banner sets the background and size for the whole banner view.
 */
package com.dradanor.orunningplus.function.main.today

import android.view.View
import com.google.android.gms.internal.measurement.z4_2
import com.dradanor.db.model.BannerModel
import com.dradanor.db.model.ListBannerModel
import com.dradanor.orunningplus.R
import logging.Logger2

class HomeBannerCallback(private val fragment: TodayFragment) :  (BannerModel) -> Unit {

    override fun invoke(model: BannerModel) {
        val bannerArrayList = z4_2.p(*arrayOf<ListBannerModel>())
        val bannerImageUrlList = ArrayList<io.realm.kotlin.types.RealmList<com.dradanor.db.model.BannerImageModel>>()
        // Despite the name this holds seconds, so bannerExpiration is compared in seconds: an
        // expiration of 1000 against a now of 999 is kept, and 999 against 999 is dropped.
        val timeMillis = System.currentTimeMillis() / 1000
        // A null bannerList, or a null bannerExpiration on a "home" entry, throws here, before the
        // try block below.
        for (item in model.bannerList!!) {
            if ("home" == item.bannerPageName && item.bannerExpiration!! > timeMillis) {
                bannerArrayList.add(item)
                // Added in step with bannerArrayList so that image list i belongs to banner i.
                bannerImageUrlList.add(item.bannerImage)
            }
        }

        // Exceptions raised while setting up the banner view are caught and ignored, so the
        // visibility set just before may stay in effect.
        try {
            if (bannerArrayList.isNotEmpty()) {
                Logger2.myLog("home数据返回$bannerArrayList")
                fragment.mBind.bannerContainer.visibility = View.VISIBLE

                // Background colour, its direction (turned into a string) and size come from index
                // 0 only, which the isNotEmpty check makes present.
                fragment.mBind.superBanner
                    .setDataOrigin(bannerArrayList, bannerImageUrlList)
                    .setIndicatorLayoutParam(fragment.mBind.indicatorLayout, R.drawable.indicator_select, 6, 6, 10)
                    .setViewPagerScroller(1000)
                    .setItemPadding(15)
                    .setRoundRadius(20)
                    .setBannerBackColor(bannerArrayList[0]!!.bannerBackColor, "" + bannerArrayList[0]!!.bannerBackColorDirection)
                    .setBannerSize(bannerArrayList[0]!!.bannerBackWidth, bannerArrayList[0]!!.bannerBackHeight)
                    .setOnItemClickListener(BannerItemClickListener(bannerArrayList, fragment, bannerImageUrlList))
                    .start()
            } else {
                fragment.mBind.bannerContainer.visibility = View.GONE
            }
        } catch (e: Exception) {
        }
    }
}
