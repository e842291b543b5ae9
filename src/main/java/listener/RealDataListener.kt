package listener

import java.util.HashMap

/** Receives the real-time readings the watch pushes; [type] tells the kind (steps, heart rate, ...). */
interface RealDataListener {
    fun handleRealTimeData(map: HashMap<*, *>?, type: Int)
}
