// Stand-in for the Realtek (Realsil) DFU SDK's DfuConfig (not served): the settings of one update
// as the app fills them in (obfuscated field names kept as the app reads and writes them).
package com.realsil.sdk.dfu.model;

public class DfuConfig {
    /** Channel type (0 = GATT). */
    public int a;
    /** Secure-mode and other work-mode flags. */
    public int c;
    /** Address of the device being updated. */
    public String e;
    /** File-check flags. */
    public int f;
    /** Whether the battery level is checked first. */
    public boolean h;
    /** Whether the image version is checked. */
    public boolean j;
    /** The image to send. */
    public BinParameters L;
    /** Name of the device being updated. */
    public String M;
    /** Active-image flags. */
    public int n;
    /** Throughput (speed) level. */
    public int Q;
    /** Whether the image is validated before sending. */
    public boolean v;
}
