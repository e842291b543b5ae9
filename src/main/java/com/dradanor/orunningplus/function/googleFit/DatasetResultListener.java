/*
 * Logs the outcome of a Google Fit write task, success or failure, under the GoogleFitHistory tag.
 * Several callers share this one listener and choose a message set through the type code passed
 * in. onComplete reads only the finished Task; it uses the stored GoogleFitHistory just for a null
 * check. Failures are logged with the task's exception, so its stack trace reaches the log.
 */
package com.dradanor.orunningplus.function.googleFit;

import android.util.Log;

import com.dradanor.orunningplus.utils.LogConfig;

import kotlin.jvm.internal.Intrinsics;
import logging.Logger2;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class DatasetResultListener implements OnCompleteListener<Void> {
    /**
     * Chooses the message pair in onComplete: 0 and 3 report an insert, 1 and 2 report an update,
     * and 4, 5 or any other value report a GoogleFit data update. Only case 3 sends its success
     * line through Logger2 rather than Log.i.
     */
    public final int type;
    /**
     * Held only so that each branch can check it is non-null before logging.
     */
    public final GoogleFitHistory history;

    public DatasetResultListener(GoogleFitHistory googleFitHistory, int type) {
        this.type = type;
        this.history = googleFitHistory;
    }

    @Override
    public final void onComplete(Task<Void> task) {
        int type = this.type;
        GoogleFitHistory googleFitHistory = this.history;
        // Each branch first checks that the history and the task are non-null, and fails fast
        // before isSuccessful is read. For example, type 1 with a failed task logs the update
        // problem at error level with task.getException() attached.
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(googleFitHistory, "this$0");
                Intrinsics.checkNotNullParameter(task, "task");
                if (task.isSuccessful()) {
                    Log.i("GoogleFitHistory", "Data insert was successful!");
                    return;
                } else {
                    Log.e("GoogleFitHistory", "There was a problem inserting the dataset.", task.getException());
                    return;
                }
            case 1:
                Intrinsics.checkNotNullParameter(googleFitHistory, "this$0");
                Intrinsics.checkNotNullParameter(task, "task");
                if (task.isSuccessful()) {
                    Log.i("GoogleFitHistory", "Data update was successful.");
                    return;
                } else {
                    Log.e("GoogleFitHistory", "There was a problem updating the dataset.", task.getException());
                    return;
                }
            case 2:
                Intrinsics.checkNotNullParameter(googleFitHistory, "this$0");
                Intrinsics.checkNotNullParameter(task, "task");
                if (task.isSuccessful()) {
                    Log.i("GoogleFitHistory", "Data update was successful.");
                    return;
                } else {
                    Log.e("GoogleFitHistory", "There was a problem updating the dataset.", task.getException());
                    return;
                }
            case 3:
                Intrinsics.checkNotNullParameter(googleFitHistory, "this$0");
                Intrinsics.checkNotNullParameter(task, "task");
                if (task.isSuccessful()) {
                    // reading the field makes sure LogConfig is initialized before logging
                    String lineSeparator = LogConfig.LINE_SEPARATOR;
                    // The success line for type 3 goes through Logger2, with the tag passed as the
                    // second argument.
                    Logger2.logWithTag("Data insert was successful!", "GoogleFitHistory");
                    return;
                } else {
                    Log.e("GoogleFitHistory", "There was a problem inserting the dataset.", task.getException());
                    return;
                }
            case 4:
                Intrinsics.checkNotNullParameter(googleFitHistory, "this$0");
                Intrinsics.checkNotNullParameter(task, "task");
                if (task.isSuccessful()) {
                    Log.i("GoogleFitHistory", "GoogleFit data update was successful.");
                    return;
                } else {
                    Log.e("GoogleFitHistory", "There was a problem updating the dataset.", task.getException());
                    return;
                }
            case 5:
                Intrinsics.checkNotNullParameter(googleFitHistory, "this$0");
                Intrinsics.checkNotNullParameter(task, "task");
                if (task.isSuccessful()) {
                    Log.i("GoogleFitHistory", "GoogleFit data update was successful.");
                    return;
                } else {
                    Log.e("GoogleFitHistory", "There was a problem updating the dataset.", task.getException());
                    return;
                }
            // Any type outside 0 to 5, including negative values, falls here and logs the same way
            // as types 4 and 5.
            default:
                Intrinsics.checkNotNullParameter(googleFitHistory, "this$0");
                Intrinsics.checkNotNullParameter(task, "task");
                if (task.isSuccessful()) {
                    Log.i("GoogleFitHistory", "GoogleFit data update was successful.");
                    return;
                } else {
                    Log.e("GoogleFitHistory", "There was a problem updating the dataset.", task.getException());
                    return;
                }
        }
    }
}
