package com.dradanor.orunningplus.function.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import app.constants.AppConstants;
import com.dradanor.orunningplus.CrpWatchLink;
import com.dradanor.orunningplus.Screenshots;
import com.dradanor.orunningplus.databinding.ActivityOpenaiDialBinding;
import com.dradanor.orunningplus.databinding.ActivityOpenaiImageShowBinding;
import com.dradanor.orunningplus.databinding.ActivityOpenaiKeyBinding;
import com.dradanor.orunningplus.function.dialNewDesign.CustomDialActivity;
import com.dradanor.orunningplus.utils.SharedPrefUtils;
import com.dradanor.orunningplus.utils.ai.OpenAiTranscriber;
import com.dradanor.orunningplus.ViewIds;
import java.io.File;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The key screen of the AI face, opened as OpenAIDialClickListener opens it ("UPDATE_KEY"). */
@RunWith(RobolectricTestRunner.class)
public class OpenAIKeyActivityTest {

    private OpenAIKeyActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OpenAIKeyActivity.class)
                .putExtra("UPDATE_KEY", "UPDATE_KEY");
        OpenAIKeyActivity a = Robolectric.buildActivity(OpenAIKeyActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /** Typing a key enables save; save stores it under "open_ai", makes it the live key and opens the AI face screen. */
    @Test
    public void savedKeyIsStoredAndUsed() {
        OpenAIKeyActivity a = open();
        ActivityOpenaiKeyBinding b = (ActivityOpenaiKeyBinding) a.getMBind();
        assertFalse(b.saveButton.isEnabled());
        b.keyInput.setText("sk-test-123");
        assertTrue(b.saveButton.isEnabled());
        b.saveButton.performClick();
        assertEquals("sk-test-123", SharedPrefUtils.getString("open_ai", ""));
        assertEquals("sk-test-123", OpenAiTranscriber.apiKey);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(OpenAIDialActivity.class.getName(), next.getComponent().getClassName());
    }

    /** A stored key is shown for update; "delete key" asks first, OK wipes the stored key and closes the screen. */
    @Test
    public void deleteAfterConfirmWipesStoredKey() {
        SharedPrefUtils.putValue("old-key", "open_ai");
        OpenAIKeyActivity a = open();
        ActivityOpenaiKeyBinding b = (ActivityOpenaiKeyBinding) a.getMBind();
        assertEquals("old-key", b.keyInput.getText().toString());
        b.deleteText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.dialog.isShowing());
        a.dialog.findViewById(ViewIds.positive).performClick();
        assertEquals("", SharedPrefUtils.getString("open_ai", ""));
        assertTrue(a.isFinishing());
    }

    /**
     * With a key, a prompt typed and sent on the AI face screen comes back as images (the stand-in service's
     * plain PNGs) in the grid, not the "Searching" row; one opened and saved is kept in the history, and
     * "make a face" hands it to the face designer, which takes it as the face's background.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // the images are decoded from real PNG bytes
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")   // a phone's screen: the image screen's buttons sit under a 320 dp image
    public void promptWithKeyGivesImagesKeptInHistory() throws Exception {
        CrpWatchLink.connect();
        OpenAiTranscriber.apiKey = "sk-test-123";
        OpenAIDialActivity dial = Robolectric.buildActivity(OpenAIDialActivity.class).setup().visible().get();
        ActivityOpenaiDialBinding b = (ActivityOpenaiDialBinding) dial.getMBind();
        b.inputText.setText("a blue sky");
        tap(dial, b.btnNext);
        waitFor(() -> b.imageRecycler.getChildCount() > 0
                && ((ImageView) b.imageRecycler.getChildAt(0).findViewById(ViewIds.ai_img_iv)).getDrawable() != null);
        assertEquals(View.GONE, b.statusView.getVisibility());
        assertEquals(4, dial.getImageFiles().size());
        Screenshots.save(Screenshots.capture(dial.getWindow().getDecorView()), new File(Screenshots.dir(), "ai-face-images.png"));

        tap(dial, b.imageRecycler.getChildAt(0));
        AIImageShowActivity show = Robolectric.buildActivity(AIImageShowActivity.class,
                shadowOf(dial).getNextStartedActivity()).setup().visible().get();
        ActivityOpenaiImageShowBinding s = (ActivityOpenaiImageShowBinding) show.getMBind();
        waitFor(() -> s.aiImageIv.getDrawable() != null);
        assertEquals(show.getString(app.resources.StringResources.ai_watchface_keyword) + "a blue sky", s.promptTv.getText().toString());
        assertEquals(show.getString(app.resources.StringResources.use_ai_watchface), s.btMakeDial.getText().toString());
        tap(show, s.btMakeDial);
        Intent face = shadowOf(show).getNextStartedActivity();
        assertEquals(dial.getImageFiles().get(0).getUrl(), face.getStringExtra("ai_image_url"));
        CustomDialActivity designer = Robolectric.buildActivity(CustomDialActivity.class, face).setup().get();
        waitFor(() -> designer.getBackgroundBitmap() != null);

        int kept = saved();
        tap(show, s.btSave);
        waitFor(() -> saved() == kept + 1);
        tap(dial, b.optionText);
        AIImageHistoryActivity history = Robolectric.buildActivity(AIImageHistoryActivity.class,
                shadowOf(dial).getNextStartedActivity()).setup().get();
        waitFor(() -> history.imageList.size() == kept + 1);
    }

    private static int saved() {
        File[] files = new File(AppConstants.filesDir, "AI_Image").listFiles();
        return files == null ? 0 : files.length;
    }

    private static void tap(android.app.Activity a, View v) {
        com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragmentTest.tap(a, v);
    }

    /** Runs the main looper while other threads (the request, Glide, OkHttp) work, until done holds. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
