/*
 * Adapts a one-argument callback to a Kotlin continuation. The index, fixed at construction,
 * decides how accept treats its value. Some indexes resume the continuation successfully with a
 * MelriTecDialCustomInfo or a DialInfoComplex. The others resume it with a failure built from a
 * Throwable. Each branch resumes first and logs afterwards, so logging never delays the waiting
 * coroutine.
 */
package com.dradanor.orunningplus.melriTec;

import com.pelrorex.command.UiHelpers;
import com.dradanor.orunningplus.bean.DialInfoComplex;
import com.dradanor.orunningplus.bean.MelriTecDialCustomInfo;
import com.dradanor.orunningplus.utils.LogConfig;

import functions.Consumer2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import logging.Logger2;

public final class DialResultCallback implements Consumer2 {
    public final Continuation continuation;
    /**
     * This selects the branch in accept, and the same branch runs on every call to this instance.
     */
    public final int index;

    public DialResultCallback(int i, Continuation continuation){
        this.index = i;
        this.continuation = continuation;
    }

    @Override
    public final void accept(Object o) {
        // Even indexes 0 and 2 expect a MelriTecDialCustomInfo, 4 and 6 a DialInfoComplex; every
        // other index treats the value as a Throwable, so a wrong type fails the cast.
        switch (this.index){
            case 4:
                resumeWithComplex((DialInfoComplex) o);
                return;
            case 6:
                resumeWithComplex((DialInfoComplex) o);
                return;
            case 0:
                resumeWithInfo((MelriTecDialCustomInfo) o);
                return;
            case 2:
                resumeWithInfo((MelriTecDialCustomInfo) o);
                return;
            case 1:
                resumeWithError((Throwable) o);
                return;
            case 3:
                resumeWithError((Throwable) o);
                return;
            case 5:
                resumeWithError((Throwable) o);
                return;
            default:
                resumeWithError((Throwable) o);
                return;
        }
    }
    public final void resumeWithComplex(DialInfoComplex dialInfoComplex){
        // A null value throws here, before resumeWith, so the continuation is not resumed.
        Intrinsics.checkNotNullParameter(dialInfoComplex, "it");
        this.continuation.resumeWith(dialInfoComplex);
        String str = LogConfig.LINE_SEPARATOR;
        Logger2.log("requestCustomDialInfo: it = " + dialInfoComplex);
    }

    public final void resumeWithInfo(MelriTecDialCustomInfo melriTecDialCustomInfo){
        Intrinsics.checkNotNullParameter(melriTecDialCustomInfo, "it");
        // The info object itself is passed as the successful result that the suspended caller
        // receives.
        this.continuation.resumeWith(melriTecDialCustomInfo);
        String str = LogConfig.LINE_SEPARATOR;
        Logger2.log("requestCustomDialInfo: it = " + melriTecDialCustomInfo);
    }

    public final void resumeWithError(Throwable th){
        Intrinsics.checkNotNullParameter(th, "it");
        // createFailure wraps the Throwable so that resumeWith delivers a failed result, and the
        // resumed coroutine sees the exception thrown.
        this.continuation.resumeWith(kotlin.ResultKt.createFailure(th));
        String str = LogConfig.LINE_SEPARATOR;
        // The failure is logged together with its stack, after the continuation is already
        // resumed.
        UiHelpers.logException("requestCustomDialInfo: 请求表盘失败 ", th);
    }

}
