package com.dradanor.orunningplus.manager

import logging.Logger2

/**
 * The job DelayedModeTask schedules after a sport was paused (kind 5, job 2) or resumed (kind 4,
 * job 3) on a YC watch: it records the job as done and, after a pause, keeps the paused values as
 * the current ones until the watch sends new live data.
 */
class WatchManagerCallback(private val owner: WatchManager2, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 5) {
            owner.maxRetries = 2
            if (owner.pausedCount > 0) {
                owner.currentData = owner.pausedData
                owner.currentExtra = owner.pausedExtra
                owner.currentCount = owner.pausedCount
            }
        } else {
            owner.maxRetries = 3
        }
        Logger2.log("运动状态任务 kind=$kind state=${owner.sportState}")
    }
}
