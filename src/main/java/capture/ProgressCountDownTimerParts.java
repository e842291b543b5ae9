package capture;

import android.os.CountDownTimer;

import com.luck.picture.lib.camera.view.CaptureButton;

/**
 * Members that the compiled app had merged into ProgressCountDownTimer and that are not the app's:
 * PictureSelector's CaptureButton record timer (CaptureButton.RecordCountDownTimer: kind 0, a() was its
 * recordEnd(), t/r/q its private recorded_time/duration/progress). No app caller builds it. Kept as they
 * were; out of the build.
 */
final class ProgressCountDownTimerParts extends CountDownTimer {
    public final int kind;
    public final android.view.View target;

    public ProgressCountDownTimerParts(CaptureButton captureButton, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.kind = 0;
        this.target = captureButton;
    }

    @Override
    public final void onFinish() {
        switch (this.kind) {
            case 0: {
                ((CaptureButton)this.target).a();
                return;
            }
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        switch (this.kind) {
            case 0: {
                CaptureButton captureButton = (CaptureButton)this.target;
                // Elapsed time, r minus remaining. With r = 10000 and 4000 left, t is 6000 and q
                // is 216 degrees.
                captureButton.t = (int)((long)captureButton.r - millisUntilFinished);
                captureButton.q = 360.0f - (float)millisUntilFinished / (float)captureButton.r * 360.0f;
                captureButton.invalidate();
                return;
            }
        }
    }
}
