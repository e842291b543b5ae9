// Stand-in for camera-view 1.0/1.1-beta video API (not in the served camera-view): told when a recording was
// saved or failed.
package androidx.camera.view.video;

public interface OnVideoSavedCallback {
    int ERROR_UNKNOWN = 0;
    int ERROR_ENCODER = 1;
    int ERROR_MUXER = 2;
    int ERROR_RECORDING_IN_PROGRESS = 3;
    int ERROR_FILE_IO = 4;
    int ERROR_INVALID_CAMERA = 5;

    void onVideoSaved(OutputFileResults outputFileResults);

    void onError(int videoCaptureError, String message, Throwable cause);
}
