// Stand-in for the Realtek (Realsil) DFU SDK's DFU helper callback (not served): the DFU adapter
// (ota.DfuAdapter) reports its own state, the state of the update process with its throughput, the
// progress and errors to it. Every event is a no-op unless a subclass overrides it.
package ota;

import com.realsil.sdk.dfu.model.DfuProgressInfo;
import com.realsil.sdk.dfu.model.Throughput;

public abstract class DfuCallback {
    /** State of the adapter (258: DFU service ready). */
    public void onStateChanged(int state) {
    }

    /** Progress of the running update. */
    public void onProgressChanged(DfuProgressInfo info) {
    }

    /** State of the update process. */
    public void onProcessStateChanged(int state, Throughput throughput) {
    }

    /** A failed step: its type and error code. */
    public void onError(int type, int code) {
    }
}
