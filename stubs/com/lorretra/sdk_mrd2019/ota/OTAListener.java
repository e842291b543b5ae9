// Stand-in for the MRD 2019 watch SDK's OTA listener (the SDK's own class is not in the tree); only the
// members com.lorretra.sdk_mrd2019.ota.syd.SYDManager calls.
package com.lorretra.sdk_mrd2019.ota;

public interface OTAListener {
    void onState(OTAEnum state);

    void onProgress(float progress);
}
