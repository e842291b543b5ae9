/*
 * Routes each click on the application settings screen to a destination chosen by the action index
 * set at construction. One listener is built per row with its own index, and onClick switches on
 * that index. Most cases open a screen through the activity's startTo helper, and a few build an
 * Intent themselves. The contact entry first checks the device connection, and the stability entry
 * passes a remotely configured URL and a localized title to the web view. Any index outside 0 to 9
 * falls through to the default branch and opens the AGPS screen.
 */
package app.watch.settings;

import android.content.Intent;
import android.view.View;

import app.constants.AppConstants;
import app.resources.StringResources;

import com.dradanor.orunningplus.ApplicationHolder;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.function.about.AboutActivity;
import com.dradanor.orunningplus.function.agps.AGPSActivity;
import com.dradanor.orunningplus.function.appNotification.AppNotificationActivity;
import com.dradanor.orunningplus.function.contact.ContactActivity;
import com.dradanor.orunningplus.function.display.DisplaySetActivity;
import com.dradanor.orunningplus.function.googleDrive.GoogleDirveActivity;
import com.dradanor.orunningplus.function.language.LanguageSetActivity;
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.ApplicationSettingsActivity;
import com.dradanor.orunningplus.function.settings.TimeFormatActivity;
import com.dradanor.orunningplus.function.unit.UnitSetActivity;
import com.dradanor.orunningplus.function.web.WebViewActivity;
import com.dradanor.orunningplus.function.worldClock.WorldClockActivity;
import com.dradanor.orunningplus.manager.UserManager;
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.config.RemoteConfig;

/**
 * Pairs the owning activity with a row index; both are set once in the constructor, so a
 * listener's destination never changes after it is attached.
 */
public final class AppSettingsClickListener implements View.OnClickListener {
    /**
     * Screen that starts every destination and shows the toast; it is also the Context for each
     * Intent built here.
     */
    public final ApplicationSettingsActivity activity;
    /**
     * Row index selecting the branch in onClick; 0 to 9 map to specific screens and any other
     * value, negative ones included, to the AGPS screen.
     */
    public final int action;
    @Override
    public final void onClick(View view) {

        // The view argument is ignored; only the stored action decides the outcome, so the
        // listener acts the same whichever view it is set on.
        switch (this.action) {
            case 0: {

                int i = ApplicationSettingsActivity.defaultValue;
                // Throws if the listener was constructed with a null activity, before any
                // navigation is attempted.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startTo(DisplaySetActivity.class);
                break;
            }

            case 1: {

                int i = ApplicationSettingsActivity.defaultValue;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Builds the Intent here instead of calling startTo; the notification screen
                // starts with no extras.
                Intent intent = new Intent(activity, AppNotificationActivity.class);
                activity.startActivity(intent);
                break;
            }
            case 2: {

                int i = ApplicationSettingsActivity.defaultValue;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startTo(LanguageSetActivity.class);
                break;
            }
            case 3: {

                int i = ApplicationSettingsActivity.defaultValue;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startTo(UnitSetActivity.class);
                break;
            }
            case 4: {

                int i = ApplicationSettingsActivity.defaultValue;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Lazy configHolder = UserManager.lazyInstance;
                // The contact screen opens only while the device reports a connection; otherwise a
                // not-connected toast is shown and nothing is started.
                if (!RealmUpdateManager.getInstance().isConnected()) {
                    activity.showToast(StringResources.device_state_not_conn);
                } else {
                    activity.startTo(ContactActivity.class);
                }
                break;
            }
            case 5: {

                int i = ApplicationSettingsActivity.defaultValue;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startTo(TimeFormatActivity.class);
                break;
            }

            case 6: {

                int i = ApplicationSettingsActivity.defaultValue;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startTo(WorldClockActivity.class);
                break;
            }

            case 7: {

                int i = ApplicationSettingsActivity.defaultValue;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent(activity, WebViewActivity.class);
                // The URL is read from RemoteConfig at click time, so a changed remote value is
                // used on the next click without rebuilding the listener.
                intent.putExtra(AppConstants.intentUriKey, RemoteConfig.getStabilityUrl());
                int stringRes = StringResources.settings_stability;
                OSportApplication.helper.getClass();
                // Resolves the title through the application context rather than the activity; the
                // following check throws if the lookup returns null.
                String string = ApplicationHolder.getContext().getResources().getString(stringRes);
                Intrinsics.checkNotNullExpressionValue(string, "getContext().resources.getString(id)");
                // Title and URL extras are both set before startActivity, so the web view receives
                // them at launch.
                intent.putExtra("activity_action_title", string);
                Unit unit = Unit.INSTANCE;
                activity.startActivity(intent);
                break;
            }

            case 8: {

                int i = ApplicationSettingsActivity.defaultValue;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startTo(AboutActivity.class);
                break;
            }
            case 9: {

                int i = ApplicationSettingsActivity.defaultValue;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Opens the drive screen with a plain Intent and no extras.
                Intent intent = new Intent(activity, GoogleDirveActivity.class);
                activity.startActivity(intent);
                break;
            }
            // Catches every unmatched index, so an action outside 0 to 9 opens the AGPS screen
            // instead of doing nothing.
            default: {

                int i = ApplicationSettingsActivity.defaultValue;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startTo(AGPSActivity.class);
                break;
            }
        }
    }

    /**
     * Stores the pair without validation; any int is accepted and only later decides the branch in
     * onClick.
     */
    public AppSettingsClickListener(ApplicationSettingsActivity activity, int action) {
        this.action = action;
        this.activity = activity;

    }
}
