/*
 * Logs a tapped DialTextView, makes it the dial view's lastView, then sets childRadius from its
 * width and height.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import logging.Logger2

class DialTextViewClickHandler(val dialView: CustomDialView2) : Function1<

        DialTextView, Unit> {

    override fun invoke(text: DialTextView) {
        Logger2.log("点击：$text")

        // 更新最后选中的视图
        dialView.lastView = text

        // The size is read back through lastView, so it is the text view just stored.
        dialView.childRadius = CustomDialView2.halfDiagonal(dialView.lastView.width.toFloat(),dialView.lastView.height.toFloat())

    }
}
