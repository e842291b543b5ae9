package com.dradanor.orunningplus.manager

import app.dispatch.StringBuilderHelper as EventPoster
import kotlin.jvm.internal.Ref

class SearchFinishRunnable(
    private val searched: Ref.BooleanRef,
    private val mode: Int,
) : yn.a_2 {
    /**
     * Both branches do the same thing: the timeout event is posted only if no device was found
     * during the scan.
     */
    override fun run() {
        when (mode) {
            0 -> {
                androidx.health.connect.client.records.b.x("connectPairedDevice: 搜索完毕searched = ", searched.element)

                if (!searched.element) {
                    EventPoster.postEvent("scan_overstep_time", mr.d.b())
                }
            }
            else -> {
                androidx.health.connect.client.records.b.x("connectPairedDevice: 搜索完毕searched = ", searched.element)

                if (!searched.element) {
                    EventPoster.postEvent("scan_overstep_time", mr.d.b())
                }
            }
        }
    }
}
