/*
 * Callback that only stores its captured child in the dial view's lastView, without logging.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import android.view.View

class ChildViewSelectSilentHandler(val dialView: CustomDialView2, val child: View) : Function0<Unit> {

    override fun invoke() {
        // 更新最后选中的视图
        dialView.lastView = child
    }
}
