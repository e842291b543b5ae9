package com.dradanor.orunningplus.manager;

import app.coroutines.BaseContinuation;

import kotlin.coroutines.Continuation;

/**
 * Resumes sendAgpsFile on AgpsManager; setting the sign bit of label marks that this continuation is
 * being resumed and not created fresh.
 */
public final class StateContinuation extends BaseContinuation {
    int label;
    Object result;
    final AgpsManager this$0;

    public StateContinuation(AgpsManager agpsManager, Continuation continuation) {
        super(continuation);
        this.this$0 = agpsManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE sets only the top bit, so the resume state held in the lower bits is
        // kept.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sendAgpsFile(null, this);
    }
}
