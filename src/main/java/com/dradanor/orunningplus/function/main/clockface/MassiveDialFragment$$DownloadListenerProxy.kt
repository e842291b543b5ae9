/*
 * Forwards Aria download-task progress to a MassiveDialFragment set through setListener, which
 * must be called before any callback because obj is lateinit.
 */
package com.dradanor.orunningplus.function.main.clockface

import com.arialyy.aria.core.scheduler.AptNormalTaskListener
import com.arialyy.aria.core.task.DownloadTask
import logging.Logger2 as XLog

class `MassiveDialFragment$$DownloadListenerProxy`:AptNormalTaskListener<DownloadTask>() {
    private lateinit var obj:MassiveDialFragment

    override fun setListener(listener: Any?) {
       this.obj= listener as MassiveDialFragment
    }

    override fun onTaskRunning(task: DownloadTask) {
        obj.apply {
            // Only the fragment's current task counts; the first running update disposes and
            // clears the pending upgrade subscription, so later updates skip that step and just
            // log the percent.
            if (task.downloadEntity.id == downloadTaskId) {
                if (upgradeDisposable != null) {
                    upgradeDisposable?.dispose()
                    upgradeDisposable = null
                    XLog.e("取消升级监听 ")
                }
                val percent = task.percent
                XLog.e("表盘文件下载进度 $percent  ")
            }
        }

    }
}
