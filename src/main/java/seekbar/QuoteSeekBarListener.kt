package seekbar

import android.widget.SeekBar
import com.dradanor.orunningplus.function.todayQuote.TodayQuoteActivity
import com.dradanor.orunningplus.utils.SharedPrefUtils

/**
 * Text-size slider of the today-quote screen: the slider value 0..100 is stored and maps onto a
 * font size of 10..20 sp for the quote and its author, as the screen does when it opens.
 */
class QuoteSeekBarListener(private val activity: TodayQuoteActivity, val kind: Int) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        activity.textSize = progress
        val size = progress.toFloat() / 100 * 10f + 10f
        activity.mBind.tvQuote.textSize = size
        activity.mBind.tvAuthor.textSize = size
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        SharedPrefUtils.putValue(activity.textSize, "today_quote_text_size")
    }
}
