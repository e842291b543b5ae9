/*
 * Sets the current DialElementView's icon direction: 0 means horizontal and any other value means
 * vertical.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import dial.DialDirection

/**
 * 图标方向回调
 */
class IconDirectionLambda(private val activity: CustomDialActivity) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        (activity.currentElementView as? DialElementView)?.setIconDirection(if (p1 == 0) DialDirection.Horizontal else DialDirection.Vertical)
    }
}
