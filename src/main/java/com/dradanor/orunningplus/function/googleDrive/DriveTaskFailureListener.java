package com.dradanor.orunningplus.function.googleDrive;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Bridges a failed Task into a suspended coroutine.
 */
public final class DriveTaskFailureListener implements OnFailureListener {
    public final Continuation continuation;

    public DriveTaskFailureListener(Continuation continuation2) {
        this.continuation = continuation2;
    }

    /**
     * Failure listener of a [Task] that resumes its [continuation] with a [failure] if the operation
     * is unsuccessful.
     */
    @Override
    public final void onFailure(Exception exc) {
        // Resumes with the exception wrapped as a failure, so the awaiting coroutine throws it.
        this.continuation.resumeWith(ResultKt.createFailure(exc));
    }
}
