package com.dradanor.orunningplus.function.welcome;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.FirebaseApp;
import com.google.firebase.components.Lazy;
import com.google.firebase.installations.RandomFidGenerator;
import com.google.firebase.installations.Utils;
import com.google.firebase.installations.local.PersistedInstallation;
import com.google.firebase.installations.remote.FirebaseInstallationServiceClient;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import org.robolectric.shadow.api.Shadow;
import java.util.UUID;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test stand-in for the Firebase Installations server: the served library's component is not
 * registered on this host (no merged manifest), so getInstance() gives null, and a registered one
 * would contact Google. This one hands out an installation id made on this machine.
 * Use with @Config(shadows = FirebaseInstallationsStandIn.class,
 * instrumentedPackages = "com.google.firebase.installations").
 */
@Implements(value = FirebaseInstallations.class, isInAndroidSdk = false)
public class FirebaseInstallationsStandIn {
    private static final String ID = UUID.randomUUID().toString().replace("-", "").substring(0, 22);

    @Implementation
    protected static FirebaseInstallations getInstance() {
        return Shadow.newInstance(FirebaseInstallations.class,
                new Class<?>[] {ExecutorService.class, Executor.class, FirebaseApp.class,
                        FirebaseInstallationServiceClient.class, PersistedInstallation.class, Utils.class, Lazy.class,
                        RandomFidGenerator.class},
                new Object[8]);
    }

    @Implementation
    protected void __constructor__(ExecutorService background, Executor network, FirebaseApp app,
            FirebaseInstallationServiceClient client, PersistedInstallation persisted, Utils utils, Lazy<?> iidStore,
            RandomFidGenerator fidGenerator) {
    }

    @Implementation
    protected Task<String> getId() {
        return Tasks.forResult(ID);
    }

    static String id() {
        return ID;
    }
}
