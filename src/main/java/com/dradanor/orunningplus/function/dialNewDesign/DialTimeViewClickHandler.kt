/*
 * Logs a tapped DialTimeView, makes it the dial view's lastView, then sets childRadius from its
 * pixel size.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import logging.Logger2

class DialTimeViewClickHandler(val dialView: CustomDialView2) : Function1<

        DialTimeView, Unit> {

    override fun invoke(child: DialTimeView) {
        Logger2.log("点击：$child")

        dialView.lastView = child

        // Before layout, width and height are both 0.
        dialView.childRadius = CustomDialView2.halfDiagonal(dialView.lastView.width.toFloat(),dialView.lastView.height.toFloat())
    }
}
