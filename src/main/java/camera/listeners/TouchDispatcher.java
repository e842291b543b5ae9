/*
 * Serves as one touch listener for several screens, with kind, fixed at construction, choosing
 * both the handler and the type owner is cast to, so a kind paired with the wrong owner fails the
 * cast. Kind 0 records the press point on CameraActivity for CameraClickDispatcher's tap-to-focus
 * and turns two-pointer gestures into camera zoom levels. Kinds 1 and 3 to 6 close a list
 * adapter's open LeftDeleteView on press, kind 2 keeps svMotionSetting's parents from taking over
 * a drag, and every other kind goes to SuperBanner.
 */
package camera.listeners;

import android.hardware.Camera;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.databinding.ActivityMotionSettingsBinding;
import com.dradanor.orunningplus.function.camera.CameraActivity;
import com.dradanor.orunningplus.function.connect.MySmartDeviceAdapter;
import com.dradanor.orunningplus.function.main.startSport.MotionSettingsActivity;
import com.dradanor.orunningplus.function.quickReply.QuickReplyAdapter;
import com.dradanor.orunningplus.function.trajectory.MyTrackHistoryAdapter;
import com.dradanor.orunningplus.function.weather.LeftDeleteView;
import com.dradanor.orunningplus.function.weather.NewWeatherAdapter;
import com.dradanor.orunningplus.function.worldClock.WorldClockAdapter;
import com.dradanor.orunningplus.view.superbanner.SuperBanner;

import kotlin.jvm.internal.Intrinsics;

public final class TouchDispatcher implements View.OnTouchListener {
    public final int kind;
    /**
     * Owner of the handled view, cast to a different type for each kind in onTouch.
     */
    public final Object owner;

