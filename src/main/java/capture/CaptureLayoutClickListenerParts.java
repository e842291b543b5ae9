package capture;

/*
 * Members that the compiled app had merged into capture.CaptureLayoutClickListener and that are not the app's:
 * PictureSelector's own CaptureLayout lambda bodies (they call its synthetic accessors, which the served
 * PictureSelector does not have). No app code builds a CaptureLayoutClickListener. Kept as they were;
 * out of the build.
 */

import android.view.View;
import com.luck.picture.lib.camera.view.CaptureLayout;

final class CaptureLayoutClickListenerParts {
    @Override
    public final void onClick(View view) {
        switch (this.types) {
            case 0: {
                CaptureLayout.c(this.layout, view);
                return;
            }
            case 1: {
                CaptureLayout.e(this.layout, view);
                return;
            }
            case 2: {
                CaptureLayout.a(this.layout, view);
                return;
            }
            case 3: {
                CaptureLayout.d(this.layout, view);
                return;
            }
            default: {
                CaptureLayout.b(this.layout, view);
                return;
            }
        }
    }
}
