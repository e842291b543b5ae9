/*
 * Zero-argument callback that logs a fixed message, then stores its captured child in the dial
 * view's lastView.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import android.view.View
import logging.Logger2

class ChildViewSelectHandlerAlt(val dialView: CustomDialView2, val child: View) : Function0<Unit> {

    override fun invoke() {
        Logger2.log("时间视图大小改变")

        // 更新最后选中的视图
        dialView.lastView = child
    }
}
