/*
 * Receives the result of a permission request. Only when every permission is granted does it build
 * an intent for CameraActivity. The intent is passed to the presenter's connection-checked start.
 */
package com.dradanor.orunningplus.function.main.settings.mvp;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.dradanor.orunningplus.function.camera.CameraActivity;

import permission.PermissionCallback;

import java.util.ArrayList;

public final class CameraPermissionCallback implements PermissionCallback {

    public final FragmentActivity activity;
    public final SettingsPresenter presenter;

    public CameraPermissionCallback(FragmentActivity activity, SettingsPresenter presenter) {
        this.activity = activity;
        this.presenter = presenter;
    }

    @Override
    public final void onResult(ArrayList granted, ArrayList denied, boolean allGranted) {
        // If any permission is denied, nothing is started and no event is posted.
        if (allGranted) {
            final FragmentActivity receiver = activity;
            Intent intent = new Intent(receiver, CameraActivity.class);
            // The isPhoneOPen extra is set to true for CameraActivity.
            intent.putExtra("isPhoneOPen", true);
            // checkConnection is true, so the camera opens only with a connected device; otherwise
            // the presenter posts BLUETOOTH_NOT_CONNECT.
            presenter.startIfConnected(receiver, intent, true);
        }
    }
}
