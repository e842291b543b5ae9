/*
 * Serves two roles, chosen by how the listener is used. As a bottom-navigation listener, it maps
 * each tab id to a page of the main pager. As a Task, run either hides the sync loading dialog
 * (index 0) or dismisses the AGPS dialog (any other index). Every tab except today finds its page
 * by passing the fragment's simple class name to findFragmentIndex, so pager order need not match
 * tab order. The settings tab can also fire a sport push prompt only once, guarded by shared
 * preferences.
 */
package com.dradanor.orunningplus.function.main;

import android.view.MenuItem;

import app.dispatch.StringBuilderHelper;
import com.obvelio.fundo.dfu.DfuUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.function.main.health.HealthFragment;
import com.dradanor.orunningplus.function.main.settings.SettingsFragment;
import com.dradanor.orunningplus.utils.AppUtils;
import com.dradanor.orunningplus.utils.SharedPrefUtils;
import com.dradanor.orunningplus.utils.Task;

import kotlin.jvm.internal.Intrinsics;
import loading.LoadingDialog;
import org.greenrobot.eventbus.EventBus;

public final class MainActivityListener implements Task, BottomNavigationView.OnNavigationItemSelectedListener {
    public final int index;
    public final MainActivity activity;

    public MainActivityListener(final MainActivity activity, final int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final boolean onNavigationItemSelected(final MenuItem menuItem) {
        final int placeholder = MainActivity.SELECTED_MENU_ITEM;
        final MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intrinsics.checkNotNullParameter(menuItem, "item");
        final int itemId = menuItem.getItemId();
        // Today is always page 0 with no lookup. Passing false switches pages without a
        // smooth-scroll animation.
        if (itemId == ViewIds.tab_today) {
            mainActivity.getMBind().vpMain.setCurrentItem(0, false);
        }
        else if (itemId == ViewIds.tab_history) {
            // The history tab selects the page that holds the fragment returned by
            // getSportFragment.
            mainActivity.getMBind().vpMain.setCurrentItem(mainActivity.findFragmentIndex(mainActivity.getSportFragment().getClass().getSimpleName()), false);
        }
        else if (itemId == ViewIds.tab_sport) {
            mainActivity.getMBind().vpMain.setCurrentItem(mainActivity.findFragmentIndex(mainActivity.getStartSportFragment().getClass().getSimpleName()), false);
        }
        else if (itemId == ViewIds.tab_clockface) {
            mainActivity.getMBind().vpMain.setCurrentItem(mainActivity.findFragmentIndex(mainActivity.getDialFragment().getClass().getSimpleName()), false);
        }
        else if (itemId == ViewIds.tab_remind) {
            mainActivity.getMBind().vpMain.setCurrentItem(mainActivity.findFragmentIndex(mainActivity.getRemindFragment().getClass().getSimpleName()), false);
        }
        else if (itemId == ViewIds.tab_settings) {
            mainActivity.getMBind().vpMain.setCurrentItem(mainActivity.findFragmentIndex(mainActivity.getSettingsFragment().getClass().getSimpleName()), false);
            final AppUtils appUtils = AppUtils.INSTANCE;
            final String packageName = DfuUtils.getContextString(OSportApplication.helper, appUtils);
            // These app variants never show the sport push prompt
            if (!Intrinsics.areEqual(packageName, "com.dradanor.silvercrestwatch")
                    && !Intrinsics.areEqual(packageName, "com.dradanor.gojiactive")
                    && !Intrinsics.areEqual(packageName, "com.dradanor.crivitwatch")) {
                // "First" defaults to true, so a fresh install counts as first. "Support" defaults
                // to false, so the prompt needs that flag to have been stored as true.
                final boolean boolean1 = SharedPrefUtils.getBoolean("sport_push_first", true);
                final boolean boolean2 = SharedPrefUtils.getBoolean("sport_push_support", false);
                SharedPrefUtils.getBoolean("multiple_device_switching_first", true);
                SharedPrefUtils.getBoolean("app_local_sync_notification_first", true);
                // Example: first=true and support=true stores false and then posts. On the next
                // settings selection first is false, so nothing is posted again.
                if (boolean1 && boolean2) {
                    SharedPrefUtils.putValue(Boolean.FALSE, "sport_push_first");
                    StringBuilderHelper.postEvent("sport_push_first_dialog", EventBus.getDefault());
                }
            }
        }
        else if (itemId == ViewIds.tab_health) {
            mainActivity.getMBind().vpMain.setCurrentItem(mainActivity.findFragmentIndex(mainActivity.getHealthFragment().getClass().getSimpleName()), false);
        }
        // Returns true for every id, including unmatched ones, so the navigation view always marks
        // the tapped item as selected.
        return true;
    }

    @Override
    public final void run() {
        // The order of the labels does not matter: only index 0 takes the sync dialog branch, and
        // every other value takes the default.
        switch (this.index) {
            default:
                final int placeholder2 = MainActivity.SELECTED_MENU_ITEM;
                final MainActivity mainActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(mainActivity2, "this$0");
                mainActivity2.dismissAgpsDialog();
                return;
            case 0:
                final int placeholder = MainActivity.SELECTED_MENU_ITEM;
                final MainActivity mainActivity = this.activity;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                final LoadingDialog syncHelper = mainActivity.getSyncHelper();
                // Dismisses only when the dialog is currently shown.
                if (syncHelper.isShowing()) {
                    syncHelper.dismiss();
                }
        }
    }
}
