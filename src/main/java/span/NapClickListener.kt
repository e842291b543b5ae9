package span

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.dradanor.orunningplus.function.shield.ShieldActivity
import logging.Logger2

/**
 * The company name inside the warning text of [ShieldActivity]. It is drawn as a link; the text
 * view's own click handler opens the company page, so a tap on the span itself is only logged.
 */
class NapClickListener(private val activity: ShieldActivity, private val companyName: String) : ClickableSpan() {

    override fun onClick(widget: View) {
        Logger2.log("${activity.javaClass.simpleName} company name clicked: $companyName")
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = true
    }
}