    public TouchDispatcher(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int kind = this.kind;
        boolean handled = true;
        Object obj = this.owner;
        switch (kind) {
            case 0: {
                int state = CameraActivity.DEFAULT_STATE;
                CameraActivity activity = (CameraActivity) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // touchDownX holds the touch mode: 1 = single finger, 2 = pinch zoom.
                switch (motionEvent.getAction() & 255) {
                    case 0:
                        // pinchStartDistance and pinchScale keep this press's x and y for the
                        // focus click.
                        activity.pinchStartDistance = motionEvent.getX();
                        activity.pinchScale = motionEvent.getY();
                        activity.touchDownX = 1;
                        break;
                    case 1:
                        activity.touchDownX = 1;
                        break;
                    case 2:
                        // Zoom runs only in pinch mode and only while the spacing value exceeds
                        // 10.
                        if (activity.touchDownX != 1 && activity.touchDownX == 2) {
                            float spacing = CameraActivity.spacing(motionEvent);
                            if (spacing > 10.0f) {
                                // The step is measured against the spacing saved at pointer down,
                                // which stays fixed during the move, and negative steps are
                                // multiplied by 10: from 200, a spacing of 500 gives 300 / 200 =
                                // 1.5, truncated to +1, while 100 gives -0.5 * 10 = -5.
                                float delta = spacing - activity.pinchLastDistance;
                                float zoomStep = delta / activity.pinchLastDistance;
                                if (zoomStep < 0.0f) {
                                    zoomStep *= 10.0f;
                                }
                                try {
                                    Camera camera = activity.camera;
                                    // A null camera throws here, before any zoom change, and the
                                    // catch below prints it like any other failure.
                                    Intrinsics.checkNotNull(camera);
                                    Camera.Parameters parameters = camera.getParameters();
                                    Log.d("Camera", "Is support Zoom " + parameters.isZoomSupported());
                                    // Returning false ends this move event without changing the
                                    // zoom level.
                                    if (!parameters.isZoomSupported()) {
                                        return false;
                                    }
                                    // touchDownY holds the accumulated zoom level, so each move
                                    // event adds its step again while the fingers stay apart; e.g.
                                    // with max 30, level 28 plus 5 stores 33, which the next lines
                                    // cut back to 30.
                                    int zoom = activity.touchDownY + ((int) zoomStep);
                                    activity.touchDownY = zoom;
                                    if (zoom < 0) {
                                        activity.touchDownY = 0;
                                    } else if (zoom > parameters.getMaxZoom()) {
                                        activity.touchDownY = parameters.getMaxZoom();
                                    }
                                    // Cameras with smooth zoom animate to the new level; others
                                    // have it set directly through new parameters.
                                    if (!parameters.isSmoothZoomSupported()) {
                                        parameters.setZoom(activity.touchDownY);
                                        Camera currentCamera = activity.camera;
                                        Intrinsics.checkNotNull(currentCamera);
                                        currentCamera.setParameters(parameters);
                                    } else {
                                        Camera currentCamera = activity.camera;
                                        Intrinsics.checkNotNull(currentCamera);
                                        currentCamera.startSmoothZoom(activity.touchDownY);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        break;
                    // The start spacing is saved on every extra pointer, but pinch mode begins
                    // only above 10.
                    case 5:
                        activity.pinchLastDistance = CameraActivity.spacing(motionEvent);
                        if (CameraActivity.spacing(motionEvent) > 10.0f) {
                            activity.touchDownX = 2;
                        }
                        break;
                    // Lifting any finger falls back to single-finger mode, which stops zooming
                    // until another pointer lands.
                    case 6:
                        activity.touchDownX = 1;
                        break;
                    default:
                        return false;
                }
                // Returning false leaves the event to the view's own handling, such as its click
                // listener.
                return false;
            }
            case 1: {
                MySmartDeviceAdapter adapter = (MySmartDeviceAdapter) obj;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // Consumes a press only when the adapter's isSlideOpen() reports true, closing the
                // stored deleteView if one is set; any other event or state returns false.
                if (motionEvent.getAction() == 0 && adapter.isSlideOpen()) {
                    LeftDeleteView deleteView = adapter.deleteView;
                    if (deleteView != null) {
                        deleteView.close();
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 2: {
                BaseActivity activity = (MotionSettingsActivity) obj;
                int state = MotionSettingsActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                int action = motionEvent.getAction();
                // On press the parents of svMotionSetting are told not to intercept, and up (1) or
                // cancel (3) lifts that again; the event is never consumed.
                if (action == 0) {
                    ((ActivityMotionSettingsBinding) activity.getMBind()).goal.svMotionSetting
                            .requestDisallowInterceptTouchEvent(true);
                } else if (action == 1 || action == 3) {
                    ((ActivityMotionSettingsBinding) activity.getMBind()).goal.svMotionSetting
                            .requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
            case 3: {
                QuickReplyAdapter adapter = (QuickReplyAdapter) obj;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // Same pattern as kind 1, keyed on the adapter's expanded flag.
                if (motionEvent.getAction() == 0 && adapter.expanded) {
                    LeftDeleteView deleteView = adapter.deleteView;
                    if (deleteView != null) {
                        deleteView.close();
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 4: {
                MyTrackHistoryAdapter adapter = (MyTrackHistoryAdapter) obj;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // Same pattern as kind 1, keyed on the adapter's editable flag.
                if (motionEvent.getAction() == 0 && adapter.editable) {
                    LeftDeleteView deleteView = adapter.deleteView;
                    if (deleteView != null) {
                        deleteView.close();
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 5: {
                NewWeatherAdapter adapter = (NewWeatherAdapter) obj;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // Same pattern, keyed on slideEnabled, closing the adapter's openedView.
                if (motionEvent.getAction() == 0 && adapter.slideEnabled) {
                    LeftDeleteView openedView = adapter.openedView;
                    if (openedView != null) {
                        openedView.close();
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 6: {
                WorldClockAdapter adapter = (WorldClockAdapter) obj;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // Same pattern, keyed on isSelectMode().
                if (motionEvent.getAction() == 0 && adapter.isSelectMode()) {
                    LeftDeleteView deleteView = adapter.deleteView;
                    if (deleteView != null) {
                        deleteView.close();
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            default:
                // Every kind outside 0 to 6, negative ones included, casts owner to SuperBanner
                // and returns whatever handleTouch decides.
                return SuperBanner.handleTouch((SuperBanner) obj, view, motionEvent);
        }
    }
}
