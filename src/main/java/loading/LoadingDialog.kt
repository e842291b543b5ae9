package loading

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * A spinner with a line of text shown over a screen while a sync runs; it cannot be cancelled by
 * the user, only by [dismiss].
 */
class LoadingDialog(val kind: Int) {

    private var dialog: Dialog? = null

    fun show(activity: Activity, text: String) {
        if (activity.isFinishing) return
        dismiss()
        val content = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            val padding = (16 * activity.resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            addView(ProgressBar(activity))
            addView(TextView(activity).apply { this.text = text })
        }
        dialog = Dialog(activity).apply {
            setContentView(content)
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            show()
        }
    }

    fun isShowing(): Boolean = dialog?.isShowing == true

    fun dismiss() {
        dialog?.let { if (it.isShowing) it.dismiss() }
        dialog = null
    }
}
