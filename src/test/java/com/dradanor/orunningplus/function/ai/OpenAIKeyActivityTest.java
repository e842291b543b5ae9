package com.dradanor.orunningplus.function.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import com.dradanor.orunningplus.databinding.ActivityOpenaiKeyBinding;
import com.dradanor.orunningplus.utils.SharedPrefUtils;
import com.dradanor.orunningplus.utils.ai.OpenAiTranscriber;
import com.dradanor.orunningplus.ViewIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 91: the key screen of the AI face, opened as OpenAIDialClickListener opens it ("UPDATE_KEY"). */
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
}
