package com.dradanor.orunningplus.function.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import org.robolectric.RuntimeEnvironment;

/** Test set-up shared by the main-screen tests. */
final class MainScreen {
    private MainScreen() {}

    /**
     * The merged manifest of a Gradle build carries play-services-basement's
     * com.google.android.gms.version meta-data; this host's manifest does not, and
     * MainActivity.onResume asks GoogleApiAvailability, which insists on it.
     */
    static void declarePlayServicesVersion() {
        Application app = RuntimeEnvironment.getApplication();
        ApplicationInfo info = shadowOf(app.getPackageManager())
                .getInternalMutablePackageInfo(app.getPackageName()).applicationInfo;
        if (info.metaData == null) info.metaData = new Bundle();
        info.metaData.putInt("com.google.android.gms.version",
                app.getResources().getInteger(com.google.android.gms.common.R.integer.google_play_services_version));
    }
}
