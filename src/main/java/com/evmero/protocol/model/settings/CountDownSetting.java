/*
 * Holds a countdown: an id, a length in seconds and the testByWatch and openWatchUI flags. The
 * class only reads its fields, so a no-arg instance returns 0 and false.
 */
package com.evmero.protocol.model.settings;

import java.io.Serializable;

/** A setting sent to the evmero watch. */
public class CountDownSetting implements Serializable {
    public CountDownSetting() {
    }

    private int countDownID;

    public int getCountDownID() {
        return countDownID;
    }

    private int countDownSecond;

    public int getCountDownSecond() {
        return countDownSecond;
    }

    private boolean testByWatch;

    public boolean isTestByWatch() {
        return testByWatch;
    }

    private boolean openWatchUI;

    public boolean isOpenWatchUI() {
        return openWatchUI;
    }
}
