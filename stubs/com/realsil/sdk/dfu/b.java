// Stand-in for the Realtek (Realsil) DFU SDK's DFU helper callback (not served): the callback the
// app's DFU client and callback stub report to. Every event is a no-op unless a subclass overrides it.
package com.realsil.sdk.dfu;

import com.realsil.sdk.dfu.model.DfuProgressInfo;

public abstract class b {
    /** The DFU service was bound (connected true) or lost (connected false). */
    public void j(boolean connected, Object client) {
    }

    /** State change of the update process. */
    public void d(int state) {
    }

    /** Progress of the running update. */
    public void e(DfuProgressInfo progressInfo) {
    }

    /** Error code of a failed update. */
    public void f(int error) {
    }
}
