/*
 * Receives banner data and keeps only unexpired banners for the "setting" page. It shows the card
 * and feeds them to the fragment's banner view when at least one remains, and hides the card
 * otherwise. The two lists are filled in step, so entry i of the image list belongs to banner i.
 */
package com.dradanor.orunningplus.function.main.settings

import android.view.View
import com.dradanor.db.model.BannerModel
import com.dradanor.db.model.BannerImageModel
import com.dradanor.db.model.ListBannerModel
import com.dradanor.orunningplus.R
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList

class SettingsBannerCallback(private val settingsFragment: SettingsFragment) : (BannerModel) -> Unit {
    override fun invoke(json: BannerModel) {
        val listBannerModel: RealmList<ListBannerModel> = realmListOf()
        val listBannerIcon = arrayListOf<RealmList<BannerImageModel>>()
        // Expiry is compared in whole seconds, so bannerExpiration must be seconds too. For
        // example, with now at 1000 a banner expiring at 1001 is kept, but one expiring at 1000 is
        // dropped.
        val now = System.currentTimeMillis() / 1000
        for (item in json.bannerList) {
            if (item.bannerPageName == "setting" && item.bannerExpiration > now) {
                listBannerModel.add(item)
                listBannerIcon.add(item.bannerImage)
            }
        }
        try {
            if (listBannerModel.size > 0) {
                settingsFragment.mBind.cardView1.visibility = View.VISIBLE
                // Background colour, direction and size for the whole banner come from the first
                // kept item only.
                settingsFragment.mBind.superBanner.setDataOrigin(listBannerModel, listBannerIcon)
                    .setIndicatorLayoutParam(settingsFragment.mBind.linearLayout1, R.drawable.indicator_select, 6, 6, 10).setViewPagerScroller(1000).setItemPadding(
                        15
                    ).setRoundRadius(20).setBannerBackColor(listBannerModel[0].bannerBackColor, listBannerModel[0].bannerBackColorDirection.toString()).setBannerSize(listBannerModel[0].bannerBackWidth,
                        listBannerModel[0].bannerBackHeight
                    ).setOnItemClickListener(BannerItemClickListener(listBannerModel, settingsFragment, listBannerIcon)).start()
            } else {
                settingsFragment.mBind.cardView1.visibility = View.GONE
            }
        } catch (t: Exception) {
        }
    }
}
