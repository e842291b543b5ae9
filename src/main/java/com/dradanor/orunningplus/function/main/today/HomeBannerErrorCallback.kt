package com.dradanor.orunningplus.function.main.today

import android.view.View
import com.dradanor.orunningplus.databinding.FragmentTodayBinding
import kotlin.jvm.internal.Lambda
import logging.Logger2

/**
 * When the banner request fails, the container is hidden so no empty banner space remains.
 */
class HomeBannerErrorCallback(private val fragment: TodayFragment) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        Logger2.myLog("请求失败")
        (fragment.mBind as FragmentTodayBinding).bannerContainer.visibility = View.GONE
    }
}
