// Stand-in for the JieLi RCSP SDK's LibLoader (the SDK is not served): how the SDK asks the app to
// load one of its native libraries.
package com.jieli.jl_rcsp.interfaces.listener;

public interface LibLoader {
    void loadLibrary(String name);
}
