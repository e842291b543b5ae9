/*
 * Confirmations from a two-wheel picker are routed by the type of the target activity. A
 * TodayQuoteSettingActivity gets either a language or a reminder time, saved through
 * SharedPrefUtils and shown on its binding. An AutomaticPlanningAddPointActivity gets a closing
 * time built from the wheel texts. The public constructors fix the target as one of those two
 * types, and the route-point one sets kind to 5.
 */
package picker

import android.view.View
import com.dradanor.orunningplus.function.todayQuote.TodayQuoteDisplayMode
import com.dradanor.orunningplus.function.todayQuote.TodayQuoteSettingActivity
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningAddPointActivity
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.view.pickerView.listener.OnOptionsSelectListener

/**
 * Confirm handler of the two-wheel option pickers: the today-quote reminder time or language
 * ([mode]) and the closing time of a route point. options1/options2 are the wheel texts.
 */
class TimePickerOptions private constructor(
    private val mode: TodayQuoteDisplayMode?,
    private val target: Any,
    private val options1: List<String>,
    private val options2: List<String>?,
    val kind: Int,
) : OnOptionsSelectListener {

    constructor(
        mode: TodayQuoteDisplayMode,
        activity: TodayQuoteSettingActivity,
        options1: List<String>,
        options2: List<String>?,
        kind: Int,
    ) : this(mode, activity as Any, options1, options2, kind)

    constructor(activity: AutomaticPlanningAddPointActivity, hours: List<String>, minutes: List<String>) :
        this(null, activity, hours, minutes, 5)

    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
        val target = target
        if (target is TodayQuoteSettingActivity) {
            if (mode == TodayQuoteDisplayMode.LANG) {
                // An out-of-range language index returns before anything is saved or shown.
                if (options1 !in this.options1.indices) return
                val lang = this.options1[options1]
                target.languageIndex = options1
                // The index and the label are saved under separate keys, so either can be read
                // back.
                SharedPrefUtils.putValue(options1, "today_quote_notfication_lang_int")
                SharedPrefUtils.putValue(lang, "today_quote_notfication_lang")
                // "en_English" is shown as "English".
                target.mBind.tvNotificationLang.text = lang.substringAfterLast('_')
            } else {
                target.notifyHour = options1
                target.notifyMinute = options2
                // The time is also kept as minutes since midnight, so indices 7 and 30 give 7 * 60
                // + 30 = 450.
                target.notifyTimeMinutes = options1 * 60 + options2
                SharedPrefUtils.putValue(target.notifyTimeMinutes, "today_quote_notfication_time")
                target.mBind.tvNotificationTimeSwitch.text = "$options1:$options2"
            }
        } else if (target is AutomaticPlanningAddPointActivity) {
            target.isHour = options1
            target.isMinute = options2
            // This uses the wheel labels, not the indices. A missing minute list or index falls
            // back to "00", so labels "9" and "15" give "9:15", and with no minute list, "9:00".
            val time = this.options1[options1] + ":" + (this.options2?.getOrNull(options2) ?: "00")
            target.colseTime = time
            target.mBind.tvTimeEndAddPoints.text = time
        }
    }
}
