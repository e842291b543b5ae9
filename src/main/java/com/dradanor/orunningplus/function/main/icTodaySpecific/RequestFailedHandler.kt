/*
 * On a failed request, logs it and hides cardView3, the card that BannerListHandler shows when
 * home banners arrive.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific

import android.view.View
import com.dradanor.orunningplus.utils.LogConfig
import logging.Logger2

class RequestFailedHandler(private val fragment: IcTodaySpecificFragment) : Function0<Unit> {
    override fun invoke() {
        Logger2.log("请求失败")
        fragment.mBind.cardView3.setVisibility(View.GONE)
    }
}
