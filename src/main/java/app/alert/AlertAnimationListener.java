/*
 * Listens to an alert's animation. When the animation starts, it turns off taps on the alert
 * background. When it ends, it hides the alert and posts an AlertRunnable to run 100 ms later.
 */
package app.alert;

import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import com.tapadoo.alerter.Alert;

import kotlin.jvm.internal.Intrinsics;

public final class AlertAnimationListener implements Animation.AnimationListener {
    public final Alert alert;

    public AlertAnimationListener(Alert alert) {
        this.alert = alert;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        Intrinsics.checkParameterIsNotNull(animation, "animation");
        // The background view is looked up separately for each change, and each lookup is
        // null-checked, so a missing view is skipped rather than throwing. Removing the listener
        // and clickability keeps clicks from reaching the alert while it animates.
        LinearLayout llAlertBackground = (LinearLayout) alert.a(ResourceIds.llAlertBackground);
        if (llAlertBackground != null) llAlertBackground.setOnClickListener(null);
        LinearLayout llAlertBackground2 = (LinearLayout) alert.a(ResourceIds.llAlertBackground);
        if (llAlertBackground2 != null) llAlertBackground2.setClickable(false);
    }


    @Override
    public void onAnimationEnd(Animation animation) {
        Intrinsics.checkParameterIsNotNull(animation, "animation");
        alert.clearAnimation();


        alert.setVisibility(View.GONE);


        // Runs after the view has been set to GONE, so the runnable, built with 0, sees the alert
        // already hidden.
        alert.postDelayed(new AlertRunnable(alert, 0), 100);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        Intrinsics.checkParameterIsNotNull(animation, "animation");
    }
}
