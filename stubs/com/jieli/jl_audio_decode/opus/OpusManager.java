// Stand-in for the Jieli audio decode library's OpusManager (the library and its native Opus decoder
// are not served). decodeFile reports through the callback as the library does: onStart, then
// onError when the input file is missing or empty, or when no decoder is available (always here,
// since the native codec is not on this host), so callers take their error path.
package com.jieli.jl_audio_decode.opus;

import com.jieli.jl_audio_decode.callback.OnStateCallback;

import java.io.File;

public class OpusManager {
    public static final int ERR_FILE = 1;
    public static final int ERR_DECODER = 2;

    private boolean released;

    public void decodeFile(String inPath, String outPath, OnStateCallback callback) {
        if (callback == null) return;
        callback.onStart();
        File in = inPath == null ? null : new File(inPath);
        if (in == null || !in.isFile() || in.length() == 0) {
            callback.onError(ERR_FILE, "input file is missing or empty: " + inPath);
            return;
        }
        callback.onError(ERR_DECODER, released ? "decoder released" : "opus decoder not available");
    }

    public void release() {
        released = true;
    }
}
