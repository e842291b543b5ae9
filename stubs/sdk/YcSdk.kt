// Stand-in for the YC (Yucheng) watch SDK's client start (its YCBTClient.initClient), which no registry
// serves: the watch is a device. init() keeps the application context the SDK's later calls work with.
package sdk

import android.content.Context

object YcSdk {
    /** The application context given to init, null until the SDK is started. */
    @JvmStatic
    var context: Context? = null
        private set

    @JvmStatic
    fun init(context: Context) {
        this.context = context.applicationContext ?: context
    }
}
