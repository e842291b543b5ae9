/*
 * Hides the current DialElementView's text when given false and shows it when given true; other
 * views are ignored.
 */
package com.dradanor.orunningplus.function.dialNewDesign

/**
 * 组件可见性回调
 */
class ElementVisibilityLambda(private val activity: CustomDialActivity) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        (activity.currentElementView as? DialElementView)?.setHideText(!p1)
    }
}
