package com.dradanor.orunningplus.function.main.settings.mvp;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager;

import base.MvpPresenter;
import app.dispatch.StringBuilderHelper;

public final class SettingsPresenter implements MvpPresenter {

    public SettingsView view;

    /**
     * With checkConnection false the intent always starts. With it true, a missing connection
     * posts BLUETOOTH_NOT_CONNECT instead of starting.
     */
    public static void startIfConnected(FragmentActivity context, Intent intent, boolean checkConnection) {
        if (checkConnection) {
            if (RealmUpdateManager.getInstance().isConnected()) {
                context.startActivity(intent);
                return;
            } else {
                StringBuilderHelper.postEvent("BLUETOOTH_NOT_CONNECT", mr.d.b());
            }
        } else {
            context.startActivity(intent);
        }
    }

    /**
     * Same rule as startIfConnected, but builds the intent from the target class.
     */
    public static void startClassIfConnected(FragmentActivity context, Class targetClass, boolean checkConnection) {
        if (checkConnection) {
            if (RealmUpdateManager.getInstance().isConnected()) {
                context.startActivity(new Intent(context, targetClass));
                return;
            } else {
                StringBuilderHelper.postEvent("BLUETOOTH_NOT_CONNECT", mr.d.b());
            }
        } else {
            context.startActivity(new Intent(context, targetClass));
        }
    }

    @Override
    public final void detachView() {
        // Drops the view reference so the presenter no longer holds the detached screen.
        this.view = null;
    }
}
