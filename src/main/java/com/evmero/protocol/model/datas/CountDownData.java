/*
 * A countdown record: whether an operation succeeded, its ECountDownStatus, an ID, separate second
 * counts for the watch and the app, and the openWatchUI and countDownByWatch flags.
 */
package com.evmero.protocol.model.datas;

import com.evmero.protocol.model.enums.ECountDownStatus;

import java.io.Serializable;

/** A record read from the evmero watch. */
public class CountDownData implements Serializable {
    public CountDownData() {
    }

    /**
     * False until set, as are openWatchUI and countDownByWatch, because boolean fields default to
     * false.
     */
    private boolean oprateSuccess;

    public void setOprateSuccess(boolean oprateSuccess) {
        this.oprateSuccess = oprateSuccess;
    }

    private ECountDownStatus status;

    public void setStatus(ECountDownStatus status) {
        this.status = status;
    }

    private int countDownID;

    public void setCountDownID(int countDownID) {
        this.countDownID = countDownID;
    }

    /**
     * Kept apart from countDownSecondApp; no code here keeps the two counts equal.
     */
    private int countDownSecondWatch;

    public void setCountDownSecondWatch(int countDownSecondWatch) {
        this.countDownSecondWatch = countDownSecondWatch;
    }

    private int countDownSecondApp;

    public void setCountDownSecondApp(int countDownSecondApp) {
        this.countDownSecondApp = countDownSecondApp;
    }

    private boolean openWatchUI;

    public void setOpenWatchUI(boolean openWatchUI) {
        this.openWatchUI = openWatchUI;
    }

    private boolean countDownByWatch;

    public void setCountDownByWatch(boolean countDownByWatch) {
        this.countDownByWatch = countDownByWatch;
    }
}
