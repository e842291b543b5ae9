/*
 * Handles taps on the about screen, with the int given at construction choosing one of three
 * behaviours. Mode 0 keeps recent wall-clock tap times in the activity's clickTimes list and
 * reveals the debug, map-test and key-check views after a quick burst of taps. Mode 1 keeps a
 * sliding window of uptime stamps in the activity's hits array and opens KeyCheckActivity when
 * hitCount taps fall within hitInterval. Any other value logs and opens GoogleMapTestActivity. The
 * tap history lives on the activity, so listeners built on the same activity share it.
 */
package about;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import com.dradanor.orunningplus.databinding.ActivityAboutBinding;
import com.dradanor.orunningplus.function.about.AboutActivity;
import com.dradanor.orunningplus.function.about.GoogleMapTestActivity;
import com.dradanor.orunningplus.function.key.KeyCheckActivity;
import com.dradanor.orunningplus.utils.LogConfig;

import logging.Logger2;

import java.util.LinkedList;

public final class AboutClickListener
implements View.OnClickListener {
    public final AboutActivity activity;
    /**
     * Chooses the branch in onClick: 0 and 1 have their own cases, and every other value falls to
     * the default branch.
     */
    public final int types;

    public AboutClickListener(AboutActivity aboutActivity, int n) {
        this.types = n;
        this.activity = aboutActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.types) {
            default: {
                int n = AboutActivity.MODE;
                AboutActivity aboutActivity = this.activity;
                String tag = LogConfig.TAG;
                Logger2.log("\u70b9\u51fb\u94fe\u63a5");
                aboutActivity.startTo(GoogleMapTestActivity.class);
                return;
            }
            case 1: {
                int n = AboutActivity.MODE;
                AboutActivity aboutActivity = this.activity;
                // shift the tap history left and record the newest tap at the end
                long[] hits = aboutActivity.hits;
                System.arraycopy(hits, 1, hits, 0, hits.length - 1);
                hits = aboutActivity.hits;
                hits[hits.length - 1] = SystemClock.uptimeMillis();
                // hits[0] is now the stamp from hitCount taps ago. For example, with hitCount 3
                // and hitInterval 500, taps at 1000, 1200 and 1400 leave hits[0] at 1000, and 1000
                // >= 1400 - 500 opens the screen.
                if (aboutActivity.hits[0] >= SystemClock.uptimeMillis() - aboutActivity.hitInterval) {
                    // A fresh zeroed array replaces the history, so the next launch needs a new
                    // full run of taps instead of firing on the very next tap.
                    aboutActivity.hits = new long[aboutActivity.hitCount];
                    Intent intent = new Intent(aboutActivity, KeyCheckActivity.class);
                    aboutActivity.startActivity(intent);
                    return;
                }
                return;
            }
            case 0: {
                int n = AboutActivity.MODE;
                AboutActivity aboutActivity = this.activity;
                // five clicks within one second reveal the hidden views
                LinkedList clickTimes = aboutActivity.clickTimes;
                clickTimes.addLast(System.currentTimeMillis());
                // Drops the oldest entry, so the list never holds more than five taps.
                if (clickTimes.size() > 5) {
                    clickTimes.removeFirst();
                }
                // Taps at 0, 200, 400, 600 and 900 ms give 900 - 0 < 1000, so the views appear. If
                // the fifth tap came at 1000, nothing would happen.
                if (clickTimes.size() == 5 && ((Number)clickTimes.getLast()).longValue() - ((Number)clickTimes.getFirst()).longValue() < 1000L) {
                    // Clearing means the next tap starts a new count and cannot trigger again at
                    // once.
                    clickTimes.clear();
                    ((ActivityAboutBinding)aboutActivity.getMBind()).debugView.setVisibility(View.VISIBLE);
                    ((ActivityAboutBinding)aboutActivity.getMBind()).mapTestView.setVisibility(View.VISIBLE);
                    ((ActivityAboutBinding)aboutActivity.getMBind()).keyCheckView.setVisibility(View.VISIBLE);
                }
                return;
            }
        }
    }
}
