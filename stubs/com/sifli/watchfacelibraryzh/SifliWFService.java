// Stand-in for the SiFli watch-face SDK's serial client (com.sifli.watchfacelibraryzh, not served):
// the state the app's service connection updates when the serial-transport service binds or drops.
package com.sifli.watchfacelibraryzh;

import serialtrans.SerialTransBinder;

public class SifliWFService {
    /** The bound service's binder, null while unbound. */
    public SerialTransBinder b;
    /** True while the service is bound. */
    public boolean c_3;
    /** Lock that threads waiting for the binding wait on. */
    public final Object d = new Object();

    public boolean isConnected() {
        return c_3;
    }
}
