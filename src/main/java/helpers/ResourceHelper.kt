package helpers

import android.widget.TextView
import com.dradanor.orunningplus.OSportApplication

/**
 * Resource look-ups through the application companion for the detail pages: a colour added to a
 * chart's colour list, a string resource shown in a text view.
 */
object ResourceHelper {

    @JvmStatic
    fun addColorRes(app: OSportApplication.Companion, colorRes: Int, colors: MutableList<Int>) {
        app.addColorRes(colorRes, colors)
    }

    /** Shows the string resource in [view]; [message] is the caller's description of the look-up. */
    @JvmStatic
    fun setTextFromResource(app: OSportApplication.Companion, stringRes: Int, message: String, view: TextView) {
        view.text = app.getString(stringRes)
    }
}
