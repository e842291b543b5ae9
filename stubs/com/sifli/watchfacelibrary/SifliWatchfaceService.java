// Stand-in for the SiFli watch-face SDK's client (com.sifli.watchfacelibrary, not served): the
// state the app's service connection updates when the watch-face service binds or drops.
package com.sifli.watchfacelibrary;

import watchface.WatchfaceBinder;

public class SifliWatchfaceService {
    /** The bound service's binder, null while unbound. */
    public WatchfaceBinder a;
    /** Lock that threads waiting for the binding wait on. */
    public final Object h = new Object();
    /** Transfer state; 4 after the service was lost. */
    public int i;
    /** True while the service is bound. */
    public boolean l;

    public boolean isConnected() {
        return l;
    }
}
