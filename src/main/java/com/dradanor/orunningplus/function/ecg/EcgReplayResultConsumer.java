/*
 * Rx Consumer with two roles on the ECG replay screen. With action 0 it receives a numeric tick,
 * uses it as the current play position and draws the ECG sample at that index. With any other
 * action it receives a Throwable, logs it and rewinds playback to position 0.
 */
package com.dradanor.orunningplus.function.ecg;

import com.dradanor.orunningplus.utils.LogConfig;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class EcgReplayResultConsumer implements Consumer<Object> {

    public final EcgReplayActivity activity;
    public final int action;


    public EcgReplayResultConsumer(EcgReplayActivity activity, int action) {
        this.action = action;
        this.activity = activity;

    }

    @Override
    public final void accept(Object value) {
        switch (action) {
            case 0:
                // The tick is narrowed from long to int; for example, a tick of 12 selects
                // ecgValues entry 12.
                activity.playPosition = (int) ((Number) value).longValue();
                if (activity.ecgValues != null) {
                    List values = activity.ecgValues;
                    // Positions past the end of the list are ignored, so ticks after the last
                    // sample draw nothing.
                    if (activity.playPosition < (activity.ecgValues).size()) {
                        String heartValue = (String) (values).get(activity.playPosition);
                        // Empty strings are skipped; a non-empty string that is not a number would
                        // make parseInt throw.
                        if (!(heartValue.length() == 0)) {
                            String lineSeparator = LogConfig.LINE_SEPARATOR;
                            LogConfig.log("心电value" + "value= +" + heartValue);
                            activity.getMBind().ecgView.showLine(Integer.parseInt(heartValue));
                        }
                    }
                }
                break;
            default:
                // In this role the value must be a Throwable, or this cast fails.
                Throwable it = (Throwable) value;
                Intrinsics.checkNotNullParameter(it, "it");
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                LogConfig.log("心电播放错误 " + it);
                activity.playPosition = 0;
                it.printStackTrace();
                break;
        }

    }
}
