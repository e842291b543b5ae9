package guide

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

/**
 * A one-time hint over the page: showGuide puts the hint layout just below the anchor view of the
 * activity; a tap anywhere closes it.
 */
class GuideDialog(private val activity: Activity) : Dialog(activity) {

    fun showGuide(anchorId: Int, layoutId: Int) {
        val content = LayoutInflater.from(activity).inflate(layoutId, null)
        content.setOnClickListener { dismiss() }
        setContentView(content)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val anchor: View? = activity.findViewById(anchorId)
        if (anchor != null) {
            val location = IntArray(2)
            anchor.getLocationOnScreen(location)
            window?.attributes = window?.attributes?.apply {
                gravity = Gravity.TOP or Gravity.START
                x = location[0]
                y = location[1] + anchor.height
            }
        }
    }
}
