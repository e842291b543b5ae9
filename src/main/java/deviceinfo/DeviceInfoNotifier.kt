/*
 * Keeps one shared list of callbacks that screens add and remove, and passes each new device info
 * to all of them in the order they were added.
 */
package deviceinfo

import com.dradanor.db.model.DeviceInfoModel
import java.util.concurrent.CopyOnWriteArrayList

/** Tells the screens that registered when the bound watch's device info changes. */
class DeviceInfoNotifier {
    private val listeners = CopyOnWriteArrayList<(DeviceInfoModel) -> Unit>()

    fun addListener(listener: (DeviceInfoModel) -> Unit) {
        // The contains check skips a listener already added, so each one runs once per notify.
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    fun removeListener(listener: (DeviceInfoModel) -> Unit) {
        listeners.remove(listener)
    }

    fun notify(info: DeviceInfoModel) {
        for (listener in listeners) listener(info)
    }

    companion object {
        @JvmStatic
        val instance: DeviceInfoNotifier by lazy { DeviceInfoNotifier() }
    }
}
