package capture;

import android.view.View;

import com.luck.picture.lib.camera.view.CaptureLayout;

/**
 * Routes one of five click handlers on CaptureLayout; any types value above 3 goes to b.
 */
public final class CaptureLayoutClickListener
implements View.OnClickListener {
    public final CaptureLayout layout;
    public final int types;

    /**
     * Stores types before layout; each instance keeps its own handler choice.
     */
    public CaptureLayoutClickListener(CaptureLayout captureLayout, int n) {
        this.types = n;
        this.layout = captureLayout;
    }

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
