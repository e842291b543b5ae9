package com.dradanor.orunningplus.function.calender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dradanor.orunningplus.utils.TimeUtils;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The calendar a home page opens (CalendarClickListener: SELECT_DATE extra, request 1) hands the picked day back. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class CalenderActivityTest {

    private CalenderActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CalenderActivity.class)
                .putExtra("SELECT_DATE", TimeUtils.formatDate(new Date()));
        CalenderActivity a = Robolectric.buildActivity(CalenderActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        return a;
    }

    private static RecyclerView grid(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = grid(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    /** The cell of day 1 of the shown month (cells before it belong to the previous month and are dimmed). */
    private static void clickFirstDay(CalenderActivity a) {
        RecyclerView rv = grid(a.getWindow().getDecorView());
        // the grid gets no height here (the spacer View above it takes the whole column); lay it out on its own
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 2000);
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView cell = (TextView) rv.getChildAt(i);
            if ("1".contentEquals(cell.getText()) && cell.getAlpha() == 1f) {
                cell.performClick();
                return;
            }
        }
        throw new AssertionError("no day 1 in the calendar grid " + rv.getChildCount() + " " + rv.getAdapter().getItemCount() + " " + rv.getWidth() + "x" + rv.getHeight());
    }

    @Test
    public void pickedPastDayGoesBackToTheHomePage() {
        CalenderActivity a = open();
        clickFirstDay(a);
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        assertEquals(2, shadowOf(a).getResultCode());
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(c.getTime()),
                shadowOf(a).getResultIntent().getStringExtra("SELECT_DATE"));
        assertTrue(a.isFinishing());
    }

    /** A day after today is refused: the screen stays open and hands nothing back. */
    @Test
    public void futureDayIsRefused() {
        CalenderActivity a = open();
        a.getMBind().calendarView.getMBind().rightArrow.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        clickFirstDay(a);
        assertFalse(a.isFinishing());
        assertEquals(0, shadowOf(a).getResultCode());
    }
}
