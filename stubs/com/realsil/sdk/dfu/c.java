// Stand-in for the Realtek (Realsil) DFU SDK's constants holder (not served by any registry):
// only the value the app reads when its DFU service connects.
package com.realsil.sdk.dfu;

public final class c {
    /** The SDK's debug flag; 0 on this host (no extra SDK logging). */
    public static int c = 0;

    private c() {
    }
}
