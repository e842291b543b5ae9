// Stand-in for camera-view 1.0/1.1-beta video API (not in the served camera-view): where a recorded video
// was saved.
package androidx.camera.view.video;

import android.net.Uri;

public class OutputFileResults {
    private final Uri savedUri;

    public OutputFileResults(Uri savedUri) {
        this.savedUri = savedUri;
    }

    public static OutputFileResults create(Uri savedUri) {
        return new OutputFileResults(savedUri);
    }

    public Uri getSavedUri() { return savedUri; }
}
