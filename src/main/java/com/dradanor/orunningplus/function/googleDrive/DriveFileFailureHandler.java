/*
 * Turns a failed Drive task into a failed coroutine resume. The operation code picks one of four
 * branches. The numbered branches each log a message through o_2.m. Every branch reports a state
 * code to the shared sync's stateCallback and then resumes the waiting continuation with the
 * exception, so the suspended caller throws it.
 */
package com.dradanor.orunningplus.function.googleDrive;

import kotlin.ResultKt;

import io.reactivex.internal.util.o_2;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

import com.google.android.gms.tasks.OnFailureListener;

public final class DriveFileFailureHandler implements OnFailureListener {
    /**
     * Selects the branch in onFailure: 0, 1 and 2 have their own log messages, and any other value
     * takes the unlogged default path.
     */
    public final int operation;
    public final Continuation continuation;
    public final GoogleDriveSync repository;

    public DriveFileFailureHandler(GoogleDriveSync googleDriveSync, Continuation continuation, int op) {
        this.operation = op;
        this.repository = googleDriveSync;
        this.continuation = continuation;
    }

    @Override
    public final void onFailure(Exception exc) {
        switch (operation) {
            case 0:
                o_2.m("createDriveSyncFile: Couldn't create file.", exc);
                Function1 callback = repository.stateCallback;
                // Code 3 is reported here and in branches 2 and default; only branch 1 reports 6.
                callback.invoke(3);
                // A continuation may be resumed only once, so this listener must be the single
                // completion path for this suspension.
                continuation.resumeWith(ResultKt.createFailure(exc));
                return;
            case 1:
                o_2.m("deleteDriveSyncFile: Couldn't create file.", exc);
                Function1 callback2 = repository.stateCallback;
                callback2.invoke(6);
                continuation.resumeWith(ResultKt.createFailure(exc));
                return;
            case 2:
                o_2.m("syncDriverToData: Couldn't read file. ", exc);
                Function1 callback3 = repository.stateCallback;
                callback3.invoke(3);
                continuation.resumeWith(ResultKt.createFailure(exc));
                return;
            default:
                Function1 callback4 = repository.stateCallback;
                callback4.invoke(3);
                // fillInStackTrace resets the exception's trace to this point and returns the same
                // object, so the caller receives exc itself.
                Throwable filled = exc.fillInStackTrace();
                continuation.resumeWith(ResultKt.createFailure(filled));
                return;
        }
    }
}
