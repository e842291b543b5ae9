/*
 * Grows or shrinks the selected DialTimeView or DialTextView by 10 paint text-size units per call,
 * where 0 shrinks and any other value grows. The new size is written straight to the view's paint,
 * and requestLayout asks for it to be measured again. For example, a size of 40 becomes 30 on 0
 * and 50 on 1.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import logging.Logger2

/**
 * 文本的大小调整
 */
class TextSizeAdjustLambda(private val activity: CustomDialActivity) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        Logger2.w("View设置大小")
        (activity.currentElementView as? DialTimeView)?.let {
            when (p1) {
                0 -> {
                    it.paint.textSize = it.paint.textSize - 10
                    it.requestLayout()
                }

                else -> {
                    it.paint.textSize = it.paint.textSize + 10
                    it.requestLayout()
                }

            }
        }
        (activity.currentElementView as? DialTextView)?.let {
            when (p1) {
                0 -> {
                    it.paint.textSize = it.paint.textSize - 10
                    it.requestLayout()
                }

                else -> {
                    it.paint.textSize = it.paint.textSize + 10
                    it.requestLayout()
                }

            }
        }
    }
}
