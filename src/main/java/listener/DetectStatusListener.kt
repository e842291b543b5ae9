package listener

import java.util.HashMap

/** Receives the measuring states the watch reports (start, progress, end of a measurement). */
interface DetectStatusListener {
    fun handleDetectStatus(map: HashMap<*, *>?, type: Int)
}
