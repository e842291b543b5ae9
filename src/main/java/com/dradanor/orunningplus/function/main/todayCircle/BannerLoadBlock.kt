/*
 * Fills the home banner of a TodayCircleFragment from a BannerModel. Banners for page "home" that
 * have not expired are collected into two parallel lists, each model and its image list at the
 * same index, and both the banner view and the click listener receive them. Styling and size come
 * from the first banner kept; when none is kept the banner layout is hidden.
 */
package com.dradanor.orunningplus.function.main.todayCircle

import android.view.View

import com.google.android.gms.internal.measurement.z4_2
import com.dradanor.db.model.BannerModel
import com.dradanor.db.model.ListBannerModel
import com.dradanor.orunningplus.DrawableIds

class BannerLoadBlock (private val fragment: TodayCircleFragment)
    : (BannerModel) -> Unit {

    override fun invoke(banner: BannerModel) {
        val listOf = z4_2.p<ListBannerModel>()
        val arrayList: ArrayList<io.realm.kotlin.types.RealmList<com.dradanor.db.model.BannerImageModel>> = arrayListOf()
        // Milliseconds are divided by 1000, so bannerExpiration is compared in Unix seconds; with
        // nowUnix 1000, an expiration of 1000 is dropped and 1001 is kept.
        val nowUnix = System.currentTimeMillis() / 1000
        banner.bannerList.filter {
            it.bannerPageName == "home" && it.bannerExpiration > nowUnix
        }.forEach {
            listOf.add(it)
            arrayList.add(it.bannerImage)
        }
        try {
            // listOf[0] below is reached only after the emptiness check. Any exception thrown
            // during setup is caught and dropped without logging.
            if (listOf.isNotEmpty()) fragment.mBind.run {
                    bannerLayout.visibility = View.VISIBLE
                    sbBanner.setDataOrigin(
                        listOf,
                        arrayList
                    ) //数据源 指示器选中|未选中图片 指示器长|宽|间隔|距离底部位置
                        .setIndicatorLayoutParam(
                            indicatorLy,
                            DrawableIds.indicator_select,
                            6,
                            6,
                            10
                        ) //设置滚动时间 和 每个Item的padding
                        .setViewPagerScroller(1000).setItemPadding(15) //设置Item圆角
                        .setRoundRadius(20) //设置背景色
                        .setBannerBackColor(listOf[0].bannerBackColor, "${listOf[0].bannerBackColorDirection}")
                        .setBannerSize(listOf[0].bannerBackWidth, listOf[0].bannerBackHeight)
                        //设置点击事件
                        .setOnItemClickListener(
                            TodayCircleBannerClickListener(
                                listOf,
                                fragment,
                                arrayList
                            )
                        ) //开启轮播
                        .start()
                } else {
                fragment.mBind.bannerLayout.visibility = View.GONE
            }
        }catch (e:Exception){

        }
    }

}
