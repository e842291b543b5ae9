/*
 * Callback that logs a fixed message, records its captured child as lastView, then calls the dial
 * view's updateLastView.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import android.view.View
import logging.Logger2

class ChildViewSelectRefreshAltHandler(val dialView: CustomDialView2, val child: View) : Function0<Unit> {

    override fun invoke() {
        Logger2.log("时间视图大小改变")

        // 更新最后选中的视图
        dialView.lastView = child

        dialView.updateLastView()
    }
}
