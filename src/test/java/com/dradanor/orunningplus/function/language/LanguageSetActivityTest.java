/*
 * Picks German on the language screen under Robolectric and checks the stored code, the watch
 * setting and the restart. The CrpWatchLink is connected first so the language it keeps starts at
 * 0 and can be compared afterwards. The German row is found in LanguageTable by its second column,
 * and the stored app language must equal that row's third column. The list is laid out by hand so
 * the row's view holder exists to be clicked. The next activity must be MainActivity with
 * FLAG_ACTIVITY_NEW_TASK set.
 */
package com.dradanor.orunningplus.function.language;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.constants.LanguageTable;
import com.dradanor.orunningplus.CrpWatchLink;
import com.dradanor.orunningplus.function.main.MainActivity;
import com.dradanor.orunningplus.utils.SharedPrefUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Picking German stores the app language, sets the watch to German (CRP index 4) and restarts the app. */
@RunWith(RobolectricTestRunner.class)
public class LanguageSetActivityTest {

  @Test
  public void germanIsStoredSentToTheWatchAndTheAppRestarts() {
    CrpWatchLink.connect();
    // The watch starts with language 0, so the 4 read later can only come from this pick.
    assertEquals(0, CrpWatchLink.kept("language"));
    LanguageSetActivity activity = Robolectric.buildActivity(LanguageSetActivity.class).setup().get();
    // The row stays -1 if no entry has "de" in its second column, and the get below then throws.
    int row = -1;
    for (int i = 0; i < LanguageTable.allLanguages.size(); i++) {
      if ("de".equals(((String[]) LanguageTable.allLanguages.get(i))[1])) row = i;
    }
    // The third column holds the code that must end up in APP_LANGUAGE.
    String code = ((String[]) LanguageTable.allLanguages.get(row))[2];
    RecyclerView rv = activity.getMBind().languageRecyclerView;
    // The RecyclerView is scrolled, measured and laid out at 1080 by 4000 pixels by hand, because
    // findViewHolderForAdapterPosition returns null for rows that are not laid out.
    rv.scrollToPosition(row);
    rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
    rv.layout(0, 0, 1080, 4000);
    // the locale the system gives the app once AppCompatDelegate has set it (Robolectric does not apply it)
    RuntimeEnvironment.setQualifiers("+de");
    rv.findViewHolderForAdapterPosition(row).itemView.performClick();
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals(code, SharedPrefUtils.getString("APP_LANGUAGE", "auto"));
    // German is kept on the watch as CRP index 4.
    assertEquals(4, CrpWatchLink.kept("language"));
    Intent next = shadowOf(activity).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    // Masking with the flag checks only that the new-task bit is set, whatever other flags go with
    // it.
    assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
  }
}
