/*
 * Maps each row of the health settings screen to its action by a fixed index. Indices 1 to 3 open
 * a screen at once through startTo. Index 0, indices 4 to 9 and every other value go to the
 * reminder screen, each with its own RemindType extra, but only while RealmUpdateManager reports a
 * connection. When no device is connected, these rows show a not-connected toast and start
 * nothing. The activity is the Context for every Intent and hosts every toast.
 */
package app.watch.settings;

import android.content.Intent;
import android.view.View;

import app.resources.StringResources;

import com.dradanor.orunningplus.ApplicationHolder;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.function.advanced.ReminderSetActivity;
import com.dradanor.orunningplus.function.breast.BreastDetectionActivity;
import com.dradanor.orunningplus.function.goal.GoalActivity;
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.HealthSettingsActivity;
import com.dradanor.orunningplus.function.womensHealth.PhysiologyGoalsSettingActivity;
import com.dradanor.orunningplus.manager.UserManager;
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

/**
 * Built once per row with a fixed action and no other state, so repeated clicks repeat the same
 * check and the same launch.
 */
public final class HealthSettingsClickListener implements View.OnClickListener {
    /**
     * Branch selector: 0 to 9 have their own cases and any other value takes the default reminder
     * branch.
     */
    public final int action;
    /**
     * Host activity that starts each screen and shows the not-connected toast.
     */
    public final HealthSettingsActivity activity;

