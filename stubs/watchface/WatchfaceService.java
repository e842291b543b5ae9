// Stand-in for the SiFli watch-face SDK's transfer service (not served): the Android service the
// watch-face client binds. No SiFli watch is attached to this host; the app only attaches its
// listener to it.
package watchface;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class WatchfaceService extends Service {
    /** The listener the app attaches once bound. */
    public Object t;

    private final WatchfaceBinder binder = new WatchfaceBinder(this);

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
