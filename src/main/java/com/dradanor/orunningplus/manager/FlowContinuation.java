package com.dradanor.orunningplus.manager;

import app.coroutines.BaseContinuation;

import kotlin.coroutines.Continuation;

/**
 * Resumes sendAgps on AgpsManager; the sign bit set on label marks a resume call.
 */
public final class FlowContinuation extends BaseContinuation {
    int label;
    Object result;
    final AgpsManager this$0;

    public FlowContinuation(AgpsManager agpsManager, Continuation continuation) {
        super(continuation);
        this.this$0 = agpsManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sendAgps(null, this);
    }
}
