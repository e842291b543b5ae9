package com.dradanor.orunningplus.function.strava;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.databinding.ActivityStravaResponeBinding;
import com.dradanor.orunningplus.function.main.MainActivity;
import com.dradanor.orunningplus.utils.SharedPrefUtils;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 99: Strava's authorization redirect (the browser's VIEW intent). The token exchange itself goes to a
 * hard-coded Strava host, so only the redirect that carries no code is run here.
 */
@RunWith(RobolectricTestRunner.class)
public class StravaResponeActivityTest {

    @Test
    public void deniedAuthorizationShowsFailureAndLeadsHome() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("orunningplus://strava?state=&error=access_denied"))
                .setClass(RuntimeEnvironment.getApplication(), StravaResponeActivity.class);
        StravaResponeActivity a = Robolectric.buildActivity(StravaResponeActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        ActivityStravaResponeBinding b = (ActivityStravaResponeBinding) a.getMBind();
        assertEquals(a.getString(R.string.strava_file), b.tvResponeMessage.getText().toString());
        assertEquals("", SharedPrefUtils.getString("STRAVA_TOKEN", ""));
        assertTrue(b.btnCheck.isEnabled());
        b.btnCheck.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }
}
