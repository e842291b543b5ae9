package com.dradanor.orunningplus

import logging.Logger2

/**
 * What runs once a sport-push resource has been downloaded and stored (SportUrlCallback hands
 * these to SportResourceCallback): the OSD texts and the sport icons. The stored data is read by
 * the sport-push screens when they open, so here the step is only logged.
 */
object AppCallbacks {
    @JvmField
    val osdDownloaded: () -> Unit = { Logger2.d("运动推送OSD资源已更新", "SportResourceUtils") }

    @JvmField
    val iconDownloaded: () -> Unit = { Logger2.d("运动推送图标资源已更新", "SportResourceUtils") }
}
