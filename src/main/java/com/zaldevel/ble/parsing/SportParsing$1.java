package com.zaldevel.ble.parsing;

import android.os.Handler;
import android.os.Looper;

/**
 * The sport parsing timeout: reports the error on the main thread.
 */
final class SportParsing$1 implements ParsingTimeOut.FinishListener {
    @Override
    public void onFinish() {
        new Handler(Looper.getMainLooper()).post(new ParsingTaskRunnable(1));
    }
}
