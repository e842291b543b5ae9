package capture;

import android.os.CountDownTimer;
import android.view.View;

import com.luck.picture.lib.camera.view.CaptureButton;
import com.dradanor.orunningplus.function.sportPush.LoadingView;

/**
 * Drives progress redraws for one of two views; which constructor was used fixes kind and
 * therefore how target is cast.
 */
public final class ProgressCountDownTimer
extends CountDownTimer {
    public final int kind;
    public final View target;

    public ProgressCountDownTimer(LoadingView loadingView, long millisInFuture) {
        // Ticks every 10 ms.
        super(millisInFuture, 10L);
        this.kind = 1;
        this.target = loadingView;
    }

    public ProgressCountDownTimer(CaptureButton captureButton, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.kind = 0;
        this.target = captureButton;
    }

    @Override
    public final void onFinish() {
        switch (this.kind) {
            default: {
                // On finish the LoadingView's own timer is restarted, if it has one, so the
                // spinner can keep going.
                CountDownTimer countDownTimer = ((LoadingView)this.target).timer;
                if (countDownTimer == null) return;
                countDownTimer.start();
                return;
            }
            case 0: {
                ((CaptureButton)this.target).a();
                return;
            }
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        switch (this.kind) {
            default: {
                LoadingView loadingView = (LoadingView)this.target;
                // Fraction of time left, from 1 down to 0. With duration 2000 and 500 ms left, f
                // is 0.25 and the angle is startAngle + 270.
                float f = (float)millisUntilFinished / loadingView.duration;
                loadingView.currentAngle = (float)loadingView.startAngle + ((float)360 - (float)360 * f);
                loadingView.invalidate();
                return;
            }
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
