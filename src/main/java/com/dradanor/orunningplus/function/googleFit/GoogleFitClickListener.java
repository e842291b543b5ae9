/*
 * Reacts to the Google Fit screen's buttons. Action 0 connects: when online, it asks for the Fit
 * data permissions, or marks Fit as open if they are already granted. Any other action
 * disconnects: it shows a loading state and signs out the client built with the same Fit options,
 * with listeners that report back through a cancel callback. Both paths first check the network
 * and show a toast when offline.
 */
package com.dradanor.orunningplus.function.googleFit;

import android.content.Context;
import android.view.View;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.fitness.data.DataType;
import com.dradanor.orunningplus.ApplicationHolder;
import com.dradanor.orunningplus.function.diagnostics.FunctionCallback;
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager;
import com.dradanor.orunningplus.utils.SharedPrefUtils;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import logging.Logger2;
import app.resources.StringResources;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.Executor;

public final class GoogleFitClickListener implements View.OnClickListener {
    /**
     * 0 selects the connect path; any other value selects disconnect.
     */
    public final int action;
    public final GoogleFitActivity activity;

    public GoogleFitClickListener(GoogleFitActivity googleFitActivity, int i) {
        this.action = i;
        this.activity = googleFitActivity;
    }

    @Override
    public void onClick(View view) {
        if (action != 0) {
            // The network is checked before any layout change, so offline taps leave the screen
            // untouched.
            if (this.activity.isNetworkAvailable()) {
                this.activity.getMBind().loadingLayout.setVisibility(View.VISIBLE);
                this.activity.getMBind().connectLayout.setVisibility(View.GONE);
                RealmUpdateManager.getGoogleFitHistory();
                GoogleFitCancelCallback cancelCallback = new GoogleFitCancelCallback(this.activity);
                // This path and the connect path build the same seven data types, so the
                // permission check here matches what was requested there.
                FitnessOptions.Builder builder = FitnessOptions.builder();
                builder.addDataType(DataType.TYPE_STEP_COUNT_DELTA);
                builder.addDataType(DataType.TYPE_WEIGHT);
                builder.addDataType(DataType.TYPE_CALORIES_EXPENDED);
                builder.addDataType(DataType.TYPE_ACTIVITY_SEGMENT);
                builder.addDataType(DataType.TYPE_DISTANCE_DELTA);
                builder.addDataType(DataType.TYPE_SLEEP_SEGMENT);
                builder.addDataType(DataType.TYPE_HEART_RATE_BPM);
                FitnessOptions fitOptions = builder.build();
                // Sign-out is only attempted when the last account holds every Fit scope;
                // otherwise the loading layout is hidden again and the connect layout restored.
                if (GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(ApplicationHolder.getContext()), fitOptions)) {
                    GoogleSignIn.getAccountForExtension(ApplicationHolder.getContext(), fitOptions);
                    // The options are rebuilt to match the original sign-in (the Fit options as
                    // the sign-in extension) so that signOut targets the same client configuration.
                    GoogleSignInOptions options = new GoogleSignInOptions.Builder().addExtension(fitOptions).build();
                    Context context = ApplicationHolder.getContext();
                    Task<Void> task = GoogleSignIn.getClient(context, options).signOut();
                    RevokeCallbackAdapter revokeListener = new RevokeCallbackAdapter(cancelCallback);
                    FunctionCallback successCallback = new FunctionCallback(2, revokeListener);
                    // Both listeners run on the main thread, so the callbacks can update views.
                    Executor mainExecutor = TaskExecutors.MAIN_THREAD;
                    task.addOnSuccessListener(mainExecutor, successCallback);
                    task.addOnFailureListener(mainExecutor, new GoogleFitRevokeFailureListener(cancelCallback));
                } else {
                    Logger2.info("\u672a\u53d6\u6388\u6743");
                    // No Fit permission means nothing to sign out; the loading state is undone.
                    this.activity.getMBind().loadingLayout.setVisibility(View.GONE);
                    this.activity.getMBind().connectLayout.setVisibility(View.VISIBLE);
                }
                // Without this return, the online path would fall through to the network error
                // toast.
                return;
            }
            String string = ApplicationHolder.getContext().getResources().getString(StringResources.network_error);
            this.activity.showToast(string);
        } else if (!this.activity.isNetworkAvailable()) {
            String string = ApplicationHolder.getContext().getResources().getString(StringResources.network_error);
            this.activity.showToast(string);
        } else {
            GoogleFitActivity googleFitActivity = this.activity;
            RealmUpdateManager.getGoogleFitHistory();
            FitnessOptions.Builder builder = FitnessOptions.builder();
            builder.addDataType(DataType.TYPE_STEP_COUNT_DELTA);
            builder.addDataType(DataType.TYPE_WEIGHT);
            builder.addDataType(DataType.TYPE_CALORIES_EXPENDED);
            builder.addDataType(DataType.TYPE_ACTIVITY_SEGMENT);
            builder.addDataType(DataType.TYPE_DISTANCE_DELTA);
            builder.addDataType(DataType.TYPE_SLEEP_SEGMENT);
            builder.addDataType(DataType.TYPE_HEART_RATE_BPM);
            FitnessOptions fitOptions = builder.build();
            GoogleSignInAccount account = GoogleSignIn.getAccountForExtension(ApplicationHolder.getContext(), fitOptions);
            // Without the Fit permissions, the system sign-in screen is shown and its result comes
            // back to the activity.
            if (!GoogleSignIn.hasPermissions(account, fitOptions)) {
                Logger2.infoWithTag("hasPermissions " + googleFitActivity.getPackageName() + " code  1", "GoogleFitHistory");
                // The sign-in screen asks for the Fit scopes; the account's email, when it has one,
                // is preset so the user need not choose an account.
                // Request code 1 identifies the Fit sign-in result in the activity.
                GoogleSignIn.requestPermissions(googleFitActivity, 1, account, fitOptions);
            } else {
                Logger2.infoWithTag("\u5df2\u7ecf\u83b7\u53d6\u6388\u6743", "GoogleFitHistory");
                // Already granted: the open flag is stored directly, with no sign-in screen.
                SharedPrefUtils.put(Boolean.TRUE, "GOOGLE_FIT_IS_OPEN");
            }
        }
    }
}
