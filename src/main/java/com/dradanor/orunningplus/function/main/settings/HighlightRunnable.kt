/*
 * When fired, adds a target at the given coordinates to a shared HighlightManager and then shows
 * that manager.
 */
package com.dradanor.orunningplus.function.main.settings

import events.HighlightCallback
import highlight.HighlightManager
import kotlin.jvm.internal.Ref
import shapes.BasicShapeOptions
import tips.OffsetTipOptions

class HighlightRunnable(
    val highlightRef: Ref.ObjectRef<HighlightManager?>,
    val positionX: Int,
    val positionY: Int
) : HighlightCallback {
    override fun onCallback() {
        // The manager is read through the Ref at call time, so a null manager turns the callback
        // into a no-op.
        val bubbleView = highlightRef.element
        if (bubbleView != null) {
            bubbleView.addTarget(positionX, positionY, OffsetTipOptions(), BasicShapeOptions(0))
        }
        highlightRef.element?.show()
    }
}
