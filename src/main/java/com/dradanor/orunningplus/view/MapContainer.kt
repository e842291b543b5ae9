/*
 * Keeps an enclosing ScrollView from intercepting a touch gesture on this layout until the finger
 * lifts. This leaves children free to handle drags.
 */
package com.dradanor.orunningplus.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.RelativeLayout
import android.widget.ScrollView

class MapContainer : RelativeLayout {
    /**
     * This must be set before any touch arrives, because onInterceptTouchEvent dereferences it
     * with !!.
     */
    var scrollView: ScrollView? = null
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)
    constructor(context: Context?) : super(context!!)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_UP) {
            scrollView!!.requestDisallowInterceptTouchEvent(false)
        } else {
            scrollView!!.requestDisallowInterceptTouchEvent(true)
        }
        // Returning false means this layout never intercepts, so events still reach its children.
        return false
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return true
    }
}
