/*
 * Carries the state of a suspended transcribeFile call on OpenAiTranscriber; when resumed it
 * records the result, sets the top bit of label and calls transcribeFile again with a null
 * argument and itself.
 */
package com.dradanor.orunningplus.utils.ai;

import app.coroutines.BaseContinuation;

import kotlin.coroutines.Continuation;

public final class SuspendResumeContinuation extends BaseContinuation {
    Object savedArg;
    int label;
    Object result;

    final OpenAiTranscriber transcriber;

    public SuspendResumeContinuation(OpenAiTranscriber transcriber, Continuation continuation) {
        super(continuation);
        this.transcriber = transcriber;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return transcriber.transcribeFile(null, this);
    }
}
