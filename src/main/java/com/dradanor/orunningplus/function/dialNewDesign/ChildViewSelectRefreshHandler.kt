/*
 * Logs a fixed message, stores the captured child as the dial view's lastView, then calls
 * updateLastView on it.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import android.view.View
import logging.Logger2

class ChildViewSelectRefreshHandler(val dialView: CustomDialView2, val child: View) : Function0<Unit> {

    override fun invoke() {
        Logger2.log("时间视图大小改变")

        // 更新最后选中的视图
        dialView.lastView = child

        dialView.updateLastView()



    }
}
