// Stand-in for the Jieli audio decode library's state callback (the library is not served).
package com.jieli.jl_audio_decode.callback;

public interface OnStateCallback {
    void onStart();

    void onComplete(String path);

    void onError(int code, String message);
}
