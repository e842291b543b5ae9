package com.dradanor.orunningplus.function.main.startSport

import android.view.View


import logging.Logger2


/**
 * When the banner request fails, the card is hidden so no empty banner area is left on screen.
 */typealias BannerErrorListener = RequestFailedAction

class RequestFailedAction(private val fragment:StartSportFragment): Function0<Unit> {
    override fun invoke() {
        Logger2.l("请求失败")
        fragment.getMBind().sportLayout.visibility = View.GONE
    }
}
