/*
 * Handles a failed request by logging it and hiding the banner card, which is the same state the
 * banner callback sets for an empty list.
 */
package com.dradanor.orunningplus.function.main.todaySpecific

import android.view.View
import logging.Logger2

class RequestErrorCallback(private val fragment: TodaySpecificFragment) : 
    Function0<Unit> {

    override fun invoke() {
        Logger2.log("请求失败")
        fragment.mBind.cardView6.visibility = View.GONE
    }
}
