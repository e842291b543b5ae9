/*
 * Failure callback for a request: it logs the failure and hides the fragment's banner layout.
 */
package com.dradanor.orunningplus.function.main.todayCircle

import android.view.View


import logging.Logger2

class RequestFailBlock (private val fragment: TodayCircleFragment)
    :() -> Unit {

    override fun invoke() {
        Logger2.log("请求失败")
        fragment.mBind.run {
            bannerLayout.visibility = View.GONE
        }
    }

}
