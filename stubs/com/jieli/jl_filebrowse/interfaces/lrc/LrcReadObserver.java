// Stand-in for the JieLi file-browse SDK's LrcReadObserver (the SDK is not served): told when the
// SDK starts reading a lyrics file from the watch, or when that read fails.
package com.jieli.jl_filebrowse.interfaces.lrc;

public interface LrcReadObserver {
    void onLrcReadStart();

    void onLrcReadFailed(int reason);
}
