/*
 * Handles a failed banner request by logging it and hiding the fragment's banner container so no
 * empty banner area is shown.
 */
package com.dradanor.orunningplus.function.main.today

import android.view.View
import logging.Logger2

class HomeBannerErrorCallback(private val fragment: TodayFragment) :  () -> Unit {
    override fun invoke() {
        Logger2.myLog("请求失败")
        fragment.mBind.bannerContainer.visibility = View.GONE
    }
}
