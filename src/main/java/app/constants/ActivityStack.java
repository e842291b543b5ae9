/*
 * Tracks open activities on a Stack so they can all be finished together and the process ended.
 * The shared instance is the value of the Lazy built by CoroutineLauncher from
 * InstanceFactory.appUpdateInstance.
 */
package app.constants;

import android.app.Activity;

import com.dradanor.orunningplus.InstanceFactory;

import coroutines.CoroutineLauncher;
import kotlin.Lazy;

import java.util.Iterator;
import java.util.Stack;

public final class ActivityStack {

    public static final Lazy coroutineScope = CoroutineLauncher.create(InstanceFactory.appUpdateInstance);

    /**
     * Resolved from the Lazy when the class is first loaded.
     */
    public static final ActivityStack instance = getInstance();

    public final Stack activities = new Stack();

    public static ActivityStack getInstance() {
        return (ActivityStack) coroutineScope.getValue();
    }

    public final void addActivity(Activity activity) {
        activities.push(activity);
    }

    public final void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public final void finishAll() {
        Stack activities = this.activities;
        Iterator iterator = activities.iterator();

        while (iterator.hasNext()) {
            ((Activity) iterator.next()).finish();
        }

        // The stack is cleared only after the loop, because removing elements while its iterator
        // is running would throw ConcurrentModificationException.
        activities.clear();
    }

    /** Finishes every tracked activity, then ends the process. */
    public final void exitApp() {
        finishAll();
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
