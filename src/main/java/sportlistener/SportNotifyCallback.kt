package sportlistener

import com.dradanor.orunningplus.manager.WatchManager2
import kotlin.jvm.internal.Ref
import logging.Logger2
import wearchannel.SportNotifyListener

/**
 * Live sport values of a YC watch during a sport started from the phone: each frame becomes the
 * manager's current data and counts one more sample. Nothing is kept once registered is cleared.
 */
class SportNotifyCallback(
    private val kind: Int,
    private val manager: WatchManager2,
    private val registered: Ref.BooleanRef,
) : SportNotifyListener {
    override fun onSportNotify(data: HashMap<String, Any>) {
        if (!registered.element) return
        Logger2.log("实时运动数据 kind=$kind $data")
        manager.currentData = data
        manager.currentExtra = data["data"]
        manager.currentCount++
    }
}
