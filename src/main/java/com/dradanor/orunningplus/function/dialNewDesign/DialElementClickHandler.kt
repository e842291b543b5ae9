/*
 * Handles a dial element tap by logging it, making it lastView and setting childRadius from its
 * size.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import logging.Logger2

class DialElementClickHandler(val dialView: CustomDialView2) : Function1<

        DialElementView, Unit> {

    override fun invoke(element: DialElementView) {

        Logger2.log("点击：$element")

        // 更新最后选中的视图
        dialView.lastView = element

        // Width and height are the laid-out pixel size, so both are 0 before layout.
        dialView.childRadius = CustomDialView2.halfDiagonal(dialView.lastView.width.toFloat(),dialView.lastView.height.toFloat())

    }
}
