package app.constants;

import android.app.Activity;

import com.dradanor.orunningplus.InstanceFactory;

import coroutines.CoroutineLauncher;
import kotlin.Lazy;

import java.util.Iterator;
import java.util.Stack;

/**
 * Tracks open activities so they can all be finished together.
 */
public final class ActivityStack {

    public static final Lazy coroutineScope = CoroutineLauncher.create(InstanceFactory.appUpdateInstance);

    public final Stack activities = new Stack();

    /**
     * Finishes every tracked activity in push order, then empties the stack so finished activities
     * are not finished twice.
     */
    public final void finishAll() {
        Stack activities = this.activities;
        Iterator iterator = activities.iterator();

        while (iterator.hasNext()) {
            ((Activity) iterator.next()).finish();
        }

        // Clearing happens after the loop, since removing during iteration would throw.
        activities.clear();
    }
}
