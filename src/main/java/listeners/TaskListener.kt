package listeners

import android.location.Location
import com.dradanor.orunningplus.function.main.startSport.GpsSportActivity
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import logging.Logger2

/**
 * The sport screen's Play-services task listeners; kind picks the task: 4 is the location-settings
 * check failing, 5 the last known location arriving.
 */
class TaskListener(private val activity: GpsSportActivity, private val kind: Int) :
    OnSuccessListener<Location?>, OnFailureListener {

    override fun onSuccess(location: Location?) {
        // The last known fix seeds lastLocation, which onMapReady centres the camera on; it may be
        // null when the phone has no fix yet.
        activity.lastLocation = location
    }

    override fun onFailure(e: Exception) {
        // The phone's location settings do not satisfy the request: no updates are requested.
        Logger2.error(e, "location settings $kind")
    }
}
