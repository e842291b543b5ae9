// Stand-in for the JieLi file-browse SDK's FileObserver (the SDK is not served): told when the SDK
// starts reading the watch's file list.
package com.jieli.jl_filebrowse.interfaces;

public interface FileObserver {
    void onFileReadStart();
}
