/*
 * Turns a direction code into a direction for the current element view: 0 means horizontal, any
 * other value vertical. It applies to a DialElementView or a DialTimeView, and a non-Number
 * argument makes the cast throw.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import logging.Logger2
import dial.DialDirection

/**
 * 表盘元素方向改变
 */
class DialDirectionChangeAction(val activity: CustomDialActivity) : (Any) -> Unit {

    override fun invoke(p1: Any) {
        val direction = (p1 as Number).toInt()
        Logger2.log("View改变方向")
        val view = activity.currentElementView
        if (view is DialElementView) view.setDirection(if (direction==0) DialDirection.Horizontal else DialDirection.Vertical)
        val view1 = activity.currentElementView
        if(view1 is DialTimeView) view1.setDirection(if (direction==0) DialDirection.Horizontal else DialDirection.Vertical)


    }
}
