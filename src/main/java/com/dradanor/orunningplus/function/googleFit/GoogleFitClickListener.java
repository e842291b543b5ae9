package com.dradanor.orunningplus.function.googleFit;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.data.DataType;
import com.dradanor.orunningplus.ApplicationHolder;
import com.dradanor.orunningplus.databinding.ActivityGoogleFitBinding;
import com.dradanor.orunningplus.function.diagnostics.FunctionCallback;
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager;
import com.dradanor.orunningplus.utils.SharedPrefUtils;

import app.dispatch.TaggedCallback;
import executors.MainThreadExecutor;
import fitness.FitOptions;
import fitness.FitOptionsBuilder;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import logging.Logger2;
import app.resources.StringResources;
import signin.SignInClient;
import com.dradanor.orunningplus.utils.Task;
import tasks.TaskExecutors;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Click handler for the Google Fit screen. Action 0 connects, and any other value disconnects by
 * signing out.
 */
public final class GoogleFitClickListener implements View.OnClickListener {
    public final int action;
    public final GoogleFitActivity activity;

    public GoogleFitClickListener(GoogleFitActivity googleFitActivity, int i) {
        this.action = i;
        this.activity = googleFitActivity;
    }

    @Override
    public void onClick(View view) {
        // The disconnect path needs a network connection; otherwise it only shows the network
        // error toast.
        if (action != 0) {
            if (this.activity.isNetworkAvailable()) {
                ((ActivityGoogleFitBinding) this.activity.getMBind()).loadingLayout.setVisibility(View.VISIBLE);
                ((ActivityGoogleFitBinding) this.activity.getMBind()).connectLayout.setVisibility(View.GONE);
                // History is fetched before sign-out, while the account still holds its
                // permissions.
                RealmUpdateManager.getGoogleFitHistory();
                GoogleFitCancelCallback cancelCallback = new GoogleFitCancelCallback(this.activity);
                FitOptionsBuilder builder = FitOptions.builder();
                // These data types must match the connect path below, or the permission check here
                // will not line up with what was granted.
                builder.addDataType(DataType.e);
                builder.addDataType(DataType.F);
                builder.addDataType(DataType.j);
                builder.addDataType(DataType.H);
                builder.addDataType(DataType.p);
                builder.addDataType(DataType.G);
                builder.addDataType(DataType.m);
                FitOptions fitOptions = new FitOptions(builder);
                // Sign-out is only attempted when the last account holds every Fit scope;
                // otherwise the loading layout stays visible with nothing to clear it.
                if (GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(ApplicationHolder.getContext()), fitOptions)) {
                    GoogleSignIn.getAccountForExtension(ApplicationHolder.getContext(), fitOptions);
                    HashSet set = new HashSet<>();
                    HashMap map = new HashMap<>();
                    Integer extensionType = 3;
                    // The map is always new here, so this check never throws.
                    if (map.containsKey(extensionType)) {
                        throw new IllegalStateException("Only one extension per type may be added");
                    }
                    HashSet scopes = fitOptions.scopes;
                    set.addAll(new ArrayList<>(scopes));
                    Bundle bundle = new Bundle();
                    // Extension type 3 carries the Fit options in the sign-in options.
                    map.put(extensionType, new GoogleSignInOptionsExtensionParcelable(1, 3, bundle));
                    // Same scope pruning that GoogleSignInOptions applies when building options
                    if (set.contains(GoogleSignInOptions.p)) {
                        Scope prunedScope = GoogleSignInOptions.o;
                        if (set.contains(prunedScope)) {
                            set.remove(prunedScope);
                        }
                    }
                    ArrayList list = new ArrayList<>(set);
                    // The options are rebuilt to match the original sign-in so that signOut
                    // targets the same client configuration.
                    GoogleSignInOptions options = new GoogleSignInOptions(3, list, null, false, false, false,
                            null, null, map, null);
                    Context context = ApplicationHolder.getContext();
                    Task task = new SignInClient(context, options).signOut();
                    GoogleFitRevokeListener revokeListener = new GoogleFitRevokeListener(cancelCallback);
                    FunctionCallback successCallback = new FunctionCallback(2, revokeListener);
                    MainThreadExecutor mainExecutor = TaskExecutors.MAIN_THREAD;
                    // Both callbacks run on the main thread because they update views.
                    task.addOnSuccessListener(mainExecutor, successCallback);
                    task.addOnFailureListener(mainExecutor, new TaggedCallback(cancelCallback, 3));
                } else {
                    Logger2.info("\u672a\u53d6\u6388\u6743");
                }
                return;
            }
            String string = ApplicationHolder.getContext().getResources().getString(StringResources.network_error);
            this.activity.showToast(string);
        } else if (!this.activity.isNetworkAvailable()) {
            String string = ApplicationHolder.getContext().getResources().getString(StringResources.network_error);
            this.activity.showToast(string);
        } else {
            GoogleFitActivity googleFitActivity = this.activity;
            // The history fetch runs even if permission is not yet granted.
            RealmUpdateManager.getGoogleFitHistory();
            FitOptionsBuilder builder = FitOptions.builder();
            builder.addDataType(DataType.e);
            builder.addDataType(DataType.F);
            builder.addDataType(DataType.j);
            builder.addDataType(DataType.H);
            builder.addDataType(DataType.p);
            builder.addDataType(DataType.G);
            builder.addDataType(DataType.m);
            FitOptions fitOptions = new FitOptions(builder);
            // This account is used for both the permission check and the email hint.
            GoogleSignInAccount account = GoogleSignIn.getAccountForExtension(ApplicationHolder.getContext(), fitOptions);
            if (!GoogleSignIn.hasPermissions(account, fitOptions)) {
                Logger2.infoWithTag("hasPermissions " + googleFitActivity.getPackageName() + " code  1", "GoogleFitHistory");
                HashSet scopes = fitOptions.scopes;
                Scope[] scopeArray = (Scope[]) new ArrayList<>(scopes).toArray(new Scope[0]);
                Preconditions.checkNotNull(scopeArray, "Please provide at least one scope");
                HashSet set = new HashSet<>();
                HashMap map = new HashMap<>();
                // Adding scopeArray[0] separately is harmless because the set drops the duplicate.
                if (scopeArray.length > 0) {
                    set.add(scopeArray[0]);
                    set.addAll(Arrays.asList(scopeArray));
                }
                String email = account.getEmail();
                Account signInAccount;
                // An empty email leaves the account unset, so the sign-in screen will let the user
                // choose an account.
                if (!TextUtils.isEmpty(email)) {
                    Preconditions.checkNotNull(email);
                    Preconditions.checkNotEmpty(email);
                    signInAccount = new Account(email, "com.google");
                } else {
                    signInAccount = null;
                }
                // Same scope pruning that GoogleSignInOptions applies when building options
                if (set.contains(GoogleSignInOptions.p)) {
                    Scope prunedScope = GoogleSignInOptions.o;
                    if (set.contains(prunedScope)) {
                        set.remove(prunedScope);
                    }
                }
                ArrayList list = new ArrayList<>(set);
                GoogleSignInOptions options = new GoogleSignInOptions(3, list, signInAccount, false, false,
                        false, null, null, map, null);
                // Request code 1 identifies the Fit sign-in result in the activity.
                googleFitActivity.startActivityForResult(new SignInClient(googleFitActivity, options).getSignInIntent(), 1);
            } else {
                Logger2.infoWithTag("\u5df2\u7ecf\u83b7\u53d6\u6388\u6743", "GoogleFitHistory");
                // When permission is already granted, the code only records that Fit is open.
                SharedPrefUtils.put(Boolean.TRUE, "GOOGLE_FIT_IS_OPEN");
            }
        }
    }
}
