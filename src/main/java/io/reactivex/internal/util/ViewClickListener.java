package io.reactivex.internal.util;

import com.dradanor.orunningplus.utils.CalendarEventHelper;
import com.dradanor.orunningplus.utils.CalendarResultCallback;

/** The string builder step and calendar callbacks that the plan reminder screen calls under this name. */
public final class ViewClickListener {
    private ViewClickListener() {
    }

    public static StringBuilder appendFlags(StringBuilder builder, Object first, String second, Object third, String fourth) {
        return builder.append(first).append(second).append(third).append(fourth);
    }

    /** The result callback of the plan reminder written to the system calendar for day slot index: logs the outcome. */
    public static CalendarResultCallback createCallback(final int index, CalendarEventHelper helper) {
        return new CalendarResultCallback() {
            @Override
            public void onSuccess() {
                android.util.Log.d("PlanReminder", "calendar event " + index + " added");
            }

            @Override
            public void onFailure() {
                android.util.Log.w("PlanReminder", "calendar event " + index + " not added");
            }
        };
    }
}
