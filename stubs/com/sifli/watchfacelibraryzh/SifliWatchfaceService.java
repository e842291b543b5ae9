// Stand-in for the SiFli watch-face SDK's client (com.sifli.watchfacelibraryzh, not served): the
// state the app's service connection updates when the serial-transport service binds or drops.
package com.sifli.watchfacelibraryzh;

import serialtrans.SerialTransBinder;

public class SifliWatchfaceService {
    /** The bound service's binder, null while unbound. */
    public SerialTransBinder a;
    /** Lock that threads waiting for the binding wait on. */
    public final Object h = new Object();
    /** Transfer state; 4 after the service was lost. */
    public int i;
    /** True while the service is bound. */
    public boolean k;

    public boolean isConnected() {
        return k;
    }
}
