// Stand-in for XXPermissions (com.hjq.permissions, not served): asks for runtime permissions through the
// platform's runtime permission API (a headless fragment receives the result) and opens the app's settings
// page for permissions denied for good.
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class XXPermissions {
    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Activity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String... permissions) {
        for (String p : permissions) if (!this.permissions.contains(p)) this.permissions.add(p);
        return this;
    }

    public XXPermissions permission(List<String> permissions) {
        return permission(permissions.toArray(new String[0]));
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String p : permissions) {
            // Every permission is checked with checkSelfPermission alone here, unlike
            // XXPermissions, which checks special permissions such as SYSTEM_ALERT_WINDOW through
            // their own system calls.
            if (context.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    public void request(OnPermissionCallback callback) {
        List<String> denied = new ArrayList<>();
        for (String p : permissions) {
            if (activity.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) denied.add(p);
        }
        if (denied.isEmpty()) {
            if (callback != null) callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = new ArrayList<>(permissions);
        fragment.toRequest = denied.toArray(new String[0]);
        fragment.callback = callback;
        FragmentManager fm = activity.getFragmentManager();
        fm.beginTransaction().add(fragment, RequestFragment.class.getName() + System.identityHashCode(fragment)).commitAllowingStateLoss();
    }

    /** Opens the system settings page of this app, where the user can grant the permissions by hand. */
    public static void startPermissionActivity(Activity activity, List<String> permissions) {
        // The permissions list is ignored in this stub, which always opens the app's details page,
        // while XXPermissions uses the list to pick a fitting settings page, such as the overlay
        // page for SYSTEM_ALERT_WINDOW.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    public static void startPermissionActivity(Activity activity, String... permissions) {
        startPermissionActivity(activity, Arrays.asList(permissions));
    }

    /** Headless fragment that asks and receives the answer. */
    public static final class RequestFragment extends Fragment {
        private static final int REQUEST_CODE = 0x5a5a & 0xff;
        List<String> permissions = Collections.emptyList();
        String[] toRequest = new String[0];
        OnPermissionCallback callback;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (toRequest.length > 0) requestPermissions(toRequest, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] perms, int[] results) {
            if (requestCode != REQUEST_CODE) return;
            Activity activity = getActivity();
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            for (String p : permissions) {
                if (activity != null && activity.checkSelfPermission(p) == PackageManager.PERMISSION_GRANTED) granted.add(p);
                else denied.add(p);
            }
            boolean never = false;
            for (String p : denied) if (activity != null && !activity.shouldShowRequestPermissionRationale(p)) never = true;
            if (callback != null) {
                if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
                if (!denied.isEmpty()) callback.onDenied(denied, never);
            }
            if (getFragmentManager() != null) getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
