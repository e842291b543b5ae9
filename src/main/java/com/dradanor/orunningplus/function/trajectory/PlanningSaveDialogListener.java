/*
 * Saves a planned route from the save-track screen's dialog. It builds a new
 * GpsAutomaticPlanningBean from the activity's planningBean, trackPointName, sportType and label
 * point lists. Both buttons save and post the history-update event. Cancel then opens the planning
 * details screen and cancels the dialog. OK also logs the route, opens details only when no Realm
 * update is running and otherwise shows a progress tip. It then dismisses the dialog and launches
 * SaveGpsPlanningCoroutine on the default dispatcher.
 */
package com.dradanor.orunningplus.function.trajectory;

import com.dradanor.orunningplus.utils.ResourceUtils;

import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean;
import com.dradanor.orunningplus.manager.UserManager;
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager;
import com.dradanor.orunningplus.utils.AppUtils;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.view.CommonDialog;
import com.vicpin.krealmextensions.RealmExtensionsKt;
import app.callback.DeviceFeatures;
import app.dispatch.StringBuilderHelper;
import app.resources.StringResources;
import kotlin.Lazy;
import event.EventMessage;
import io.realm.RealmList;
import kotlin.jvm.internal.Intrinsics;
import coroutines.CoroutineLauncher;
import logging.Logger2;

import java.util.Date;

public final class PlanningSaveDialogListener implements CommonDialog.OnClickBottomListener
{
    public final AutomaticPlanningSaveTrackActivity activity;
    public final CommonDialog dialog;

    public PlanningSaveDialogListener(AutomaticPlanningSaveTrackActivity activity, CommonDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onCancelClick() {
        // The creation time is taken when the button is pressed.
        Date date = new Date();
        AutomaticPlanningSaveTrackActivity planningSaveTrackActivity = activity;
        int sportType = activity.sportType;
        GpsAutomaticPlanningBean distanceBean = activity.planningBean;
        // This and each later Intrinsics.checkNotNull call takes planningBean and the values read from it before any
        // of them is used. Save only once planningBean, its site name and trackPointName have all
        // been set on the activity.
        Intrinsics.checkNotNull(distanceBean);
        int distance = distanceBean.getDistance();
        GpsAutomaticPlanningBean siteBean = activity.planningBean;
        String siteName;
        if (siteBean != null) {
            siteName = siteBean.getSiteName();
        } else {
            siteName = null;
        }

        Intrinsics.checkNotNull(siteName);
        GpsAutomaticPlanningBean latLngBean = activity.planningBean;
        Intrinsics.checkNotNull(latLngBean);
        RealmList latLngDataBean = latLngBean.getLatLngDataBean();
        GpsAutomaticPlanningBean startBean = activity.planningBean;
        Intrinsics.checkNotNull(startBean);
        RealmList startLatLng = startBean.getStartLatLng();
        GpsAutomaticPlanningBean endBean = activity.planningBean;
        Intrinsics.checkNotNull(endBean);
        RealmList endLatLng = endBean.getEndLatLng();
        String trackPointName = planningSaveTrackActivity.trackPointName;
        Intrinsics.checkNotNull(trackPointName);
        // The new bean gets id 0, the current date and the track name, with the two boolean flags
        // false. It is given the activity's point lists and label lists; the trailing arguments
        // are null, 0 or false.
        GpsAutomaticPlanningBean savedBean = new GpsAutomaticPlanningBean(0, date, trackPointName, sportType, null, false, false, siteName, distance, startLatLng, endLatLng, latLngDataBean, planningSaveTrackActivity.labelPoints, planningSaveTrackActivity.labelPointNames, planningSaveTrackActivity.labelPointDistances, planningSaveTrackActivity.labelPointPath, planningSaveTrackActivity.labelPointTimes, planningSaveTrackActivity.labelPointIsClosingTimes, null, null, null, null, 0, false, 0, null, null, null);
        // The bean goes to RealmExtensionsKt.p before the update event is posted, so listeners are
        // told only after that call returns.
        RealmExtensionsKt.p(savedBean);


        org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage("UPDATE_TYPE_HISTORY_PLANNING2"));

        // Cancel opens the details screen without the Realm-update check done in onOkClick. It
        // closes the dialog with cancel() rather than dismiss(), which also runs any cancel
        // listener set on it.
        this.activity.startTo(TrajectoryPlanningDetailsActivity.class);
        this.dialog.cancel();
    }