    @Override
    public final void onClick(View view) {

        // Declared once before the switch and reassigned in the reminder branches; each branch
        // creates a fresh Intent, so no extras carry over between clicks.
        Intent intent;
        Lazy configHolder;
        // The clicked view is not consulted; the outcome depends only on action and the live
        // connection state.
        switch (this.action) {
            case 0: {
                int i = HealthSettingsActivity.defaultValue;
                // Throws if the listener was constructed with a null activity, before the
                // connection is checked.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                configHolder = UserManager.lazyInstance;
                // Checked at click time rather than at construction, so a device that connects
                // while the screen is open is seen on the next tap.
                if (!RealmUpdateManager.getInstance().isConnected()) {
                    // This branch passes the resource id straight to showToast, while cases 4 to 9
                    // and the default first resolve the text through the application context.
                    activity.showToast(StringResources.device_state_not_conn);
                } else {
                    intent = new Intent(activity, ReminderSetActivity.class);
                    // The Intents built by the reminder rows differ only in this RemindType value,
                    // 8 here.
                    intent.putExtra("RemindType", 8);
                    activity.startActivity(intent);
                }
                break;
            }
            case 1: {
                int i = HealthSettingsActivity.defaultValue;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Cases 1 to 3 skip the connection check and open their screens through startTo
                // with no extras.
                activity.startTo(BreastDetectionActivity.class);
                break;
            }
            case 2: {
                int i = HealthSettingsActivity.defaultValue;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startTo(PhysiologyGoalsSettingActivity.class);
                break;
            }
            case 3: {
                int i = HealthSettingsActivity.defaultValue;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startTo(GoalActivity.class);
                break;
            }
            case 4: {
                int i = HealthSettingsActivity.defaultValue;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                configHolder = UserManager.lazyInstance;
                if (!RealmUpdateManager.getInstance().isConnected()) {
                    int stringRes = StringResources.device_state_not_conn;
                    OSportApplication.helper.getClass();
                    // Loads the message text through the application context; the following check
                    // throws if the lookup returns null, so no toast is shown with a null message.
                    String string = ApplicationHolder.getContext().getResources().getString(stringRes);
                    Intrinsics.checkNotNullExpressionValue(string, "getContext().resources.getString(id)");
                    activity.showToast(string);
                } else {
                    intent = new Intent(activity, ReminderSetActivity.class);
                    // This row passes RemindType 1; cases 5 to 9 and the default repeat the same
                    // connect-check-then-launch steps with other values.
                    intent.putExtra("RemindType", 1);
                    activity.startActivity(intent);
                }
                break;
            }
            case 5: {
                int i = HealthSettingsActivity.defaultValue;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                configHolder = UserManager.lazyInstance;
                if (!RealmUpdateManager.getInstance().isConnected()) {
                    int stringRes = StringResources.device_state_not_conn;
                    OSportApplication.helper.getClass();
                    String string = ApplicationHolder.getContext().getResources().getString(stringRes);
                    Intrinsics.checkNotNullExpressionValue(string, "getContext().resources.getString(id)");
                    activity.showToast(string);
                } else {
                    intent = new Intent(activity, ReminderSetActivity.class);
                    // For example, action 5 with a connected device starts the reminder screen
                    // with RemindType 6; with no device, only the toast appears.
                    intent.putExtra("RemindType", 6);
                    activity.startActivity(intent);
                }
                break;
            }
            case 6: {
                int i = HealthSettingsActivity.defaultValue;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                configHolder = UserManager.lazyInstance;
                if (!RealmUpdateManager.getInstance().isConnected()) {
                    int stringRes = StringResources.device_state_not_conn;
                    OSportApplication.helper.getClass();
                    String string = ApplicationHolder.getContext().getResources().getString(stringRes);
                    Intrinsics.checkNotNullExpressionValue(string, "getContext().resources.getString(id)");
                    activity.showToast(string);
                } else {
                    intent = new Intent(activity, ReminderSetActivity.class);
                    // Passes RemindType 11 when connected.
                    intent.putExtra("RemindType", 11);
                    activity.startActivity(intent);
                }
                break;
            }
            case 7: {
                int i = HealthSettingsActivity.defaultValue;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                configHolder = UserManager.lazyInstance;
                if (!RealmUpdateManager.getInstance().isConnected()) {
                    int stringRes = StringResources.device_state_not_conn;
                    OSportApplication.helper.getClass();
                    String string = ApplicationHolder.getContext().getResources().getString(stringRes);
                    Intrinsics.checkNotNullExpressionValue(string, "getContext().resources.getString(id)");
                    activity.showToast(string);
                } else {
                    intent = new Intent(activity, ReminderSetActivity.class);
                    // Passes RemindType 12 when connected.
                    intent.putExtra("RemindType", 12);
                    activity.startActivity(intent);
                }
                break;
            }
            case 8: {
                int i = HealthSettingsActivity.defaultValue;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                configHolder = UserManager.lazyInstance;
                if (!RealmUpdateManager.getInstance().isConnected()) {
                    int stringRes = StringResources.device_state_not_conn;
                    OSportApplication.helper.getClass();
                    String string = ApplicationHolder.getContext().getResources().getString(stringRes);
                    Intrinsics.checkNotNullExpressionValue(string, "getContext().resources.getString(id)");
                    activity.showToast(string);
                } else {
                    intent = new Intent(activity, ReminderSetActivity.class);
                    // Passes RemindType 13 when connected.
                    intent.putExtra("RemindType", 13);
                    activity.startActivity(intent);
                }
                break;
            }
            case 9: {
                int i = HealthSettingsActivity.defaultValue;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                configHolder = UserManager.lazyInstance;
                if (!RealmUpdateManager.getInstance().isConnected()) {
                    int stringRes = StringResources.device_state_not_conn;
                    OSportApplication.helper.getClass();
                    String string = ApplicationHolder.getContext().getResources().getString(stringRes);
                    Intrinsics.checkNotNullExpressionValue(string, "getContext().resources.getString(id)");
                    activity.showToast(string);
                } else {
                    intent = new Intent(activity, ReminderSetActivity.class);
                    // Passes 11, the same value as case 6, so rows 6 and 9 start the reminder
                    // screen with identical extras.
                    intent.putExtra("RemindType", 11);
                    activity.startActivity(intent);
                }
                break;
            }
            // Catches every index above 9 and every negative index, and sends RemindType 15 when
            // connected.
            default: {
                int i = HealthSettingsActivity.defaultValue;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                configHolder = UserManager.lazyInstance;
                if (!RealmUpdateManager.getInstance().isConnected()) {
                    int stringRes = StringResources.device_state_not_conn;
                    OSportApplication.helper.getClass();
                    String string = ApplicationHolder.getContext().getResources().getString(stringRes);
                    Intrinsics.checkNotNullExpressionValue(string, "getContext().resources.getString(id)");
                    activity.showToast(string);
                } else {
                    intent = new Intent(activity, ReminderSetActivity.class);
                    intent.putExtra("RemindType", 15);
                    activity.startActivity(intent);
                }
                break;
            }
        }
    }

    /**
     * Accepts any int without checking it; out-of-range values are routed to the default branch
     * rather than rejected.
     */
    public HealthSettingsClickListener(HealthSettingsActivity activity, int action) {
        this.action = action;
        this.activity = activity;

    }
}
