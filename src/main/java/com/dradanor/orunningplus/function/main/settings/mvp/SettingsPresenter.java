/*
 * Presents the settings screen by routing each settings row to the code that opens it. Some rows
 * are handed to Open* helpers that get the activity and this presenter. Others build a fragment
 * opener, a SettingsClickListener action code or a not-supported toast from the attached
 * SettingsFragment. The fragment-based rows do nothing once detachView has cleared the view. Two
 * helpers start an activity directly, optionally requiring a connected device first.
 */
package com.dradanor.orunningplus.function.main.settings.mvp;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.dradanor.orunningplus.function.main.settings.DialSelectOpener;
import com.dradanor.orunningplus.function.main.settings.DisconnectDialogShower;
import com.dradanor.orunningplus.function.main.settings.FeedBackOpener;
import com.dradanor.orunningplus.function.main.settings.FirmwareUpdateOpener;
import com.dradanor.orunningplus.function.main.settings.HealthConnectInstallDialog;
import com.dradanor.orunningplus.function.main.settings.HealthSettingsStarter;
import com.dradanor.orunningplus.function.main.settings.ManualOpener;
import com.dradanor.orunningplus.function.main.settings.NotifiManagerOpener;
import com.dradanor.orunningplus.function.main.settings.OpenApplicationSettings;
import com.dradanor.orunningplus.function.main.settings.OpenLawSettings;
import com.dradanor.orunningplus.function.main.settings.PhysiologyGoalsOpener;
import com.dradanor.orunningplus.function.main.settings.ResetDialogShower;
import com.dradanor.orunningplus.function.main.settings.SettingsClickListener;
import com.dradanor.orunningplus.function.main.settings.SettingsFragment;
import com.dradanor.orunningplus.function.main.settings.WatchSettingsOpener;
import com.dradanor.orunningplus.function.main.settings.WeatherSelectOpener;
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager;

import org.greenrobot.eventbus.EventBus;

import event.EventMessage;
import kotlin.jvm.functions.Function0;

import mvp.MvpPresenter;
import app.dispatch.StringBuilderHelper;

public final class SettingsPresenter implements MvpPresenter {

    /**
     * Assigned from outside; detachView sets it to null, and fragment() uses it only when it is a
     * SettingsFragment.
     */
    public SettingsView view;

    /**
     * With checkConnection false, the intent always starts. With it true, the intent starts only
     * while connected; otherwise BLUETOOTH_NOT_CONNECT is posted on the default bus and nothing
     * starts.
     */
    public void startIfConnected(FragmentActivity context, Intent intent, boolean checkConnection) {
        if (checkConnection) {
            if (RealmUpdateManager.getInstance().isConnected()) {
                context.startActivity(intent);
                return;
            } else {
                StringBuilderHelper.postEvent("BLUETOOTH_NOT_CONNECT", EventBus.getDefault());
            }
        } else {
            context.startActivity(intent);
        }
    }

    /**
     * Same rule as startIfConnected, but it builds a plain intent for targetClass with no extras.
     */
    public void startClassIfConnected(FragmentActivity context, Class targetClass, boolean checkConnection) {
        if (checkConnection) {
            if (RealmUpdateManager.getInstance().isConnected()) {
                context.startActivity(new Intent(context, targetClass));
                return;
            } else {
                StringBuilderHelper.postEvent("BLUETOOTH_NOT_CONNECT", EventBus.getDefault());
            }
        } else {
            context.startActivity(new Intent(context, targetClass));
        }
    }

    // ---- the settings rows (SettingsFragment): each opens its screen through the piece that
    // holds it (mvp/Open*.kt with this presenter, or the fragment's own opener).

    /** The fragment this presenter serves, or null once it is detached. */
    private SettingsFragment fragment() {
        // Also null while the view is a SettingsView that is not a SettingsFragment.
        return view instanceof SettingsFragment ? (SettingsFragment) view : null;
    }

    /** Runs the fragment's opener built by make, while the fragment is attached. */
    private void runOnFragment(java.util.function.Function<SettingsFragment, Function0<kotlin.Unit>> make) {
        SettingsFragment fragment = fragment();
        if (fragment != null) {
            // The opener is built from the fragment and invoked at once; while detached, the row
            // tap is dropped without a message.
            make.apply(fragment).invoke();
        }
    }

    public void openUserInfo(FragmentActivity activity) {
        // These Open* helpers get the activity and this presenter, so they can call the start
        // helpers above; they run even when no view is attached.
        new OpenUserInfo(activity, this).invoke();
    }

    public void openConnect(FragmentActivity activity) {
        new OpenConnect(activity, this).invoke();
    }

    public void openTargetActivity(FragmentActivity activity) {
        new OpenGoal(activity, this).invoke();
    }

    public void openStabilityPage(FragmentActivity activity) {
        new OpenStabilityPage(activity, this).invoke();
    }

    public void OpenGoogleFitPermission(FragmentActivity activity) {
        new OpenGoogleFit(activity, this).invoke();
    }

