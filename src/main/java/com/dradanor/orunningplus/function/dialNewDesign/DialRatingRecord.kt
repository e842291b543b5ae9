package com.dradanor.orunningplus.function.dialNewDesign

import android.app.Activity
import com.dradanor.orunningplus.utils.SharedPrefUtils
import rating.RatingConfig

/**
 * Counts a made watch face for the rating prompt: type 0 an AI watch face ("use_an_ai_dial"),
 * 1 a custom one ("create_dial"). The count runs within the interval of RatingConfig from the
 * first face counted ("..._date_record", seconds); after that it starts again at 1.
 */
fun Activity.createDialDateRecord(type: Int) {
    val countKey = if (type == 0) "use_an_ai_dial" else "create_dial"
    val dateKey = if (type == 0) "use_an_ai_dial_date_record" else "create_dial_date_record"
    val intervalDays = if (type == 0) RatingConfig.aiWatchfaceInterval else RatingConfig.watchfaceInterval
    val now = (System.currentTimeMillis() / 1000).toInt()
    val first = SharedPrefUtils.getInt(dateKey, 0)
    if (first == 0 || now - first > intervalDays * 24 * 3600) {
        SharedPrefUtils.putValue(now, dateKey)
        SharedPrefUtils.putValue(1, countKey)
    } else {
        SharedPrefUtils.putValue(SharedPrefUtils.getInt(countKey, 0) + 1, countKey)
    }
}
