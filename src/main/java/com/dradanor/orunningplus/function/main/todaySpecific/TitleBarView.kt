package com.dradanor.orunningplus.function.main.todaySpecific

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The title row of the today page: an icon and three texts side by side. The page reaches the
 * views through [getMBind], as it does with its data bindings, to colour them with the theme.
 */
class TitleBarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /** The views of the row. */
    class Views(
        val titleImageView: ImageView,
        val titleTextView1: TextView,
        val titleTextView2: TextView,
        val titleTextView3: TextView
    )

    private val views: Views

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        views = Views(ImageView(context), TextView(context), TextView(context), TextView(context))
        addView(views.titleImageView)
        addView(views.titleTextView1)
        addView(views.titleTextView2)
        addView(views.titleTextView3)
    }

    fun getMBind(): Views = views
}
