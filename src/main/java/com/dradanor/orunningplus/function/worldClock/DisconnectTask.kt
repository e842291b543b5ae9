package com.dradanor.orunningplus.function.worldClock

import com.dradanor.orunningplus.manager.WatchProtocolManager
import logging.Logger2

/**
 * Runs after a pointer watch was unbound: marks the manager disconnected (state 102) so no more
 * frames are written; [kind] tags the log line.
 */
class DisconnectTask(private val manager: WatchProtocolManager, private val kind: Int) : Runnable {
    override fun run() {
        manager.connectionState = 102
        Logger2.log("PointerManager disconnected ($kind)")
    }
}
