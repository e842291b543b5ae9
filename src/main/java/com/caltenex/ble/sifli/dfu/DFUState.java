package com.caltenex.ble.sifli.dfu;

/**
 * Step of a Sifli upgrade: 1 init, 3 sending images, 4 done, 11 init complete.
 */
public class DFUState {
    private int state;

    public synchronized int getState() {
        return state;
    }

    public synchronized void setState(int state) {
        this.state = state;
    }
}
