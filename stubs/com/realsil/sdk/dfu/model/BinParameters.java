// Stand-in for the Realtek (Realsil) DFU SDK's BinParameters (not served): the path of the image
// file an update sends.
package com.realsil.sdk.dfu.model;

public class BinParameters {
    public final String filePath;

    public BinParameters(String filePath) {
        this.filePath = filePath;
    }
}
