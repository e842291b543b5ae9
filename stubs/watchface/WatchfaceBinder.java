// Stand-in for the SiFli watch-face SDK's local binder (not served): hands the bound
// WatchfaceService to the client in the same process.
package watchface;

import android.os.Binder;

public class WatchfaceBinder extends Binder {
    public final WatchfaceService service;

    public WatchfaceBinder(WatchfaceService service) {
        this.service = service;
    }
}