    @Override
    public final void onOkClick() {
        String lineSeparator = LogConfig.LINE_SEPARATOR;
        GpsAutomaticPlanningBean markerBean = activity.planningBean;
        RealmList markerPosition;
        if (markerBean != null) {
            markerPosition = markerBean.getLatLngDataBean();
        } else {
            markerPosition = null;
        }

        Intrinsics.checkNotNull(markerPosition);
        // Logs the route points as a LatLng list. Intrinsics.checkNotNull above is reached before this, so a missing
        // planningBean stops here rather than in the save.
        DeviceFeatures.log("输出markerPositions=", AppUtils.realmListToLatLngList(markerPosition));

        Logger2.debug("planningBeanplanningBean￥planningBeanplanningBean￥"+activity.planningBean);
        Logger2.debug("planningBeanplanningBean￥planningBeanplanningBean￥"+activity.labelPointPath+" \n"+activity.labelPointIsClosingTimes+" \n"+activity.labelPointTimes);
        Date date = new Date();
        AutomaticPlanningSaveTrackActivity planningSaveTrackActivity = activity;
        int sportType = activity.sportType;
        GpsAutomaticPlanningBean distanceBean = activity.planningBean;
        Intrinsics.checkNotNull(distanceBean);
        // From here on the construction matches onCancelClick, so a change to the saved fields has
        // to be made in both methods.
        int distance = distanceBean.getDistance();
        GpsAutomaticPlanningBean siteBean = activity.planningBean;
        String siteName;
        if (siteBean != null) {
            siteName = siteBean.getSiteName();
        } else {
            siteName = null;
        }

        Intrinsics.checkNotNull(siteName);
        GpsAutomaticPlanningBean latLngBean = activity.planningBean;
        Intrinsics.checkNotNull(latLngBean);
        RealmList latLngDataBean = latLngBean.getLatLngDataBean();
        GpsAutomaticPlanningBean startBean = activity.planningBean;
        Intrinsics.checkNotNull(startBean);
        RealmList startLatLng = startBean.getStartLatLng();
        GpsAutomaticPlanningBean endBean = activity.planningBean;
        Intrinsics.checkNotNull(endBean);
        RealmList endLatLng = endBean.getEndLatLng();
        String trackPointName = planningSaveTrackActivity.trackPointName;
        Intrinsics.checkNotNull(trackPointName);
        GpsAutomaticPlanningBean savedBean = new GpsAutomaticPlanningBean(0, date, trackPointName, sportType, null, false, false, siteName, distance, startLatLng, endLatLng, latLngDataBean, planningSaveTrackActivity.labelPoints, planningSaveTrackActivity.labelPointNames, planningSaveTrackActivity.labelPointDistances, planningSaveTrackActivity.labelPointPath, planningSaveTrackActivity.labelPointTimes, planningSaveTrackActivity.labelPointIsClosingTimes, null, null, null, null, 0, false, 0, null, null, null);

        RealmExtensionsKt.p(savedBean);
        // Posts the same event name that onCancelClick posts directly on the default EventBus.
        StringBuilderHelper.sendEvent("UPDATE_TYPE_HISTORY_PLANNING2", org.greenrobot.eventbus.EventBus.getDefault());
        Lazy config = UserManager.lazyInstance;

        // While a Realm update runs, the user stays on this screen with a progress tip instead of
        // moving to details; the save above has happened in both cases.
        if (!RealmUpdateManager.getInstance().isUpdating()) {
            this.activity.startTo(TrajectoryPlanningDetailsActivity.class);
        } else {
            AutomaticPlanningSaveTrackActivity tipActivity = planningSaveTrackActivity.activity;
            String tip = ResourceUtils.getString(StringResources.settings_agps_tip);
            // The tip is shown against the activity's own activity field, with the settings tip
            // text.
            planningSaveTrackActivity.progressHelper.show(tipActivity, tip);
        }

        this.dialog.dismiss();
        try {
            // Runs after the dialog has closed and receives the bean saved above; any exception
            // thrown while launching is discarded, so the save and navigation still stand.
            CoroutineLauncher.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getDefault(), new SaveGpsPlanningCoroutine(savedBean), 2);
        } catch (Exception ignored) {
        }

    }
}
