/*
 * RxJava Action run when a device scan finishes. If the shared searched flag is still false at
 * that moment, it calls postEvent with scan_overstep_time on the default EventBus.
 */
package com.dradanor.orunningplus.manager

import app.dispatch.StringBuilderHelper as EventPoster
import kotlin.jvm.internal.Ref

class SearchFinishRunnable(
    private val searched: Ref.BooleanRef,
    private val mode: Int,
) : io.reactivex.rxjava3.functions.Action {
    override fun run() {
        // Mode 0 and every other mode take the same steps, so mode does not change the result.
        when (mode) {
            0 -> {
                androidx.health.connect.client.records.b.x("connectPairedDevice: 搜索完毕searched = ", searched.element)

                if (!searched.element) {
                    EventPoster.postEvent("scan_overstep_time", org.greenrobot.eventbus.EventBus.getDefault())
                }
            }
            else -> {
                androidx.health.connect.client.records.b.x("connectPairedDevice: 搜索完毕searched = ", searched.element)

                if (!searched.element) {
                    EventPoster.postEvent("scan_overstep_time", org.greenrobot.eventbus.EventBus.getDefault())
                }
            }
        }
    }
}
