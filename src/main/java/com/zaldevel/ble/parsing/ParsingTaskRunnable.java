/*
 * Runnable that dispatches on index: 0 releases the ControlBleTools singleton, 1 calls
 * SportParsing$2.reportSportError, and any other value calls SportParsing.reportSportData.
 */
package com.zaldevel.ble.parsing;

public final class ParsingTaskRunnable implements Runnable {
    public final int index;

    public ParsingTaskRunnable(int i) {
        this.index = i;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0:
                com.zaldevel.ble.ControlBleTools.getInstance().release();
                return;
            case 1:
                SportParsing$2.reportSportError();
                return;
            default:
                SportParsing.reportSportData();
                return;
        }
    }
}
