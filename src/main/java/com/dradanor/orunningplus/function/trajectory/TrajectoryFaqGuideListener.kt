/*
 * When the guide calls back, adds the FAQ icon as a highlight target with the
 * info_trajectory_known layout, default PositionCallback and HighlightShape(0), then shows the
 * highlight. If the Ref holds null, nothing happens.
 */
package com.dradanor.orunningplus.function.trajectory

import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.ViewIds
import events.HighlightCallback as GuideLayoutCallback
import highlight.HighlightManager as HighlightController
import kotlin.jvm.internal.Ref
import tips.OffsetTipOptions as PositionCallback
import shapes.BasicShapeOptions as HighlightShape

class TrajectoryFaqGuideListener(val highlightRef: Ref.ObjectRef<HighlightController?>) : GuideLayoutCallback {
    override fun onCallback() {
        highlightRef.element?.addTarget(
            ViewIds.iv_trajectory_planning_faq,
            LayoutIds.info_trajectory_known, PositionCallback(),
            HighlightShape(0))
        highlightRef.element?.show()
    }
}
