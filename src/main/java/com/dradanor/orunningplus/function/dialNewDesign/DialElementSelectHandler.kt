/*
 * Logs the given dial element, stores it as the dial view's lastView, and sets childRadius from
 * that view's size.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import logging.Logger2

class DialElementSelectHandler(val dialView: CustomDialView2) : Function1<

        DialElementView, Unit> {

    override fun invoke(element: DialElementView) {

        Logger2.log("点击：$element")

        // 更新最后选中的视图
        dialView.lastView = element

        // Before layout, width and height are both 0.
        dialView.childRadius = CustomDialView2.halfDiagonal(dialView.lastView.width.toFloat(),dialView.lastView.height.toFloat())

    }
}
