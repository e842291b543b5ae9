package loading

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.Window
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * A spinner with a line of text, shown while the app waits for the watch (connecting, syncing).
 * One dialog at a time: show replaces the text of the one already showing.
 */
class LoadingDialog(val kind: Int = 0) {

    private var dialog: Dialog? = null
    private var message: TextView? = null

    fun show(context: Context, text: String) {
        val current = dialog
        if (current != null && current.isShowing) {
            message?.text = text
            return
        }
        val content = LinearLayout(context)
        content.orientation = LinearLayout.VERTICAL
        content.gravity = Gravity.CENTER
        content.addView(ProgressBar(context))
        val label = TextView(context)
        label.text = text
        label.gravity = Gravity.CENTER
        content.addView(label)
        val created = Dialog(context)
        created.requestWindowFeature(Window.FEATURE_NO_TITLE)
        created.setContentView(content)
        created.setCancelable(false)
        created.setCanceledOnTouchOutside(false)
        created.window?.setBackgroundDrawable(ColorDrawable(0))
        message = label
        dialog = created
        created.show()
    }

    fun isShowing(): Boolean = dialog?.isShowing == true

    fun dismiss() {
        dialog?.let { if (it.isShowing) it.dismiss() }
        dialog = null
        message = null
    }
}
