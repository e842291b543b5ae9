package tasks

import com.dradanor.orunningplus.manager.OplayerManager

/** Runs when a command sent to the watch got no answer in time (kind 27: the OPLAYER command queue). */
class CommandRetryRunnable(private val kind: Int, private val command: ByteArray?, private val target: Any?) : Runnable {
    override fun run() {
        when (kind) {
            27 -> (target as OplayerManager).onCommandTimeout(command)
        }
    }
}
