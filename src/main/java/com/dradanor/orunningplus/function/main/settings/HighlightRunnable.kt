package com.dradanor.orunningplus.function.main.settings

import kotlin.jvm.internal.Ref

/**
 * The ref is read when the task runs, so it sees the latest assignment. A null element is skipped
 * and nothing is positioned.
 */
class HighlightRunnable(
    val highlightRef: Ref.ObjectRef<`is`.e_2?>,
    val positionX: Int,
    val positionY: Int
) : js.b {
    override fun a() {
        val bubbleView = highlightRef.element
        if (bubbleView != null) {
            bubbleView.a(positionX, positionY, ks.b(), ls.b(0))
        }
        highlightRef.element?.d()
    }
}
