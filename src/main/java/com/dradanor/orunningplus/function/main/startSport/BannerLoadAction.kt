/*
 * Turns a banner response into the start-sport page's banner carousel. It keeps only entries for
 * the "gpssport" page that have not yet expired. If any remain, it shows the sport layout and
 * configures the carousel with them; otherwise it hides the layout.
 */
package com.dradanor.orunningplus.function.main.startSport

import android.view.View

import com.google.android.gms.internal.measurement.z4_2
import com.dradanor.db.model.BannerModel
import com.dradanor.db.model.ListBannerModel
import com.dradanor.orunningplus.DrawableIds

/** The start-sport page's banner callback, under the name the page uses. */
typealias BannerLoadListener = BannerLoadAction

class BannerLoadAction(private val fragment:StartSportFragment): Function1<BannerModel, Unit> {
    override fun invoke(json: BannerModel) {
        val mBannerList = z4_2.p<ListBannerModel>()
        val mBannerTexts = z4_2.p<List<*>>()
        // Milliseconds divided by 1000 gives seconds, so bannerExpiration is compared as seconds.
        // For example, an expiration of 1700 with a current time of 1650 is kept, while an equal
        // value is dropped because the test is strict.
        val currentTime=System.currentTimeMillis()/1000
        for (item in json.bannerList) {
            if(item.bannerPageName=="gpssport"&&item.bannerExpiration>currentTime){
                mBannerList.add(item)
                // Each kept item's bannerImage is added at the same index as the item, so the two
                // lists stay parallel for the carousel and the click listener.
                mBannerTexts.add(item.bannerImage)
            }
        }
        try {
            if(mBannerList.size>0){
                fragment.getMBind().sportLayout.visibility = View.VISIBLE
              fragment.getMBind().relativBanner.apply {
                  // The size check above guarantees that index 0 exists. The first kept banner
                  // alone supplies the background colour, its direction and the size for the whole
                  // carousel.
                  setDataOrigin(mBannerList, mBannerTexts)
                      .setIndicatorLayoutParam(
                          fragment.getMBind().indicatorLayout, DrawableIds.indicator_select, 6, 6, 10).
                      setViewPagerScroller(1000).
                      setItemPadding(15).
                      setRoundRadius(20).
                      setBannerBackColor(mBannerList[0]!!.bannerBackColor, "${mBannerList[0]!!.bannerBackColorDirection}").
                      setBannerSize(mBannerList[0]!!.bannerBackWidth,mBannerList[0]!!.bannerBackHeight).
                      setOnItemClickListener(BannerClickListener(mBannerList,fragment,mBannerTexts))
                      .start()

              }
           }else{
                // This branch also covers an empty bannerList, so an empty response hides the
                // card.
                fragment.getMBind().sportLayout.visibility = View.GONE
            }
        }catch (e:Exception){
        }
    }

}
