package capture;

import android.os.CountDownTimer;
import android.view.View;

import com.dradanor.orunningplus.function.sportPush.LoadingView;

/**
 * Drives the LoadingView spinner's redraws (kind 1). The CaptureButton timer (kind 0) that had been
 * merged in stands in ProgressCountDownTimerParts.java.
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
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        switch (this.kind) {
            default: {
                LoadingView loadingView = (LoadingView)this.target;
                // Fraction of time left, from 1 down to 0. With duration 2000 and 500 ms left, f
                // is 0.25 and the angle is roundStartAngle + 270.
                float f = (float)millisUntilFinished / loadingView.roundOnceTime;
                loadingView.startAngle = (float)loadingView.roundStartAngle + ((float)360 - (float)360 * f);
                loadingView.invalidate();
                return;
            }
        }
    }
}