    public void OpenGoogleDrivePermission(FragmentActivity activity) {
        new OpenGoogleDrive(activity, this).invoke();
    }

    /** The Health Connect row. */
    public void healthSetting(FragmentActivity activity) {
        new OpenHealthConnect(activity, this).invoke();
    }

    public void requestCameraPermission(FragmentActivity activity) {
        new RequestCameraPermission(activity, this).invoke();
    }

    public void openHelp(FragmentActivity activity) {
        new OpenHelp(activity, this).invoke();
    }

    public void openSpecialPermission(FragmentActivity activity) {
        new OpenSpecialPermissions(activity, this).invoke();
    }

    public void openPrivacyPolicy(FragmentActivity activity) {
        new OpenPrivacyPolicy(activity, this).invoke();
    }

    public void openSystemSettings(FragmentActivity activity) {
        new OpenSystemSettings(activity, this).invoke();
    }

    /** Asks first; the data is cleared only from the dialog's confirm button. */
    public void clearHandle() {
        // Unlike the other rows, it receives only the presenter, not the activity.
        new ConfirmClearData(this).invoke();
    }

    public void disconnectDevice(FragmentActivity activity) {
        // The activity argument is unused in this and the following fragment-based rows; each
        // opener gets only the fragment.
        runOnFragment(DisconnectDialogShower::new);
    }

    public void resetHandle(FragmentActivity activity) {
        runOnFragment(ResetDialogShower::new);
    }

    public void openMenstruation(FragmentActivity activity) {
        runOnFragment(PhysiologyGoalsOpener::new);
    }

    public void openDialStore(FragmentActivity activity) {
        runOnFragment(DialSelectOpener::new);
    }

    /**
     * toWatchSettings and openWatchSetting build the same opener, so both rows behave identically.
     */
    public void toWatchSettings(FragmentActivity activity) {
        runOnFragment(WatchSettingsOpener::new);
    }

    public void openWatchSetting(FragmentActivity activity) {
        runOnFragment(WatchSettingsOpener::new);
    }

    public void toActivityWellness(FragmentActivity activity) {
        runOnFragment(HealthSettingsStarter::new);
    }

    public void OpenApplicationSetting(FragmentActivity activity) {
        runOnFragment(OpenApplicationSettings::new);
    }

    public void handleNotifiOnclick(FragmentActivity activity) {
        runOnFragment(NotifiManagerOpener::new);
    }

    public void openWeatherAPISelect(FragmentActivity activity) {
        runOnFragment(WeatherSelectOpener::new);
    }

    public void openLawSetting(FragmentActivity activity) {
        runOnFragment(OpenLawSettings::new);
    }

    public void openDfu(FragmentActivity activity) {
        runOnFragment(FirmwareUpdateOpener::new);
    }

    public void openFeedBack(FragmentActivity activity) {
        runOnFragment(FeedBackOpener::new);
    }

    public void ToManual(FragmentActivity activity) {
        runOnFragment(ManualOpener::new);
    }

    public void showHealthConnectIsInstalled(FragmentActivity activity) {
        runOnFragment(HealthConnectInstallDialog::new);
    }

    /** The word-of-the-day row: the daily quote screen (settings action 27). */
    public void openWorldDay(FragmentActivity activity) {
        clickAction(27);
    }

    /** The device row: my smart devices (the settings actions' default). */
    public void openViewDevice(FragmentActivity activity) {
        clickAction(29);
    }

    /** The message reminder row: the notification switches (settings action 15). */
    public void openMessageReminder(FragmentActivity activity) {
        clickAction(15);
    }

    /** Sends the find-device command to the watch, as the watch settings do. */
    public void openFindDevice(FragmentActivity activity) {
        // Posted without checking the connection or whether a view is attached.
        EventBus.getDefault().post(new EventMessage("DEVICE_COMMAND", "FIND_DEVICE"));
    }

    /** The sleep aid row has no screen in this build: the row says so. */
    public void HandleSleepAiding(FragmentActivity activity) {
        notSupported();
    }

    /** Purchases are not offered in this build: the row says so. */
    public void openRemoveAdsAndPremium(FragmentActivity activity) {
        notSupported();
    }

    /**
     * Runs the row as if SettingsClickListener had been clicked, passing null as the clicked view;
     * nothing happens while detached.
     */
    private void clickAction(int action) {
        SettingsFragment fragment = fragment();
        if (fragment != null) {
            new SettingsClickListener(fragment, action).onClick(null);
        }
    }

    /**
     * Shows tips_device_not_support as a toast, resolved from the fragment's resources; skipped
     * while detached.
     */
    private void notSupported() {
        SettingsFragment fragment = fragment();
        if (fragment != null) {
            fragment.showToast(fragment.getString(app.resources.StringResources.tips_device_not_support));
        }
    }

    @Override
    public final void detachView() {
        // Afterwards every row that goes through fragment() becomes a no-op, while the Open*
        // helpers and openFindDevice still run.
        this.view = null;
    }
}
