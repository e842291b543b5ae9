/*
 * Exercises the profile screen's export action end to end: a click on the header's right icon
 * shows the loading dialog at once, and the test then polls the main looper until the share
 * chooser is started. After that it checks what was written and offered. The written file, read
 * straight from disk and again through the offered content URI, must hold the same text, and the
 * dialog must be closed by the time the chooser is offered.
 */
package com.dradanor.orunningplus.function.main.profile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import com.dradanor.orunningplus.bean.DeviceIdUtil;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The profile screen's export action writes all stored data and the profile to a file, then
 * closes its loading dialog and offers the file to share.
 */
@RunWith(RobolectricTestRunner.class)
public class ExportAllDataLaunchCoroutineTest {

    @Test
    public void exportWritesTheProfileAndRecordsToAFileAndOffersIt() throws Exception {
        // The manifest here carries no versionName (a Gradle build would set it); the export reads it.
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0";
        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        // The export target lives in the app's files directory under the name DeviceIdUtil
        // provides, so the test can read it back directly.
        File out = new File(activity.getFilesDir(), DeviceIdUtil.FILE_NAME);
        // Removing any file left by an earlier run keeps a stale file from satisfying the read
        // below.
        out.delete();
        activity.getMBind().ivRight.performClick();
        // The dialog is already up right after the click, before any looper idling, so the export
        // finishes later rather than inside the click.
        assertTrue(activity.loadingDialog.isShowing());
        Intent offered = null;
        // The export completes off the main thread, so this polls up to 100 times with 50 ms
        // sleeps, about 5 s at most, and stops as soon as an activity start is seen.
        for (int i = 0; i < 100 && offered == null; i++) {
            // Idling runs whatever the export has posted back to the main thread, including the
            // chooser start.
            shadowOf(Looper.getMainLooper()).idle();
            offered = shadowOf(activity).getNextStartedActivity();
            if (offered == null) Thread.sleep(50);
        }
        String text = new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8);
        assertTrue(text, text.contains("Android"));
        assertTrue(text, text.contains("3.5.3"));

        assertFalse(activity.loadingDialog.isShowing());
        assertNotNull("the saved file is offered", offered);
        assertEquals(Intent.ACTION_CHOOSER, offered.getAction());
        Intent share = offered.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri file = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(String.valueOf(file), String.valueOf(file).endsWith("/" + DeviceIdUtil.FILE_NAME));
        // Reading the offered URI through the content resolver must give byte for byte what was
        // read from disk, which shows the URI resolves to the written file.
        assertEquals(text, new String(app.getContentResolver().openInputStream(file).readAllBytes(), StandardCharsets.UTF_8));
    }
}
