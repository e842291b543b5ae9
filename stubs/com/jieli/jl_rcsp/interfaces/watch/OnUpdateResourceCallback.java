// Stand-in for the Jieli RCSP SDK's resource-update callback (com.jieli.jl_rcsp, not served): what an
// UpdateResourceTask or UpdateResourceThread reports while it writes resource files to the watch.
package com.jieli.jl_rcsp.interfaces.watch;

public interface OnUpdateResourceCallback {
    void onStart(String filePath, int total);

    void onProgress(int index, String name, float progress);

    void onError(int code, String message);
}
