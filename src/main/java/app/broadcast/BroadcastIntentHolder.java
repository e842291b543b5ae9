/*
 * Holds an action, an Intent and a LocalBroadcastManager. ensureIntent builds the Intent from the
 * action only when no Intent exists yet and the action is non-empty; otherwise the field is left
 * as it was.
 */
package app.broadcast;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class BroadcastIntentHolder {
    public String action;

    public Intent intent;
    public LocalBroadcastManager broadcastManager;

    public final void ensureIntent() {

        if (intent == null) {
            Log.d("a","intent is not created");
        }


        if (intent == null) {
            if (!TextUtils.isEmpty(action)) {
                intent = new Intent(action);
            }

            Log.d("a","intent created with action");

        }
    }
}
