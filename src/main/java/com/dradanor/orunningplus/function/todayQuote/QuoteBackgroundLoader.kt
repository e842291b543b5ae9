package com.dradanor.orunningplus.function.todayQuote

import com.bumptech.glide.Glide
import com.pelrorex.command.UiHelpers
import com.dradanor.orunningplus.DrawableIds2
import kotlin.jvm.internal.Lambda

class QuoteBackgroundLoader(private val activity: TodayQuoteActivity) : Lambda<Unit>(1),
    ( List<String>?) -> Unit {
    /**
     * backgroundStyle 0 uses the bundled image. Any other style n loads urls[n - 1], but only
     * while n is at most the list size; otherwise the view is left unchanged.
     */
    override fun invoke(urls: List<String>?) {
        UiHelpers.logList("getRequestTodayQuote=", urls)
        if (urls != null) {
            if (activity.backgroundStyle <= urls.size) {
                //有网络背景图
                if (activity.backgroundStyle != 0) {
                    Glide.with(activity)
                        .load(urls[activity.backgroundStyle - 1])
                        .centerCrop()
                        .into(activity.mBind.ivQuoteBackground)
                } else {
                    // 显示本地默认背景
                    Glide.with(activity)
                        .load(DrawableIds2.quote_background_image_0)
                        .centerCrop()
                        .into(activity.mBind.ivQuoteBackground)
                }
            }
        }
    }
}
