/*
 * Runnable that holds a SportParsing instance: index 0 passes it to SportParsing.onSportStarted,
 * and any other value passes it to onSportStopped.
 */
package com.zaldevel.ble.parsing;

public final class SportCallbackRunnable implements Runnable {
    public final int index;
    public final SportParsing sportParsing;

    public SportCallbackRunnable(SportParsing sportParsing, int i) {
        this.index = i;
        this.sportParsing = sportParsing;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0:
                SportParsing.onSportStarted(this.sportParsing);
                return;
            default:
                SportParsing.onSportStopped(this.sportParsing);
                return;
        }
    }
}
