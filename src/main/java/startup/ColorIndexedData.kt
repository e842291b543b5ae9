package startup

import com.dradanor.orunningplus.utils.AppLifecycleCallbacks

/**
 * Foreground/background tracker set up by OtherInitializer: holds the delayed start-up task
 * (a DelayedInitTask) and the lifecycle callbacks that run it when the app comes to the front.
 */
class ColorIndexedData {
    var delayedInit: Any? = null

    val lifecycleCallbacks = AppLifecycleCallbacks(this)
}
