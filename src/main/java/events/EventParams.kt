package events

import android.os.Bundle

/** Parameters sent with analytics events. */
object EventParams {
    /** An event with no parameters of its own. */
    @JvmStatic
    fun defaultParams(): Bundle = Bundle()
}
