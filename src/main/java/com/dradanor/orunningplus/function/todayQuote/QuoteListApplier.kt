/*
 * Callback that turns a list of background image paths into selectable beans on
 * TodayQuoteBackgroundActivity and hands the activity's list to its adapter; a null list leaves
 * the activity unchanged.
 */
package com.dradanor.orunningplus.function.todayQuote

import com.dradanor.orunningplus.bean.TodayQuoteBackgroundBean
import com.dradanor.orunningplus.utils.loge

internal class QuoteListApplier(val activity: TodayQuoteBackgroundActivity) :
    Function1<List<String>?, Unit> {
    override fun invoke(it: List<String>?) {
        if (it != null) {
            it.forEachIndexed { index, image ->
                val isSelect = activity.savedBackground - 1 == index
                // New beans are added after any entries already in backgroundList.
                activity.backgroundList.add(TodayQuoteBackgroundBean(imagePath = image, isSelect = isSelect))
            }
            loge("datadata=", activity.backgroundList)
            activity.adapter?.setNewData(activity.backgroundList)
        }
    }
}
