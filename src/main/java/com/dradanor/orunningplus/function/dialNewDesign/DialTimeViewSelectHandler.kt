/*
 * Logs the given DialTimeView, stores it as lastView, and sets the dial view's childRadius from
 * its current width and height.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import logging.Logger2

class DialTimeViewSelectHandler(val dialView: CustomDialView2) : Function1<

        DialTimeView, Unit> {

    override fun invoke(child: DialTimeView) {
        Logger2.log("点击：$child")

        // 更新最后选中的视图
        dialView.lastView = child

        dialView.childRadius = CustomDialView2.halfDiagonal(dialView.lastView.width.toFloat(),dialView.lastView.height.toFloat())

    }
}
