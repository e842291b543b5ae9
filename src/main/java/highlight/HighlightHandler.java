/*
 * Handler serving one highlight manager that it holds only weakly, so queued messages do not keep
 * the manager alive. Each message first refreshes the cached overlay view from the manager, then
 * dispatches on msg.what: 64 writes a fixed log line, 68 runs the HighlightCallback carried in
 * msg.obj, and codes outside 64 to 68 are ignored.
 */
package highlight;

import kotlin.jvm.internal.Intrinsics;
import events.HighlightCallback;
import events.HighlightEvent;
import logging.Logger2;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.dradanor.orunningplus.function.main.settings.ActionHolder;
import com.dradanor.orunningplus.function.main.settings.SettingsFragment;
import com.dradanor.orunningplus.function.trajectory.TrajectoryPlanningActivity;
import com.dradanor.orunningplus.utils.LogConfig;

import java.lang.ref.WeakReference;

import zhy.com.highlight.view.HightLightView;

public final class HighlightHandler extends Handler {
    public HightLightView highlightView;

    /**
     * Weak because the manager owns this handler, and a strong link from a queued message would
     * pin the manager and its Activity until the message is handled.
     */
    public final WeakReference hostRef;
    @Override
    public final void handleMessage(Message msg) {
        HightLightView highLightView;
        // Yields null once the manager has been collected, and the overlay view then becomes null
        // as well.
        HighlightManager highlightManager = (HighlightManager)(hostRef.get() == null ? null : hostRef.get());
        if (highlightManager == null) {
            highLightView = null;
        }
        else {
            highLightView = highlightManager.getHighlightView();
        }
        // Refreshed on every message, so after removeHighlight clears the manager's cache this
        // field tracks the new lookup result instead of a detached view.
        this.highlightView = highLightView;
        HighlightManager highlightManager2 = (HighlightManager)(hostRef.get() == null ? null : hostRef.get());
        View contentView2 = highlightManager2 == null ? null : highlightManager2.contentView;
        switch (msg.what) {
            // unit format change event
            case 64:
                // msg.obj must be both a HighlightEvent and an ActionHolder, or this cast throws
                // ClassCastException; action 0 and every other action reach the same log call and
                // return.
                switch (((ActionHolder)(HighlightEvent)msg.obj).action) {
                    case 0: {
                        int addAction = SettingsFragment.DEFAULT_INDEX;
                        String logTag = LogConfig.LINE_SEPARATOR;
                        Logger2.print("\u8f93\u51faEVENT_CHANGE_UNIT_FORMATEVENT_CHANGE_UNIT_FORMAT");
                        return;
                    }
                    default: {
                        int defaultState = TrajectoryPlanningActivity.DEFAULT_STATE;
                        String logTag = LogConfig.LINE_SEPARATOR;
                        Logger2.print("\u8f93\u51faEVENT_CHANGE_UNIT_FORMATEVENT_CHANGE_UNIT_FORMAT");
                        return;
                    }
                }
            case 65:
                Intrinsics.checkNotNull(msg.obj);
                throw null;
            case 66:
                Intrinsics.checkNotNull(msg.obj);
                throw null;
            case 67: {
                if (contentView2 != null) {
                    contentView2.findViewById(msg.arg1);
                }
                View currentHighlight = this.highlightView;
                if (currentHighlight != null) {
                    currentHighlight.findViewById(msg.arg2);
                }
                Intrinsics.checkNotNull(msg.obj);
                throw null;
            }
            // msg.obj must be a HighlightCallback; a null obj throws NullPointerException and any
            // other type throws ClassCastException.
            case 68:
                ((HighlightCallback)msg.obj).onCallback();
                break;
            default:
                break;
        }
    }

    /**
     * The implicit no-argument Handler constructor binds to the calling thread's Looper, so this
     * must run on a thread that has one, or Handler throws RuntimeException.
     */
    public HighlightHandler(HighlightManager host) {
        this.hostRef = new WeakReference(host);
    }
}
