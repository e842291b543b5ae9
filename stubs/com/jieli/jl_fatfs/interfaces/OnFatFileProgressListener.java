// Stand-in for the JieLi FAT file-system SDK's OnFatFileProgressListener (com.jieli.jl_fatfs, not served): the
// progress of one file written to the watch's flash; onStop gets 0 on success, else a FAT error code.
package com.jieli.jl_fatfs.interfaces;

public interface OnFatFileProgressListener {
    void onStart(String filePath);

    void onProgress(float progress);

    void onStop(int result);
}
