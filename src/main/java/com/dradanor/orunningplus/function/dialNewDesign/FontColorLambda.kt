/*
 * Applies a picked color to the selected dial view. DialTimeView uses setTintColor, and
 * DialElementView and DialTextView use setFontColor; any other view is left unchanged.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import logging.Logger2

/**
 * 字体颜色回调
 */
class FontColorLambda(private val activity: CustomDialActivity) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        Logger2.w("View设置颜色")
        (activity.currentElementView as? DialElementView)?.setFontColor(p1)
        (activity.currentElementView as? DialTimeView)?.setTintColor(p1)
        (activity.currentElementView as? DialTextView)?.setFontColor(selectColor = p1)
    }
}
