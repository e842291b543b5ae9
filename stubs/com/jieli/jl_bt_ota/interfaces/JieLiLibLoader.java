// Stand-in for the JieLi OTA SDK's JieLiLibLoader (the SDK is not served): how the SDK asks the app
// to load one of its native libraries.
package com.jieli.jl_bt_ota.interfaces;

public interface JieLiLibLoader {
    void loadLibrary(String name);
}
