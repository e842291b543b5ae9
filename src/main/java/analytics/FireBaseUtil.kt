package analytics

import android.os.Bundle
import com.dradanor.orunningplus.ApplicationHolder
import com.google.firebase.analytics.FirebaseAnalytics

/** Sends one named analytics event to Firebase Analytics. */
object FireBaseUtil {
    @JvmStatic
    fun setFirebaseEvent(name: String, params: Bundle?) {
        FirebaseAnalytics.getInstance(ApplicationHolder.getContext()).logEvent(name, params)
    }
}
